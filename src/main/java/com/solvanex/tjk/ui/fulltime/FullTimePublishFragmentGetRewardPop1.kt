/*
 * A popup callback whose dismiss handler is empty, so closing the popup does nothing.
 */
package com.solvanex.tjk.ui.fulltime

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class FullTimePublishFragmentGetRewardPop1:SimpleCallback()  {

    override fun onDismiss(popupView: BasePopupView) {
    }
}
