/*
 * Accepts a response header, possibly null, and does nothing with it.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultHeader

internal suspend fun ignoreBestRouteHeader(header: HttpResultHeader?) {}
