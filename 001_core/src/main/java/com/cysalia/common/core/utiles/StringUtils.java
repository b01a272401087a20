/*
 * Null-tolerant emptiness tests; a blank string such as " " counts as not empty.
 */
package com.cysalia.common.core.utiles;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks: null, "" and empty collections, maps and arrays are empty.
 */
public class StringUtils {
    /**
     * Chosen over isEmpty(Object) whenever the argument's static type is String.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Judges any CharSequence, collection, map or array by its length or size; every other
     * non-null object, even Integer 0, is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
