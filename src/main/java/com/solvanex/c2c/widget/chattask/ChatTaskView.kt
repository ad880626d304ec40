/*
 * Shows a full-width partial-shadow popup holding a tab strip above a ViewPager2 of consult-record
 * pages for one conversation. onCreate builds one TextView tab per TabInfo and one
 * ChatTaskFragment per page from the user, session and card identifiers. It then links tab
 * selection to the pager and sets the adapter. The popup dismisses itself when a close_popup
 * channel tag arrives.
 */
package com.solvanex.c2c.widget.chattask

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.receiveTag
import com.solvanex.c2c.R
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class ChatTaskView(
    val context: FragmentActivity,
    val otherUserId: Long,
    val sessionId: String,
    val currentCardUUID:String
) : PartShadowPopupView(context) {

    override fun getImplLayoutId() = R.layout.layout_chat_task_view

    /**
     * Returns the full screen width, so the popup spans the display horizontally.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        val vp = findViewById<ViewPager2>(R.id.vp)
        val tab = findViewById<DslTabLayout>(R.id.tab_layout)

        BindingAdapter.bindDslTabLayoutTabSelectColor(tab, com.solvanex.theme.R.attr.color_D47F48)
        BindingAdapter.bindDslTabLayoutTabDeselectColor(tab, com.solvanex.theme.R.attr.color_999999)
        val tabList = listOf(
            TabInfo(0, "咨询记录"),
        )
        // Clears any tabs from the inflated layout, so the strip holds exactly one view per
        // tabList entry and matches the fragments list by index.
        tab.removeAllViews()
        tabList.forEach {
            val tabView = TextView(tab.context)
            tabView.text = it.name
            tabView.gravity = Gravity.CENTER
            tabView.setPadding(tab.dpi * 8, tab.dpi * 6, tab.dpi * 8, tab.dpi * 6)
            val lp = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The margin goes only on the right edge, leaving 16 dp between tabs.
            lp.setMargins(0, 0, lp.dpi * 16, 0)
            tabView.layoutParams = lp
            BindingAdapter.setBackgroundAttr(tabView, com.solvanex.theme.R.attr.shape_tab_background_selector)
            tab.addView(tabView)
        }

        val fragments = listOf(
            ChatTaskFragment.newInstance(otherUserId,sessionId,currentCardUUID),
        )

        // Moves the pager to the first selected tab index, so tab i shows fragments[i].
        tab.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                vp.currentItem = selectIndexList.first()
            }
        }

        ViewPager2Delegate.install(vp, tab)

        // Serves the fragments built above by position; getItemCount follows the list size, which
        // must equal the tab count.
        class ChatTaskFragmentAdapter(
            private val fragments: List<ChatTaskFragment>,
            context: Context
        ) : FragmentStateAdapter(context as FragmentActivity) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        vp.adapter = ChatTaskFragmentAdapter(fragments, tab.context)
        // Keeping as many offscreen pages as there are fragments (one here) keeps every page alive
        // when switching tabs.
        vp.offscreenPageLimit = fragments.size

        receiveTag("close_popup") {
            dismiss()
        }
    }
}
