/*
 * Shows a partial-shadow popup at full screen width, capped at two thirds of the screen height. It
 * lists categories as wrapping chips under a header showing their count. Tapping a chip reports
 * its model and then dismisses the popup, and the close icon dismisses it too. Both paths end in
 * onDismiss, which calls popupDismissedCallback.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.tjk.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class EnterpriseServiceCategoryPopupView(
    context: Context,
    categories: List<CategoryModel>,
    onCategorySelected: (CategoryModel) -> Unit,
    onPopupDismissed: () -> Unit,
) : PartShadowPopupView(context) {

    private val categoryItems: List<CategoryModel> = categories
    private val categorySelectedCallback: (CategoryModel) -> Unit = onCategorySelected
    private val popupDismissedCallback: () -> Unit = onPopupDismissed

    override fun getImplLayoutId(): Int = R.layout.popup_enterprise_service_category

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    /**
     * For example, a 2400-pixel-high screen caps the popup at 1600 pixels.
     */
    override fun getMaxHeight(): Int = XPopupUtils.getScreenHeight(context) * 2 / 3

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_category_count).text = "全部分类（共${categoryItems.size}个）"
        val categoryList = findViewById<RecyclerView>(R.id.rv_category_expanded)
        // A row direction with wrapping places the chips left to right and starts a new line when
        // the width runs out.
        categoryList.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        categoryList.setup {
            addType<CategoryModel>(R.layout.item_service_center_category_chip)
            onClick(R.id.category_item) {
                // The selection is delivered before dismiss, so the caller receives the category
                // before the dismissed callback fires.
                categorySelectedCallback(getModel<CategoryModel>())
                dismiss()
            }
        }.setModels(categoryItems)
        findViewById<View>(R.id.iv_category_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * This runs on every dismissal, including after a chip tap, so the caller's dismiss callback
     * also follows a selection.
     */
    override fun onDismiss() {
        super.onDismiss()
        popupDismissedCallback()
    }
}
