/*
 * Callback contract with start, success, error, cancel, finish and failure hooks; the field is an
 * implicit static constant.
 */
package com.game.baseutilslib;

public interface CallBack {

    long serialVersionUID = 2475374455806708599L;

    void onStart(int type);

    void onSuccess(int code, String data, String msg);

    void onError(String code, String message);

    void onCancel(int type);

    void onFinish();

    void onFailure(int type);


}
