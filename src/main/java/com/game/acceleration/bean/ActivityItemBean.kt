/*
 * Describes one activity entry; every field is nullable and defaults to null, except the two
 * position flags, which default to false.
 */
package com.game.acceleration.bean

import java.io.Serializable

/**
 * Implements Serializable, so a whole entry can be passed where Java serialization is used.
 */
class ActivityItemBean constructor(
    var coverImg: String? = null,
    var remark: String? = null,
    var title: String? = null,
    var jumpUrl: String? = null,
    var endStatus: Boolean? = null,
    var subTitle: String? = null,
    var createTime: String? = null,
    var name: String? = null,
    var id: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var activityStatus: Int? = null,
    var isLast: Boolean? = false,//是否是最后一条
    var isFirst: Boolean? = false//是否是第一条
) :
    Serializable
