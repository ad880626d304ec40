/*
 * Sends a quote for a skill order. Once the request completes, it marks the quote submitted,
 * closes the quote popup, shows a toast and refreshes the fragment's list page.
 */
package com.solvanex.tjk.ui.enterprise.management

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.ConsultOrderRequotePopupView
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun submitBargain(scope: CoroutineScope, content: String, amount: String, task: SkillOrderDetailsModel, submitted: Ref.BooleanRef, popup: ConsultOrderRequotePopupView, fragment: EnterpriseTakeOrderListFragment) {
        // 提交报价
        val submit = mutableMapOf<String, Any>().apply {
            put("serviceContent", content)
            // toBigDecimal throws NumberFormatException for non-numeric text, before any request
            // is sent.
            put("serviceFee", amount.toBigDecimal())
            // The task is identified by its UUID when that is not blank, otherwise by taskId,
            // never both.
            if (task.taskUUID.isNotBlank()) put("uuid", task.taskUUID) else put("taskId", task.taskId)
        }
        scope.Post<String>("tjk/skill/request/bargain") { json(submit) }.await().let {
            // Runs only after await returns, so the flag is set once the server call has
            // completed.
            submitted.element = true
            popup.dismiss()
            toast("报价已发起")
            fragment.binding.page.refresh()
        }
    }
