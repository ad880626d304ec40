/*
 * Shows three pages in a ViewPager2 under a hand-built tab strip, and each page is a
 * QuickTaskManagementSectionFragment given a 1-based section number. The selected page index is
 * kept in selectedSection. It is restored from saved state or from the "section" argument, then
 * updated by the page-change callback, which redraws the tabs. Tab clicks only move the pager, and
 * the callback does the rest, so tabs and pager stay in step.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.solvanex.tjk.R

/** 三个分区的 ViewPager2 管理页。 */
class QuickTaskManagementFragment : Fragment() {
    /**
     * Zero-based page index, saved by onSaveInstanceState and reused by renderTabs to highlight a
     * tab.
     */
    private var selectedSection = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Saved state takes precedence and is already zero-based. Otherwise the argument is
        // 1-based with default 1, so "section"=3 gives 2 and "section"=7 is clamped to 2.
        selectedSection = savedInstanceState?.getInt("section")
            ?: ((arguments?.getInt("section", 1) ?: 1) - 1).coerceIn(0, 2)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tabs = LinearLayout(context).apply { id = R.id.sections; setBackgroundColor(Color.WHITE) }
        // initial_filter 只传给创建时所在的分区
        val initialSection = selectedSection
        val pager = ViewPager2(context).apply {
            id = R.id.qt_management_pager
            // With three pages, a limit of 2 keeps every section fragment alive once created.
            offscreenPageLimit = 2
            adapter = object : FragmentStateAdapter(this@QuickTaskManagementFragment) {
                override fun getItemCount() = 3
                override fun createFragment(position: Int) = QuickTaskManagementSectionFragment().apply {
                    arguments = Bundle().apply {
                        putInt("section", position + 1)
                        putString("task_uuid", this@QuickTaskManagementFragment.arguments?.getString("task_uuid"))
                        putInt("initial_filter", if (position == initialSection) (this@QuickTaskManagementFragment.arguments?.getInt("initial_filter", 0) ?: 0) else 0)
                    }
                }
            }
        }
        root.addView(tabs, LinearLayout.LayoutParams(-1, QuickTaskUi.qtDp(context, 48)))
        root.addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedSection = position
                renderTabs(tabs, context, this@QuickTaskManagementFragment, pager)
            }
        })
        // Jumps to the restored page without animation before the first tab render.
        pager.setCurrentItem(selectedSection, false)
        renderTabs(tabs, context, this, pager)
        return root
    }
    /**
     * Rebuilds all three cells on each call, so highlighting always matches the current
     * selectedSection.
     */
    private fun renderTabs(layout: LinearLayout, context: Context, fragment: QuickTaskManagementFragment, pager: ViewPager2) {
        layout.removeAllViews()
        listOf("我接单的", "我发布的", "发布状态").forEachIndexed { index, title ->
            val cell: TextView = QuickTaskUi.text(context, title, 16f).apply {
                gravity = Gravity.CENTER; includeFontPadding = false
                setTextColor(if (index == fragment.selectedSection) QuickTaskUi.blue(context) else Color.parseColor("#333333"))
                setTypeface(null, if (index == fragment.selectedSection) Typeface.BOLD else Typeface.NORMAL)
                if (index == fragment.selectedSection) background = object : ColorDrawable(Color.WHITE) {
                    override fun draw(canvas: Canvas) {
                        super.draw(canvas)
                        // Draws the underline over the middle 60% of the cell width, 3dp tall at
                        // the bottom edge.
                        canvas.drawRect(bounds.width() * .2f, bounds.height() - QuickTaskUi.qtDp(context, 3).toFloat(), bounds.width() * .8f, bounds.height().toFloat(), Paint().apply { color = Color.parseColor("#FF6918") })
                    }
                }
                // Only moves the pager; onPageSelected then updates selectedSection and re-renders
                // the tabs.
                setOnClickListener { pager.setCurrentItem(index, true) }
            }
            layout.addView(cell, LinearLayout.LayoutParams(0, -1, 1f))
        }
    }
    /**
     * Stores the zero-based index, which onCreateView reads back without the 1-based shift.
     */
    override fun onSaveInstanceState(outState: Bundle) { outState.putInt("section", selectedSection); super.onSaveInstanceState(outState) }
}
