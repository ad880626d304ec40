/*
 * Follows the same pipeline as getBoolean, but sends a POST with a BodyRequest, so block can set a
 * body, and decodes the reply into a UserInfoModel.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.user.UserInfoModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

suspend inline fun CoroutineScope.postUserInfo(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): UserInfoModel {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler.Key])
    request.tag(tag)
    // Applied before the global interceptor, so the interceptor sees whatever block configured.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This KType and the javaType passed to onConvert both name UserInfoModel, so changing the
    // return type means changing both.
    request.okHttpRequest.setKType(typeOf<UserInfoModel>())
    // execute() is a synchronous OkHttp call that blocks the current thread until the response
    // arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<UserInfoModel>(typeOf<UserInfoModel>().javaType, response) as UserInfoModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
