/*
 * Non-generic POST helper fixed to a Boolean result. It follows the same build, intercept,
 * synchronous execute and convert steps as the reified helpers, with typeOf resolved at compile
 * time for Boolean.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Not inline, so block is an ordinary lambda and no reified parameter is needed.
 */
internal suspend fun CoroutineScope.setDataViewPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Boolean {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
	// Records Boolean on the request so the converter knows the target type.
	request.okHttpRequest.setKType(typeOf<Boolean>())
    val realRequest = request.buildRequest()
	val okHttpClient = request.okHttpClient
    val okHttpCall = okHttpClient.newCall(realRequest)
    val response = okHttpCall.execute()
    try {
        val converter = response.request.converter()
        // The as Boolean cast throws if the converter returns null, and the catch below turns that
        // into a ConvertException.
        return converter.onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
