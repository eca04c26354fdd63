package com.jalvirio.common.http.bean

//接口返回Header
data class HttpResultHeader(var resultCode: String? = null, var resultMsg: String? = null, var msgId: String? = null, var sendTime: String? = null)
