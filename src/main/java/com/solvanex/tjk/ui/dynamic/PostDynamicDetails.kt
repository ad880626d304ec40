/*
 * Fetches dynamic details with a synchronous POST and converts the reply straight into a
 * DynamicDetailsModel, with no wrapper type. It uses the same build, intercept, execute and
 * convert sequence as the other request helpers.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postDynamicDetails(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): DynamicDetailsModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // The context's CoroutineExceptionHandler, which may be absent, becomes the request group.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DynamicDetailsModel>())
    // execute() blocks the current thread for the whole round trip, so the caller's dispatcher
    // thread is held until the server answers.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<DynamicDetailsModel>(typeOf<DynamicDetailsModel>().javaType, response) as DynamicDetailsModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other error is wrapped as a ConvertException carrying the response. This includes a
        // class cast failure when the converter returns some other type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
