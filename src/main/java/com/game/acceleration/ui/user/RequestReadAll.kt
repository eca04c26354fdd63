/*
 * Calls userService.readAll with no arguments and returns its result after suspending.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

internal suspend fun requestReadAll() = RetrofitApi.getInstance().userService.readAll()
