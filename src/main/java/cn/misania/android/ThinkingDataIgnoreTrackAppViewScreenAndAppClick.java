/*
 * Declares a class-level annotation kept at runtime so reflection can read it, with one optional
 * appId string element.
 */
package cn.misania.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于过滤 $AppViewScreen 和 $AppClick 事件
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ThinkingDataIgnoreTrackAppViewScreenAndAppClick {

    String appId() default "";
}
