/*
 * A method annotation, kept at runtime for reflection, that sets how many requests are allowed per
 * period, with 5 requests per 60 seconds by default.
 */
package com.cysalia.system.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RateLimit {
    int limit() default 5; // 请求最大次数

    int period() default 60; // 时间间隔（秒）

}
