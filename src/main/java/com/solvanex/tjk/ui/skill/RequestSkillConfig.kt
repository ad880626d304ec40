/*
 * Sends a blocking POST built on BodyRequest and converts the reply into one TaskSkillConfigModel.
 * It follows the same order of steps as the category request: cancellation check, the caller's
 * builder, the global interceptor, then the synchronous call and conversion.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.requestSkillConfig(
    url: String,
    tag: Any? = null,
    builder: (BodyRequest.() -> Unit)? = null
): TaskSkillConfigModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // The scope's CoroutineExceptionHandler, if any, becomes the request group; without one,
        // the group is null.
        group = this@requestSkillConfig.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        builder?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<TaskSkillConfigModel>())
    }
    // Runs on the calling thread, and the response goes to the converter with no status check
    // here.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<TaskSkillConfigModel>().javaType, response) as TaskSkillConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
