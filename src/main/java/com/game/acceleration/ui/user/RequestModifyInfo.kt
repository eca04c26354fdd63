/*
 * Collects the optional profile fields into an insertion-ordered map and passes it to
 * userService.modifyInfo, suspending until that call returns its result.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

// Only the non-null fields are sent
internal suspend fun requestModifyInfo(
        avatar: String? = null,
        nickName: String? = null,
        sex: Int? = null,
        birthday: String? = null,
        provinceId: String? = null,
        province: String? = null,
        cityId: String? = null,
        city: String? = null
) = LinkedHashMap<String, Any>().apply {
        // Keys follow parameter order, e.g. only nickName and city give {nickName, city}; with no
        // arguments an empty map is still sent.
        avatar?.let { put("avatar", it) }
        nickName?.let { put("nickName", it) }
        sex?.let { put("sex", it) }
        birthday?.let { put("birthday", it) }
        provinceId?.let { put("provinceId", it) }
        province?.let { put("province", it) }
        cityId?.let { put("cityId", it) }
        city?.let { put("city", it) }
}.let { RetrofitApi.getInstance().userService.modifyInfo(it) }
