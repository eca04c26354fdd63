/*
 * Lazily created singleton that reports an error by broadcasting an Intent with the lqStart
 * action.
 */
package com.elnenix.accelerator;

import android.content.Context;
import android.content.Intent;

public class SigPushErrorMsg {

    private static SigPushErrorMsg instance;

    private SigPushErrorMsg() {
    }

    public static SigPushErrorMsg getInstance() {
        if (instance == null) {
            instance = new SigPushErrorMsg();
        }
        return instance;
    }


    public void pushCoreError(Context context, String msg) {
        Intent intent = new Intent(LqAcceleratorAction.lqStart);
        // The extra key is the literal "MSG_Exception", not the value of
        // LqAcceleratorAction.MSG_Exception, so receivers must read this key.
        intent.putExtra("MSG_Exception", msg);
        context.sendBroadcast(intent);
    }
}
