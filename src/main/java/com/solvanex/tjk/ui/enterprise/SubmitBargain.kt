/*
 * Posts a bargain quote for a skill order, then marks it submitted, closes the popup, shows a
 * toast and reloads the activity's details.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.ConsultOrderRequotePopupView
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.submitBargain(
    content: String,
    amount: String,
    task: SkillOrderDetailsModel,
    submitted: Ref.BooleanRef,
    popup: ConsultOrderRequotePopupView,
   activity: EnterpriseSimpleDetailsOrderActivity
) {
    Post<String>("tjk/skill/request/bargain") {
        json(buildMap<String, Any?> {
            put("serviceContent", content)
            // A non-numeric amount makes this BigDecimal constructor throw NumberFormatException.
            put("serviceFee", BigDecimal(amount))
            // The task UUID is sent when it is not blank; otherwise the taskId is sent.
            if (task.taskUUID.isNotBlank()) {
                put("uuid", task.taskUUID)
            } else {
                put("taskId", task.taskId)
            }
        })
    }.await()
    // These steps run only if await returns without throwing.
    submitted.element = true
    popup.dismiss()
    toast("报价已发起")
    activity.getSkillDetails()
}
