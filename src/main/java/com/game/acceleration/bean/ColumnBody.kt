package com.game.acceleration.bean

/**
 * advert/list body: the ads of one page slot. adList starts empty, so callers may read it before
 * any answer came.
 */
class ColumnBody constructor(var adList: MutableList<AdListBean> = ArrayList()) {

    /**
     * One ad: its image, the page a click opens (link may be empty) and what tracking reports
     * (title, pid, type).
     */
    class AdListBean constructor(
        var pid: String? = null,
        var title: String? = null,
        var img: String? = null,
        var link: String? = null,
        var type: Int = 0
    )
}
