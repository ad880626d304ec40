/*
 * Posts a weight coefficient for a dynamic item's uuid as JSON and awaits a Boolean reply. The
 * popup's submitting state is then cleared whatever the result. The popup reference must be set by
 * then.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.widget.DynamicWeightPopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postWeightCoroutine(
    popupView: Ref.ObjectRef<DynamicWeightPopupView>,
    model: DynamicDetailsModel,
    coefficient: Double
) {
    val success = Post<Boolean>("tjk/share/operator/weight") {
        json(
            "uuid" to model.uuid,
            "coefficient" to coefficient
        )
    }.await()

    // popupView is assigned lazily by the caller; behave like an uninitialized lateinit when it is missing
    (popupView.element ?: throw UninitializedPropertyAccessException("lateinit property popupView has not been initialized"))
        .setSubmitting(false)
    // On success, a toast is shown and the popup closes. On failure, only a failure toast appears
    // and the popup stays open for another try.
    if (success) {
        toast("权重配置成功")
        (popupView.element ?: throw UninitializedPropertyAccessException("lateinit property popupView has not been initialized"))
            .dismiss()
    } else toast("权重配置失败")
}
