/*
 * Unchecked exception for a denied internal call; GlobalExceptionHandler answers it with HTTP 403.
 */
package com.cysalia.common.core.exception;

/**
 * 内部接口异常
 */
public class InnerAuthException extends RuntimeException{

    public InnerAuthException() {
        this("没有内部访问权限，不允许访问");
    }

    public InnerAuthException(String msg) {
        super(msg);
    }
}
