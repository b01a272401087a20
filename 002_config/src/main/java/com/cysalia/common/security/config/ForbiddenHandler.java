/*
 * Spring Security's answer to a logged-in request that fails an access rule.
 */
package com.cysalia.common.security.config;

import com.cysalia.common.core.resultvo.ResponseEnum;
import com.cysalia.common.core.resultvo.ResponseVO;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;

/**
 * Answers a request the login user may not make with 403 and a ResponseVO.
 */
public class ForbiddenHandler implements AccessDeniedHandler {

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response, AccessDeniedException e) throws IOException {
        // Goes through the entry point's shared writer, so the body has the same JSON shape and
        // UTF-8 content type as a 401, only with status 403.
        TokenAuthenticationEntryPoint.write(response, HttpServletResponse.SC_FORBIDDEN, ResponseVO.enumMessage(ResponseEnum.NO_PERMISSION));
    }
}
