/*
 * Unchecked exception for an expired login; GlobalExceptionHandler turns it into an HTTP 401 reply
 * with a fixed text, not this message.
 */
package com.cysalia.common.core.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginExpiredException extends RuntimeException{
    private static final Logger log = LoggerFactory.getLogger(LoginExpiredException.class);
    public LoginExpiredException(String msg) {
        super(msg);
    }

    public LoginExpiredException() {
        this("登录信息已过期,请重新登录");
    }
}
