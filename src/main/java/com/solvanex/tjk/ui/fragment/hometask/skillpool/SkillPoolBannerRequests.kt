/*
 * Builds a GET UrlRequest for the given path, lets the configured request interceptor adjust it,
 * executes it synchronously and turns the response into a List<BannerModel> through the request's
 * converter. Cancellation and Net exceptions reach the caller unchanged, and any other conversion
 * error becomes a ConvertException.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.fragment.hometask.taskpool.BannerModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.requestSkillPoolBanners(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): List<BannerModel> {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        // The coroutine's exception handler, or null if there is none, becomes the request group.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected result type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<List<BannerModel>>())
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<List<BannerModel>>(typeOf<List<BannerModel>>().javaType, response) as List<BannerModel>
    } catch (e: CancellationException) {
        // Rethrown as-is so cancellation is not wrapped in a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers see a network-layer exception
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
