/*
 * Sends a POST request whose JSON body the caller's block sets, executes it synchronously and
 * converts the reply to a Boolean. Converter failures are rethrown as they are or wrapped with the
 * response.
 */
package com.solvanex.tjk.ui.widget

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postDelTalkRequest(
  path: String,
  tag: Any? = null,
  block: (BodyRequest.() -> Unit)? = null
): Boolean {
  // Cancellation is checked only here. Once execute() starts, the blocking call runs to
  // completion.
  ensureActive()
  val request = BodyRequest().apply {
    setPath(path)
    this@apply.method = Method.POST
    setGroup(coroutineContext[CoroutineExceptionHandler])
    this.tag(tag)
    block?.invoke(this)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<Boolean>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    // A null or non-Boolean converter result fails the cast and ends up as a ConvertException.
    return response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
