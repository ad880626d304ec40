/*
 * Popup callback whose dismiss hook is empty, so dismissal triggers nothing.
 */
package com.solvanex.tjk.ui.fulltime

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class FullTimePublishDismissCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
    }
}
