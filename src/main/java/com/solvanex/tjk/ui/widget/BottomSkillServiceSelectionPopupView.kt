/*
 * Shows a bottom popup listing skill-service items for single selection and passes the confirmed
 * item to onServiceConfirmed. selectedIndex is the only selection state. Row clicks change it and
 * rebind only the old row and the new row. The bottom padding of the action area follows the
 * navigation-bar inset, taken both from the popup's insets listener and from the Activity's decor
 * view. Callers use setSubmitting to lock selection and confirmation while a request is running.
 * The popup height grows with the item count, up to two thirds of the screen height.
 */
package com.solvanex.tjk.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.setup
import com.solvanex.common.ext.throttleClick
import com.solvanex.open.SkillServiceItemBindingModel
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import kotlin.math.max

class BottomSkillServiceSelectionPopupView(
    context: Context,
    services: List<SkillServiceItemBindingModel>,
    selectedServiceId: Long?,
    private val onServiceConfirmed: (SkillServiceItemBindingModel) -> Unit
) : BottomPopupView(context) {

    // 关键逻辑注释：弹窗只操作本地副本，避免 RecyclerView 选中态直接修改页面数据。
    private val serviceItems: List<SkillServiceItemBindingModel> = services.map { it.copyForSelection() }
    /**
     * Falls back to 0 when selectedServiceId is null or no item matches it. With an empty list it
     * stays 0, and getOrNull then returns null.
     */
    private var selectedIndex: Int = serviceItems
        .indexOfFirst { it.id == selectedServiceId }
        .takeIf { it >= 0 } ?: 0
    /**
     * While true, row clicks and the confirm button do nothing.
     */
    private var isSubmitting = false

    override fun getImplLayoutId(): Int = R.layout.popup_skill_service_selection

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_service_count).text = "请选择服务项（${serviceItems.size}）"
        val actionContainer = findViewById<View>(R.id.layout_service_action)
        // 关键逻辑注释：底部确认按钮需要避开页面 Activity 的导航栏，取弹窗 insets 与 Activity insets 中较大者。
        updateActionBottomPadding(getBottomInset())

        // Uses the larger of the inset delivered to this view and the Activity's root inset. It
        // returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(actionContainer) { _, insets ->
            val insetBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            updateActionBottomPadding(max(insetBottom, getBottomInset()))
            insets
        }

        val recyclerView = findViewById<RecyclerView>(R.id.rv_service_selection)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // Only positions 0 to lastIndex-1 get the 12dp gap. With 3 items, rows 0 and 1 get
                // it and row 2 does not.
                if (position == RecyclerView.NO_POSITION || position >= serviceItems.lastIndex) return
                outRect.bottom = dp(12)
            }
        })
        recyclerView.setup {
            addType<SkillServiceItemBindingModel>(R.layout.item_skill_service_selection)
            onBind {
                val item = getModel<SkillServiceItemBindingModel>()
                // Drives the selected visual state. After a click it is refreshed through
                // notifyItemChanged.
                itemView.isSelected = layoutPosition == selectedIndex
                itemView.findViewById<TextView>(R.id.tv_service_name).text = item.title
                itemView.findViewById<TextView>(R.id.tv_service_price).text = item.priceStr
                itemView.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it reflects the row's current place in the adapter.
                    val index = bindingAdapterPosition
                    if (isSubmitting || index == RecyclerView.NO_POSITION || index == selectedIndex) return@setOnClickListener
                    val oldIndex = selectedIndex
                    selectedIndex = index
                    // The old row is rebound to clear its selected state and the new row to set
                    // it.
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(index)
                }
            }
        }.models = serviceItems
        // Brings a preselected row that lies far down the list into view.
        recyclerView.scrollToPosition(selectedIndex)

        val orderButton = findViewById<TextView>(R.id.tv_service_order)
        orderButton.isEnabled = serviceItems.isNotEmpty()
        orderButton.alpha = if (orderButton.isEnabled) 1f else 0.5f
        orderButton.throttleClick {
            if (isSubmitting) return@throttleClick
            // getOrNull covers an empty list, where the button is also disabled.
            val selectedServiceItem = serviceItems.getOrNull(selectedIndex)
            if (selectedServiceItem != null) {
                onServiceConfirmed(selectedServiceItem)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Reapplies the padding once the popup is attached, then asks for insets again so the
        // listener above runs.
        updateActionBottomPadding(getBottomInset())
        // 关键逻辑注释：弹窗展示后补请求一次底部 inset，确保首次布局也能拿到系统导航栏尺寸。
        ViewCompat.requestApplyInsets(findViewById(R.id.layout_service_action))
    }

    /**
     * Returns 0 when the context is not an Activity or the root insets are not available yet.
     */
    private fun getBottomInset(): Int {
        val insets = (context as? Activity)
            ?.window
            ?.decorView
            ?.let { ViewCompat.getRootWindowInsets(it) }
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        return insets?.bottom ?: 0
    }

    /**
     * Keeps the left, top and right padding and sets the bottom to 16dp plus the inset. The method
     * returns early if the view is not found.
     */
    private fun updateActionBottomPadding(navigationInset: Int) {
        val actionContainer = findViewById<View>(R.id.layout_service_action) ?: return
        actionContainer.setPadding(
            actionContainer.paddingLeft,
            actionContainer.paddingTop,
            actionContainer.paddingRight,
            dp(16) + navigationInset
        )
    }

    // 关键逻辑注释：确认请求进行中时禁用按钮，避免重复触发下单链路。
    fun setSubmitting(submitting: Boolean) {
        // Recomputes the enabled state so the button stays disabled after submitting ends if the
        // list is empty.
        isSubmitting = submitting
        findViewById<TextView>(R.id.tv_service_order)?.let { button ->
            button.isEnabled = !submitting && serviceItems.isNotEmpty()
            button.text = if (submitting) "提交中…" else "咨询下单"
            button.alpha = if (button.isEnabled) 1f else 0.5f
        }
    }

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    override fun getPopupHeight(): Int {
        // For 3 items: 152dp + 3 × 56dp = 320dp, plus the inset. An empty list counts as one row,
        // giving 208dp. The result is capped at getMaxHeight.
        return (dp(152) + serviceItems.size.coerceAtLeast(1) * dp(56) + getBottomInset())
            .coerceAtMost(getMaxHeight())
    }

    /**
     * Integer division, so for example a height of 2400px gives 1600px.
     */
    override fun getMaxHeight(): Int = XPopupUtils.getScreenHeight(context) * 2 / 3

    private fun dp(value: Int): Int = XPopupUtils.dp2px(context, value.toFloat())
}
