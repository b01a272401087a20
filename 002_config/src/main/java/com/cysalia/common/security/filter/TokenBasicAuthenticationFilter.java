/*
 * Reads the Authorization header on each request, verifies the JWT and looks up the user's cached
 * login in Redis by the token's userId. A hit is turned back into SystemUserDetails and put into
 * the security context. A miss or any failure ends the request with the entry point's 401. Because
 * the check goes to Redis, a logout takes effect before the token itself expires.
 */
package com.cysalia.common.security.filter;

import com.alibaba.fastjson.JSON;
import com.cysalia.common.core.constant.CacheConstants;
import com.cysalia.common.core.utiles.jwt.JWTInfo;
import com.cysalia.common.core.utiles.jwt.JwtTokenUtil;
import com.cysalia.common.security.config.TokenAuthenticationEntryPoint;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.redis.RedisService;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;

/**
 * Authenticates a request by its token: the token must be valid and its user still cached in
 * Redis (a logout drops it). A request without a token goes on anonymous.
 */
public class TokenBasicAuthenticationFilter extends BasicAuthenticationFilter {
    private final TokenAuthenticationEntryPoint entryPoint;
    private final RedisService redisService;
    /**
     * A private instance is enough because the signing key inside JwtTokenUtil is static.
     */
    private final JwtTokenUtil jwtTokenUtil = new JwtTokenUtil();

    public TokenBasicAuthenticationFilter(AuthenticationManager authenticationManager, TokenAuthenticationEntryPoint entryPoint, RedisService redisService) {
        super(authenticationManager, entryPoint);
        this.entryPoint = entryPoint;
        this.redisService = redisService;
    }

    /**
     * Replaces the parent's whole Basic-auth logic, so a Basic header is never decoded and the
     * AuthenticationManager handed to super goes unused here.
     */
    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws IOException, ServletException {
        String token = request.getHeader(HttpHeaders.AUTHORIZATION);
        if (token == null || token.isEmpty()) {
            chain.doFilter(request, response);
            return;
        }
        Object cached;
        try {
            JWTInfo info = jwtTokenUtil.getInfoFromToken(token);
            cached = redisService.getCacheObject(CacheConstants.getUserTokenKey(info.getUserId()));
        } catch (RuntimeException e) {
            // A bad signature, an expired token and a Redis error all land here and are treated as
            // no cached login.
            cached = null;
        }
        if (cached == null) {
            entryPoint.commence(request, response, new BadCredentialsException("token无效"));
            return;
        }
        // The login filter stored a JSON string, which comes back as a String, so toString yields
        // that JSON; authorities are rebuilt from its authorityNames.
        SystemUserDetails user = JSON.parseObject(cached.toString(), SystemUserDetails.class);
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities()));
        chain.doFilter(request, response);
    }
}
