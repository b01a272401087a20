package com.cysalia.common.core.exception;

/**
 * A business failure carrying its message.
 */
public class MyException extends RuntimeException {
    public MyException(String message) {
        super(message);
    }
}
