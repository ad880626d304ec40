// Stand-in for com.drake.net (Net, not served): the request functions. Each one builds the request,
// lets NetConfig.requestInterceptor see it, sends it on the IO dispatcher and converts the answer to M.
@file:OptIn(ExperimentalStdlibApi::class)

package com.drake.net

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.await
import com.drake.net.request.convert
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = request(UrlRequest(), Method.GET, path, tag, block)

inline fun <reified M> CoroutineScope.Delete(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = request(UrlRequest(), Method.DELETE, path, tag, block)

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = request(BodyRequest(), Method.POST, path, tag, block)

inline fun <reified M> CoroutineScope.Put(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = request(BodyRequest(), Method.PUT, path, tag, block)

/**
 * Runs beside this scope, not as its child, so a failure reaches await() and not the scope; the
 * scope's end cancels it.
 */
@PublishedApi
internal inline fun <reified M, R : BaseRequest> CoroutineScope.request(
    request: R,
    method: Method,
    path: String,
    tag: Any?,
    noinline block: (R.() -> Unit)?
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    request.setPath(path)
    request.method = method
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<M>())
    convert<M>(typeOf<M>().javaType, request.await())
}.also { deferred ->
    val handle = coroutineContext[Job]?.invokeOnCompletion { deferred.cancel() }
    deferred.invokeOnCompletion { handle?.dispose() }
})

/** Requests built without sending, for callers that execute them themselves. */
object Net {

    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null) =
        UrlRequest().apply { setPath(path); method = Method.GET; tag(tag); block?.invoke(this) }

    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null) =
        BodyRequest().apply { setPath(path); method = Method.POST; tag(tag); block?.invoke(this) }
}
