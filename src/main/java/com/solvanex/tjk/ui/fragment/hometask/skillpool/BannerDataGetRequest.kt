/*
 * Configures a UrlRequest in a fixed order (path, GET, exception-handler group, tag, caller
 * config, then the global interceptor), so the interceptor sees the caller's changes. The call
 * then runs on the current thread through execute(). Converter failures other than cancellation
 * and NetException are rethrown as ConvertException carrying the response.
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

// Runs a blocking GET request for the banner list and converts the response body.
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.getBannerDataRequest(url: String, tag: Any? = null, config: (UrlRequest.() -> Unit)? = null): List<BannerModel> {
    // Throws CancellationException before any network work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    config?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the target List<BannerModel> type on the OkHttp request before the call is built from
    // it.
    request.okHttpRequest.setKType(typeOf<List<BannerModel>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<List<BannerModel>>(typeOf<List<BannerModel>>().javaType, response) as List<BannerModel>
    } catch (e: CancellationException) {
        // Cancellation and NetException propagate unchanged; only other converter failures get
        // wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
