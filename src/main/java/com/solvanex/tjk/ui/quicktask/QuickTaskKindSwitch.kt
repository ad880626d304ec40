/*
 * A two-option toggle view that inflates its own layout and styles one of two rows as chosen. Taps
 * call select and then onChanged, while calling select directly only restyles the rows and sends
 * no callback.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ViewQuickTaskSwitchBinding

class QuickTaskKindSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = ViewQuickTaskSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    var quickSelected = true
        private set
    var onChanged: ((Boolean) -> Unit)? = null

    init {
        binding.quickKind.setOnClickListener { select(true); onChanged?.invoke(true) }
        binding.rewardKind.setOnClickListener { select(false); onChanged?.invoke(false) }
        // Starts with the quick row chosen; onChanged is still null here, so no callback fires.
        select(true)
    }

    fun select(quick: Boolean) {
        quickSelected = quick
        listOf(binding.quickKind, binding.rewardKind).forEachIndexed { i, row ->
            val selected = quick == (i == 0)
            row.isSelected = selected
            val label = if (i == 0) binding.quickLabel else binding.rewardLabel
            val icon = if (i == 0) binding.quickIcon else binding.rewardIcon
            row.setBackgroundResource(if (selected) R.drawable.qt_switch_selected else android.R.color.transparent)
            // Unselected labels use a fixed color rather than one from QuickTaskUi.
            label.setTextColor(if (selected) QuickTaskUi.blue(context) else Color.parseColor("#7F98BF"))
            label.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            icon.setImageResource(if (i == 0) { if (selected) R.drawable.qt_kind_quick_on else R.drawable.qt_kind_quick_off } else { if (selected) R.drawable.qt_kind_reward_on else R.drawable.qt_kind_reward_off })
        }
    }
}
