/*
 * Sends a POST to path and converts the response to a list of JobMainCategoryModel. It runs
 * synchronously on the request's OkHttp client, so the calling thread blocks until the response
 * arrives.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.resume.JobMainCategoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fetches the job main categories for the full-time publish screen.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.jobCategoriesPost(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit = {}
): List<JobMainCategoryModel> {
    ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        syncGroupFromScope(coroutineContext)
        tag(tag)
        // Runs last in the setup, so the caller's block can override the path, method, group or
        // tag set above.
        block()
    }
    // The global interceptor sees the request after the caller's changes.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<JobMainCategoryModel>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<List<JobMainCategoryModel>>(typeOf<List<JobMainCategoryModel>>().javaType, response)
            as List<JobMainCategoryModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
