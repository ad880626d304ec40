/*
 * Shows income-tax figures for one chosen year and month. The activity wires clicks, collects the
 * view model's uiState while started, and copies each state into the views. Loading starts in
 * initData, and runs again when the message is tapped or when the month popup returns a year and
 * month. A custom gradient drawable fills a background view whose height is set after layout, and
 * onDestroy cancels the pending query and closes any open popup.
 */
package com.solvanex.tjk.ui.me

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityIncomeTaxDetailBinding
import com.solvanex.tjk.ui.widget.BottomIncomeTaxTimePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.Calendar
import kotlinx.coroutines.launch

class IncomeTaxDetailActivity : BaseActivity<ActivityIncomeTaxDetailBinding>(R.layout.activity_income_tax_detail) {

    private val viewModel: IncomeTaxDetailViewModel by viewModels()
    /**
     * Keeps the open month popup so a repeated tap does not stack a second one; cleared in
     * onDestroy.
     */
    private var monthPopup: BasePopupView? = null

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.filterMonth.setOnClickListener { showMonthPicker() }
        // Tapping the message calls load() with no arguments, so the shown text doubles as a
        // retry.
        binding.tvQueryMessage.setOnClickListener { viewModel.load() }
        setupBackground()

        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts on return, so
            // views are not touched while in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    override fun initData() {
        viewModel.load()
    }

    private fun setupBackground() {
        // Posting waits for layout so root.height is measured; the height is the larger of 520dp
        // and two thirds of root, e.g. density 3 and root 2400px gives max(1560, 1584) = 1584.
        binding.viewGradient.post {
            val targetHeight = maxOf(
                (520 * resources.displayMetrics.density).toInt(),
                (binding.root.height * 0.66f).toInt()
            )
            val layoutParams = binding.viewGradient.layoutParams.apply { height = targetHeight }
            binding.viewGradient.layoutParams = layoutParams
        }
        binding.viewGradient.background = object : Drawable() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            override fun draw(canvas: Canvas) {
                // The shader is rebuilt on every draw from the current bounds and runs diagonally
                // to half the width at the bottom edge, with the middle colour stop at 60%.
                paint.shader = LinearGradient(
                    0f,
                    0f,
                    bounds.width() * 0.5f,
                    bounds.height().toFloat(),
                    intArrayOf(
                        Color.parseColor("#D6E8FF"),
                        Color.parseColor("#F5FAFF"),
                        Color.parseColor("#F4F6F9")
                    ),
                    floatArrayOf(0f, 0.60f, 1f),
                    Shader.TileMode.CLAMP
                )
                canvas.drawRect(bounds, paint)
            }

            override fun setAlpha(alpha: Int) {
                paint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                paint.colorFilter = colorFilter
            }

            @Suppress("DEPRECATION")
            override fun getOpacity(): Int = PixelFormat.OPAQUE
        }
    }

    private fun showMonthPicker() {
        // Returns early while a popup is already showing.
        if (monthPopup?.isShow == true) return
        // Reads the current state directly so the popup opens on the year and month now displayed.
        val state = viewModel.uiState.value
        val today = Calendar.getInstance()
        // The month picker is only offered from February 2026 on.
        if (today.get(Calendar.YEAR) < 2026 || (today.get(Calendar.YEAR) == 2026 && today.get(Calendar.MONTH) < Calendar.FEBRUARY)) {
            return
        }
        monthPopup = XPopup.Builder(this)
            .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomIncomeTaxTimePopupView(
                    context = this,
                    queryYear = state.year,
                    queryMonth = state.month
                ) { year, month ->
                    viewModel.load(year, month)
                }
            )
            .show()
    }

    private fun renderState(state: IncomeTaxDetailUiState) {
        binding.tvMonthTitle.text = "${state.year}年${state.month}月"
        binding.tvFilterTime.text = "${state.month}月"
        // Detail may be null, so each amount is formatted from a nullable value.
        binding.tvMonthIncome.text = state.detail?.afterTaxAmount.toIncomeTaxAmount()
        binding.tvMonthTax.text = state.detail?.currentTax.toIncomeTaxAmount()
        binding.tvAnnualIncome.text = state.detail?.cumulativeIncome.toIncomeTaxAmount()
        binding.tvAnnualTax.text = state.detail?.displayCumulativeTax.toIncomeTaxAmount()
        // Year titles prefer the detail's own taxYear and fall back to the selected year when
        // there is no detail.
        val taxYear = state.detail?.taxYear ?: state.year
        binding.tvAnnualIncomeTitle.text = "${taxYear}年累计实到收益"
        binding.tvAnnualTaxTitle.text = "${taxYear}年累计已纳税额"
        binding.progressLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.tvQueryMessage.text = state.message
        // A blank message hides the view entirely.
        binding.tvQueryMessage.visibility = if (state.message.isBlank()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // The query is cancelled and the popup dismissed before the base teardown runs.
        viewModel.cancelQuery()
        monthPopup?.dismiss()
        monthPopup = null
        super.onDestroy()
    }

}
