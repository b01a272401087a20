/*
 * Only GlobalExceptionHandler's catch-all matches it, so clients get the generic error text.
 */
package com.cysalia.common.core.exception;

public class TokenGenerateException extends RuntimeException{
    public TokenGenerateException() {
        this("token生成异常");
    }

    public TokenGenerateException(String msg) {
        super(msg);
    }
}
