/*
 * Handles the form login. The inherited attemptAuthentication reads the username and password
 * parameters of a POST and hands them to the AuthenticationManager; only the success and failure
 * callbacks change. On success it issues a JWT and caches the user's JSON in Redis under the
 * per-user key that TokenBasicAuthenticationFilter later requires. Every outcome is written as a
 * ResponseVO body, with the HTTP status left at its default 200.
 */
package com.cysalia.common.security.filter;

import com.alibaba.fastjson.JSON;
import com.cysalia.common.core.constant.CacheConstants;
import com.cysalia.common.core.resultvo.ResponseEnum;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.jwt.JWTInfo;
import com.cysalia.common.core.utiles.jwt.JwtTokenUtil;
import com.cysalia.common.security.pojo.Role;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.redis.RedisService;

import java.io.IOException;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.stereotype.Component;

/**
 * Form login at /user/tlogin (username, password): answers with a token, or refuses a disabled account, as /sys/code/doLogin does.
 */
@Component
public class TokenUsernamePasswordAuthenticationFilter extends UsernamePasswordAuthenticationFilter {
    private final RedisService redisService;
    private final JwtTokenUtil jwtTokenUtil = new JwtTokenUtil();
    private static final Integer IS_ENABLE = 1;

    public TokenUsernamePasswordAuthenticationFilter(AuthenticationManager authenticationManager, RedisService redisService) {
        super(authenticationManager);
        this.redisService = redisService;
        setFilterProcessesUrl("/user/tlogin");
    }

    /**
     * Overriding this ends the request here: no security context is set and the chain does not go
     * on.
     */
    @Override
    protected void successfulAuthentication(HttpServletRequest request, HttpServletResponse response, FilterChain chain, Authentication auth) throws IOException {
        SystemUserDetails user = (SystemUserDetails) auth.getPrincipal();
        // Null or any value other than 1 is refused before any token is issued.
        if (!IS_ENABLE.equals(user.getEnabled())) {
            write(response, ResponseVO.enumMessage(ResponseEnum.NOT_ENABLE));
            return;
        }
        List<Role> roles = user.getUserRole();
        // Only the first role goes into the token; a user without roles gets role id "4".
        String roleId = roles == null ? "4" : String.valueOf(roles.get(0).getRoleId());
        String token = jwtTokenUtil.generateToken(new JWTInfo(user.getUsername(), user.getUserId(), user.getRealName(), roleId));
        // The key is per user, so a new login replaces the previous entry and restarts its twelve
        // hours, and every unexpired token of that user keeps working against it.
        redisService.setCacheObject(CacheConstants.getUserTokenKey(user.getUserId()), JSON.toJSONString(user),
                CacheConstants.TOKEN_KEY_EXPIRE_TIME, CacheConstants.TOKEN_KEY_EXPIRE_TIME_UNIT);
        write(response, ResponseVO.enumMessage(ResponseEnum.OK, token));
    }

    @Override
    protected void unsuccessfulAuthentication(HttpServletRequest request, HttpServletResponse response, AuthenticationException failed) throws IOException {
        write(response, ResponseVO.enumMessage(ResponseEnum.PASSWORDERROR, "账号或密码错误！"));
    }

    private void write(HttpServletResponse response, ResponseVO<?> body) throws IOException {
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(JSON.toJSONString(body));
    }
}
