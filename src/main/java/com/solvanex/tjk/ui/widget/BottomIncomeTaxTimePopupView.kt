/*
 * Shows a bottom sheet with year and month wheels for choosing a tax query period, from February
 * 2026 up to the current month. The year list is fixed when the sheet is built. refreshMonths
 * rebuilds the month wheel whenever the year changes and clamps the remembered month into the new
 * range. Confirm reads the wheels' current positions, brings the year back in line, and passes the
 * year and month to onConfirm before dismissing.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.solvanex.datastore.ThemeConfig
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Calendar

/**
 * 底部选择时间弹窗
 */
class BottomIncomeTaxTimePopupView(
    context: Context,
    private val queryYear: Int,
    private val queryMonth: Int,
    private val onConfirm: (year: Int, month: Int) -> Unit
) : BottomPopupView(context) {
    private lateinit var yearWheel: WheelView
    private lateinit var monthWheel: WheelView

    private val today = Calendar.getInstance()
    /**
     * For example, if today falls in 2027, the list is [2026, 2027].
     */
    private val years = (2026..today.get(Calendar.YEAR)).toList()
    private var selectedYear = queryYear
    private var selectedMonth = queryMonth
    private var months = emptyList<Int>()

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_income_tax_time

    override fun onCreate() {
        super.onCreate()

        yearWheel = findViewById(R.id.tax_year)
        monthWheel = findViewById(R.id.tax_month)

        listOf(yearWheel, monthWheel).forEach { wheel ->
            wheel.setCyclic(false)
            wheel.setLineSpacingMultiplier(2f)
            wheel.setAlphaGradient(true)
            wheel.setTextSize(18f)
            val color = ContextCompat.getColor(
                context,
                if (ThemeConfig.theme == "freshBlue") com.solvanex.theme.R.color.color1_0096F3 else com.solvanex.theme.R.color.color1_D47F48
            )
            wheel.setTextColorCenter(color)
            wheel.setDividerColor(color)
        }

        yearWheel.setLabel("年")
        monthWheel.setLabel("月")
        yearWheel.adapter = ArrayWheelAdapter(years)
        // A queryYear that is not in the list falls back to the first year.
        yearWheel.currentItem = years.indexOf(selectedYear).coerceAtLeast(0)
        refreshMonths()

        yearWheel.setOnItemSelectedListener { index ->
            selectedMonth = months.getOrElse(monthWheel.currentItem) { selectedMonth }
            selectedYear = years[index]
            refreshMonths()
        }

        monthWheel.setOnItemSelectedListener { index ->
            selectedMonth = months.getOrElse(index) { selectedMonth }
        }
        findViewById<TextView>(R.id.tax_submit).setOnClickListener {
            val year = years[yearWheel.currentItem]
            // Brings selectedYear back in line with the wheel's position, so months matches that
            // year before the month index is read.
            if (year != selectedYear) {
                selectedYear = year
                refreshMonths()
            }
            onConfirm(selectedYear, months[monthWheel.currentItem])
            dismiss()
        }
    }

    private fun refreshMonths() {
        // Example: in 2026 the range starts at 2. If today is in May 2026, Calendar.MONTH is 4, so
        // end is 5 and months is 2..5.
        val start = if (selectedYear == 2026) 2 else 1
        val end = if (selectedYear == today.get(Calendar.YEAR)) today.get(Calendar.MONTH) + 1 else 12
        months = (start..end).toList()
        // In that case a remembered month of 12 clamps to 5, and the month wheel is then placed on
        // it.
        selectedMonth = selectedMonth.coerceIn(start, end)
        monthWheel.adapter = ArrayWheelAdapter(months)
        monthWheel.currentItem = months.indexOf(selectedMonth)
    }

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)
}
