/*
 * Four no-argument, no-result operations: remove, show, hid and add.
 */
package com.game.baseuilib;

/***
 FmInterface
 Fragment的对外操作类
 ***/
public interface FmInterface {

    void remove();

    void show();

    void hid();

    void add();
}
