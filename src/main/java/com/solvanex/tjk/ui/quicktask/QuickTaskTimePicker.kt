/*
 * Vertical wheel-style picker built on RecyclerView. Labels set through setChoices are repeated
 * 1000 times so scrolling appears endless, and LinearSnapHelper settles on one row. The scroll
 * listener stores the snapped adapter position in selectedPosition and rebinds the old and new
 * rows, so only that row is drawn bold in the accent colour. Tapping a row scrolls it into the
 * selected slot. currentItem maps the snapped position back to an index into the labels.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.theme.R

class QuickTaskTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val rows = LinearLayoutManager(context)
    private val snap = LinearSnapHelper()
    private var choices: List<String> = emptyList()
    private var selectedPosition = 0

    init {
        layoutManager = rows
        // The 48dp top padding plus half of a 48dp row puts the selected row's centre 72dp from
        // the top, which is the point that clicks and the initial scroll aim at.
        setPadding(0, dp(48), 0, dp(96))
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER
        itemAnimator = null
        adapter = object : Adapter<TimeHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeHolder {
                val label = TextView(context).apply {
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48))
                    gravity = Gravity.CENTER
                    textSize = 14f
                    setOnClickListener {
                        val deltaY = top + height / 2 - dp(72)
                        smoothScrollBy(0, deltaY)
                    }
                }
                return TimeHolder(label)
            }

            // 选项重复 1000 次以实现循环滚动
            override fun getItemCount() = choices.size * 1000

            override fun onBindViewHolder(holder: TimeHolder, position: Int) {
                // Wraps the looped position onto a label, so with 3 labels, position 1501 shows
                // label 1.
                holder.label.text = choices[position % choices.size]
                val selected = position == selectedPosition
                holder.label.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color1_0095FF else com.solvanex.tjk.R.color.qt_placeholder))
                holder.label.setTypeface(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
        snap.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                val view = snap.findSnapView(rows) ?: return
                val position = rows.getPosition(view)
                // Ignoring an unchanged position avoids needless rebinds, and notifying both rows
                // moves the highlight.
                if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
                val previous = selectedPosition
                selectedPosition = position
                adapter?.notifyItemChanged(previous)
                adapter?.notifyItemChanged(position)
            }
        })
    }

    val currentItem: Int
        get() {
            if (choices.isEmpty()) return 0
            // Reads the live snapped row first so a value is available before scrolling has
            // settled, then falls back to selectedPosition.
            val position = snap.findSnapView(rows)?.let(rows::getPosition)?.takeIf { it != RecyclerView.NO_POSITION }
                ?: selectedPosition
            return position % choices.size
        }

    fun setChoices(labels: List<String>, initialIndex: Int) {
        choices = labels
        // 初始定位到循环列表的中间位置
        selectedPosition = labels.size * 500 + initialIndex.coerceIn(0, labels.lastIndex)
        adapter?.notifyDataSetChanged()
        rows.scrollToPositionWithOffset(selectedPosition, 0)
    }

    /**
     * Rounds to the nearest pixel, so 96dp at density 1.33 gives 127.68 + 0.5, truncated to 128.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density + 0.5f).toInt()

    private class TimeHolder(val label: TextView) : ViewHolder(label)
}
