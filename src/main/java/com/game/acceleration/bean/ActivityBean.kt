/*
 * Holds activity data as an optional list of columns; every class here is Serializable.
 */
package com.game.acceleration.bean

import java.io.Serializable

//活动实体
class ActivityBean constructor(var list: List<ActivityListBean>? = null) : Serializable {

    /**
     * One column: its id, name and nullable list of activity items.
     */
    class ActivityListBean constructor(
        var columnId: String? = null,
        var columnName: String? = null,
        var activityList: List<ActivityItemBean>? = null
    ) : Serializable

}
