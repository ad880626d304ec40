/*
 * Sends a POST to a given path from the calling coroutine and turns the response into a Boolean
 * through the request's converter. invoke builds a BodyRequest, lets the caller's optional block
 * set params, runs the global request interceptor, then executes the call synchronously with
 * OkHttp.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// region post

internal class EntrepPostBooleanRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
  @OptIn(ExperimentalStdlibApi::class)
  suspend operator fun CoroutineScope.invoke(): Boolean {
    // Stops before any request is built if the scope is already cancelled.
    ensureActive()
    val urlRequest = BodyRequest()
    urlRequest.setPath(path)
    urlRequest.method = Method.POST
    // Uses the scope's exception handler, if one is installed, as the request group.
    urlRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    urlRequest.tag(tag)
    block?.invoke(urlRequest)
    // The interceptor runs after the caller's block, so it sees and can change whatever the block
    // set.
    val request = urlRequest.also { NetConfig.requestInterceptor?.interceptor(it) }
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    try {
      return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      // Any other converter failure, including a failed cast, is wrapped in a ConvertException
      // that keeps the response.
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
}
