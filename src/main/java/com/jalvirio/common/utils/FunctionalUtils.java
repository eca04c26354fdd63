/*
 * Wraps a Java Consumer as a Kotlin Function1 that calls it and returns Unit.INSTANCE.
 */
package com.jalvirio.common.utils;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FunctionalUtils {
public static <T> Function1<T, Unit> fromConsumer(Consumer<T> callable) {
    return t -> {
        callable.accept(t);
        return Unit.INSTANCE;
    };
}
}
