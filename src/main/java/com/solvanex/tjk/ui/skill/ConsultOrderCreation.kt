/*
 * Places a consultation order for one selected service item and then moves on to chat.
 * createConsultOrder posts a JSON body built from the service's id, title, description and price
 * on the IO dispatcher and awaits the converted String? result. The activity's
 * isCreatingConsultOrder flag and the popup's submitting state mark the request as in progress. On
 * failure both are reset and the error is rethrown. On success the popup is dismissed, a toast
 * shown and postGoChatActivity called, and the flag is cleared in every outcome.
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
import com.solvanex.open.SkillServiceItemBindingModel
import com.solvanex.tjk.ui.widget.BottomSkillServiceSelectionPopupView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ConsultOrderCreation(
    private val popup: BottomSkillServiceSelectionPopupView,
    private val activity: SkillDetailsActivity,
    private val service: com.solvanex.open.SkillServiceItemBindingModel,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.createConsultOrder() {
        try {
            // The awaited String? is not used; finishing without an exception is what counts as
            // success.
            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    coroutineContext.ensureActive()
                    val request = BodyRequest().apply {
                        setPath("tjk/apptask/createConsultOrder")
                        method = Method.POST
                        setGroup(coroutineContext[CoroutineExceptionHandler])
                        tag(null)
                        // quantity is fixed at 1, so totalPrice is the single item's priceValue,
                        // for example 30 for one item priced 30.
                        json(
                            "orderTaskType" to 2,
                            "serviceItemOrder" to mapOf(
                                "totalPrice" to service.priceValue,
                                "quantity" to 1,
                                "serviceItemId" to service.id,
                                "serviceItem" to mapOf(
                                    "description" to service.description,
                                    "id" to service.id,
                                    "price" to service.priceValue,
                                    "title" to service.title
                                )
                            )
                        )
                    }
                    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
                    request.okHttpRequest.setKType(typeOf<String?>())
                    val okRequest = request.buildRequest()
                    // Synchronous OkHttp call, which is why the block runs on Dispatchers.IO.
                    val response = request.okHttpClient.newCall(okRequest).execute()
                    try {
                        response.request.converter()
                            .onConvert<Any>(typeOf<String?>().javaType, response) as String?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                }
            ).await()
        } catch (e: Throwable) {
            // The order was not placed, so the popup may be submitted again
            activity.isCreatingConsultOrder = false
            // Both markers are cleared before rethrowing, so the caller still receives the
            // original error.
            popup.setSubmitting(false)
            throw e
        }

        // On success the popup is dismissed rather than having its submitting state reset.
        try {
            popup.dismiss()
            toast("咨询下单成功")
            activity.postGoChatActivity()
        } finally {
            // Cleared even if dismiss, toast or navigation throws, so the flag does not stay set.
            activity.isCreatingConsultOrder = false
        }
    }
}
