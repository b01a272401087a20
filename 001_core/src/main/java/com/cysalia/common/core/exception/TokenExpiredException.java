/*
 * Unchecked expired-token exception; GlobalExceptionHandler maps it to HTTP 401 and asks for a new
 * login.
 */
package com.cysalia.common.core.exception;

public class TokenExpiredException extends RuntimeException {
    public TokenExpiredException() {
        super("token已过期");
    }

    public TokenExpiredException(String msg) {
        super(msg);
    }
}
