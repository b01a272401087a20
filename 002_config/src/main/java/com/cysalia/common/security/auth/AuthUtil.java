package com.cysalia.common.security.auth;

import com.cysalia.common.core.constant.CacheConstants;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.redis.RedisService;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * The login user of the current request.
 */
@Component
public class AuthUtil {
    private static RedisService redisService;

    public AuthUtil(RedisService redisService) {
        AuthUtil.redisService = redisService;
    }

    /** The current user, or null when the request is anonymous. */
    public static SystemUserDetails getLoginUser() {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        if (auth != null && auth.getPrincipal() instanceof SystemUserDetails) {
            return (SystemUserDetails) auth.getPrincipal();
        }
        return null;
    }

    /** Drops the current user's cached login, so its token is refused from now on. */
    public static void logout() {
        SystemUserDetails user = getLoginUser();
        if (user != null) {
            redisService.deleteObject(CacheConstants.getUserTokenKey(user.getUserId()));
        }
        SecurityContextHolder.clearContext();
    }
}
