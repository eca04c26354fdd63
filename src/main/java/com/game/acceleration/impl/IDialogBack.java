/*
 * Dialog callback: ok receives a text value, and close takes nothing.
 */
package com.game.acceleration.impl;

public interface IDialogBack {
    void ok(String content);
    void close();
}
