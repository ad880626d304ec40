/*
 * When the attached popup closes, the task status icon turns back to zero degrees.
 */
package com.solvanex.tjk.ui.skill

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class TaskStatusDismissCallback(private val activity: SkillSimpleDetailsOrderActivity) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        activity.binding.ivTaskStatus.rotation = 0f
    }
}
