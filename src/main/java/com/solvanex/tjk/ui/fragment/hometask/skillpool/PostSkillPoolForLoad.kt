/*
 * Posts to the given path and converts the reply into an ApiModel with a list of SkillPoolModel.
 * The cancellation check runs first, then the request is configured, passed to the caller's block
 * and the global interceptor, and executed. Conversion errors are rethrown as they are when they
 * are cancellation or network exceptions. All other errors are wrapped in a ConvertException
 * carrying the response.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.ApiModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postSkillPoolForLoad(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): ApiModel<List<SkillPoolModel>> {
    // Throws at once if the coroutine is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiModel<List<SkillPoolModel>>>())
    // The call is synchronous and holds the calling thread until the server answers.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<ApiModel<List<SkillPoolModel>>>(typeOf<ApiModel<List<SkillPoolModel>>>().javaType, response)
            as ApiModel<List<SkillPoolModel>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
