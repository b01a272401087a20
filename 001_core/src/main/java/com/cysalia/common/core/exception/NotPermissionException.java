/*
 * Unchecked missing-permission exception, answered with HTTP 403 by GlobalExceptionHandler.
 */
package com.cysalia.common.core.exception;

import cn.hutool.core.util.ArrayUtil;

/**
 * 没有权限
 */
public class NotPermissionException extends RuntimeException{

    public NotPermissionException() {
        this("该用户没有访问权限");
    }


    public NotPermissionException(String permission) {
        super("该用户没有" + permission + "权限");
    }

    public NotPermissionException(String[] permissions) {
        // Commas join the names and the String constructor wraps them, so {"read","write"} gives
        // 该用户没有read,write权限.
        this(ArrayUtil.join(permissions, ","));
    }
}
