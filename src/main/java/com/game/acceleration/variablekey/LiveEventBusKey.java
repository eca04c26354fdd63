/*
 * Collects shared String keys, one per kind of app event, each described by the comment above it.
 */
package com.game.acceleration.variablekey;

/**
 * Each key is a plain static String, and the key text is the value, not the field name; addimg,
 * for one, holds "addmin".
 */
public  class LiveEventBusKey {
    /**修改游戏时间*/
    public static  String upgametime="upgametime";
    /**修改用户时间*/
    public static  String upusertime="upusertime";
    /**用户状态改变*/
    public static  String userchange="userchange";
    /**游戏列表改变*/
    public static  String gamelistchange="gamelistchange";
    /**游戏状态改变*/
    public static  String gameping="gameping";
    /**游戏加速状态改变*/
    public static  String addgamespeed="addgamespeed";

    /**浮窗隐藏显示*/
    public static  String lqgamehid="lqgamehid";
    /**浮窗拖动*/
    public static  String lqgamejump="lqgamejump";
    /**浮窗数据改变*/
    public static  String lqgameping="lqgameping";
    /**加入我的游戏*/
    public static  String addimg="addmin";

    /*广告跳转*/
    public static  String atyjump = "atyjump";
    /* 商城*/
    public static  String atyjump_shop = "atyjump_shop";
    /* 我的*/
    public static  String atyjump_mytale = "atyjump_mytale";

}
