/*
 * Sends a POST through a class that holds path, tag and configuration block until post runs with a
 * scope, and converts the response to SkillPoolModel. The request is built, adjusted by the block
 * and then the global interceptor, executed synchronously with OkHttp and converted. Cancellation
 * and NetException propagate unchanged, and any other failure becomes ConvertException, including
 * a null or differently typed result that fails the cast.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SkillPoolModelPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(scope: CoroutineScope): SkillPoolModel {
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@SkillPoolModelPost.path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@SkillPoolModelPost.tag)
        }
        // Runs after path, method, group and tag are set, so it can override them.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<SkillPoolModel>())
        val okRequest = request.buildRequest()
        // Blocks the calling thread until the response arrives.
        val response = request.okHttpClient.newCall(okRequest).execute()
        try {
            return response.request.converter().onConvert<Any>(typeOf<SkillPoolModel>().javaType, response) as SkillPoolModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
