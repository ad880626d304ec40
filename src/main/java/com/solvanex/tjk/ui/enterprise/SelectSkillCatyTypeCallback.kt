/*
 * Popup callback whose dismiss handler does nothing, so dismissal triggers no action.
 */
package com.solvanex.tjk.ui.enterprise

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class SelectSkillCatyTypeCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
    }
}
