// Stand-in for com.drake.net.scope.DialogCoroutineScope (Net, not served): shows a dialog while the
// block runs; dismissing a cancelable dialog cancels the block.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.drake.net.NetConfig
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class DialogCoroutineScope(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean? = null,
    dispatcher: CoroutineContext = Dispatchers.Main
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {

    override fun start() {
        activity.runOnUiThread {
            val dialog = dialog ?: NetConfig.dialogFactory.onCreate(activity).also { dialog = it }
            if (cancelable != null) dialog.setCancelable(cancelable)
            dialog.setOnDismissListener { cancel() }
            if (!activity.isFinishing) dialog.show()
        }
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        activity.runOnUiThread {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
    }
}
