/*
 * Sends one POST request on behalf of a coroutine scope and decodes the body as a UserInfoModel.
 * It builds a BodyRequest, applies the global interceptor, and executes the call synchronously on
 * the request's OkHttp client. The request's converter then decodes the body.
 */
package com.solvanex.tjk.ui.quicktask

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.user.UserInfoModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Posts to [path] and converts the response into a [UserInfoModel]. */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.refreshRealNamePost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): UserInfoModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // The group is whatever CoroutineExceptionHandler the context holds, which may be null.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        // The caller's block runs last, so it can override the path, method or tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UserInfoModel>())
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<UserInfoModel>(typeOf<UserInfoModel>().javaType, response) as UserInfoModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
