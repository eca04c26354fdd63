/*
 * Keeps the full type HttpResultEntity<LoginBody> available to Gson at runtime by subclassing
 * TypeToken.
 */
package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.LoginBody
import com.google.gson.reflect.TypeToken

class UserLogin2Bean: TypeToken<HttpResultEntity<LoginBody>>()
