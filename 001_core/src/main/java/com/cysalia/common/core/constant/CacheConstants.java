/*
 * Key scheme and twelve-hour lifetime shared by each login token and its Redis entry.
 */
package com.cysalia.common.core.constant;

import java.util.concurrent.TimeUnit;

/**
 * Redis keys and lifetimes of the login cache.
 */
public class CacheConstants {
    public static final long TOKEN_KEY_EXPIRE_TIME = 12L;
    public static final TimeUnit TOKEN_KEY_EXPIRE_TIME_UNIT = TimeUnit.HOURS;
    private static final String USER_TOKEN_KEY = "login:token:";

    /**
     * One key per user: userId "42" gives "login:token:42".
     */
    public static String getUserTokenKey(String userId) {
        return USER_TOKEN_KEY + userId;
    }
}
