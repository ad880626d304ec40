/*
 * Dialog OK handler whose confirm action only shows a short toast.
 */
package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import com.solvanex.tjk.dialog.DialogManager

class CompPopOkListener:DialogManager.AbsOkDialogListener() {
    override fun onOk() {
        toast("确定")
    }

}
