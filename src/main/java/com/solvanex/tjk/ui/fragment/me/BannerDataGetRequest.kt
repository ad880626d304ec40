/*
 * Builds a GET with Drake Net, runs it synchronously and converts the body into a list of
 * BannerModel, wrapping unexpected converter errors in ConvertException.
 */
package com.solvanex.tjk.ui.fragment.me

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
suspend inline fun CoroutineScope.getBannerDataRequest(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
) : List<BannerModel>
= UrlRequest().let {
    ensureActive()
    it.setPath(path)
    it.method = Method.GET
    it.group = coroutineContext[CoroutineExceptionHandler]
    it.tag(tag)
    // The caller's block runs after the defaults, so it can override path, method, group or tag;
    // the global interceptor runs next and sees those changes.
    block?.invoke(it)
    NetConfig.requestInterceptor?.interceptor(it)
    // Records the target type on the request before it is built, so the converter can read it back
    // through response.request.
    it.okHttpRequest.setKType(typeOf<List<BannerModel>>())
    val request = it.buildRequest()
    val response = it.okHttpClient.newCall(request).execute()
    try {
        response.request.converter()
            .onConvert<List<BannerModel>>(typeOf<List<BannerModel>>().javaType, response) as List<BannerModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
