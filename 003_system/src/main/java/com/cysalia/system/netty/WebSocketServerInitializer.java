/*
 * Builds the pipeline for each accepted NIO socket channel of a WebSocket server. Inbound data
 * passes, in order, the idle check, HTTP decoding, aggregation into whole requests, compression
 * negotiation, the upgrade handshake at webSocketPath, and finally WebSocketTextHandler for
 * frames. The path is stored once by the constructor and read for every new channel.
 */
package com.cysalia.system.netty;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketServerCompressionHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebSocketServerInitializer extends ChannelInitializer<NioSocketChannel> {
    private static final Logger log = LoggerFactory.getLogger(WebSocketServerInitializer.class);
    /**
     * 客户端的请求地址，
     * ws:// 是websocket的协议，该路径是请求的服务
     */
    public String webSocketPath;

    @Override
    protected void initChannel(NioSocketChannel ch) throws Exception {
        log.debug("服务的接口地址：{}", webSocketPath);
        ChannelPipeline pipeline = ch.pipeline();
        // 因为基于http协议，使用http的编码和解码器
        pipeline.addLast(new WebSocketIdleStateHandler());  // 心跳检测
        pipeline.addLast(new HttpServerCodec());

        // Requests whose content exceeds 64 * 1024 = 65536 bytes are rejected here, and the
        // handshake handler after it sees only whole requests.
        pipeline.addLast(new HttpObjectAggregator(64 * 1024)); // 将http消息聚合成一个FullHttpRequest或FullHttpResponse
        pipeline.addLast(new WebSocketServerCompressionHandler()); // 压缩
        // 处理升级协议
        pipeline.addLast(new WebSocketServerProtocolHandler(webSocketPath, null, true)); // 将请求和应答消息编码或解码为websocket消息帧
        pipeline.addLast(new WebSocketTextHandler());
    }

    public WebSocketServerInitializer(String webSocketPath) {
        this.webSocketPath = webSocketPath;
    }
}
