/*
 * Keeps the full generic result type for Gson, which type erasure would otherwise hide.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.SearchGameBody
import com.google.gson.reflect.TypeToken

class UploadCheckGameBean : TypeToken<HttpResultEntity<SearchGameBody?>?>() {}
