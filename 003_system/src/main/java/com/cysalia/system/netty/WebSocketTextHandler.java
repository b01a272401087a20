/*
 * Routes the JSON text frames of one WebSocket connection through two registries shared in
 * NettyConfig: the group of channels that completed the handshake, and the map from userId to
 * channel. userEventTriggered adds the channel to the group, channelRead0 parses each frame and
 * dispatches on its type, and channelInactive drops the user entry. Chat messages are rebuilt with
 * the sender's registered id rather than forwarded as received, and server answers go through
 * reply.
 */
package com.cysalia.system.netty;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.netty.enumtype.MessageTypeEnum;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.util.AttributeKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理WebSocket文本消息。消息为JSON（格式见README）：
 * REGISTER 以 userId 注册，通道放入在线用户表；HEARTBEAT 回复心跳；
 * TEXT 发给 to 指定的用户，不指定 to 时发给所有在线通道。通道关闭后离开通道组和在线用户表。
 */
public class WebSocketTextHandler extends SimpleChannelInboundHandler<TextWebSocketFrame> {
    private static final Logger log = LoggerFactory.getLogger(WebSocketTextHandler.class);

    /** 通道上记录注册的用户编号 */
    private static final AttributeKey<String> USER_ID = AttributeKey.valueOf("userId");

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // WebSocketServerProtocolHandler fires HandshakeComplete only after the upgrade succeeds,
        // so a channel that never finishes the handshake is never in the group and never receives
        // broadcasts.
        if (evt instanceof WebSocketServerProtocolHandler.HandshakeComplete) {
            // 握手完成后加入在线通道组，通道关闭时通道组自行移除
            NettyConfig.getOnlineChannelGroup().add(ctx.channel());
        }
        // Passed on so that later handlers still receive every user event.
        super.userEventTriggered(ctx, evt);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, TextWebSocketFrame frame) {
        Channel channel = ctx.channel();
        JSONObject message;
        MessageTypeEnum type;
        try {
            // Text that is not a JSON object, a missing type, or a type name not in
            // MessageTypeEnum throws here. valueOf(null) throws NullPointerException, which the
            // RuntimeException catch also covers, so all of these get the unrecognised-message
            // answer.
            message = JSON.parseObject(frame.text());
            type = MessageTypeEnum.valueOf(message.getString("type"));
        } catch (RuntimeException e) {
            reply(channel, MessageTypeEnum.TEXT, "无法识别的消息：" + frame.text());
            return;
        }
        switch (type) {
            case REGISTER:
                // A repeated REGISTER with the same userId overwrites the map entry, so the newest
                // channel gets that user's messages. The older channel keeps its USER_ID attribute
                // but is no longer mapped.
                String userId = message.getString("userId");
                // An id made only of whitespace is rejected, but an accepted id is stored
                // untrimmed, so " a" and "a" count as different users.
                if (userId == null || userId.trim().isEmpty()) {
                    reply(channel, MessageTypeEnum.REGISTER, "userId不能为空");
                    return;
                }
                channel.attr(USER_ID).set(userId);
                NettyConfig.getOnlineUserChannelMap().put(userId, channel);
                log.info("用户{}上线，在线用户数：{}", userId, NettyConfig.getOnlineUserChannelMap().size());
                reply(channel, MessageTypeEnum.REGISTER, "注册成功");
                break;
            case HEARTBEAT:
                reply(channel, MessageTypeEnum.HEARTBEAT, "pong");
                break;
            // Every type other than REGISTER and HEARTBEAT, TEXT included, is handled as a chat
            // message.
            default:
                String to = message.getString("to");
                JSONObject text = new JSONObject();
                text.put("type", MessageTypeEnum.TEXT.name());
                // from is the id this channel registered. An unregistered sender gives null, and
                // fastjson leaves null values out of the output by default.
                text.put("from", channel.attr(USER_ID).get());
                text.put("to", to);
                text.put("content", message.getString("content"));
                // A missing or empty to goes to every channel in the group, including the sender
                // and channels that never registered.
                if (to == null || to.isEmpty()) {
                    NettyConfig.getOnlineChannelGroup().writeAndFlush(new TextWebSocketFrame(text.toJSONString()));
                    return;
                }
                Channel target = NettyConfig.getOnlineUserChannelMap().get(to);
                // A mapped channel that is no longer active counts as offline. The sender gets a
                // notice, and the message is not kept for later.
                if (target == null || !target.isActive()) {
                    reply(channel, MessageTypeEnum.TEXT, "用户" + to + "不在线");
                } else {
                    target.writeAndFlush(new TextWebSocketFrame(text.toJSONString()));
                }
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // A channel that never registered has no USER_ID, so it skips the map; the channel group
        // drops the closed channel by itself.
        String userId = ctx.channel().attr(USER_ID).get();
        // 只移除仍指向本通道的映射，同一用户在新通道上的注册保留
        if (userId != null && NettyConfig.getOnlineUserChannelMap().remove(userId, ctx.channel())) {
            log.info("用户{}下线，在线用户数：{}", userId, NettyConfig.getOnlineUserChannelMap().size());
        }
        // Passed on so that the rest of the pipeline sees the channel go inactive.
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        log.error("WebSocket连接【{}】异常：{}", ctx.channel().id(), cause.getMessage());
        // Closing the channel leads to channelInactive, which removes the user entry.
        ctx.close();
    }

    /** 服务端的回复不带 from */
    private void reply(Channel channel, MessageTypeEnum type, String content) {
        // The answer goes only to the given channel and carries just type and content.
        JSONObject answer = new JSONObject();
        answer.put("type", type.name());
        answer.put("content", content);
        channel.writeAndFlush(new TextWebSocketFrame(answer.toJSONString()));
    }
}
