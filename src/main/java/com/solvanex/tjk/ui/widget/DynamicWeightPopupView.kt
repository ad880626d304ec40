/*
 * Shows a full-width bottom sheet for picking a weight coefficient from five fixed values and
 * passes the chosen Double to onConfirm. The recommended value is shown as text at start, but it
 * is never stored as a selection. If the user confirms without opening the list, a toast appears
 * and onConfirm is not called. Labels and values are matched by index in two parallel arrays.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.drake.net.utils.TipUtils
import com.solvanex.tjk.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils

/**
 * 设置综合权重系数 BottomSheet
 *
 * @param recommendCoefficient 推荐综合权重系数，初始显示在选择框中
 * @param onConfirm 用户确认时回调，参数为选中的系数值
 */
class DynamicWeightPopupView(
    context: Context,
    val recommendCoefficient: String,
    private val onConfirm: (coefficient: Double) -> Unit,
) : BottomPopupView(context) {

    private lateinit var coefficientSelector: View
    private lateinit var coefficientText: TextView
    private lateinit var confirmButton: TextView

    /**
     * This stays null until a list item is chosen; recommendCoefficient never fills it.
     */
    private var selectedCoefficient: Double? = null

    companion object {
        /**
         * The two arrays are matched by index, so position 3 shows "0.5" and yields 0.5. They must
         * keep the same length and order.
         */
        private val COEFFICIENT_VALUES = doubleArrayOf(2.0, 1.5, 1.0, 0.5, 0.0)
        private val COEFFICIENT_LABELS = arrayOf("2.0", "1.5", "1.0", "0.5", "0")
    }

    override fun getImplLayoutId(): Int = R.layout.popup_dynamic_weight

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()
        coefficientSelector = findViewById(R.id.cl_coefficient_selector)
        coefficientText = findViewById(R.id.tv_coefficient_value)
        confirmButton = findViewById(R.id.tv_confirm)
        // This only sets the displayed text; selectedCoefficient stays null.
        coefficientText.text = recommendCoefficient
        coefficientSelector.setOnClickListener {
            XPopup.Builder(context)
                .atView(coefficientSelector)
                .asAttachList(
                    COEFFICIENT_LABELS,
                    null,
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            selectedCoefficient = COEFFICIENT_VALUES[position]
                            coefficientText.text = COEFFICIENT_LABELS[position]
                        }
                    },
                )
                .show()
        }
        confirmButton.setOnClickListener {
            // The labeled return leaves only the click lambda, and the toast's Unit result serves
            // as its value.
            val coefficient = selectedCoefficient ?: return@setOnClickListener TipUtils.toast("请选择权重系数")
            // The sheet is not dismissed here; closing it is left to the caller.
            onConfirm(coefficient)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    /**
     * This must be called only after onCreate, because confirmButton is lateinit. Passing false
     * restores full opacity and re-enables the button.
     */
    fun setSubmitting(submitting: Boolean) {
        confirmButton.isEnabled = !submitting
        confirmButton.alpha = if (submitting) 0.6f else 1f
    }
}
