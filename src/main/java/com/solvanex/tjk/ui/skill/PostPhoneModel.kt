/*
 * Builds a POST request, runs it on the IO dispatcher and returns the result, converted to
 * PhoneModel, as a deferred. The caller's block configures the request first, then the global
 * request interceptor runs. Next the expected type is recorded, and the call executes
 * synchronously inside the async coroutine.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.open.PhoneModel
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

@OptIn(ExperimentalStdlibApi::class)
public inline fun CoroutineScope.postPhoneModel(
  path: String? = null,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<PhoneModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
  coroutineContext.ensureActive()
  BodyRequest().let { request ->
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    val interceptor = NetConfig.requestInterceptor
    block?.invoke(request)
    // This runs after block, so the interceptor sees the caller's path and body settings.
    interceptor?.interceptor(request)
    // This must come before buildRequest so that the converter can read the target type from the
    // built request.
    request.okHttpRequest.setKType(typeOf<PhoneModel>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
      response.request.converter().onConvert<PhoneModel>(typeOf<PhoneModel>().javaType, response) as PhoneModel
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
})
