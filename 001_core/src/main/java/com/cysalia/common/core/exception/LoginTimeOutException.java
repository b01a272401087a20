/*
 * Unchecked exception for a timed-out login; GlobalExceptionHandler maps it to HTTP 408.
 */
package com.cysalia.common.core.exception;

public class LoginTimeOutException extends RuntimeException{
    public LoginTimeOutException() {
        super("登录请求超时");
    }

    public LoginTimeOutException(String msg) {
        super(msg);
    }
}
