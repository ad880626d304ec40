/*
 * Renders a span as a blue, non-underlined link that, when tapped, routes to the local web view
 * with the H5 server base plus the path as its URL.
 */
package com.solvanex.tjk.ui.quicktask

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.solvanex.model.config.GlobalConfig
import com.solvanex.theme.R
import com.therouter.TheRouter

class QuickTaskLinkSpan(
    private val path: String,
    private val label: String,
    private val activity: QuickTaskPublishActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        TheRouter.build("/browser/local_webview")
            .withString("url", GlobalConfig.H5_SERVER_IP + path)
            .withString("title", label.removeSurrounding("《", "》"))
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(activity, R.color.color1_0095FF)
        ds.isUnderlineText = false
    }
}
