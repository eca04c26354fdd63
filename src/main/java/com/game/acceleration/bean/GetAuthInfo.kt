package com.game.acceleration.bean

/**
 * realName/getAuthInfo body: authStatus 0 not verified, 1 verified, 2 refused.
 */
class GetAuthInfo constructor(var authStatus: Int = 0)
