/*
 * Builds a vertical screen with a horizontally scrolling row of filter tabs above a ViewPager2
 * that has one list page per filter. A tab click moves the pager, and each page selection stores
 * the index and redraws the tabs, so the pager drives the selected index. Section 3 gets four
 * filters and every other section gets five. The chosen index is kept in the saved state bundle;
 * when there is none, it comes from the "initial_filter" argument.
 */
package com.solvanex.tjk.ui.quicktask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.quicktask.QuickTaskUi.blue
import com.solvanex.tjk.ui.quicktask.QuickTaskUi.qtDp
import com.solvanex.tjk.ui.quicktask.QuickTaskUi.text

class QuickTaskManagementSectionFragment : Fragment() {
    /**
     * Index of the selected filter tab; it is restored in onCreateView and saved in
     * onSaveInstanceState.
     */
    private var selectedFilter = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Missing arguments and a missing key both give section 1.
        val sectionType = arguments?.getInt("section", 1) ?: 1
        val filters = if (sectionType == 3) listOf("全部","待发布","已发布","已结束") else listOf("全部","已报名","待审核","已完成","已取消")
        // Saved state takes priority over the argument, and coerceIn clamps out-of-range values,
        // e.g. 7 becomes 4 with five filters or 3 with four.
        selectedFilter = (savedInstanceState?.getInt("filter")
            ?: arguments?.getInt("initial_filter", 0)
            ?: 0).coerceIn(filters.indices)
        val root=android.widget.LinearLayout(context).apply{orientation=android.widget.LinearLayout.VERTICAL; setBackgroundColor(android.graphics.Color.parseColor("#F3F5F8"))}
        val filterLayout=android.widget.LinearLayout(context).apply{id=R.id.filters; gravity=android.view.Gravity.CENTER_VERTICAL; setPadding(qtDp(context,12),0,qtDp(context,12),0)}
        val filterScroll=HorizontalScrollView(context).apply{isHorizontalScrollBarEnabled=false; addView(filterLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT))}
        val pager=ViewPager2(context).apply{
            id = R.id.qt_management_filter_pager
            // A limit of size minus one keeps every filter page within range of any position, e.g.
            // 4 for five filters.
            offscreenPageLimit=filters.size-1
            adapter=object:FragmentStateAdapter(this@QuickTaskManagementSectionFragment){override fun getItemCount()=filters.size
                // Each page gets the section and its own position as its filter index; the extra
                // keys are written into the new fragment's arguments before the adapter returns
                // it.
                override fun createFragment(position:Int)= QuickTaskListFragment.newInstance(true, sectionType, position).also{it.requireArguments().putBoolean("pager_leaf", true); it.requireArguments().putString("task_uuid", this@QuickTaskManagementSectionFragment.arguments?.getString("task_uuid"));}
            }

        }
        root.addView(filterScroll, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, qtDp(context, 40)))
        val gestureHost=QuickTaskPagerGestureHost(context,pager)
        gestureHost.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Height 0 with weight 1 lets the pager host fill all the space below the 40dp tab row.
        root.addView(gestureHost, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0,1f))
        // Rebuilds the filter tabs and centres the selected one in the scroll view
        fun render(){filterLayout.removeAllViews(); filters.forEachIndexed{index,item->
            filterLayout.addView(text(context,item).apply{includeFontPadding=false; setPadding(qtDp(context,8),qtDp(context,5),qtDp(context,8),qtDp(context,5)); setTextColor(if(index==selectedFilter) blue(context) else android.graphics.Color.parseColor("#999999")); setBackgroundResource(if(index==selectedFilter) R.drawable.qt_filter_selected else R.drawable.qt_filter_normal); setOnClickListener{ pager.setCurrentItem(index, true) }}, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply{marginEnd=qtDp(context,8)})
        }; filterLayout.post{filterLayout.getChildAt(selectedFilter)?.let{filterScroll.smoothScrollTo((it.left+it.right-filterScroll.width)/2,0)}}}
        // The post delays the scroll until the rebuilt tabs are laid out. The scroll then centres
        // the tab's midpoint, e.g. a tab spanning 300 to 380 in a 200-wide view scrolls to 240.
        pager.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){override fun onPageSelected(position:Int){selectedFilter=position;render()}})
        // render is called directly so the tabs exist without waiting for a page-selected
        // callback.
        pager.setCurrentItem(selectedFilter,false); render()
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved index is read back on recreation, ahead of the initial_filter argument.
        outState.putInt("filter", selectedFilter)
        super.onSaveInstanceState(outState)
    }

}
