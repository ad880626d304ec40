/*
 * Handles the dialog's OK press by only showing a confirmation toast.
 */
package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import com.solvanex.tjk.dialog.DialogManager

class SetCompPopOkListener: DialogManager.AbsOkDialogListener() {

    override fun onOk() {
        toast("确定")
    }
}
