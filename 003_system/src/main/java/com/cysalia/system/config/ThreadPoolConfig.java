/*
 * Exposes a shared ExecutorService bean sized from the CPU count, with threads named by
 * NamedThreadFactory.
 */
package com.cysalia.system.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ThreadPoolConfig {
    // 核心数与服务器相关
    private final int cpu=Runtime.getRuntime().availableProcessors();

    /**
     * On 4 CPUs this builds 4 core threads. Tasks then queue up to 2300, and only after that does
     * the pool grow to 8 threads. Threads above the core count exit after 6 idle seconds. When the
     * queue and all 8 threads are busy, CallerRunsPolicy runs the task on the submitting thread,
     * so callers are slowed down rather than given an exception.
     */
    @Bean
    public ExecutorService executorService() {
        // corePoolSize 核心线程数（一直存活），cpu密集型的情况下 一般等于CPU+1，IO密集型的情况下CPU*2，也供参考
        // maximumPoolSize 默认情况下，线程数有corePoolSize管理，当初core，max，工作队列都被占满，则执行拒绝机制
        // keepAliveTime 时间单位做为参数。 线程数大于核心线程数时，会等待这么长时间，没有新任务，则销毁这个线程
        // unit 时间单位 秒，分钟etc
        // workQueue 工作工作队列，阻塞队列BlockingQueue的实现类，七个阻塞队列
        // threadFactory 创建线程的工厂，一般new Executor.defaultThreadFactory 或 自定义流程NameTHreadFactory
        // handler 拒绝策略，四种，默认直接拒绝（抛异常），丢弃队列中最旧的，丢弃多余自己，调用线程执行任务

        return new ThreadPoolExecutor(cpu,
                cpu * 2,
                6,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(2300),
                new NamedThreadFactory("gas-thread"),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    // 线程工厂
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * The counter starts at 1 and is atomic, so threads created at the same time still get
         * unique names: gas-thread-1, gas-thread-2 and so on.
         */
        private final AtomicInteger counter = new AtomicInteger(1);
        private final String prefix;
        /**
         * The constructor is package-private, so only code in this package can create a factory.
         */
        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }
        @Override
        public Thread newThread(@Nonnull Runnable r) {
            return new Thread(r, prefix + "-" + counter.getAndIncrement());
        }
    }
}
