/*
 * Sends a POST to the given path and converts the reply into a list of NickAvatarModel. execute
 * builds a BodyRequest from the path, tag and optional block. It then runs the global request
 * interceptor, records the expected result type on the OkHttp request, and makes a blocking call
 * whose response goes to the request's converter. Cancellation and NetException errors propagate
 * unchanged, and any other converter failure is wrapped in a ConvertException that carries the
 * response.
 */
package com.solvanex.c2g

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.solvanex.database.model.NickAvatarModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AddItemPostRequest(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): List<NickAvatarModel> {
        // A cancelled scope throws here, before any request is built or sent.
        scope.coroutineContext.ensureActive()
        val rawRequest = BodyRequest().apply {
            setPath(this@AddItemPostRequest.path)
            this.method = Method.POST
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            tag(this@AddItemPostRequest.tag)
            // The caller's block runs last, so it can override the path, method, group or tag set
            // just above.
            this@AddItemPostRequest.block?.invoke(this)
        }
        val processedRequest: BaseRequest = rawRequest
        NetConfig.requestInterceptor?.interceptor(processedRequest)
        processedRequest.okHttpRequest.setKType(typeOf<List<NickAvatarModel>>())
        // execute() blocks the calling thread until the server answers.
        val response = processedRequest.okHttpClient.newCall(processedRequest.buildRequest()).execute()
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request.converter().onConvert<Any>(typeOf<List<NickAvatarModel>>().javaType, response) as List<NickAvatarModel>
        } catch (cause: Throwable) {
            if (cause is CancellationException) throw cause
            throw cause as? NetException ?: ConvertException(response, "An unexpected error occurred in the converter", cause)
        }
    }
}
