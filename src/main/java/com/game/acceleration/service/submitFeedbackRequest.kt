/*
 * Posts the feedback fields in map through the shared Retrofit home game service.
 */
package com.game.acceleration.service

import com.game.acceleration.app.RetrofitApi

suspend fun submitFeedbackRequest(map: Map<String, Any>) = RetrofitApi.instance.homeGameService.submitFeedback(map)
