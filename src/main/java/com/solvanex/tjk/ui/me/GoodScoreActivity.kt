/*
 * Shows a member's credit score: a header with the score, a progress bar and badges, and three
 * tabbed fragments in a ViewPager2 whose height follows the current page's content. initView sets
 * up the title bar, the tabs and the pager, and schedules height checks. initData posts one
 * request, binds the returned model and then calls setDataView, which picks colours and visibility
 * by score band. adjustViewPagerHeight finds pages by the "f" + position tags that
 * FragmentStateAdapter gives its fragments.
 */
package com.solvanex.tjk.ui.me

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.open.UserAuthPopView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeGoodScoreBinding
import com.solvanex.tjk.ui.fragment.me.score.ScoreOneFragment
import com.solvanex.tjk.ui.fragment.me.score.ScoreThreeFragment
import com.solvanex.tjk.ui.fragment.me.score.ScoreTwoFragment
import com.lxj.xpopup.XPopup

class GoodScoreActivity : BaseActivity<ActivityMeGoodScoreBinding>(R.layout.activity_me_good_score) {

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.titleBarLayout.tvRightTitle.setOnClickListener { openActivity<ScoreHistoryActivity>() }
        val fragmentItems = listOf<BaseLazyFragment<*>>(
            ScoreOneFragment(),
            ScoreTwoFragment(),
            ScoreThreeFragment(),
        )
        // ScoreTwoFragment calls this when its content changes size, so the pager is measured
        // again and does not clip or leave a gap.
        val heightListener = object : ScoreTwoFragment.HeightChangeListener {
            override fun onHeightChanged() {
                adjustViewPagerHeight()
            }
        }
        // The listener goes on the new instance and also on any ScoreTwoFragment the fragment
        // manager already holds under tag f1, which is the tag the adapter uses for position 1.
        if (fragmentItems[1] is ScoreTwoFragment) {
            (fragmentItems[1] as ScoreTwoFragment).setHeightChangeListener(heightListener)
        }
        (supportFragmentManager.findFragmentByTag("f1") as? ScoreTwoFragment)?.setHeightChangeListener(heightListener)
        binding.tabLayout.configTabLayoutConfig {
            // A tab selection moves the pager to the first selected index, so the tabs drive the
            // pager here.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                binding.viewPagerPublish.setCurrentItem(selectIndexList.first())
            }
        }
        // Links the pager and the tab layout so that a swipe also updates the selected tab.
        ViewPager2Delegate.install(binding.viewPagerPublish, binding.tabLayout)
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentItems.size
            }

            // Returns the prebuilt instances, so the listener set above stays on the fragment the
            // pager shows.
            override fun createFragment(position: Int): Fragment {
                return fragmentItems[position]
            }
        }
        binding.viewPagerPublish.adapter = adapter
        // With the limit equal to the page count (3), every page stays created, so a fragment and
        // its view can be found for any position.
        binding.viewPagerPublish.offscreenPageLimit = fragmentItems.size
        binding.viewPagerPublish.setCurrentItem(0)
        binding.ivScoreDes.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(UserAuthPopView(this, "什么是信用分？", R.string.user_score_tips) {})
                .show()
        }
        binding.viewPagerPublish.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The 100 ms delay gives the newly selected page time to lay out before it is
                // measured.
                binding.viewPagerPublish.postDelayed({
                    adjustViewPagerHeight()
                }, 100)
            }
        })
        // Posting runs after the first layout pass, when the pager has a real width for the width
        // spec.
        binding.viewPagerPublish.post {
            adjustViewPagerHeight()
        }
    }

    /**
     * Measures the current page's root view at the pager's width with no height limit, then sizes
     * the pager to match.
     */
    private fun adjustViewPagerHeight() {
        // 获取当前显示的 Fragment
        val currentItem = binding.viewPagerPublish.currentItem
        // The tag matches because the adapter's default item id equals the position; for example,
        // page 2 has tag "f2".
        val fragment = supportFragmentManager.findFragmentByTag("f$currentItem")
        val view = fragment?.view
        // The view is null if the page has not been created yet or its view is gone. In that case
        // the height is left unchanged.
        if (view != null) {
            // 测量 Fragment 根视图的期望高度（需要传入宽度约束和高度模式）
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                binding.viewPagerPublish.width, View.MeasureSpec.EXACTLY
            )
            // UNSPECIFIED lets the content report its full height instead of being capped by the
            // pager's current size.
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )
            view.measure(widthMeasureSpec, heightMeasureSpec)
            val expectedHeight = view.measuredHeight

            // 设置 ViewPager2 为该高度
            val params = binding.viewPagerPublish.layoutParams
            // The layout params are only reassigned on a real change, which avoids a layout
            // request on every page switch.
            if (params.height != expectedHeight) {
                params.height = expectedHeight
                binding.viewPagerPublish.layoutParams = params
                // 通知父布局重新测量
                binding.viewPagerPublish.parent.requestLayout()
            }
        }
    }

    override fun initData() {
        scopeNetLife {
            // Fetches the credit detail with the first page of 20 records. await suspends in a
            // scope tied to this activity's lifecycle.
            val mData = Post<MeScoreModel>("member/credit/detail") {
                json(
                    "pageNo" to 1,
                    "pageSize" to 20
                )
            }.await()
            binding.score = mData
            binding.pm = mData.permissions
            // The click only shows a message when some modules are restricted. The names are
            // joined with "、", so ["A", "B"] becomes "A、B".
            binding.dtTjSend.setOnClickListener {
                if (mData.permissions.restrictedPublishModules.isNotEmpty()) {
                    toast("以下模块已被封禁：${mData.permissions.restrictedPublishModules.joinToString("、")}")
                }
            }
            setDataView(mData)
        }
    }

    /**
     * Fills the header by score band: below 60 is red, 60–79 is orange, 80–149 is green and
     * exactly 150 is gold. A score above 150 gets only the badge changes.
     */
    fun setDataView(data: MeScoreModel) {
        binding.progressscore.setProgress(data.totalCredit.toFloat(), true)
        binding.progressscore.uncompletedColor = Color.parseColor("#80FFFFFF")
        // The badge checks add up: a score of 150 sets both badges and hides the progress bar. A
        // score of 120 sets only the good badge.
        if (data.totalCredit >= 110) binding.ivGood.setImageResource(com.solvanex.theme.R.drawable.ic_score_on_good2)
        if (data.totalCredit >= 150) {
            binding.ivVerygood.setImageResource(com.solvanex.theme.R.drawable.ic_score_on_verygood2)
            binding.progressscore.visibility = android.view.View.INVISIBLE
        }

        if (data.totalCredit < 60) {
            binding.tvScoreLow.visibility = android.view.View.VISIBLE
            binding.tvScoreNum.visibility = android.view.View.GONE
            binding.tvScoreLow.clearGradientAndSetColor(Color.parseColor("#FF4531"))
            binding.progressscore.setGradientColors(
                Color.parseColor("#FF4531"),
                Color.parseColor("#FF4531"),
                Color.parseColor("#FF4531")
            )
        } else if (data.totalCredit > 59 && data.totalCredit < 80) {
            binding.tvScoreLow.visibility = android.view.View.VISIBLE
            binding.tvScoreNum.visibility = android.view.View.GONE
            binding.tvScoreLow.setGradientColors(
                Color.parseColor("#FFFFBE6B"),
                Color.parseColor("#FFFF8F00")
            )
            binding.progressscore.setGradientColors(
                Color.parseColor("#FFBE6B"),
                Color.parseColor("#FF8F00"),
                Color.parseColor("#FF8F00")
            )
        } else if (data.totalCredit > 79 && data.totalCredit < 150) {
            // Within the green band, tvScoreLow shows scores below 110 and tvScoreNum shows scores
            // from 110. For example, 95 uses tvScoreLow.
            if (data.totalCredit < 110) {
                binding.tvScoreLow.visibility = android.view.View.VISIBLE
                binding.tvScoreNum.visibility = android.view.View.GONE
            } else {
                binding.tvScoreLow.visibility = android.view.View.GONE
                binding.tvScoreNum.visibility = android.view.View.VISIBLE
            }
            binding.tvScoreLow.setGradientColors(
                Color.parseColor("#54E5A5"),
                Color.parseColor("#9FF7D0")
            )
            binding.tvScoreNum.setGradientColors(
                Color.parseColor("#54E5A5"),
                Color.parseColor("#9FF7D0")
            )
            binding.progressscore.setGradientColors(
                Color.parseColor("#9FF7D0"),
                Color.parseColor("#9FF7D0"),
                Color.parseColor("#54E5A5")
            )
        } else if (data.totalCredit == 150) {
            // This branch matches exactly 150 and leaves the progress colours unchanged, since the
            // bar is already hidden at this score.
            binding.tvScoreLow.visibility = android.view.View.GONE
            binding.tvScoreNum.visibility = android.view.View.VISIBLE
            binding.tvScoreNum.setGradientColors(
                Color.parseColor("#FFE7A6"),
                Color.parseColor("#EBC05D")
            )
        }
    }
}
