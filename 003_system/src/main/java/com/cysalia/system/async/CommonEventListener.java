/*
 * Receives each CommonEvent published in the context and passes its payload to the event's
 * processor. The class-level @Async runs onApplicationEvent on the async executor instead of the
 * publishing thread, so exceptions thrown here do not reach the publisher.
 */
package com.cysalia.system.async;

import com.cysalia.common.core.exception.MyException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * 只负责监听发布的事件 并处理
 */
@Async
@Component
public class CommonEventListener implements ApplicationListener<CommonEvent> {

    private final static Logger log = LoggerFactory.getLogger(CommonEventListener.class);

    @Override
    public void onApplicationEvent(CommonEvent commonEvent) {
        log.info("异步事件监听，开始执行异步处理，参数：{}", commonEvent.getDataJson());
        if (commonEvent.getProcessAble() == null) {
            throw new MyException("异步处理器为空");
        }
        // The start and end log lines run on the same worker thread, bracketing the processor's
        // work.
        commonEvent.getProcessAble().execute(commonEvent.getDataJson());
        log.info("异步事件监听，异步处理执行完毕");
    }
}
