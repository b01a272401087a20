/*
 * Maps the deleted-flag integers 0 and 1 to NO and YES with display texts; parse turns a stored
 * integer back into a constant.
 */
package com.cysalia.common.core.enums;

public enum IsDeletedEnum {
    /**
     * 没有删除
     */
    NO(0, "未删除"),

    /**
     * 已经删除
     */
    YES(1, "已删除");

    private final Integer code;
    private final String msg;

    public static IsDeletedEnum parse(Integer id) {
        // Integer.equals compares values, so parse(1) gives YES, while null, 2 or any other value
        // falls through to NO rather than null.
        for (IsDeletedEnum item : IsDeletedEnum.values()) {
            // 相等则返回
            if (item.getCode().equals(id)) {
                return item;
            }
        }
        // 不满足上述条件返回未删除
        return NO;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    IsDeletedEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }


}
