package com.mob;

/**
 * Stand-in for com.mob.OperationCallback (MobSDK, not served here): the outcome of an SDK call.
 */
public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
