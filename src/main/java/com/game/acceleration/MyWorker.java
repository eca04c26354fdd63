/*
 * Background WorkManager task that uploads the app's log data once per run, using the context
 * captured when WorkManager builds the worker.
 */
package com.game.acceleration;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.game.acceleration.log.G3367Log;
import com.game.baseutilslib.GLog;

/**
 * Each run calls G3367Log.upload and always returns success, so WorkManager never retries it.
 */
public class MyWorker extends Worker{

    Context context;
    boolean isup = true;
    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Kept for the upload call in doWork.
        this.context = context;
    }


    @Override
    public Result doWork() {
        // The output Data carries a single marker string and is returned with the success result.
        Data data = new Data.Builder().putString("", "MyWork").build();
        GLog.w("Worker,上报",  3);
        G3367Log.upload(context);
        return Result.success(data);
    }

}
