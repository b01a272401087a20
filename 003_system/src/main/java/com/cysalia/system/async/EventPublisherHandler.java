/*
 * Wraps a processor and a JSON payload in a CommonEvent, with this component as its source, and
 * publishes it through Spring's ApplicationEventPublisher. Because the listener is asynchronous,
 * publish returns without waiting for the processor to run.
 */
package com.cysalia.system.async;

import com.cysalia.common.core.exception.MyException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;

/**
 * 事件发布
 */
@Component
public class EventPublisherHandler {

    private final static Logger log = LoggerFactory.getLogger(EventPublisherHandler.class);

    @Resource
    private ApplicationEventPublisher publisher;


    public void publish(EventProcessAble able,String dataJson) {
        CommonEvent event= new CommonEvent(this, able, dataJson);
        // A null processor is rejected before publishing, so the listener never receives such an
        // event from this method.
        if (able == null) {
            throw new MyException("致命错误，异步处理实现为空");
        }
        publisher.publishEvent(event);
        log.info("事件发布成功");
    }
}
