package com.cysalia.common.security.handler;

import com.cysalia.common.core.constant.CacheConstants;
import com.cysalia.common.core.utiles.jwt.JwtTokenUtil;
import com.cysalia.redis.RedisService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutHandler;
import org.springframework.stereotype.Component;

/**
 * On /logout, drops the cached login of the token in the Authorization header, so the token is
 * refused from then on.
 */
@Component
public class TokenLogoutHandler implements LogoutHandler {
    private final RedisService redisService;
    private final JwtTokenUtil jwtTokenUtil = new JwtTokenUtil();

    public TokenLogoutHandler(RedisService redisService) {
        this.redisService = redisService;
    }

    @Override
    public void logout(HttpServletRequest request, HttpServletResponse response, Authentication authentication) {
        String token = request.getHeader(HttpHeaders.AUTHORIZATION);
        if (token == null || token.isEmpty()) {
            return;
        }
        try {
            redisService.deleteObject(CacheConstants.getUserTokenKey(jwtTokenUtil.getInfoFromToken(token).getUserId()));
        } catch (RuntimeException ignored) {
            // a bad token has no login to drop
        }
    }
}
