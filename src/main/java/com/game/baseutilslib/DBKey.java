package com.game.baseutilslib;

//字符数据库key
public enum DBKey {

    //用户
    USER,

    //用户登录
    USER_LOGIN,


}
