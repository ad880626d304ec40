/*
 * Shows the payment methods as a drag-reorderable list and saves the new order only if the user
 * actually dragged a row. getPayListData supplies the rows, either decoded from the JSON string in
 * AppConfig.play_list_data or built as a two-entry default. Pressing the drag handle starts an
 * ItemTouchHelper drag, and the callback's onDrag sets isDrag. The title bar's right button then
 * either calls putSort, which encodes the current model order back into AppConfig, or simply
 * closes the screen.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.open.PaySortModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPaySortBinding
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import com.solvanex.theme.R as ThemeR
import com.therouter.router.Route

/**
 * Describe:支付方式排序
 */
@Route(path = "/setting/setting_paysort")
class PaySortActivity : BaseActivity<ActivityPaySortBinding>(R.layout.activity_pay_sort) {
    /**
     * Becomes true on the first drag and is never reset, so one move is enough to make the right
     * button save instead of just closing.
     */
    var isDrag = false
    override fun initView() {
        binding.apply {
            titleBarLayout.ivLeft.setOnClickListener { this@PaySortActivity.finish() }
            titleBarLayout.tvRightTitle.setOnClickListener {
                if (isDrag) {
                    putSort()
                } else {
                    finish()
                }
            }
            recycler.linear().setup {
                addType<PaySortModel> { R.layout.item_pay_sort_view }
                onCreate {
                    // Returning true consumes every touch on the handle, but a drag starts only on
                    // ACTION_DOWN.
                    findView<View>(R.id.tv_drag).setOnTouchListener { view, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            val model = getModel<PaySortModel>()
                            // Only a zero value is replaced, so a model that already has a nonzero
                            // orientation keeps it.
                            if (model.itemOrientationDrag == 0) {
                                // allow dragging in all directions (UP | DOWN | LEFT | RIGHT)
                                model.itemOrientationDrag = 15
                            }
                            // itemTouchHelper is assigned further down in this same setup block,
                            // which runs before any touch can arrive, so it is set by the time
                            // this runs.
                            itemTouchHelper?.startDrag(this@onCreate)
                        }
                        return@setOnTouchListener true
                    }
                }
                // The override only records that a drag happened, and isDrag is the flag putSort
                // depends on.
                itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                    override fun onDrag(
                        source: BindingAdapter.BindingViewHolder,
                        target: BindingAdapter.BindingViewHolder
                    ) {
                        //如果拖动就保存
                        isDrag = true
                    }
                })
            }.models = getPayListData()
        }
    }

    override fun initData() {
    }

    fun putSort() {
        // The adapter's models are in the order the drags produced, and this cast requires them to
        // be a mutable PaySortModel list.
        val models = binding.recycler.models as MutableList<PaySortModel>
        AppConfig.play_list_data = getDefaultJson().encodeToString(models)
        finish()
    }

    /**
     * Entries with pay_id 3 are removed from either source; the defaults have ids 1 and 2, so they
     * pass unchanged. A non-empty string that is not valid JSON for this list makes
     * decodeFromString throw.
     */
    fun getPayListData(): List<PaySortModel> {
        if (AppConfig.play_list_data.isNotEmpty()) {
            return getDefaultJson().decodeFromString<MutableList<PaySortModel>>(
                AppConfig.play_list_data
            ).apply { removeAll { it.pay_id == 3 } }
        }

        return mutableListOf(
            PaySortModel(1, "支付宝", "支付宝", ThemeR.attr.ic_al_pay),
            PaySortModel(2, "微信支付", "微信支付", ThemeR.attr.ic_wx_pay)
        ).apply { removeAll { it.pay_id == 3 } }
    }
}
