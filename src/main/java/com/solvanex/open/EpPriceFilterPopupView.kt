/*
 * Drops a panel as wide as the screen with two number fields for a minimum and maximum, and
 * returns the chosen range through block. Preset thresholds fill the fields only when they are
 * positive, so 0 means unset. Submit parses both fields, while reset clears them and sends (0, 0).
 * Either action then dismisses the panel, and minPrice and maxPrice keep the last values sent.
 */
package com.solvanex.open

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.drake.tooltip.toast
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 价格区间筛选弹窗
 */
class EpPriceFilterPopupView(
    context: Context,
    var title: String = "投资额度（万元）",
    val thresholdMin: Int = 0,
    val thresholdMax: Int = 0,
    val block: (minPrice: Int, maxPrice: Int) -> Unit

) : PartShadowPopupView(context) {

    private lateinit var tv_submit: TextView
    private lateinit var tv_reset: TextView

    private lateinit var tv_title: TextView
    private lateinit var edit_min: EditText
    private lateinit var edit_max: EditText

    /**
     * Reset and submit overwrite both values before any call to block.
     */
    var minPrice: Int = 0
    var maxPrice: Int = 200


    override fun getImplLayoutId(): Int {
        return R.layout.layout_ep_price_filter_popview
    }

    override fun onCreate() {
        super.onCreate()
        tv_submit = findViewById(R.id.tv_submit)
        tv_reset = findViewById(R.id.tv_reset)
        edit_min = findViewById(R.id.edit_min)
        edit_max = findViewById(R.id.edit_max)
        tv_title = findViewById(R.id.tv_title)
        tv_title.setText(title)
        if (thresholdMin > 0) {
            edit_min.setText(thresholdMin.toString())
        }
        if (thresholdMax > 0) {
            edit_max.setText(thresholdMax.toString())
        }

        tv_reset.setOnClickListener {
            minPrice = 0
            maxPrice = 0
            edit_min.setText("")
            edit_max.setText("")
            block(0, 0)
            dismiss()
        }

        tv_submit.setOnClickListener {
            // Blank text, non-numeric text or a number beyond Int range becomes 0, which means no
            // bound.
            minPrice = edit_min.text.toString().toIntOrNull() ?: 0
            maxPrice = edit_max.text.toString().toIntOrNull() ?: 0
            // A max of 0 means no upper bound, so the order check is skipped. For example, min 50
            // with max 0 passes. Min 50 with max 30 shows the toast and keeps the panel open.
            if (maxPrice > 0 && minPrice > maxPrice) {
                toast("最低价格不能高过最高价哦~")
                return@setOnClickListener
            }
            block(minPrice, maxPrice)
            dismiss()

        }
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
