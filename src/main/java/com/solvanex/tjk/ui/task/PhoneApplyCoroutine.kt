/*
 * Asks the server to reveal a phone number for the current task and acts on the result. invoke
 * runs a blocking POST inside async on Dispatchers.IO, converts the reply to PhoneModel and waits
 * for it through NetDeferred. It then branches on status: 0 toasts and opens a one-to-one chat, 1
 * dials contactPhone, and anything else reports a refusal. The activity supplies the shared state:
 * uuid for the body, and binding.modev for the chat receiver.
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
import com.solvanex.open.PhoneModel
import com.therouter.TheRouter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * 申请查看手机号
 */
private class PhoneApplyCoroutine(private val activity: TaskDetailsActivity) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // With SupervisorJob in the context, the request is not a child of the scope's job. A
        // failure does not cancel the scope; it is rethrown by await instead.
        val model = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            // Checks the new async coroutine's own job, not the caller's.
            this.coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath("tjk/contact/phone/apply")
            request.method = Method.POST
            request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            // bizType is always 1.
            request.json(
                "bizType" to 1,
                "bizUuid" to activity.uuid
            )
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<PhoneModel>())
            val okHttpRequest = request.buildRequest()
            // Blocking here is acceptable because the block runs on Dispatchers.IO.
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                // The cast result is the async value that await hands back as model.
                response.request.converter()
                    .onConvert<PhoneModel>(typeOf<PhoneModel>().javaType, response) as PhoneModel
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // For example, status 2 falls to the else branch.
        when (model.status) {
            0 -> {
                toast("申请成功，请等待对方处理")
                // The delay can be cancelled; if the scope is cancelled while waiting, the chat
                // screen is not opened.
                delay(500)
                // A null modev gives receiverId 0 with a null name and avatar; greetType is always
                // 3.
                TheRouter.build("/chat/chat_c2c")
                    .withLong("receiverId", activity.binding.modev?.userId ?: 0L)
                    .withString("receiverName", activity.binding.modev?.nick)
                    .withString("receiverAvatar", activity.binding.modev?.avatar)
                    .withInt("greetType", 3)
                    .navigation()
            }

            1 -> {
                // contactPhone is read only in this branch.
                activity.dialPhoneNumber(model.contactPhone)
            }

            else -> {
                // Any status other than 0 or 1, negatives included, ends here.
                toast("对方已拒绝联系申请")
            }
        }
    }
}
