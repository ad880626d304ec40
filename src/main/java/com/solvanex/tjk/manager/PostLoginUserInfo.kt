/*
 * Posts to the given path and decodes the reply into UserInfoModel. Request setup runs in a fixed
 * order: path, POST method, the scope's exception handler as group, tag, the caller's block, then
 * the global interceptor. That order lets the interceptor see the caller's changes.
 */
package com.solvanex.tjk.manager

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
suspend fun CoroutineScope.postLoginUserInfo(path:String, tag:Any ?, block: (BodyRequest.() -> Unit)?) : UserInfoModel{
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before the request is built.
    request.okHttpRequest.setKType(typeOf<UserInfoModel>())
    // execute() blocks the current thread until OkHttp returns a response.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<UserInfoModel>(typeOf<UserInfoModel>().javaType, response) as UserInfoModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
