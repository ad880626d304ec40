/*
 * Undoes the task-status icon's rotation when its popup closes, setting it back to zero degrees
 * whatever angle it had.
 */
package com.solvanex.tjk.ui.enterprise

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class TaskStatusPopupCallback(
    private val activity: EnterpriseSimpleDetailsOrderActivity
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        activity.binding.ivTaskStatus.rotation = 0F
    }
}
