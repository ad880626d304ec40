package com.solvanex.open.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bottom bar: pages 0 to 3 and the publish button 5. A tap reports its position; select marks
 * one tab; the chat tab (1) carries the unread count.
 */
class MainTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    private val tabs = linkedMapOf(0 to "任务", 1 to "聊天", 5 to "发布", 2 to "创业", 3 to "我的")
        .mapValues { (_, label) -> MainTab(context).apply { setText(label) } }
    private var listener: OnTabClickListener? = null
    private var msgNum = 0

    init {
        orientation = HORIZONTAL
        tabs.forEach { (position, tab) ->
            tab.setOnClickListener {
                select(position)
                listener?.onTabClick(position)
            }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(0)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }

    fun select(position: Int) {
        tabs.forEach { (p, tab) ->
            tab.isSelected = p == position
            tab.setTabTextColor(if (p == position) Color.BLACK else Color.GRAY)
        }
    }

    fun deselect(position: Int) {
        tabs[position]?.isSelected = false
        tabs[position]?.setTabTextColor(Color.GRAY)
    }

    /** Adds delta to the unread count (never below 0). */
    fun setMsgNum(delta: Int) {
        msgNum = (msgNum + delta).coerceAtLeast(0)
        tabs[1]?.setBadge(msgNum)
    }

    /** Sets the unread count (negative counts as 0). */
    fun resetMsgNum(num: Int) {
        msgNum = num.coerceAtLeast(0)
        tabs[1]?.setBadge(msgNum)
    }
}
