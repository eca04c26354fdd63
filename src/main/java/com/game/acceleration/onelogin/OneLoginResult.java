/*
 * Callback base whose two hooks do nothing unless a subclass overrides them.
 */
package com.game.acceleration.onelogin;

public abstract class OneLoginResult {
    public void onResult(int result){

    };

    public  void onResult(){};
}
