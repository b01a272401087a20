/*
 * Runs a Netty WebSocket server as a Spring bean. start binds the configured port with one boss
 * thread and a worker group of Netty's default size, and hands each accepted channel to
 * WebSocketServerInitializer with the configured path. stop closes the bound channel and shuts
 * down both groups. getPort reports the port actually bound, which differs from the setting when
 * that setting is 0.
 */
package com.cysalia.system.netty;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.InetSocketAddress;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 随程序启动的Netty WebSocket服务，端口和路径取自 netty.websocket.port / path，程序停止时关闭。
 */
@Component
public class WebSocketServer {
    private static final Logger log = LoggerFactory.getLogger(WebSocketServer.class);

    /** 0 表示由系统分配空闲端口 */
    @Value("${netty.websocket.port}")
    private int port;

    @Value("${netty.websocket.path}")
    private String path;

    private EventLoopGroup bossGroup;
    private EventLoopGroup workerGroup;
    private Channel serverChannel;

    @PostConstruct
    public void start() throws InterruptedException {
        // The single boss thread only accepts connections; the worker threads carry the I/O of the
        // accepted channels.
        bossGroup = new NioEventLoopGroup(1);
        workerGroup = new NioEventLoopGroup();
        try {
            // sync blocks until the bind finishes, so a failed bind throws here during startup
            // rather than later.
            serverChannel = new ServerBootstrap()
                    .group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(new WebSocketServerInitializer(path))
                    .bind(port).sync().channel();
        } catch (Exception e) {
            // 端口被占用等启动失败时释放线程，程序随之启动失败
            stop();
            throw e;
        }
        // getPort reads the bound address, so with port 0 the log shows the port the system
        // picked.
        log.info("WebSocket服务已启动：ws://0.0.0.0:{}{}", getPort(), path);
    }

    @PreDestroy
    public void stop() {
        // serverChannel is still null when the bind failed, so a stop called from start's catch
        // only releases the two groups.
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        // shutdownGracefully returns at once and does not wait for the threads to end.
        bossGroup.shutdownGracefully();
        workerGroup.shutdownGracefully();
        log.info("WebSocket服务已停止");
    }

    /** 实际监听的端口 */
    public int getPort() {
        // Valid only after start has bound; before that serverChannel is null.
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public String getPath() {
        return path;
    }
}
