/*
 * Converts between objects and JSON with two libraries. Gson backs the generic and tree helpers
 * and lets exceptions propagate. Fastjson backs the entity helpers, which catch failures and
 * return null.
 */
package com.jalvirio.common.utils

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonArray

import org.json.JSONObject

object JsonUtils {
    /**
     * It is public because the inline parse function reads it at each call site.
     */
    val gson: Gson = Gson()

    fun <T> toJsonStr(t: T): String {
        return gson.toJson(t)
    }

    /**
     * Reified T supplies T::class.java, which carries no type arguments, so a generic target such
     * as List<Foo> loses its element type.
     */
    inline fun <reified T> parse(string: String): T {
        return gson.fromJson(string, T::class.java)
    }

    //将Map类型数据转换为JSONObject返回
    fun map2JSON(params:Map<String,Any>):JSONObject{

        return JSONObject(params)
    }

    //将List类型数据使用Gson转换为JsonArray返回
    fun list2JSON(list:List<Any>):JsonArray{
        val gson = Gson()
        val jsonTree = gson.toJsonTree(list)
        // A List serializes to a JSON array, so asJsonArray does not fail here.
        return jsonTree.asJsonArray;
    }

    //alibaba 库JSON转换工具
    //从entity 写到JSON
    fun writeEntity2Json(obj: Any?): String? {
        // Any serialization failure yields null; the failure is only printed.
        try {
            return JSON.toJSONString(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //从JSON 读到entity
    fun <T> readJson2Entity(json: String?, clazz: Class<T>?): T? {
        // Stays null when fastjson throws, so callers must handle null.
        var t: T? = null
        try {
            t = JSON.parseObject(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return t
    }

    //从JSON 读到 list
    fun <T> readJson2Array(json: String?, clazz: Class<T>?): List<T>? {
        var list: List<T>? = null
        try {
            // Parse failures return null; the failure is only printed.
            list = JSON.parseArray(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
