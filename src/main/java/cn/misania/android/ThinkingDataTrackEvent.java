/*
 * Declares a runtime-retained method annotation with an event name, an appId and properties given
 * as JSON text, whose default is an empty object.
 */
package cn.misania.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于声明需要被统计的方法。在调用标注该注解的方法时触发事件。
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ThinkingDataTrackEvent {

    String eventName() default "";

    String appId() default "";

    String properties() default "{}";
}
