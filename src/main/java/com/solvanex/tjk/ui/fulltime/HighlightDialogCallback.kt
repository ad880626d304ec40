/*
 * XPopup dialog callback that, of SimpleCallback's events, overrides only onShow.
 */
package com.solvanex.tjk.ui.fulltime

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 高亮对话框显示回调
 */
class HighlightDialogCallback : SimpleCallback() {
    override fun onShow(popupView: BasePopupView) {
        popupView.popupImplView.post {
        }
    }
}
