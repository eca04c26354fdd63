/*
 * Keeps one process-wide stack of tracked activities so screens can be finished by class, by
 * position or all at once. Activities register with attach and leave through detach, remove or
 * finish. removeAll finishes everything, and removeMainOtherAll finishes everything except
 * WYMainActivity instances, but both do so only while the lock flag is true. Each loop that
 * deletes walks from the top index down, so a removal never shifts the indices still to visit.
 */
package com.game.acceleration.WyUtil;

import android.app.Activity;

import com.game.acceleration.WYMainActivity;
import com.game.acceleration.base.BaseActivity;

import java.util.Stack;

/**
 * activity管理
 */
public class ActivityManager {

    /**
     * volatile so the double-checked getInstance never publishes a partly built instance to
     * another thread.
     */
    private static volatile ActivityManager mInstance = null;
    /**
     * Gate for the two bulk-removal methods; it starts true, so bulk removal works until
     * setLock(false) is called.
     */
    private boolean theLock = true;

    /**
     * The top of the stack is the last attached activity, which removeCurrent treats as the one
     * currently on screen.
     */
    public Stack<BaseActivity> mActivities = new Stack<BaseActivity>();


    private ActivityManager() {

    }

    /**
     * 单例
     */
    public static ActivityManager getInstance() {
        if (null == mInstance) {
            synchronized (ActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new ActivityManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * 附加activity
     */
    public void attach(BaseActivity baseActivity) {
        if (baseActivity != null) {
            mActivities.add(baseActivity);
        }
    }

    /**
     * 移除指定activity 但不关闭
     */
    public void detach(android.app.Activity activity) {
        // Matches by exact runtime class, not by instance, so every tracked activity of that class
        // is dropped while subclass instances are kept.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).getClass().equals(activity.getClass())) {
                mActivities.remove(i);
            }
        }
    }

    /**
     * 移除指定activity 并且关闭
     */
    public void remove(android.app.Activity activity) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity1 = mActivities.get(i);
            if (activity1.getClass().equals(activity.getClass())) {
                activity1.finish();
                mActivities.remove(i);
            }

        }

    }

    /**
     * 移除指定activity 并且关闭
     */
    public void finish(Class<? extends android.app.Activity> activity) {
        try {
            for (int i = mActivities.size() - 1; i >= 0; i--) {
                Activity activity1 = mActivities.get(i);
                // Compares canonical names instead of Class objects; an exception anywhere in the
                // loop is printed and ends the loop, leaving later matches in place.
                if (activity1.getClass().getCanonicalName().equals(activity.getCanonicalName())) {
                    activity1.finish();
                    mActivities.remove(i);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /***
     *  移除最后一个
     *  即当前进入界面的activity
     */
    public void removeCurrent() {
        // Requires a non-empty stack, since lastElement throws when no activity is tracked.
        Activity activity1 = mActivities.lastElement();//即当前进入界面的activity
        activity1.finish();
        mActivities.remove(activity1);
    }

    /**
     * 设置状态
     */
    public void setLock(boolean theLock) {
        this.theLock = theLock;
        getLock();
    }
    /**
     * 获取状态
     */
    public boolean getLock() {
        return theLock;
    }

    /**
     * 移除所有activity
     */
    public void removeAll() {
        if (theLock) {
            for(int i=mActivities.size()-1;i>=0;i--){
                Activity activity = mActivities.get(i);
                activity.finish();
                mActivities.remove(activity);
            }
        }
        // Garbage collection is requested even when the lock skipped the removal.
        Runtime.getRuntime().gc();
    }


    /**
     * 移除除主界面外的所有activity
     */
    public void removeMainOtherAll() {
        if (theLock) {
            for(int i=mActivities.size()-1;i>=0;i--){
                Activity activity = mActivities.get(i);
                if (!(activity instanceof WYMainActivity)) {
                    activity.finish();
                    mActivities.remove(activity);
                }
            }
        }
        Runtime.getRuntime().gc();
    }

    public int size() {
        return mActivities.size();
    }
}
