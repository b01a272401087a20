package com.cysalia.system.async;

/**
 * Implementations get the raw JSON string and run on an async executor thread.
 */
public interface EventProcessAble {

    /**
     * 执行异步处理
     *
     * @param dataJson 处理数据
     */
    void execute(String dataJson);
}
