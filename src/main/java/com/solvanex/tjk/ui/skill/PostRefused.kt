/*
 * Posts a task state change and reacts to the server's Boolean reply, with one variant per detail
 * screen. The first variant runs the blocking helper below on the IO dispatcher. That helper
 * builds a POST body, applies the global interceptor, executes the call synchronously and converts
 * the response to the reified type.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

// 上报拒绝或同意
internal suspend fun CoroutineScope.postRefused(activity: SkillSimpleDetailsActivity,type:Int,taskId:Long) {
    // A type outside 2, 3, 4, 5 and 9 leaves the path empty, and the request is still sent.
    var currentPath = ""
    when(type){
          //通过
        2 -> currentPath = "tjk/skill/request/agree"
        //上家提交服务完成
        3 -> currentPath = "tjk/skill/request/requestfinish"
        //甲方签收服务完成
        4 -> currentPath = "tjk/skill/request/finish"
        //拒绝签收
        5 -> currentPath = "tjk/skill/request/reject"
        //拒绝支付确认
        9 -> currentPath = "tjk/skill/request/refuse"
    }
    // The new SupervisorJob becomes the parent instead of the scope's job, so a failure does not
    // cancel the scope but still rethrows at await. IO is needed because the helper blocks on
    // execute.
    val result:Deferred<Boolean> = async(Dispatchers.IO + SupervisorJob()) {
        postRefused<Boolean>(currentPath,null){
            json("taskId" to taskId)
        }

    }
    val netDeferred = NetDeferred(result)
    when (netDeferred.await()) {
        false -> toast("失败")
        else -> {
            toast("成功")
            // After a true reply, for example type 4 with its taskId, the toast shows first and
            // the details reload one second later.
            delay(1000)
            activity.getDetailsData()
        }
    }
}

/**
 * Generic POST helper for the first variant. The block runs last inside apply, so it can override
 * the path, method, group and tag.
 */
public suspend inline fun <reified T : Any?> CoroutineScope.postRefused(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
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
    // Blocking call. Exceptions thrown here are outside the try below and propagate unwrapped.
    val response = okHttpCall.execute()
    // Cancellation and NetException pass through unchanged. Any other converter error is wrapped,
    // together with the response, in a ConvertException.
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

suspend fun SkillSimpleDetailsOrderActivity.postRefused(type: Int) {

    val url = when (type) {
        2 -> "tjk/skill/request/agree"
        3 -> "tjk/skill/request/requestfinish"
        4 -> "tjk/skill/request/finish"  //完成
        5 -> "tjk/skill/request/reject"
        9 -> "tjk/skill/request/refuse"
        12 -> "tjk/skill/request/refuseBargain"
        else -> ""
    }
    // coroutineScope waits for the Post child and rethrows its failure here.
    val checks = coroutineScope {
        Post<Boolean>(url) {
            // Only type 12 adds the task uuid. cardId is sent as an empty string unless is_cards
            // is set.
            if (type == 12) {
                json(
                    "cardId" to if (is_cards) skill_cardid_taskid else "",
                    "taskId" to binding.skmodel?.taskId,
                    "uuid" to binding.skmodel?.taskUUID
                )
            } else {
                json(
                    "cardId" to if (is_cards) skill_cardid_taskid else "",
                    "taskId" to binding.skmodel?.taskId
                )
            }


        }.await()
    }


    if (!checks) {
        toast("失败")
    } else {
        toast("成功")
        // On success, type 9 closes the screen and every other type reloads details one second
        // later. An unmatched type posts to an empty path.
        if (type == 9) {
            this@postRefused.finish()
        } else {
            kotlinx.coroutines.delay(1000)
            getSkillDetails()
        }
    }
}
