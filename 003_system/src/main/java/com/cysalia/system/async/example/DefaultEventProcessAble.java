/*
 * A sample processor that logs its payload along with the current thread name, which shows whether
 * execute ran on the async pool or on the caller's thread.
 */
package com.cysalia.system.async.example;

import com.cysalia.system.async.EventProcessAble;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 一个Demo示例
 */
@Component
public class DefaultEventProcessAble implements EventProcessAble {

    private final static Logger log = LoggerFactory.getLogger(DefaultEventProcessAble.class);

    @Override
    public void execute(String dataJson) {
        String name = Thread.currentThread().getName();
        log.info("默认处理器被执行，处理线程名称：{}   处理数据：{}",name,dataJson);
    }
}
