/*
 * Receives the server-list result for a speed change, copies the chosen line's ids into the shared
 * start parameters, and then starts the speed game through GameHelper with the caller's callbacks
 * and confirm flag. Both outcomes reset the current game time and dismiss loading. On failure
 * nothing is started, and one error code also shows a toast.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBodyV1
import com.game.acceleration.bean.StartgameParams
import com.game.acceleration.moudle.NowGamingUtil

/**
 * 加速请求回调类
 * - 继承 [GameListCallBackV1]
 */
class ChangeGameSpeedListCallback(
    private val body: StartgameParams,
    private val other: () -> Unit,
    private val eventBusGameBean: EventBusGameBean,
    private val succ: () -> Unit,
    private val fail: () -> Unit,
    private val isConfirm: Boolean
) : GameListCallBackV1 {

    /**
     * 服务器列表请求成功回调
     * - 实现了 [GameListCallBackV1.onListSucc]
     */
    override fun onListSucc(info: HttpResultEntity<ServerListBodyV1>) {
        // leasedLineId may be stored as null. The next three ids are forced non-null, so a missing
        // list entry or field throws here, before loading is dismissed or the game starts.
        body.leasedLineId = info.body?.mobileLineServiceIpList?.leasedLineId
        body.logicServerId = info.body?.mobileLineServiceIpList?.lineLogicRegionId!!
        body.topIpId = info.body?.mobileLineServiceIpList?.topIpId!!
        body.downIpId = info.body?.mobileLineServiceIpList?.downIpId!!
        NowGamingUtil.instance.nowGameTime = 0
        GameHelper.dismissLoading()
        GameHelper.startSpeedGame(
            body, isConfirm, eventBusGameBean, succ, fail, other
        )
    }

    /**
     * 服务器列表请求失败回调
     * - 实现了 [GameListCallBackV1.onListError]
     */
    override fun onListError(code: String, msg: String) {
        NowGamingUtil.instance.nowGameTime = 0
        // Code -3367 also shows a "line under maintenance" toast. Every other code only dismisses
        // loading.
        if (code == "-3367") {
            GameHelper.dismissLoading()
            GameHelper.showToast("线路维护中")
        } else {
            GameHelper.dismissLoading()
        }
    }
}
