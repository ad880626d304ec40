/*
 * Dialog OK listener whose confirm action only shows a 确定 toast.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.tooltip.toast
import com.solvanex.tjk.dialog.DialogManager

class CompPopOkListener : DialogManager.AbsOkDialogListener() {
    override fun onOk() {
       toast("确定")
    }

}
