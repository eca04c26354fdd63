/*
 * Contract, parameterized by T, with one method that returns a boolean.
 */
package com.game.acceleration.impl;

public interface SDKInterceptor<T> {
     boolean sdkInterceptor();
}
