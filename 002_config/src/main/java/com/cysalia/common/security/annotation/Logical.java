package com.cysalia.common.security.annotation;

/**
 * How several roles of @RequiresRoles combine.
 */
public enum Logical {
    AND, OR
}
