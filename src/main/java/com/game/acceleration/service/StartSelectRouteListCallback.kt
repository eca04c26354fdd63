/*
 * Handles the route-list response for starting a game: it copies the chosen line ids from the
 * response into the start parameters, adds the package signature and then starts the speed-up,
 * while an error only shows a toast for one code.
 */
package com.game.acceleration.service

import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBodyV1
import com.game.acceleration.bean.StartgameParams
import com.game.baseutilslib.app.AppInfoUtil

class StartSelectRouteListCallback(var body: StartgameParams,var eventBusGameBean: EventBusGameBean):GameListCallBackV1{

    override fun onListSucc(info: HttpResultEntity<ServerListBodyV1>) {

        body.leasedLineId = info?.body?.mobileLineServiceIpList?.leasedLineId
        // The !! calls throw if the body, the line list or any of these ids is missing, so a
        // partial response stops before startSpeedGame2 runs.
        body.logicServerId = info?.body?.mobileLineServiceIpList?.lineLogicRegionId!!
        // 选择线路
        body.topIpId = info?.body?.mobileLineServiceIpList?.topIpId!!
        body.downIpId = info?.body?.mobileLineServiceIpList?.downIpId!!

        body.packageSign = AppInfoUtil.getAppSignature(
            BaseApplication.instance,
            eventBusGameBean.gameListitemBean.packageName
        )
        GameHelper.startSpeedGame2(body,eventBusGameBean);

    }
    override fun onListError(code: String, msg: String) {
        // Only -3367 shows the maintenance toast; any other error code returns with no action.
        if (code == "-3367") {
            GameHelper.showToast("线路维护中")
            return
        }
    }

}
