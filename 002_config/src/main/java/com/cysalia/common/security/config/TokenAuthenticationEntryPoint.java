/*
 * Writes the 401 reply for unauthenticated requests and provides write, which ForbiddenHandler
 * reuses for its 403.
 */
package com.cysalia.common.security.config;

import com.alibaba.fastjson.JSON;
import com.cysalia.common.core.resultvo.ResponseEnum;
import com.cysalia.common.core.resultvo.ResponseVO;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * Answers a request without a valid token with 401 and a ResponseVO.
 */
public class TokenAuthenticationEntryPoint implements AuthenticationEntryPoint {

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException e) throws IOException {
        // Also called directly by TokenBasicAuthenticationFilter when a token fails, not only by
        // Spring Security.
        write(response, HttpServletResponse.SC_UNAUTHORIZED, ResponseVO.enumMessage(ResponseEnum.UNAUTHORIZED));
    }

    static void write(HttpServletResponse response, int status, ResponseVO<?> body) throws IOException {
        response.setStatus(status);
        // Must come before getWriter, because the writer's charset is fixed when it is obtained;
        // without it, non-ASCII text would be encoded wrongly.
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(JSON.toJSONString(body));
    }
}
