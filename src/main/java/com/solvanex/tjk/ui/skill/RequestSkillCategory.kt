/*
 * Sends a blocking GET to url and turns the response into a list of CategoryModel through the
 * request's converter. The caller's builder runs before the global interceptor, so the interceptor
 * sees, and may change, what the caller set.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.CategoryModel

import java.util.concurrent.CancellationException

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.requestSkillCategory(
    url: String,
    tag: Any? = null,
    builder: (UrlRequest.() -> Unit)? = null
): MutableList<CategoryModel> {
    // Stops before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        group = this@requestSkillCategory.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        builder?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Records the target type on the OkHttp request for the converter.
        okHttpRequest.setKType(typeOf<MutableList<CategoryModel>>())
    }
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<MutableList<CategoryModel>>().javaType, response) as MutableList<CategoryModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
