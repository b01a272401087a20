/*
 * Builds a key from a subclass's own property values: keyGen reads each named property through its
 * public getter by reflection, looked up on the runtime class, and passes the collected strings to
 * SnowflakeIdUtils.nextId.
 */
package com.cysalia.system.pojo.entity;

import com.cysalia.common.core.utiles.SnowflakeIdUtils;

import java.lang.reflect.Method;

import org.apache.commons.lang3.ArrayUtils;

public class BaseDO {

    /**
     * 唯一键生成器
     */
    protected String keyGen(String[] uniqueKeys) {
        String[] values = new String[0];
        // Values keep the order of uniqueKeys, so reordering the keys changes what nextId
        // receives.
        for (String fieldName : uniqueKeys) {
            String val = getFieldValueByName(fieldName);
            if (val != null) {
                values = ArrayUtils.add(values, val);
            }
        }

        return SnowflakeIdUtils.nextId(values);
    }

    public static void main(String[] args) {
        String[] values = {"hello", "hi" + "111111"};
        String[] values2 = new String[]{};

        SysUser sysUser = new SysUser();
        sysUser.getUserId();
        BaseDO baseDO = new BaseDO();
        System.out.println(sysUser);
    }

    @Override
    public String toString(){
        return "BaseDO base entity";
    }

    /**
     * 根据属性名字获取属性值
     */
    private String getFieldValueByName(String fieldName) {
        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            // For fieldName "userId" the getter is "getUserId"; a null or missing value, a missing
            // getter, or an empty fieldName ends as an empty string.
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = this.getClass().getMethod(getter);
            Object value = method.invoke(this);
            if (value == null) {
                return "";
            }
            return value.toString();
        } catch (Exception ex) {
            return "";
        }
    }
}
