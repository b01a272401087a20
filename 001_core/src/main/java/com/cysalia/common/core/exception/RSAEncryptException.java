/*
 * Unchecked RSA failure; GlobalExceptionHandler answers it with HTTP 500 and a fixed text.
 */
package com.cysalia.common.core.exception;

public class RSAEncryptException extends RuntimeException{
    public RSAEncryptException() {
        super("RSA加密异常");
    }

    public RSAEncryptException(String msg) {
        super(msg);
    }
}
