/*
 * Sends a blocking POST and turns the response body into an EnterprisePublishModel. The request is
 * built from the path, tag and caller block, then handed to the global request interceptor if one
 * is set. Only after that is the expected type recorded and the call executed on the current
 * thread. Anything the converter throws other than cancellation or network errors is wrapped in
 * ConvertException.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 刷新顶部--发布
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.refreshTopRemainTimePost(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): EnterprisePublishModel {
    // Stops with a CancellationException before any request work if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<EnterprisePublishModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<EnterprisePublishModel>(
            typeOf<EnterprisePublishModel>().javaType, response
        ) as EnterprisePublishModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
