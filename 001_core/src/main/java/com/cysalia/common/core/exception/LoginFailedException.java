/*
 * Unchecked login-failure exception; GlobalExceptionHandler maps it to HTTP 401 and only logs its
 * message.
 */
package com.cysalia.common.core.exception;

public class LoginFailedException extends RuntimeException {
    public LoginFailedException(){
        this("登录失败");
    }
    public LoginFailedException(String msg){
        super(msg);
    }
}
