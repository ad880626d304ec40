/*
 * Posts a body request via Drake Net and converts the response into one UserInfoModel, following
 * the same build, execute and convert order as the other request helpers here.
 */
package com.solvanex.tjk.ui.fragment.me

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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postUserInfoRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
) : UserInfoModel
= BodyRequest().let {
    ensureActive()
    it.setPath(path)
    it.method = Method.POST
    it.group = coroutineContext[CoroutineExceptionHandler]
    it.tag(tag)
    block?.invoke(it)
    // The interceptor is optional; when NetConfig has none, the request goes out exactly as the
    // block left it.
    NetConfig.requestInterceptor?.interceptor(it)
    it.okHttpRequest.setKType(typeOf<UserInfoModel>())
    val request = it.buildRequest()
    // execute() blocks the thread running this coroutine until OkHttp returns a response or
    // throws.
    val response = it.okHttpClient.newCall(request).execute()
    try {
        // A null or mistyped converter result fails this cast inside the try, so it surfaces as a
        // ConvertException.
        response.request.converter()
            .onConvert<UserInfoModel>(typeOf<UserInfoModel>().javaType, response) as UserInfoModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
