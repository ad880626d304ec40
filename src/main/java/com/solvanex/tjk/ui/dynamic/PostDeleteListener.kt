/*
 * Dialog confirmation listener whose OK action calls the activity's postDelete.
 */
package com.solvanex.tjk.ui.dynamic

import com.solvanex.tjk.dialog.DialogManager

internal class PostDeleteListener(
    private val activity: DynamicDetailsActivity,
) : DialogManager.AbsOkDialogListener() {
    override fun onOk() {
        activity.postDelete()
    }
}
