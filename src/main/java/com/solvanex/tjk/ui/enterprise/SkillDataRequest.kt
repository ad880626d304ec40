/*
 * Posts a body request to path and converts the response into an EnterprisePublishModel. It blocks
 * on the OkHttp call and rethrows converter failures as ConvertException unless they are
 * cancellation or network exceptions.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

/**
 * 获取技能发布数据
 * @param path 接口路径
 * @param tag 请求标识
 * @param block 自定义请求配置回调
 * @return 发布数据模型对象
 */
suspend inline fun CoroutineScope.requestSkillData(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): EnterprisePublishModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Applied after the defaults above, so block can override the method, group or tag.
        block?.invoke(this)
    }
    // Runs after block and before buildRequest, so the global interceptor sees the caller's
    // settings and its changes reach the call.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<EnterprisePublishModel>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter()
            .onConvert<EnterprisePublishModel>(typeOf<EnterprisePublishModel>().javaType, response) as EnterprisePublishModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response attached to the error for the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
