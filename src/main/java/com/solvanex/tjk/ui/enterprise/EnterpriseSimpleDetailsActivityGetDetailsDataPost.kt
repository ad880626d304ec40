/*
 * Posts to the given path and returns the response body converted into a SkillPoolModel.
 * Cancellation is checked before the request is built. The caller's block then configures the
 * request, the global interceptor sees it, and the OkHttp call runs synchronously before the
 * converter does.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getDetailsDataPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): SkillPoolModel {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(this@getDetailsDataPost.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The type recorded here is the same one handed to onConvert and used in the cast below.
    request.okHttpRequest.setKType(typeOf<SkillPoolModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // If the converter returns a value of another type, the cast throws ClassCastException,
        // and the last catch wraps that in a ConvertException.
        response.request.converter()
            .onConvert<SkillPoolModel>(typeOf<SkillPoolModel>().javaType, response) as SkillPoolModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
