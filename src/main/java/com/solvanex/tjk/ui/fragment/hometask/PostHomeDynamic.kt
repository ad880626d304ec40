/*
 * Builds a POST BodyRequest for the path, lets the block (where loadDynamicPage sets the JSON
 * body) and then the global interceptor adjust it, executes it synchronously on the calling thread
 * and converts the response to ApiModel<List<HomeDynamicModel>>. CancellationException and
 * NetException pass through as they are, and other failures are wrapped in ConvertException with
 * the response.
 */
package com.solvanex.tjk.ui.fragment.hometask

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.dynamic.HomeDynamicModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Executes a POST request and converts the response into an [ApiModel<List<HomeDynamicModel>>].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postHomeDynamic(
    path: String, tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ApiModel<List<HomeDynamicModel>> {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this@apply)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The generic target type is recorded before buildRequest, so the converter can read it from
    // response.request.
    request.okHttpRequest.setKType(typeOf<ApiModel<List<HomeDynamicModel>>>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        // The cast makes the result non-null. If the converter returns null, the cast throws, and
        // the last catch wraps that error in ConvertException.
        response.request.converter().onConvert<ApiModel<List<HomeDynamicModel>>>(
            typeOf<ApiModel<List<HomeDynamicModel>>>().javaType, response
        ) as ApiModel<List<HomeDynamicModel>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
