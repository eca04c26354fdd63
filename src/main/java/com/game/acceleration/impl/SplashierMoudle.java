package com.game.acceleration.impl;

/**
 * Splash flow steps; this interface does not fix the order they run in.
 */
public interface SplashierMoudle {
     void applyForPermission();//动态获取权限
      void onWelcome();//欢迎页面跳转
      void onPrvacyTip();//隐私协议弹窗
       void autoLogin();// 自动登录
       void onCountdown();//倒计时
       void appUpdate();//app更新
}
