/*
 * Sends a POST to the skill-delete path with the skill id as a JSON body and waits for the Boolean
 * that the converter returns. On true it shows a toast, reloads the activity's page and broadcasts
 * a refresh tag. The request is built, intercepted, executed and converted inside one async block,
 * so any error it throws reaches the caller at await.
 */
package com.solvanex.tjk.ui.search

import com.drake.channel.sendTag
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.deleteSkill(context: SearchTaskSkillActivity, skillId: Long) {
    // POST on the IO dispatcher under a supervisor job, converted to Boolean
    val deferred: Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // Stops before building anything if the coroutine was already cancelled.
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath("tjk/skill/del")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(null)
        request.json("id" to skillId)
        // Runs after the JSON body is set, so a global interceptor sees the full request.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            // Cancellation and library network errors pass through unchanged; only other converter
            // failures are wrapped together with the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
    val result = deferred.await()
    // A false result ends silently, with no toast and no refresh.
    if (result) {
        toast("删除成功")
        context.binding.page.refresh()
        sendTag("refresh_page_data")
    }
}
