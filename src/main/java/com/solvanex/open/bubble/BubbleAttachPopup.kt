/*
 * Shows a bubble popup attached to a view, listing the given menus vertically in a RecyclerView,
 * with the bubble filled with the given color. onCreate styles the bubble and arrow, then binds
 * the list. Tapping a row passes that model's title to block and closes the popup.
 */
package com.solvanex.open.bubble

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solvanex.open.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class BubbleAttachPopup(
    context: Context,
    val menus: List<BubbleModel> = emptyList(),
    val color: String = "#99000000",
    val block: (String) -> Unit
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bubble_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        // 设置气泡圆角、背景颜色、阴影大小和颜色
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 8f))
        // Color.parseColor throws IllegalArgumentException for an unparsable string, so a bad
        // color argument fails when the popup is created.
        setBubbleBgColor(Color.parseColor(color))
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 2f))
        setBubbleShadowColor(Color.BLACK)
        // 设置箭头宽度、高度和圆角
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8f))
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9f))
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2f))

        // 初始化视图
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 配置 RecyclerView
        findViewById<RecyclerView>(R.id.rv_list).linear().setup {
            addType<BubbleModel>(R.layout.item_bubble_attach_popup)
            onClick(R.id.item) {
                // 点击菜单项后，调用回调并关闭弹窗
                block(getModel<BubbleModel>().title)
                // The callback runs before dismiss, so if block throws, the popup is not
                // dismissed.
                dismiss()
            }
        }.models = menus
    }
}
