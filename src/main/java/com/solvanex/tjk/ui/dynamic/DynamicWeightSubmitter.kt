/*
 * Posts a weight coefficient for one dynamic, then clears the popup's submitting state, toasts the
 * outcome and closes the popup only on success.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.widget.DynamicWeightPopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class DynamicWeightSubmitter(
    private val popupView: Ref.ObjectRef<DynamicWeightPopupView>,
    private val dynamicUuid: String,
    private val coefficient: Double
) {
    suspend fun CoroutineScope.submit() {
        val result = Post<Boolean>("tjk/share/operator/weight") {
            json("uuid" to dynamicUuid, "coefficient" to coefficient)
        }.await()

        // The popup reference is read only after the request returns; if it is still unset, an
        // exception is thrown.
        val view = popupView.element
            ?: throw UninitializedPropertyAccessException("lateinit property popupView has not been initialized")
        view.setSubmitting(false)
        if (result) {
            toast("权重配置成功")
            view.dismiss()
        } else {
            toast("权重配置失败")
        }
    }
}
