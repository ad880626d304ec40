/*
 * Hosts two switchable sections, each a tab row paired with a ViewPager2. initView builds both:
 * the first pager holds two fixed list fragments, and the second holds nine generated text tabs,
 * each matched by position to a SetUpOrderFragment given its own type code. Selecting a tab moves
 * its pager to the same index, and the installed delegate keeps tab and pager in step. onClick
 * closes the screen on back, or shows one section, hides the other and restyles the two header
 * labels.
 */
package com.solvanex.entrep.ui

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.serialize.delegate.lazyField
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityEpManagementBinding
import com.solvanex.entrep.ui.project.SetUpOrderFragment
import com.solvanex.model.TabInfo
import kotlin.reflect.KProperty
import com.therouter.router.Route

@Route(path = "/entrep/entrep_ep_management")
class EpManagementActivity :
    BaseActivity<ActivityEpManagementBinding>(R.layout.activity_ep_management),
    View.OnClickListener {

    // Initial page of the publish pager, read from the intent extra named after the property; defaults to 0
    var index: Int by lazyField { property: KProperty<*> ->
        (intent?.getSerializableExtra(property.name) as? Int) ?: 0
    }

    /**
     * Typeface for the selected header; unselectedTypeface is for the unselected one.
     */
    val selectedTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    val unselectedTypeface: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)


    override fun initView() {
        // Routes clicks on views bound to click in the layout to onClick below, which dispatches
        // by view id.
        binding.click = this

        val tabLayout = binding.tabLayout
        // Page order here is the order of the tabs declared for tabLayout, so position 0 is the
        // order list and 1 the comp list.
        val list = listOf(
            EpListOrderFragment(),
            EpListCompFragment()
        )
        tabLayout.configTabLayoutConfig {
            // Only the first selected index is used, and it becomes the pager position directly.
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.viewPagerPublish.setCurrentItem(selectList.first())
            }
        }
        ViewPager2Delegate.install(binding.viewPagerPublish, tabLayout)
        // The adapter hands back the prebuilt instances in list rather than creating new fragments
        // per position.
        binding.viewPagerPublish.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = list.size
            override fun createFragment(position: Int) = list[position]
        }
        // Keeping as many offscreen pages as there are pages means no page is dropped and rebuilt
        // when the user swipes away from it.
        binding.viewPagerPublish.offscreenPageLimit = list.size
        // Only the publish pager honours the index extra; the second pager starts at its first
        // page.
        binding.viewPagerPublish.setCurrentItem(index)

        val tabLayoutParttime = binding.tabLayoutParttime
        val tabInfoL = listOf(
            TabInfo(0, "全部"),
            TabInfo(1, "待付款"),
            TabInfo(2, "待审核"),
            TabInfo(3, "已发布"),
            TabInfo(4, "已驳回"),
            TabInfo(5, "已取消"),
            TabInfo(6, "已过期"),
            TabInfo(7, "已下架"),
            TabInfo(8, "草稿"),
        )
        // Clears any tabs declared in the layout, so tab i built below lines up with page i of
        // listPart.
        tabLayoutParttime.removeAllViews()
        tabInfoL.forEach {
            val itemView = TextView(tabLayoutParttime.context).apply {
                this.text = it.name
                this.gravity = Gravity.CENTER
                // Horizontal padding is 8 dpi units and vertical padding 6, all scaled by the dpi
                // extension.
                this.setPadding(
                    tabLayoutParttime.dpi * 8, tabLayoutParttime.dpi * 6,
                    tabLayoutParttime.dpi * 8, tabLayoutParttime.dpi * 6
                )
                this.layoutParams =
                    DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only an end margin is set, which spaces the tabs apart without indenting
                        // the first one.
                        this.setMargins(0, 0, this.dpi * 8, 0)
                    }
                // The selector background lets each tab change its look when the tab layout marks
                // it selected.
                BindingAdapter.setBackgroundAttr(
                    this, com.solvanex.theme.R.attr.shape_tab_background_selector
                )
            }
            tabLayoutParttime.addView(itemView)
        }

        // One page per tab above, in the same order
        val listPart = listOf(
            SetUpOrderFragment().setType(-2),
            SetUpOrderFragment().setType(1),
            SetUpOrderFragment().setType(2),
            SetUpOrderFragment().setType(3),
            SetUpOrderFragment().setType(4),
            SetUpOrderFragment().setType(5),
            SetUpOrderFragment().setType(6),
            SetUpOrderFragment().setType(8),
            SetUpOrderFragment().setType(10000),
        )
        tabLayoutParttime.configTabLayoutConfig {
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.viewPagerParttime.setCurrentItem(selectList.first())
            }
        }
        ViewPager2Delegate.install(binding.viewPagerParttime, tabLayoutParttime)
        binding.viewPagerParttime.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = listPart.size
            override fun createFragment(position: Int) = listPart[position]
        }
        // Set to nine, so all nine pages stay in memory once created.
        binding.viewPagerParttime.offscreenPageLimit = listPart.size
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_task -> {
                // Shows the first section and hides the second, with GONE so the hidden pair takes
                // no space. The chosen header becomes medium weight, 18 and the blue colour, and
                // the other reverts to 16 and the dark colour.
                binding.tvTask.typeface = selectedTypeface
                binding.tvParttime.typeface = unselectedTypeface
                binding.tabLayout.visibility = View.VISIBLE
                binding.viewPagerPublish.visibility = View.VISIBLE
                binding.tabLayoutParttime.visibility = View.GONE
                binding.viewPagerParttime.visibility = View.GONE
                binding.tvTask.textSize = 18F
                binding.tvParttime.textSize = 16F
                binding.tvTask.setTextColor(
                    ContextCompat.getColor(
                        this, com.solvanex.theme.R.color.color1_0096F3
                    )
                )
                binding.tvParttime.setTextColor(
                    ContextCompat.getColor(
                        this, com.solvanex.theme.R.color.color1_1C385D
                    )
                )
            }

            R.id.tv_parttime -> {
                // Mirror of the tv_task branch: the second section becomes visible and the header
                // styles are swapped.
                binding.tvParttime.typeface = selectedTypeface
                binding.tvTask.typeface = unselectedTypeface
                binding.tabLayout.visibility = View.GONE
                binding.viewPagerPublish.visibility = View.GONE
                binding.tabLayoutParttime.visibility = View.VISIBLE
                binding.viewPagerParttime.visibility = View.VISIBLE
                binding.tvTask.textSize = 16F
                binding.tvParttime.textSize = 18F
                binding.tvTask.setTextColor(
                    ContextCompat.getColor(
                        this, com.solvanex.theme.R.color.color1_1C385D
                    )
                )
                binding.tvParttime.setTextColor(
                    ContextCompat.getColor(
                        this, com.solvanex.theme.R.color.color1_0096F3
                    )
                )
            }
        }
    }

}
