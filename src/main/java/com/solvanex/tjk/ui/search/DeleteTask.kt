/*
 * Deletes a task by posting its id as JSON to the task-delete path. On a true Boolean reply it
 * shows a toast, refreshes the activity's page and sends a refresh tag to other listeners.
 * Building, interception, execution and conversion all happen in one async block on the IO
 * dispatcher.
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
suspend fun CoroutineScope.deleteTask(context: SearchTaskSkillActivity, taskId: Long) {
    // POST on the IO dispatcher under a supervisor job, converted to Boolean
    val deferred: Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath("tjk/apptask/del")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(null)
        request.json("id" to taskId)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Boolean>())
        // The call is synchronous and blocks its thread, which is why it runs on the IO
        // dispatcher.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
    val result = deferred.await()
    // Only a true reply triggers the toast, the page reload and the broadcast; false leaves the
    // screen as it was.
    if (result) {
        toast("删除成功")
        context.binding.page.refresh()
        sendTag("refresh_page_data")
    }
}
