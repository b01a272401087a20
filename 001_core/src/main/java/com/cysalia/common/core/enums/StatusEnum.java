/*
 * Pairs status codes 0 and 1 with their labels. MyBatis-Plus stores the integer in the database,
 * Jackson writes the label into JSON, and parse maps an integer back to a constant.
 */
package com.cysalia.common.core.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;

public enum StatusEnum {

    NOMORE(0, "正常"),  DISABLE(1, "禁用");

    // mybatisplus注解,序列化时存入数据库中的值
    @EnumValue
    private Integer types;

    //  Jackson注解，序列化时的值
    @JsonValue
    private String typesName;

    StatusEnum(Integer types, String typesName) {
        this.types = types;
        this.typesName = typesName;
    }

    public static StatusEnum parse(Integer types) {
        // An unknown or null code matches nothing, because value.types.equals(null) is false, so
        // parse returns null.
        for (StatusEnum value : StatusEnum.values()) {
            // 如果type属性相同的话就返回当前的枚举值
            if(value.types.equals(types))
            {
                return value;
            }
        }
        return null;
    }

    public Integer getTypes() {
        return types;
    }

    public String getTypesName() {
        return typesName;
    }
}
