/*
 * Posts to path and returns the SkillOrderDetailsModel that the configured converter decodes from
 * the response. The request is built, adjusted by the caller's block and then the global
 * interceptor, and marked with the model type. It is then executed with OkHttp's blocking execute
 * on the calling thread.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 获取技能订单详情
 * @param path: String Url地址
 * @return SkillOrderDetailsModel
 */
suspend fun CoroutineScope.getSkillDetailsPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): SkillOrderDetailsModel {
    val scope = this
    scope.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The model type is attached before buildRequest, and the same type, as a Java type, is passed
    // to onConvert below.
    request.okHttpRequest.setKType(typeOf<SkillOrderDetailsModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // A null or differently typed converter result fails the cast and is wrapped as
        // ConvertException by the last catch.
        return response.request.converter()
            .onConvert<SkillOrderDetailsModel>(typeOf<SkillOrderDetailsModel>().javaType, response) as SkillOrderDetailsModel
    } catch (e: CancellationException) {
        // Rethrown as is, so cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
