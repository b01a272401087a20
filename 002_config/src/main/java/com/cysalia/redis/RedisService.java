/*
 * Wraps a RedisTemplate that it builds itself, with string keys and values written by a Jackson
 * mapper that records each non-final value's class, so reads return the stored type. The login
 * filters cache users here, and TokenLogoutHandler and AuthUtil delete them.
 */
package com.cysalia.redis;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * Redis cache of tokens, captcha counters and lists; values are stored as JSON with their types,
 * so they come back as what was put in.
 */
@Component
public class RedisService {

    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

    public RedisService(RedisConnectionFactory connectionFactory) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.registerModule(new JavaTimeModule());
        mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // Properties in the stored JSON that the class lacks are skipped instead of failing the
        // read.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // NON_FINAL adds an "@class" property to non-final values; a String is final, so it is
        // stored as plain JSON text.
        mapper.activateDefaultTyping(LaissezFaireSubTypeValidator.instance, ObjectMapper.DefaultTyping.NON_FINAL, JsonTypeInfo.As.PROPERTY);
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setValueSerializer(new GenericJackson2JsonRedisSerializer(mapper));
        // Needed because the template is not a Spring bean, and RedisTemplate refuses every
        // operation until it is initialised.
        redisTemplate.afterPropertiesSet();
    }

    /**
     * No expiry: the key lives until it is deleted.
     */
    public <T> void setCacheObject(String key, T value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public <T> void setCacheObject(String key, T value, Long timeout, TimeUnit timeUnit) {
        redisTemplate.opsForValue().set(key, value, timeout, timeUnit);
    }

    /**
     * The cast is unchecked, so a type mismatch shows up as a ClassCastException where the caller
     * assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T> T getCacheObject(String key) {
        return (T) redisTemplate.opsForValue().get(key);
    }

    /** The value stored under the key, or null. */
    public Object getCacheKey(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    public boolean deleteObject(String key) {
        // True only if a key was removed; a null reply counts as false.
        return Boolean.TRUE.equals(redisTemplate.delete(key));
    }

    /** Drops every key that starts with the prefix. */
    public void deleteKeysByHead(String prefix) {
        // Characters such as * or ? in the prefix act as pattern wildcards, and an empty prefix
        // matches every key.
        Set<String> keys = redisTemplate.keys(prefix + "*");
        if (keys != null && !keys.isEmpty()) {
            redisTemplate.delete(keys);
        }
    }
}
