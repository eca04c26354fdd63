/*
 * Declares login-screen actions; onCheckEdlogin is the only one returning a result.
 */
package com.game.acceleration.impl;

public interface IUserLogin {

     void onLogin();
     boolean onCheckEdlogin();
     void onFrogetpw();
     void clearView();
}
