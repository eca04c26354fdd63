package com.mob;

/**
 * Stand-in for com.mob.MobSDK (MobSDK, not served here). There is no SDK server to tell of the
 * user's answer to the privacy policy, so the call completes at once.
 */
public final class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        callback.onComplete(null);
    }
}
