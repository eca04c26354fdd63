/*
 * Callbacks for init, results, logout, payment, game entry and ID verification.
 */
package com.game.analyticssdk.plg;

public interface IListener {
    /**
     * 登录成功
     */
    void onResult(int code, String result);
    void onInit();
    void onLogout();
    void onPayResult(String amount);
    void onEnterGameResult();
    void onIDVerification();
}
