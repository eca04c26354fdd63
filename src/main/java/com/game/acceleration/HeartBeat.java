/*
 * Turns IHeartBeat lifecycle calls into intents for HeartBeatService, sent through the stored
 * Application; every method does nothing when that Application is null. A plain start carries no
 * "type" extra, so the service runs but schedules nothing until onRestart sends the restart code.
 * onPause only sets the service's skip flag, and onStop stops the service, whose onDestroy cancels
 * the timer.
 */
package com.game.acceleration;

import android.app.Application;
import android.content.Intent;

import com.game.acceleration.impl.IHeartBeat;

public class HeartBeat implements IHeartBeat {

    Application application;

    public HeartBeat(Application application) {
        this.application = application;
    }

    @Override
    public void onStart() {
        if (application != null) {
            Intent intent = new Intent(application, HeartBeatService.class);
            application.startService(intent);
        }
    }

    @Override
    public void onRestart() {
        if (application != null) {
            Intent intent = new Intent(application, HeartBeatService.class);
            // The restart code makes the service replace its timer task and begin the 1 s / 2 s
            // heartbeat schedule.
            intent.putExtra("type", HeartBeatService.restart);
            application.startService(intent);
        }
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onPause() {
        if (application != null) {
            Intent intent = new Intent(application, HeartBeatService.class);
            intent.putExtra("type",HeartBeatService.pause);
            application.startService(intent);
        }
    }

    @Override
    public void onStop() {
        if (application != null) {
            Intent intent = new Intent(application, HeartBeatService.class);
            // Stopping the service runs its onDestroy, which cancels the timer and resets the tick
            // count and pause flag.
            application.stopService(intent);
        }
    }
}
