/*
 * Extends JSONObject so that typed reads fall back to a default instead of throwing when a key is
 * missing or null. A blank input becomes an empty object, but other malformed text still throws
 * from the constructor.
 */
package com.solvanex.model.enhance

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSONObject 增强：按键取值，键缺失或为 null 时返回默认值，不抛异常。
 * 空字符串按空对象处理；数字与布尔也可以写成字符串（如 uint64 的 "123"）。
 */
class Json(json: String = "{}") : JSONObject(json.ifBlank { "{}" }) {

    companion object {
        //新建空对象
        fun encode() = Json()
    }

    // isNull is true both for a missing key and for a JSON null, so either case returns def.
    fun str(key: String, def: String = ""): String = if (isNull(key)) def else optString(key, def)

    // optInt converts numeric strings and truncates doubles: "123" gives 123 and 3.9 gives 3,
    // while a non-numeric value gives def.
    fun num(key: String, def: Int = 0): Int = if (isNull(key)) def else optInt(key, def)

    fun num_l(key: String, def: Long = 0L): Long = if (isNull(key)) def else optLong(key, def)

    fun num_d(key: String, def: Double = 0.0): Double = if (isNull(key)) def else optDouble(key, def)

    fun boo(key: String, def: Boolean = false): Boolean = if (isNull(key)) def else optBoolean(key, def)

    //子对象，值也可以是json字符串
    fun json(key: String): Json = when (val v = opt(key)) {
        is JSONObject -> Json(v.toString())
        is String -> runCatching { Json(v) }.getOrDefault(Json())
        else -> Json()
    }

    //数组元素，值也可以是json字符串
    fun arr(key: String): List<Any> {
        val array = when (val v = opt(key)) {
            is JSONArray -> v
            is String -> runCatching { JSONArray(v) }.getOrNull()
            else -> null
        } ?: return emptyList()
        return (0 until array.length()).map { array.get(it) }
    }

    //数组元素的字符串形式，对象元素为json字符串
    fun sList(key: String): List<String> = arr(key).map { it.toString() }

    //按键写值：json["key"] = value
    operator fun set(key: String, value: Any?) {
        put(key, value)
    }

    //合并：other 的键覆盖当前的键
    fun merge(other: JSONObject): Json {
        // Values are put as the same instances, so nested objects end up shared between both
        // objects.
        other.keys().forEach { put(it, other.get(it)) }
        return this
    }
}
