/*
 * Shows a user's good-rating rate screen. initView wires the back button and the rules link.
 * initData fetches the rate summary, and setDataView binds it with the passed user. setDataView
 * then rebuilds three tabs and a ViewPager2 of UserRateFragment pages filtered by "all",
 * "requester" and "provider". Tab selection moves the pager, and ViewPager2Delegate links the two
 * so either side drives the other.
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
import com.solvanex.tjk.databinding.ActivityMePraiseRateBinding
import com.solvanex.tjk.ui.fragment.me.user.UserRateFragment
import com.solvanex.tjk.ui.user.UserInfoModel
import com.therouter.TheRouter

class MePraiseRateActivity :
    BaseActivity<ActivityMePraiseRateBinding>(R.layout.activity_me_praise_rate), View.OnClickListener {

    /**
     * Read lazily from the launching intent's extras and bound to the layout both here and again
     * in setDataView.
     */
    val userInfo: UserInfoModel by bundle()

    override fun initView() {
        binding.click = this
        binding.pmodel = userInfo
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.tvCommissionRules.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=favorable_rate_rule")
                .withString("title", "好评率计算规则")
                .navigation()
        }
    }

    override fun initData() {

        scopeNetLife {

            // Fixed first page of 20 with filter "all"; the awaited result reaches setDataView
            // only if the request succeeds inside the lifecycle-bound scope.
            val data = Get<MePraiseRateModel>("tjk/user/rating/good-rating-rate") {
                param("filterType", "all")
                param("pageNo", 1)
                param("pageSize", 20)
            }.await()
            setDataView(data)
        }
    }


    fun setDataView(model: MePraiseRateModel) {
        binding.pmodel = userInfo
        binding.rmodel = model
        // The "refresh_page_data" tag is sent only for a positive rate; a rate of 0 sends nothing.
        if (model.goodRatingRate > 0) {
            sendTag("refresh_page_data")
        }

        //TAB
        val dataTab = listOf(
            TabInfo(0, "全部"), TabInfo(1, "来自需求方" + model.requesterGoodCount), TabInfo(2, "来自承接方" + model.providerGoodCount)
        )

        // Tab labels append the counts with no separator, so a requesterGoodCount of 5 gives
        // "来自需求方5"; tab order 0, 1, 2 must match the fragment list order.
        binding.tabLayout.apply {
            val tabLayout = this

            //先清除所有子view，不然再次调用会一直叠加
            removeAllViews()

            dataTab.forEach {

                addView(TextView(context).apply {
                    text = it.name
                    gravity = Gravity.CENTER
                    setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
                    layoutParams = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, dpi * 8, 0)
                    }
                    // The selector background lets the selected tab look different from the
                    // others.
                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
                })

            }
        }

        //View Pager2
        val dataViewPager = listOf(
            UserRateFragment().setDataModel("all"),
            UserRateFragment().setDataModel("requester"),
            UserRateFragment().setDataModel("provider"),
        )

        binding.tabLayout.configTabLayoutConfig {
            // The first selected index is used directly as the pager position, which relies on
            // tabs and pages sharing the same order.
            setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                //Tab切换回调
                binding.vp.currentItem = selectIndexList.first()
            }
        }

        //绑定TabLayout
        ViewPager2Delegate.install(binding.vp, binding.tabLayout)

        // createFragment hands back the pre-built instances, so each position returns the same
        // fragment object every time it is asked.
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return dataViewPager.size
            }

            override fun createFragment(position: Int): Fragment {
                return dataViewPager[position]
            }
        }

        // A limit equal to the page count, 3, keeps every page alive once created instead of
        // recreating it on swipe.
        binding.vp.offscreenPageLimit = dataViewPager.size
    }

    /**
     * The layout's click binding targets this method, which takes no action.
     */
    override fun onClick(v: View) {
    }
}
