/*
 * Payment outcome callbacks; cancel gets only a code, errors get two strings.
 */
package com.game.acceleration.impl;

public interface IPayListener {
     void onPaySuccess(int rescode,String msg);
     void onPayFailure(int rescode,String msg);
     void onPayCancel(int rescode);
     void onPayonError(String msg,String msg1);

}
