package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * POSTs to path and decodes the body as Boolean. Its own SupervisorJob keeps a failed request from
 * cancelling sibling coroutines.
 */
@OptIn(ExperimentalStdlibApi::class)
public inline fun CoroutineScope.postBoolean(
  path: String? = null,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
  coroutineContext.ensureActive()
  BodyRequest().let { request ->
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The interceptor is read before block but invoked after it, so its edits override block's.
    val interceptor = NetConfig.requestInterceptor
    block?.invoke(request)
    interceptor?.interceptor(request)
    // This must be set before buildRequest for the converter to see it.
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
      // A non-Boolean result fails the cast and is rethrown as ConvertException.
      response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
})
