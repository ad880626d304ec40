/*
 * Shows a full-width bottom sheet with a title, an optional subtitle and body text, plus a cancel
 * button that dismisses it. setContentData must run before the popup is created, because onCreate
 * copies the fields into the views only once.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.solvanex.tjk.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class ScoreMorePopView(context: Context) : BottomPopupView(context) {

    /**
     * These are public, writable fields. Only values set before onCreate appear on screen.
     */
    var title = ""
    var contenttitle = ""
    var content = ""
    fun setContentData(title: String, contenttitle: String, content: String): ScoreMorePopView {
        this.title = title
        this.contenttitle = contenttitle
        this.content = content
        return this
    }
    private lateinit var tv_title: TextView
    private lateinit var tv_content_title: TextView
    private lateinit var tv_content: TextView

    override fun onCreate() {
        super.onCreate()

        tv_title = findViewById(R.id.tv_title)
        tv_content_title = findViewById(R.id.tv_content_title)
        tv_content = findViewById(R.id.tv_content)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }

        // An empty contenttitle hides the subtitle view with GONE so it takes no space. Its text
        // is still assigned below.
        if (contenttitle.isEmpty()) {
            tv_content_title.visibility = View.GONE
        }

        tv_title.text = title
        tv_content_title.text = contenttitle
        tv_content.text = content
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context);
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_scoremore_view
    }
}
