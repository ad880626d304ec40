/*
 * Fetches an AddEntrepModel with a GET on the given path, running inside the caller's coroutine
 * scope. invoke builds a UrlRequest, applies the caller's optional block and then the global
 * request interceptor, records the expected type, and executes the call synchronously with OkHttp
 * before the converter decodes the body.
 */
package com.solvanex.entrep.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.entrep.model.AddEntrepModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// region get

internal class GetAddEntrepModelRequest(private val path: String, private val tag: Any?, private val block: (UrlRequest.() -> Unit)?) {
  @OptIn(ExperimentalStdlibApi::class)
  suspend operator fun CoroutineScope.invoke(): AddEntrepModel {
    ensureActive()
    val urlRequest = UrlRequest()
    urlRequest.setPath(path)
    urlRequest.method = Method.GET
    urlRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    urlRequest.tag(tag)
    block?.invoke(urlRequest)
    val request = urlRequest.also { NetConfig.requestInterceptor?.interceptor(it) }
    // Records the expected result type on the OkHttp request before that request is built.
    request.okHttpRequest.setKType(typeOf<AddEntrepModel>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    try {
      return response.request.converter().onConvert<AddEntrepModel>(typeOf<AddEntrepModel>().javaType, response) as AddEntrepModel
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      // Cancellation and the library's own errors pass through unchanged, while anything else from
      // conversion or the cast becomes a ConvertException carrying the response.
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
}
