/*
 * Sends a blocking POST from a coroutine and converts the response into a mutable list of group
 * members. The request is built from the path, tag and optional block, then passed through the
 * global interceptor and executed. Cancellation and network errors are rethrown unchanged.
 */
package com.solvanex.c2g

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.c2g.model.GroupMemberListModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun postGroupMemberList(path: String? = null, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): MutableList<GroupMemberListModel> {
    // Stops before any work if the calling coroutine is already cancelled.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        // Stores the caller's CoroutineExceptionHandler, or null, as the request group.
        this.group = currentCoroutineContext()[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type so the converter knows what to produce.
    request.okHttpRequest.setKType(typeOf<MutableList<GroupMemberListModel>>())
    val newRequest = request.buildRequest()
    // Blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<MutableList<GroupMemberListModel>>().javaType, response) as MutableList<GroupMemberListModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
