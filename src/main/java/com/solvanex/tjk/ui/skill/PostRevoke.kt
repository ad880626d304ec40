/*
 * Withdraws a request by its uuid and closes the screen on a true reply, with one variant per
 * detail screen. The first variant runs the blocking helper on the IO dispatcher under a fresh
 * SupervisorJob. The second goes through the library Post inside coroutineScope.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.tooltip.toast
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

// 撤回，成功后关闭页面
internal suspend fun CoroutineScope.postRevoke(activity: SkillSimpleDetailsActivity,uuid:String) {
    val result:Deferred<Boolean> = async(Dispatchers.IO + SupervisorJob()) {
        postRevoke<Boolean>("tjk/skill/revoke",null){
            // The uuid is sent as a request parameter, not as a JSON body.
            param("uuid",uuid)
        }

    }
    val netDeferred = NetDeferred(result)
    // Only a false reply keeps the screen open; true closes the activity after the toast.
    when (netDeferred.await()) {
        false -> toast("撤回失败")
        else -> {
            toast("撤回成功")
            activity.finish()
        }
    }
}

/**
 * Same steps as postRefused: build and intercept a POST, execute it synchronously, then convert to
 * T. Only cancellation and NetException escape unwrapped.
 */
public suspend inline fun <reified T : Any?> CoroutineScope.postRevoke(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
	request.okHttpRequest.setKType(typeOf<T>())
    val realRequest = request.buildRequest()
	val okHttpClient = request.okHttpClient
    val okHttpCall = okHttpClient.newCall(realRequest)
    // This call blocks, so callers must be off the main thread, as the IO dispatcher above
    // ensures.
    val response = okHttpCall.execute()
    try {
        val converter = response.request.converter()
        return converter.onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

suspend fun SkillSimpleDetailsOrderActivity.postRevoke(uuid: String) {
    // Failures from Post surface here through coroutineScope, before any toast is shown.
    val data = coroutineScope {
        Post<Boolean>("tjk/skill/revoke") { param("uuid", uuid) }.await()
    }
    if (data) {
        toast("撤回成功")
        finish()
    } else {
        toast("撤回失败")
    }
}
