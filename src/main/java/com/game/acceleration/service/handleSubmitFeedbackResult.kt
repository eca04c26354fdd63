/*
 * Accepts the entity holding a server list returned for a feedback submission.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBody

suspend fun handleSubmitFeedbackResult(entity: HttpResultEntity<ServerListBody>) {

}
