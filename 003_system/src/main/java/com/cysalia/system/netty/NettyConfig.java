/*
 * Keeps two static registries of connected Netty channels: a channel group and a map from a string
 * key to a channel. Because both fields are static, every caller of the getters shares the same
 * two instances, however many times Spring or other code creates this class.
 */
package com.cysalia.system.netty;

import io.netty.channel.Channel;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.context.annotation.Configuration;

/**
 * 全局netty配置类。单例模式
 */
@Configuration
public class NettyConfig {
    /**
     * DefaultChannelGroup removes each channel from the group by itself once that channel closes,
     * and GlobalEventExecutor runs the group's notifications.
     */
    private static final ChannelGroup onlineChannelGroup = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    /**
     * Entries stay in this map until a caller removes them, because the map does not watch for
     * channels closing.
     */
    private static final ConcurrentMap<String,Channel> onlineUserChannelMap = new ConcurrentHashMap<>();

    /**
     * @return 全局的用户渠道组
     */
    public static ChannelGroup getOnlineChannelGroup() {
        return onlineChannelGroup;
    }

    public static ConcurrentMap<String,Channel> getOnlineUserChannelMap() {
        return onlineUserChannelMap;
    }
}
