package com.cysalia.common.core.constant;

/**
 * Outcome of a logged operation.
 */
public class ResultStatusConstant {
    public static final Integer SUCCESS = 0;
    public static final Integer FAIL = 1;
}
