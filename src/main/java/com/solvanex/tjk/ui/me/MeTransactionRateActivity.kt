/*
 * Shows the current user's transaction-rate statistics on three tabs: all, completed and cancelled
 * deals. initView wires the back button and a rules link that opens a local webview. initData
 * fetches the statistics and passes them to setDataView. setDataView binds the data, rebuilds the
 * tabs with their counts, and attaches three UserDealFragment pages through a ViewPager2 that
 * stays in step with the tab layout.
 */
package com.solvanex.tjk.ui.me

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeTransactionRateBinding
import com.solvanex.tjk.ui.fragment.me.user.UserDealFragment
import com.solvanex.tjk.ui.user.UserInfoModel
import com.therouter.TheRouter

class MeTransactionRateActivity :
    BaseActivity<ActivityMeTransactionRateBinding>(R.layout.activity_me_transaction_rate),
    View.OnClickListener {

    /**
     * Read from the launching intent's extras on first access, so the caller must supply a
     * UserInfoModel under this property's key.
     */
    val userInfo: UserInfoModel by bundle()

    override fun initView() {
        binding.click = this
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.tvCommissionRules.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=turnover_ratio_rule")
                .withString("title", "成交率计算规则")
                .navigation()
        }
    }

    override fun initData() {
        scopeNetLife {
            // await suspends inside the lifecycle-bound scope, and setDataView runs only once the
            // response is parsed.
            val model = Get<TRansactionRateModel>("tjk/user/transaction-rate/statistics").await()
            setDataView(model)
        }
    }

    fun setDataView(model: TRansactionRateModel) {
        binding.pmodel = userInfo
        binding.tr = model
        // The refresh tag is broadcast only for a positive rate, so a rate of 0 sends nothing.
        if (model.transactionRate > 0) {
            sendTag("refresh_page_data")
        }
        val tabLayout = binding.tabLayout
        // Counts are appended straight to the labels, so a completedCount of 5 gives "已完成5".
        val tabs = listOf(
            TabInfo(0, "全部"),
            TabInfo(1, "已完成${model.completedCount}"),
            TabInfo(2, "已取消${model.cancelledCount}")
        )
        // Rebuild the tab views from scratch on every data refresh
        tabLayout.removeAllViews()
        for (info in tabs) {
            val view = TextView(tabLayout.context)
            view.text = info.name
            view.gravity = Gravity.CENTER
            view.setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
            val params = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only a right margin of 8 dpi is set, which spaces the tabs apart horizontally.
            params.setMargins(0, 0, params.dpi * 8, 0)
            view.layoutParams = params
            BindingAdapter.setBackgroundAttr(view, com.solvanex.theme.R.attr.shape_tab_background_selector)
            tabLayout.addView(view)
        }
        // List order must match the tab order, so tab index 1 opens the "completed" page.
        val fragments =
            listOf(
                UserDealFragment().setDataModel("all"),
                UserDealFragment().setDataModel("completed"),
                UserDealFragment().setDataModel("cancelled"))
        tabLayout.configTabLayoutConfig {
            // The first selected index is used as the pager position.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                binding.vp.currentItem = selectIndexList.first()
            }
        }
        ViewPager2Delegate.install(binding.vp, tabLayout)
        val fragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // The prebuilt instances are returned, so each position always gets the same fragment
            // object.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.vp.adapter = fragmentStateAdapter
        // A limit of 3 keeps every page alive while the user switches tabs.
        binding.vp.offscreenPageLimit = fragments.size
    }

    override fun onClick(v: View) {
    }
}
