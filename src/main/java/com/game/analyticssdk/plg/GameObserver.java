/*
 * Lazily created singleton wrapping the default EventBus. addSubscribe registers a GameAction's
 * TAG object as a subscriber, remove unregisters a Context, and post sends a GameResult to every
 * subscriber with a matching handler.
 */
package com.game.analyticssdk.plg;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GameObserver {

    private static GameObserver instance;
    private String TAG = "事件总线";

    private GameObserver() {
    }

    public static GameObserver getInstance() {
        if (instance == null) {
            instance = new GameObserver();
        }
        return instance;
    }

    HashMap<String, GameAction> map = new HashMap<>();
    ArrayList<GameAction> mlist = new ArrayList<>();

    public void addSubscribe(final GameAction g3367Action) {
        onBuild(g3367Action);

    }

    private void onBuild(GameAction g3367Action) {
        // Checking first stops a repeated addSubscribe for the same TAG from registering it twice,
        // which EventBus rejects. The TAG object needs at least one @Subscribe method.
        if (!EventBus.getDefault().isRegistered(g3367Action.TAG)) {
            EventBus.getDefault().register(g3367Action.TAG);
        }
    }

    /**
     * 删除 事件通道
     */

    public void remove(Context tag) {

        EventBus.getDefault().unregister(tag);
    }

    /**
     * 推送事件
     */
    public void post(GameResult g3367Result) {
        EventBus.getDefault().post(g3367Result);
    }
}
