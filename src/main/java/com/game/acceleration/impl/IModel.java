/*
 * Declares result callbacks: success with a tag string, error, and finish.
 */
package com.game.acceleration.impl;

public interface IModel {
    void succeed(String tag);
    void error();
    void finish();
}
