/*
 * Shows a first-use prompt with accept and decline controls. Either tap clears
 * ThemeConfig.isFirstGuide, reports the choice through confirm (true for accept, false for
 * decline) and dismisses. Closing the prompt any other way calls neither handler and leaves the
 * flag as it was.
 */
package com.solvanex.open

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvanex.datastore.ThemeConfig
import com.lxj.xpopup.core.CenterPopupView

class FirstUseDialog(context: Context,
                     val confirm: (receive: Boolean) -> Unit = { false }) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_use
    }

    private lateinit var tvConfirm: ConstraintLayout
    private lateinit var tvCancel: TextView

    override fun onCreate() {
        super.onCreate()
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)
        tvConfirm.setOnClickListener {
            ThemeConfig.isFirstGuide = false
            confirm(true)
            dismiss()
        }
        tvCancel.setOnClickListener {
            ThemeConfig.isFirstGuide = false
            confirm(false)
            dismiss()
        }
    }


}
