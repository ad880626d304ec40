@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvanex.tjk.ui.skill

import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.tooltip.dialog.BubbleDialog
import com.solvanex.common.converter.SerializationConverter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.Serializable
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Sends a POST request on the IO dispatcher and converts the response body to [T]. */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<T> {
    // The fresh SupervisorJob becomes the parent, so a failed request does not cancel the calling
    // scope.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(url)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // Runs after the caller's block, so global interceptor parameters can override it.
        NetConfig.requestInterceptor?.interceptor(request)
        // The converter reads this type to know the target class.
        request.okHttpRequest.setKType(typeOf<T>())
        // Blocking call, which is why the work runs on Dispatchers.IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}

/** Text of the dialog shown while a postRequest(..., loading = ...) runs. */
class Loading(val text: String)

/** The whole answer rather than its data, for callers that show its msg. */
@Serializable
data class BaseResponse(val code: String = "", val msg: String = "")

/** A POST whose answer type is given later, at toResponse<T>(). */
class PostRequestCall(
    val activity: FragmentActivity,
    val url: String,
    val errorNoTip: Boolean,
    val loading: Loading?,
    val block: BodyRequest.() -> Unit
)

fun FragmentActivity.postRequest(
    url: String,
    errorNoTip: Boolean = false,
    loading: Loading? = null,
    block: BodyRequest.() -> Unit
) = PostRequestCall(this, url, errorNoTip, loading, block)

/**
 * Sends the request with the loading dialog up and converts its data to [T]. With errorNoTip a
 * failure ends the calling block without the error handler's tip.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> PostRequestCall.toResponse(): T {
    val dialog = loading?.let { BubbleDialog(activity, it.text).apply { show() } }
    try {
        return coroutineScope {
            Post<T>(url) {
                block()
                if (typeOf<T>() == typeOf<BaseResponse>()) setConverter(BaseResponseConverter)
            }.await()
        }
    } catch (e: Throwable) {
        if (!errorNoTip || e is CancellationException) throw e
        throw CancellationException(e.message)
    } finally {
        dialog?.dismiss()
    }
}

/** Checks the answer's code as the app's converter does, then gives the whole answer. */
object BaseResponseConverter : NetConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val body = response.peekBody(Long.MAX_VALUE).string()
        NetConfig.converter.onConvert<Any?>(String::class.java, response)
        return SerializationConverter.jsonDecoder.decodeFromString(BaseResponse.serializer(), body) as R
    }
}
