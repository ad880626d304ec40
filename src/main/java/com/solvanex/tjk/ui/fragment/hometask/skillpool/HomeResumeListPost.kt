/*
 * Posts to the given path and converts the response into an ApiModel holding a list of
 * HomeResumeModel, using the request's configured converter. It follows the same steps as the like
 * request: the companion invoke constructs an instance and runs post, the caller's block fills the
 * body, the global interceptor runs, and the call executes synchronously, so callers await it on
 * an IO dispatcher.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.model.ApiModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient

/**
 * @desc   : 列表请求
 */
internal class HomeResumeListPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    companion object {
        suspend operator fun invoke(
            path: String,
            tag: Any? = null,
            block: ((BodyRequest) -> Unit)? = null
        ) = HomeResumeListPost(path, tag, block).post()
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(): ApiModel<List<HomeResumeModel>> {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            this.setPath(this@HomeResumeListPost.path)
            this.method = Method.POST
            // Passes the coroutine's CoroutineExceptionHandler as the request group, or null when
            // none is installed.
            this.setGroup(coroutineContext[CoroutineExceptionHandler])
            this.tag(this@HomeResumeListPost.tag)
            block?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        // Attaches the full generic type to the OkHttp request so it travels with the request to
        // the converter.
        request.okHttpRequest.setKType(typeOf<ApiModel<List<HomeResumeModel>>>())
        val client: OkHttpClient = request.okHttpClient
        val newCall = client.newCall(request.buildRequest())
        val response = newCall.execute()
        return try {
            response.request.converter().onConvert<ApiModel<List<HomeResumeModel>>>(typeOf<ApiModel<List<HomeResumeModel>>>().javaType, response)!!
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // NetException subclasses thrown by the converter pass through unchanged, and only
            // other errors get wrapped.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
