/*
 * Unchecked rate-limit exception; GlobalExceptionHandler returns its message with HTTP 429.
 */
package com.cysalia.common.core.exception;

public class RateLimitExceededException extends RuntimeException{
    public RateLimitExceededException(String message) {
        super(message);
    }
}
