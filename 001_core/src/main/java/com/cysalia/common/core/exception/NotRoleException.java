/*
 * Unchecked missing-role exception, answered with HTTP 403 by GlobalExceptionHandler.
 */
package com.cysalia.common.core.exception;

import cn.hutool.core.util.ArrayUtil;

/**
 * 没有角色
 */
public class NotRoleException extends RuntimeException{


    public NotRoleException() {
        this("该用户缺少访问角色");
    }

    public NotRoleException(String role) {
        super("该用户缺少" + role + "角色");
    }

    public NotRoleException(String[] roles) {
        // Roles {"admin","ops"} become 该用户缺少admin,ops角色 through the String constructor.
        this(ArrayUtil.join(roles, ","));
    }
}
