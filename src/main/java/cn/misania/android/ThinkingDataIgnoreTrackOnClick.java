/*
 * Declares a method-level annotation kept at runtime for reflection, carrying one optional appId
 * string element.
 */
package cn.misania.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 过滤标注该注解的方法的 $AppClick 事件。
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ThinkingDataIgnoreTrackOnClick {

    String appId() default "";
}
