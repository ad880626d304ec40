/*
 * Converts an OkHttp response into the type the Net library asks for. Non-2xx status codes become
 * typed exceptions. A 2xx body is read as a JSON envelope whose code field must equal success
 * before its data field is decoded through parseBody. The target KType comes from the request.
 */
package com.solvanex.common.converter

import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.getKType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * success is the value the field named by code must hold; message names the field holding the
 * error text.
 */
@Suppress("unused", "UNCHECKED_CAST")
class SerializationConverter(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg",
) : NetConverter {


    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // Codes 300..399 and negative codes fall to the else branch.
        when (response.code) {
            in 0..299 -> {
                // An absent body yields null rather than an exception; the body is read once and
                // kept so that both parse paths can use it.
                val body = response.body?.string() ?: return null
                val type = response.request.getKType()
                    ?: throw ConvertException(response, "Request does not contain KType")
                try {
                    // A body that isn't JSON, or one without the code field, makes getString throw
                    // JSONException, and the catch below then decodes the whole body;
                    // ResponseException is not caught there and reaches the caller with the server
                    // code as tag.
                    JSONObject(body).run {
                        val code = getString(this@SerializationConverter.code)
                        if (code != success) {
                            val message = optString(
                                this@SerializationConverter.message,
                                NetConfig.app.getString(R.string.no_error_message)
                            )
                            throw ResponseException(response, message, tag = code)
                        }
                        // A missing data field also throws and falls back to whole-body parsing;
                        // for String targets the data text is returned without decoding.
                        return if (succeed == String::class.java) getString("data") as R //类型和body一样,类型忽略
                        else getString("data").parseBody(type)
                    }
                } catch (e: JSONException) { //body !isJson
                    return body.parseBody(type)
                }
            }

            in 400..499 -> throw RequestParamsException(response, response.code.toString())
            in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
            else -> throw ConvertException(response, "Http status code not within range")
        }
    }

    /**
     * KotlinSerialization
     * 支持解析 Map List data class
     */
    fun <R> String.parseBody(succeed: KType): R = try {
        jsonDecoder.decodeFromString(
            Json.serializersModule.serializer(succeed),
            this
        ) as R
    } catch (e: Exception) {
        LogCat.e("数据解析异常: $e")
        // On a decode failure the raw string itself is returned, whatever R is.
        this as R
    }

    companion object {
        /**
         * Unknown keys are skipped, coerceInputValues turns nulls for non-null properties and
         * unknown enum values into property defaults, and lenient mode accepts unquoted strings.
         */
        val jsonDecoder = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
        }
    }
}
