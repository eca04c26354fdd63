package com.game.acceleration.app

import com.jalvirio.common.http.HttpApi
import com.game.acceleration.http.HomeGameService
import com.game.acceleration.http.UserService
import kotlin.LazyThreadSafetyMode

class RetrofitApi private constructor(){

    var homeGameService:HomeGameService = HttpApi.retrofit.create(HomeGameService::class.java)
    var userService: UserService = HttpApi.retrofit.create(UserService::class.java)

    // Kotlin callers use both the property and the getter by name; the JVM name keeps the two apart.
    @JvmName("homeGameServiceOf") fun getHomeGameService() = homeGameService

    companion object{
        // NONE skips locking, so two threads making the first access at once can each build an
        // instance.
        val instance: RetrofitApi by lazy(mode = LazyThreadSafetyMode.NONE) {
            RetrofitApi()
        }

        @JvmName("instanceOf") fun getInstance() = instance
    }
}
