/*
 * Top-level accessors read app-wide values through the BaseApplication singleton: the host URL
 * from SDKTools, the version code and name from the package manager, and manifest meta-data.
 * Nothing is cached, so every access queries again.
 */
package com.jalvirio.common.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

import com.jalvirio.common.base.app.BaseApplication
import com.game.baseutilslib.SDKTools

val application: BaseApplication
    get() = BaseApplication.instance

/**
 * JvmName gives Java callers baseUrl() instead of getBaseUrl(), which would clash with the
 * function below.
 */
@get:JvmName("baseUrl")
val baseUrl:String
    get() = SDKTools.getHostUrl()

fun getBaseUrl() = baseUrl

fun getVersionCode() = versionCode

//APP的VersionCode信息
@get:JvmName("versionCode")
val versionCode: Int
    get() {
        val packageManager = application.packageManager
        // Flags 0 asks only for basic package info, which already holds the version fields.
        val packageInfo = packageManager.getPackageInfo(application.packageName, 0)
        return packageInfo.versionCode
    }

fun getVersionName() = versionName

//APP的VersionName信息
@get:JvmName("versionName")
val versionName: String
    get() {
        val packageManager = application.packageManager
        val packageInfo = packageManager.getPackageInfo(application.packageName, 0)
        return packageInfo.versionName
    }

// 获取manifest中的元素数据NAME：VALUE
val metaData: Bundle?
    @Throws(PackageManager.NameNotFoundException::class)
    get() {
        val packageManager = BaseApplication.instance.packageManager
        val applicationInfo: ApplicationInfo? = packageManager?.getApplicationInfo(
            BaseApplication.instance.packageName!!,
            PackageManager.GET_META_DATA
        )

        // Null when the package manager or the application info is null, or when the manifest
        // declares no meta-data.
        return applicationInfo?.metaData
    }
