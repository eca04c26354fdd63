/*
 * Result callback: onSuccess gets an untyped object, and onFail gets nothing.
 */
package com.game.acceleration.impl;

public interface CallBack {

    void onSuccess(Object o);

    void onFail();
}
