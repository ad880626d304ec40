/*
 * Sends one POST to the given path and converts the response into a Boolean through the request's
 * configured converter. The companion invoke builds an instance and calls post at once, so callers
 * write HomeResumeLikePost(path, block = ...) and get the converted value. post executes the call
 * synchronously, so callers run it on an IO dispatcher.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient

/**
 * @desc   : 点赞
 */
internal class HomeResumeLikePost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    companion object {
        suspend operator fun invoke(
            path: String,
            tag: Any? = null,
            block: ((BodyRequest) -> Unit)? = null
        ) = HomeResumeLikePost(path, tag, block).post()
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(): Boolean {
        // Throws CancellationException before any request is built if the calling coroutine is
        // already cancelled.
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            this.setPath(this@HomeResumeLikePost.path)
            this.method = Method.POST
            this.setGroup(coroutineContext[CoroutineExceptionHandler])
            this.tag(this@HomeResumeLikePost.tag)
            block?.invoke(this)
        }
        // The global interceptor, when one is set, runs after the caller's block, so it sees the
        // path, tag and body already in place.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val client: OkHttpClient = request.okHttpClient
        val newCall = client.newCall(request.buildRequest())
        val response = newCall.execute()
        return try {
            // A null conversion result throws at !! and is wrapped in ConvertException below, like
            // any other error that is neither a cancellation nor a NetException.
            response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response)!!
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
