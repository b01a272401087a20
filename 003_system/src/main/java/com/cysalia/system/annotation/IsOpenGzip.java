/*
 * A method annotation, kept at runtime so reflection can read it, that carries a gzip flag which
 * is off by default.
 */
package com.cysalia.system.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME )
public @interface IsOpenGzip {
    boolean gzip() default false;
}
