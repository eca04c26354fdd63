package com.jalvirio.common.http.bean

//接口返回的数据: {header, body}
class HttpResultEntity<T> {
    var header: HttpResultHeader? = null
    var body: T? = null
}
