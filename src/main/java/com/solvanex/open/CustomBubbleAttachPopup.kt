/*
 * Shows a rounded, semi-transparent bubble popup attached to a view, carrying one block of text.
 * The text is set through content or setContent before display, and onCreate styles the bubble and
 * then copies that text into the inflated TextView.
 */
package com.solvanex.open

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class CustomBubbleAttachPopup(context: Context) :
    BubbleAttachPopupView(context) {
    // 将要显示的文字内容

    var content: String = "按需定价设门槛，只为精准对接不被打扰。（此佣金额归平台所有）"


    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }


    /**
     * Returns this so calls can be chained while building the popup; it only affects what is shown
     * if called before onCreate, since the text is copied into the view once there.
     */
    fun setContent(content: String): CustomBubbleAttachPopup {
        this.content = content
        return this
    }


    private lateinit var tv_content: TextView
    override fun onCreate() {
        super.onCreate()
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 8f))
        setBubbleBgColor(ContextCompat.getColor(getContext(), com.solvanex.theme.R.color.black_transparent_50))
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 2f))
        setBubbleShadowColor(ContextCompat.getColor(getContext(), com.solvanex.theme.R.color.black_transparent_50))
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8f))
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9f))
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2f))

        tv_content = findViewById(R.id.tv_content)
        tv_content.setText(content)


    }
}
