/*
 * Sends a moderation decision for one post as a JSON POST and waits for its Boolean result. It
 * then clears the popup's submitting state. On success it toasts, closes the popup and broadcasts
 * a refresh tag; on failure it only toasts.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.widget.DynamicHandlePopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postDynamicHandleJob(
    popupView: Ref.ObjectRef<DynamicHandlePopupView>,
    dynamicUuid: String,
    violationType: Int,
    punishType: Int,
    description: String
) {
    // popupView 为 lateinit 变量，未初始化时抛出异常
    fun view(): DynamicHandlePopupView = popupView.element
        ?: throw UninitializedPropertyAccessException("lateinit property popupView has not been initialized")

    // Suspends until the Deferred from postDynamicHandleRequest completes; if it throws, none of
    // the popup updates below run.
    val data = postDynamicHandleRequest("tjk/share/operator/handle") {
        json(
            "uuid" to dynamicUuid,
            "violationType" to violationType,
            "punishType" to punishType,
            "violationDescription" to description
        )
    }.await()
    view().setSubmitting(false) // 提交完毕，重置UI状态
    if (data) {
        toast("动态处理成功")
        view().dismiss()
        sendTag("refresh_userinfo_data")
    } else toast("动态处理失败")
}
