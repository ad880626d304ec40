// Stand-in for the execution part of Net (not served): sends a built request through its client and
// converts the answer with the request's converter.
package com.drake.net.request

import com.drake.net.exception.ConvertException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Sends the request; a cancelled coroutine cancels the call. No answer ends in HttpFailureException. */
@PublishedApi
internal suspend fun BaseRequest.await(): Response {
    val request = buildRequest()
    val call = okHttpClient.newCall(request)
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) = cont.resume(response)
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e as? NetException ?: HttpFailureException(request, e.message, e))
            }
        })
    }
}

/** Converts [response] to [type]; failures other than cancellation and NetException become ConvertException. */
@PublishedApi
internal fun <M> convert(type: Type, response: Response): M = try {
    @Suppress("UNCHECKED_CAST")
    response.request.converter().onConvert<M>(type, response) as M
} catch (e: CancellationException) {
    throw e
} catch (e: NetException) {
    throw e
} catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
}
