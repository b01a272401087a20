/*
 * Unchecked exception for a request without login; GlobalExceptionHandler maps it to HTTP 401.
 */
package com.cysalia.common.core.exception;

public class NotLoginException extends RuntimeException {

    public NotLoginException() {
        this("用户未登录");
    }

    public NotLoginException(String msg) {
        super(msg);
    }
}
