/*
 * A suspending call that fetches member info through the user service of the shared Retrofit
 * instance.
 */
package com.game.acceleration.service

import com.game.acceleration.app.RetrofitApi

internal suspend fun requestMemberInfo() = RetrofitApi.getInstance().userService.getMemberInfo()
