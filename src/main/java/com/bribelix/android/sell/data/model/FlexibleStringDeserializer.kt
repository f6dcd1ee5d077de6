/*
 * Lets Gson read a field that may arrive as either a JSON string or a JSON number into a String.
 * Strings pass through unchanged, booleans become "true" or "false", and numbers are rounded to
 * two decimals, so 5 gives "5.00" and 3.14159 gives "3.14". Arrays and objects give null.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * 灵活的 String 反序列化器
 * 处理后端可能返回的 Number 或 String 类型
 */
class FlexibleStringDeserializer : JsonDeserializer<String?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): String? {
        // An absent value or JSON null yields null.
        if (json == null || json.isJsonNull) return null

        return when {
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive
                when {
                    primitive.isString -> primitive.asString
                    primitive.isNumber -> {
                        // 数字转换为保留两位小数的字符串
                        val num = primitive.asNumber
                        String.format("%.2f", num.toDouble())
                    }
                    else -> primitive.asString
                }
            }
            else -> null
        }
    }
}
