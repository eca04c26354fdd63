/*
 * Carries in TAG the object that GameObserver registers with EventBus as a subscriber.
 */
package com.game.analyticssdk.plg;

import androidx.lifecycle.Observer;

public class GameAction {
    public Object TAG;
    private Observer observer;

    public Observer getObserver() {
        return observer;
    }

    public GameAction(Object mainActivity) {
        TAG = mainActivity;
    }

    private void clear() {
        TAG = null;
        observer = null;
    }
}
