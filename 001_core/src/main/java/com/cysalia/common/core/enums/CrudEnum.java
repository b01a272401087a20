/*
 * Pairs each create, update, delete or read outcome with an integer code and a display text, which
 * callers read through value() and description().
 */
package com.cysalia.common.core.enums;

public enum CrudEnum {
    /**
     * 增删改的状态码
     */
    DELETE_TRUE(0, "已删除"),
    DELETE_FALSE(1, "删除失败，当前id不存在"),

    UPDATE_TRUE(2, "更新成功"),
    UPDATE_FALSE(3, "更新失败，当前id不存在"),

    SAVE_TRUE(4, "新增成功"),

    SAVE_FALSE(5, "新增失败，请联系管理员"),

    /**
     * This reuses code 1 from DELETE_FALSE, so a value alone cannot tell these two constants
     * apart.
     */
    GET_FALSE(1, "获取失败，当前id不存在");



    private final Integer value;

    private final String description;

    CrudEnum(Integer value, String description) {
        this.value = value;
        this.description = description;
    }

    public Integer value() {
        return value;
    }

    public String description() {
        return description;
    }

}
