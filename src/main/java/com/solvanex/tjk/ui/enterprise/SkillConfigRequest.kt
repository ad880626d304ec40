/*
 * Posts a body request to path and converts the response into one TaskSkillConfigModel. It follows
 * the same steps as the category request: check cancellation, configure, intercept, build, execute
 * and convert.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

/**
 * 获取技能配置
 * @param path 接口路径
 * @param tag 请求标识
 * @param block 自定义请求配置回调
 * @return 技能配置模型对象
 */
suspend inline fun CoroutineScope.requestSkillConfig(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): TaskSkillConfigModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Set before buildRequest so the built request carries the type; it matches the type given to
    // onConvert below.
    request.okHttpRequest.setKType(typeOf<TaskSkillConfigModel>())
    val newRequest = request.buildRequest()
    // execute blocks until a response arrives; an I/O failure here is thrown directly, outside the
    // try, so it is never wrapped in ConvertException.
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter()
            .onConvert<TaskSkillConfigModel>(typeOf<TaskSkillConfigModel>().javaType, response) as TaskSkillConfigModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
