/*
 * Fixed catalogue of API result states, each pairing a success flag, a numeric code and a
 * user-facing message read through the getters; OK is the only constant whose flag is true.
 */
package com.cysalia.common.core.resultvo;

public enum ResponseEnum {
	

	OK(true, 200, "请求成功!"),

	LOGIN_FAIL(false, 303, "登录失败!"),

	LOGIN_CODE_FAIL(false, 304, "验证码错误!"),

	/**
	 * 请求参数错误
	 */
	BAD_REQUEST(false, 400,"请求参数错误!"),
	UNAUTHORIZED(false, 401,"未登录!"),
	TOKENERR(false, 402,"token验证失败!"),
	FORBIDDEN(false, 403,"无内部调用权限异常!"),
	/**
	 * 账号或者密码错误
	 */
	PASSWORDERROR(false, 405, "账号或者密码错误!"),

	/**
	 * 无角色异常
	 */
	NOROLES(false, 406,"无角色异常!"),

	 /**
     * 无权限
     */
    NO_PERMISSION(false,407,"没有权限!"),

	/**
	 * 登录请求超时
	 */
    LOGIN_TIME_OUT(false,408,"登录请求超时"),
	/**
	 * 已删除
	 */
	GONE(false, 410, "已删除!"),
	/**
	 * 账户未启用
	 */
	NOT_ENABLE(false, 411, "账户未启用,不可登录!"),

	/**
	 * 已锁定
	 */
	LOCKED(false, 423,"账户已锁定!"),
	  /**
     * 已过期
     */
    EXPIRED(false,424,"账户已过期,请联系管理员"),
	/**
	 * 缺少组织信息
	 */
	NO_BRANCH(false,425,"缺少组织信息"),
	/**
	 * 一天只允许上报一次
	 */
	EXIT(false,426,"一天只允许上报一次"),
	/**
	 * 手机号已绑定
	 */
	HAVE_PHONENUM(false,427,"该手机号已绑定"),
	/**
	 * 手机号未绑定
	 */
	NO_PHONENUM(false,428,"该手机号未绑定"),
	/**
	 * 手机号码格式不正确
	 */
	ERRO_PHONENUM(false,429,"手机号码格式不正确"),

	/**
	 * 未知错误
	 */
	INTERNAL_SERVER_ERROR(false, 500, "服务器出错!"),

	RSAEXCEPTION(false, 505, "加密异常"),

	/**
	 * Its code 5001 has four digits, unlike the three-digit codes of every other constant, so
	 * callers must not assume these codes stay within the HTTP status range.
	 */
	REOMTE_REQUEST_ERROR(false, 5001,
			"远程防方法调用失败,请联系管理员");

	
    private final boolean success;
    private final int code;
    private final String message;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The first argument is stored as success; enum constructors run once per constant when the
     * class is initialised.
     */
    ResponseEnum(boolean result, int code, String message) {
        this.success = result;
        this.code = code;
        this.message = message;
    }
}
