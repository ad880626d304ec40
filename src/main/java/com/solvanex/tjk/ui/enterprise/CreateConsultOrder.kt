/*
 * Places a consultation order for one selected service item; on success it closes the selection
 * popup, shows a toast and moves on to chat. The blocking request runs on the IO dispatcher in its
 * own supervised job while this function suspends on its result. The finally block clears the
 * activity's creating flag on every exit, and resets the popup's submitting state only if the
 * request never returned.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.open.SkillServiceItemBindingModel
import com.solvanex.tjk.ui.widget.BottomSkillServiceSelectionPopupView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun createConsultOrder(
    popup: BottomSkillServiceSelectionPopupView,
    activity: EnterpriseDetailsActivity,
    item: SkillServiceItemBindingModel,
) {
    // Set once the order request has returned; after that the popup keeps its submitting state on failure.
    var requestDone = false
    try {
        coroutineScope {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                createConsultOrderRequest("tjk/apptask/createConsultOrder", null) {
                    // Quantity is fixed at 1, so totalPrice and the nested price both take
                    // item.priceValue.
                    json(
                        "orderTaskType" to 8,
                        "serviceItemOrder" to mapOf(
                            "totalPrice" to item.priceValue,
                            "quantity" to 1,
                            "serviceItemId" to item.id,
                            "serviceItem" to mapOf(
                                "description" to item.description,
                                "id" to item.id,
                                "price" to item.priceValue,
                                "title" to item.title,
                            ),
                        ),
                    )
                }
            }).await()
        }
        requestDone = true
        popup.dismiss()
        toast("咨询下单成功")
        activity.postGoChatActivity()
    } finally {
        activity.isCreatingConsultOrder = false
        if (!requestDone) {
            popup.setSubmitting(false)
        }
    }
}
