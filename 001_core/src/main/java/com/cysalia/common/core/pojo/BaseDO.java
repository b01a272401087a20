/*
 * Builds an ID string from the values of named properties. keyGen turns each name into a getter
 * call by reflection and collects the results. It then hands them to SnowflakeIdUtils.nextId,
 * which hashes them, or falls back to a time-based ID when they join to a blank string.
 */
package com.cysalia.common.core.pojo;

import com.cysalia.common.core.utiles.SnowflakeIdUtils;

import java.lang.reflect.Method;

import org.apache.commons.lang3.ArrayUtils;

public class BaseDO {
    protected String keyGen(String... uniqueKeys) {
        String[] values = new String[0];
        for(String fieldName:uniqueKeys) {
            String val = getFieldValueByName(fieldName);
            if(val!=null) {
                values = ArrayUtils.add(values,val);
            }
        }
        return SnowflakeIdUtils.nextId(values);
    }

    /**
     * No getters exist for these names, so both values come back as "", the joined input is blank,
     * and nextId returns a time-based ID.
     */
    public static void main(String[] args) {
        String[] values = {"hello","hi111111"};
        BaseDO baseDO =new BaseDO();
        System.out.println(baseDO.keyGen(values));
    }

    @Override
    public String toString() {
        return "BaseDO base entity";
    }
    /**
     * Upper-cases the first letter to form the getter name, e.g. "userName" becomes getUserName.
     * Returns "" when that getter is missing, throws, or returns null.
     */
    private String getFieldValueByName(String fieldName) {
        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = (this.getClass()).getMethod(getter);
            Object value = method.invoke(this);
            if(value==null){
                return "";
            }
            return value.toString();
        } catch (Exception ex) {
            return "";
        }
    }
}
