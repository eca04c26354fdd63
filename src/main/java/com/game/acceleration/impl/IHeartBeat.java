/*
 * Declares five no-argument lifecycle hooks: start, stop, pause, restart and update.
 */
package com.game.acceleration.impl;

public interface IHeartBeat {
       void onStart();
       void onStop();
       void onPause();
       void onRestart();
       void onUpdate();
}
