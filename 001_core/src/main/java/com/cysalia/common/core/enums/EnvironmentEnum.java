/*
 * Names the dev, test and pro environments, each with a short code and a display label; parse maps
 * a code string back to its constant, or to null.
 */
package com.cysalia.common.core.enums;

public enum EnvironmentEnum {
    /**
     * 系统环境
     */
    DEV("dev", "开发"),

    TEST("test", "测试"),

    PRO("pro", "生产");


    private final String code;

    private final String msg;

    public static EnvironmentEnum parse(String code) {
        for (EnvironmentEnum item : EnvironmentEnum.values()) {
            // 相等则返回
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        // 不满足上述条件返回null
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    EnvironmentEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
