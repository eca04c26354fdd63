/*
 * Declares eleven constants that tell event kinds apart; their order fixes each ordinal.
 */
package com.jalvirio.common.event

// 事件类型
enum class EventTypeEnum {
    APP_FOREGROUND,
    APP_BACKGROUND,
    VPN_ADD_FAIL,
    UPLOAD_EXCEPTION,
    UPDATE_MY_TIME,
    UPDATE_LOGIN_STATE,
    SWITCH_TAB_MINE,
    GAME_SPEED_CHANGED,
    GAME_LIST_CHANGED,
    GAME_PING,
    REALOGIN
}
