/*
 * Builds a chat message menu as a horizontal bubble popup, choosing its entries from the message
 * type and the flags. onCreate applies a fixed bubble style, then initView builds the entry list
 * and binds it. Tapping an entry passes only its title string to block and closes the popup, so
 * callers must tell actions apart by title.
 */
package com.solvanex.open.bubble

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solvanex.model.config.MessageConfig
import com.solvanex.open.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 聊天菜单
 */
class ChatBubbleAttachPopup(
    context: Context,
    val msgType: Int,
    val canRecall: Boolean,
    val canTop: Boolean = false,
    val isError: Boolean = false,
    val canQuote: Boolean = true,
    val isPinned: Boolean = false,
    val block: (String) -> Unit
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bubble_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        // 设置气泡圆角、背景颜色、阴影大小和颜色
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 8f))
        setBubbleBgColor(Color.parseColor("#99000000"))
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
        // Example: a text message that is not an error, with canTop, canRecall and canQuote true
        // and isPinned false, gets six entries in this order: 置顶, 复制, 转发, 撤回, 删除, 回复.
        val menus = mutableListOf<BubbleModel>()

        // 根据条件动态添加菜单项
        if (isError) {
            menus.add(BubbleModel("删除", com.solvanex.theme.R.attr.ic_chat_delete))
        } else {
            if (msgType == MessageConfig.TEXT) {
                if (canTop) {
                    // The title depends on isPinned, so block receives a different string for
                    // pinning and for unpinning.
                    menus.add(BubbleModel(if (isPinned) "取消置顶" else "置顶", com.solvanex.theme.R.attr.ic_chat_top))
                }
                menus.add(BubbleModel("复制", com.solvanex.theme.R.attr.ic_chat_copy))
            }
            // Audio messages never get the 转发 entry, while every other type, text included, does.
            if (msgType != MessageConfig.AUDIO) {
                menus.add(BubbleModel("转发", com.solvanex.theme.R.attr.ic_chat_share))
            }
            if (canRecall) {
                menus.add(BubbleModel("撤回", com.solvanex.theme.R.attr.ic_chat_retract))
            }
            // 删除 is added in both branches, so the menu always has at least one entry.
            menus.add(BubbleModel("删除", com.solvanex.theme.R.attr.ic_chat_delete))
            if (canQuote) {
                menus.add(BubbleModel("回复", com.solvanex.theme.R.attr.ic_chat_quote))
            }
        }

        // 配置 RecyclerView
        findViewById<RecyclerView>(R.id.rv_list).linear(
            orientation = RecyclerView.HORIZONTAL
        ).setup {
            addType<BubbleModel>(R.layout.item_chat_bubble_attach_popup)
            onClick(R.id.item) {
                // 点击菜单项后，调用回调并关闭弹窗
                block(getModel<BubbleModel>().title)
                dismiss()
            }
        }.models = menus
    }
}
