/*
 * Recommends the task shown in TaskDetailsActivity to the receiver of a chat session, then toasts
 * the outcome. invoke sends the POST inside async on Dispatchers.IO, with a SupervisorJob that
 * detaches it from the scope's job. It converts the reply to Boolean through the net library's
 * converter and waits for it with NetDeferred. The session model decides the JSON key for
 * receiverId, and the activity's binding supplies the task uuid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvanex.tjk.ui.task

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * 推荐兼职
 */
internal class RecommendCoroutine(
    private val model: SessionModel,
    private val activity: TaskDetailsActivity
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // A failed request is rethrown from await rather than cancelling the caller's scope.
        val ok = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            this.coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath("tjk/request/recommend")
            request.method = Method.POST
            request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            // The key comes from shareReceiverField(model). uuid is null when binding.modev is
            // null, and type is always 0.
            request.json(
                shareReceiverField(model) to model.receiverId,
                "uuid" to activity.binding.modev?.uuid,
                "type" to 0
            )
            NetConfig.requestInterceptor?.interceptor(request)
            // Marks Boolean as the expected result type before the request is built.
            request.okHttpRequest.setKType(typeOf<Boolean>())
            val okHttpRequest = request.buildRequest()
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                response.request.converter()
                    .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                // Cancellation and NetException pass through unwrapped.
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Other converter errors are wrapped with the response.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // A false reply shows the failure toast; if await throws, no toast is shown.
        toast(if (ok) "推荐成功" else "推荐失败")
    }
}
