package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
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
 * Posts to path and decodes the body as SkillPoolModel. The fresh SupervisorJob parent means a
 * failure only surfaces through await and does not cancel the calling scope.
 */
@OptIn(ExperimentalStdlibApi::class)
public inline fun CoroutineScope.postSkillPoolModel(
  path: String? = null,
  tag: Any? = null,
  noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<SkillPoolModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
  // Stop before building anything if the coroutine is already cancelled.
  coroutineContext.ensureActive()
  BodyRequest().let { request ->
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    val interceptor = NetConfig.requestInterceptor
    block?.invoke(request)
    // This runs after block, so the global interceptor's changes win over the caller's.
    interceptor?.interceptor(request)
    // This must precede buildRequest so the converter can read the target type.
    request.okHttpRequest.setKType(typeOf<SkillPoolModel>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    // Cancellation and NetException pass through unchanged. Any other converter error is wrapped
    // with the response.
    try {
      response.request.converter().onConvert<SkillPoolModel>(typeOf<SkillPoolModel>().javaType, response) as SkillPoolModel
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
  }
})
