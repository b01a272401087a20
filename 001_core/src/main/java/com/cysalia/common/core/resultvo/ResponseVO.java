/*
 * Builds the uniform reply envelope. Every factory funnels into response, which takes the code and
 * message from a ResponseEnum constant unless a message is passed in.
 */
package com.cysalia.common.core.resultvo;

import lombok.Data;

/**
 * The body of every answer: a success flag, a numeric code, a message and the data.
 */
@Data
public class ResponseVO<T> {
    private boolean success;
    private int code;
    private String message;
    private T data;

    public static <T> ResponseVO<T> response(boolean success, int code, String message, T data) {
        ResponseVO<T> vo = new ResponseVO<>();
        vo.setSuccess(success);
        vo.setCode(code);
        vo.setMessage(message);
        vo.setData(data);
        return vo;
    }

    /**
     * Takes the success flag from ResponseEnum.OK itself rather than a literal true, unlike the
     * other success factories.
     */
    public static <T> ResponseVO<T> success() {
        return enumMessage(ResponseEnum.OK);
    }

    public static <T> ResponseVO<T> success(String message) {
        return response(true, ResponseEnum.OK.getCode(), message, null);
    }

    public static <T> ResponseVO<T> success(String message, T data) {
        return response(true, ResponseEnum.OK.getCode(), message, data);
    }

    /**
     * Like success(message, data), but with OK's own message, for replies where only the payload
     * matters.
     */
    public static <T> ResponseVO<T> successData(T data) {
        return response(true, ResponseEnum.OK.getCode(), ResponseEnum.OK.getMessage(), data);
    }

    /**
     * Failure with the INTERNAL_SERVER_ERROR code and the caller's message; data stays null.
     */
    public static <T> ResponseVO<T> error(String message) {
        return response(false, ResponseEnum.INTERNAL_SERVER_ERROR.getCode(), message, null);
    }

    public static <T> ResponseVO<T> badRequest(String message) {
        return response(false, ResponseEnum.BAD_REQUEST.getCode(), message, null);
    }

    /**
     * Flag, code and message all come from the constant, so the security handlers reply with a
     * body that matches the enum exactly.
     */
    public static <T> ResponseVO<T> enumMessage(ResponseEnum responseEnum) {
        return response(responseEnum.isSuccess(), responseEnum.getCode(), responseEnum.getMessage(), null);
    }

    /** The text rides as the data, beside the constant's own message. */
    @SuppressWarnings("unchecked")
    public static <T> ResponseVO<T> enumMessage(ResponseEnum responseEnum, String text) {
        return response(responseEnum.isSuccess(), responseEnum.getCode(), responseEnum.getMessage(), (T) text);
    }
}
