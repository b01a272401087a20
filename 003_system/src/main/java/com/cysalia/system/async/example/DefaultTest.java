/*
 * Demonstrates the asynchronous flow: testListener publishes a fixed string with the sample
 * processor, then logs its own thread name. Comparing that name with the one the processor logs
 * shows the handoff between threads.
 */
package com.cysalia.system.async.example;

import com.cysalia.system.async.EventPublisherHandler;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 测试
 */
@Component
public class DefaultTest {

    private final static Logger log = LoggerFactory.getLogger(DefaultTest.class);

    @Resource
    EventPublisherHandler handler;
    @Resource
    DefaultEventProcessAble processAble;

    public void testListener() {
        String data = "请打印这条数据";
        handler.publish(processAble, data);
        String name = Thread.currentThread().getName();
        log.info("主业务逻辑执行线程为：{}",name);
    }
}
