/*
 * Builds a POST body request, applies the caller's setup and then the global interceptor, executes
 * it synchronously and converts the body into a SkillPoolModel with the converter attached to the
 * request. Cancellation and network exceptions are rethrown as they are, and other failures are
 * wrapped with the response.
 */
package com.solvanex.tjk.ui.skill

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

/**
 * Sends a blocking POST request to [customUrl] and converts the response to a [SkillPoolModel].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getDetailsDataPost(
    customUrl: String,
    tag: Any? = null,
    setParameter: (BodyRequest.() -> Unit)?
): SkillPoolModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(customUrl)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setParameter?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type on the request builder before buildRequest, so the type travels with
    // the built request.
    request.okHttpRequest.setKType(typeOf<SkillPoolModel>())
    val newRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives, because nothing here moves
    // the call to another dispatcher.
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter()
            .onConvert<SkillPoolModel>(typeOf<SkillPoolModel>().javaType, response) as SkillPoolModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything else, including a failed cast of the converter result, is wrapped with the
        // response, so callers only need to handle NetException subtypes.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
