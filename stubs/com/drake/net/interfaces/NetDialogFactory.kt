// Stand-in for com.drake.net.interfaces.NetDialogFactory (Net, not served): the dialog scopeDialog
// shows when given none.
package com.drake.net.interfaces

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.tooltip.dialog.BubbleDialog

fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog

    companion object DEFAULT : NetDialogFactory {
        override fun onCreate(activity: FragmentActivity): Dialog = BubbleDialog(activity)
    }
}
