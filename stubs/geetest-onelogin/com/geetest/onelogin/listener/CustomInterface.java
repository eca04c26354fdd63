package com.geetest.onelogin.listener;

import android.content.Context;

/**
 * Stand-in for com.geetest.onelogin.listener.CustomInterface (Geetest OneLogin, not served here):
 * a click on a view the app adds to the sign-in page.
 */
public interface CustomInterface {
    void onClick(Context context);
}
