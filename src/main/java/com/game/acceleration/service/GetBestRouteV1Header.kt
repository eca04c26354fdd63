/*
 * Takes a possibly null response header from a V1 route request and ignores it.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultHeader

internal suspend fun ignoreBestRouteV1Header(header: HttpResultHeader?) {}
