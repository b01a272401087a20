/*
 * Closes a connection when no inbound data arrives within a read timeout, which serves as the
 * server side of a heartbeat check. Netty's IdleStateHandler schedules the timers and calls
 * channelIdle with an IdleStateEvent. The override closes the channel on reader-idle events and
 * then passes every event on, so the constructors decide which idle kinds can occur at all.
 */
package com.cysalia.system.netty;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : IdleStateHandler自定义实现
 *              IdleStateHandler可以实现心跳功能，当服务器和客户端没有任何读写交互时,并超过了给定的时间，会触发一个user event事件，此时用户可以捕获该事件，做相应的处理。
 */
public class WebSocketIdleStateHandler extends IdleStateHandler {
    private static final Logger log = LoggerFactory.getLogger(WebSocketIdleStateHandler.class);

    private static final int DEFAULT_READER_IDLE_TIME = 120; // 默认读超时时间为120秒

    public WebSocketIdleStateHandler() {
        // Only reader idle is checked here; IdleStateHandler treats the zero writer and all-idle
        // times as disabled.
        super(DEFAULT_READER_IDLE_TIME, 0, 0, TimeUnit.SECONDS);
    }

    public WebSocketIdleStateHandler(int readerIdleTimeSeconds, int writerIdleTimeSeconds, int allIdleTimeSeconds) {
        super(readerIdleTimeSeconds, writerIdleTimeSeconds, allIdleTimeSeconds, TimeUnit.SECONDS);
    }

    public WebSocketIdleStateHandler(long readerIdleTime, long writerIdleTime, long allIdleTime, TimeUnit unit) {
        super(readerIdleTime, writerIdleTime, allIdleTime, unit);
    }

    /**
     * 读空闲时间超过设定时间，则触发该方法（客户端超时未发送心跳包）
     */
    @Override
    protected void channelIdle(ChannelHandlerContext ctx, IdleStateEvent evt) throws Exception {
        // Writer-idle and all-idle events fire only when one of the other constructors sets those
        // times, and they pass through without closing the channel.
        if (evt.state().equals(IdleState.READER_IDLE)) {
            Channel channel = ctx.channel();
            log.debug("服务端未检测到客户端【{}】的心跳包，强制关闭客户端！", channel.id());
            channel.close();
        }
        // The base method fires the event down the pipeline as a user event, so later handlers
        // still receive it even after a close.
        super.channelIdle(ctx, evt);
    }
}
