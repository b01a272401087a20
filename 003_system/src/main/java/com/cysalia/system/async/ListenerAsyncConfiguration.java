/*
 * Supplies the executor that @Async methods, including the event listener, run on. The pool keeps
 * 5 threads and grows toward 15 only once 500 tasks are already queued. Threads beyond the core
 * count exit after 100 idle seconds. The thread name prefix shows in log lines, which ties each
 * log entry to this pool.
 */
package com.cysalia.system.async;

import java.util.concurrent.Executor;

import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 修改异步事件的线程池，后续线程方便定位问题
 */
@Configuration
@EnableAsync//代表开启异步任务
public class
ListenerAsyncConfiguration implements AsyncConfigurer {

    //配置异步执行的线程池
    @Override
    public Executor getAsyncExecutor() {
        //自定义线程池
        ThreadPoolTaskExecutor taskExecutor = new ThreadPoolTaskExecutor();
        taskExecutor.setCorePoolSize(5);//核心线程数
        taskExecutor.setMaxPoolSize(15);//最大线程数
        taskExecutor.setQueueCapacity(500);//任务队列大小
        taskExecutor.setKeepAliveSeconds(100);//线程空闲时间
        taskExecutor.setThreadNamePrefix("MyAsyncThread-");//线程池中线程的名字前缀
        taskExecutor.initialize();//初始化线程池
        return taskExecutor;
    }

    //配置异步异常处理器
    @Override
    public AsyncUncaughtExceptionHandler getAsyncUncaughtExceptionHandler() {
        // Returning null makes Spring fall back to its default handler, which logs uncaught
        // exceptions from void async methods.
        return null;
    }
}
