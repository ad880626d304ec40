// Stand-in for DslTabLayout (com.angcyo.tablayout), a tab layout library not served from Maven Central.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

/** Links a tab layout and a ViewPager2: turning a page selects its tab, picking a tab turns to its page. */
class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?, val forceSmoothScroll: Boolean? = null) :
    ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.onSelectPage = ::selectPage
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, notify = true, fromUser = false)
    }

    private fun selectPage(index: Int) {
        if (viewPager.currentItem != index) viewPager.setCurrentItem(index, forceSmoothScroll ?: false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
