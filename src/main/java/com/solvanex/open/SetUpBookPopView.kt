/*
 * Centered popup that shows a caller-given title and a message loaded from a string resource, with
 * a confirm button that dismisses it.
 */
package com.solvanex.open

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import com.lxj.xpopup.core.CenterPopupView

class SetUpBookPopView(context: Context, val title: String, @StringRes val tipsRes: Int, val block: () -> Unit) :
    CenterPopupView(context) {
    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.layout_setup_book_view
    }

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
           dismiss()
        }

        tv_title.text = title
        // The message is resolved from the resource id when the popup is created, so tipsRes must
        // name an existing string resource or getString throws.
        tv_content.text = context.getString(tipsRes)
    }
}
