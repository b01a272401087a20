/*
 * A Spring application event that carries a processor and a JSON string payload; the listener
 * hands the payload to the processor's execute. Both fields are set only in the constructor.
 */
package com.cysalia.system.async;

import org.springframework.context.ApplicationEvent;

/**
 * 公共事件类
 */
public class CommonEvent extends ApplicationEvent {
    //处理器
    private EventProcessAble processAble;
    //参数
    private String dataJson;

    public CommonEvent(Object source, EventProcessAble processAble, String dataJson) {
        super(source);
        this.processAble = processAble;
        this.dataJson = dataJson;
    }

    public EventProcessAble getProcessAble() {
        return processAble;
    }

    public String getDataJson() {
        return dataJson;
    }
}
