/*
 * Shows a ranking screen fed by one POST endpoint whose filter values come from KeywordConfig.
 * Each refresh splits the returned list: the first three entries go into dataList and a three-slot
 * podium header drawn by setDataView, and the rest go into a RecyclerView. The load is set up as
 * the state layout's refresh callback and is re-run whenever a "wealth_list_sift_type" channel tag
 * arrives. Tapping a podium avatar or a list row's avatar or badge opens the chat person route for
 * that entry's userId.
 */
package com.solvanex.tjk.ui.fragment.hometask.wealth

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.badapter.BindingAdapter.Companion.setImageViewAttr
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.config.KeywordConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentWealthTabReceiverBinding
import com.solvanex.tjk.databinding.ItemWealthTabViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.util.ImageLoadUtils
import com.therouter.TheRouter
import com.solvanex.theme.R as ThemeR

/**
 * Implements View.OnClickListener so the layout's bound click handler reaches onClick for the
 * three podium avatars.
 */
class WealthTabReceiverFragment :
    BaseLazyFragment<FragmentWealthTabReceiverBinding>(R.layout.fragment_wealth_tab_receiver),
    View.OnClickListener {

    /**
     * Stays -1 until setType is called.
     */
    var taskScope = -1

    /**
     * Returns the same instance so the call can be chained onto construction, e.g.
     * WealthTabReceiverFragment().setType(2).
     */
    fun setType(taskScope: Int): WealthTabReceiverFragment {
        return this.apply { this@WealthTabReceiverFragment.taskScope = taskScope }
    }

    var models: MutableList<TaskPoolTabModel> = ArrayList()
    /**
     * Holds at most three leading entries after a refresh, and onClick reads indexes 0, 1 and 2
     * from it to match the avatars that setDataView fills.
     */
    var dataList: MutableList<WealthListModel> = ArrayList()
    override fun initView() {

        // Hands this fragment to the layout binding as its click target, which routes podium
        // avatar taps into onClick.
        binding.click = this

        // Sets up a vertical list with a single row type; rows come only from the entries after
        // the top three.
        binding.rvList.linear().setup {
            addType<WealthListModel>(R.layout.item_wealth_tab_view)
            // Every row shows the same type icon, and only the count text varies per entry.
            onBind {
                val itemData = getModel<WealthListModel>()
                val ivType = getBinding<ItemWealthTabViewBinding>().ivType
                val tvMoney = getBinding<ItemWealthTabViewBinding>().tvMoney

                ivType.setImageResource(ThemeR.drawable.ic_wealth_order_four)
                tvMoney.text = itemData.finishCountStr

            }
            // Both the avatar and the badge in a row open the same chat screen, passing that row's
            // userId and selectType 1.
            onClick(R.id.iv_avatar, R.id.iv_vip) {
                LogCat.d("点击了" + getModel<WealthListModel>().userId)
                val item = getModel<WealthListModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", item.userId)
                    .withInt("selectType", 1)
                    .navigation()
            }
        }
    }

    /**
     * Registers the tag receiver before the first load, so a filter change at any point after this
     * re-runs the request with the current KeywordConfig values.
     */
    override fun initData() {
        receiveTag("wealth_list_sift_type") {
            binding.state.refresh()   // 调用刷新回调
        }
        // getDataList both installs the refresh callback and starts the first load.
        getDataList()

    }


    /**
     * The onRefresh block must be registered before refresh() is called on the state layout,
     * because refresh runs whichever callback is registered, and the tag receiver in initData
     * relies on it too.
     */
    fun getDataList() {
        binding.state.onRefresh {
            // Runs the request and the view updates below in a coroutine started by Net's scope
            // helper.
            scope {
                val request = Post<MutableList<WealthListModel>>(
                    "fms/statistics/leaderboard/task/receiver-finish/list"
                ) {
                    // KeywordConfig values are read each time the block runs, so a refresh
                    // triggered by the tag event sends the newly chosen rank type and period.
                    json(
                        "rankType" to KeywordConfig.wealthsiftType,
                        "periodKey" to KeywordConfig.periodKey,
                    )
                }
                // Suspends until the response is parsed into a list of WealthListModel.
                val mData = request.await()

                // Clearing here ensures that when the response is empty, dataList is empty and
                // setDataView takes its zero-entry branch.
                dataList.clear()
                LogCat.d("接单之星列表$mData")

                // With more than three entries the list is split by position, e.g. 10 entries give
                // dataList indexes 0 to 2 and the RecyclerView indexes 3 to 9, so the list shows 7
                // rows.
                if (mData.isNotEmpty() && mData.size > 3) {
                    dataList = mData.subList(0, 3)
                    binding.rvList.models = mData.subList(3, mData.size)
                    setDataView()
                } else if (mData.isNotEmpty()) {
                    dataList = mData
                    setDataView()
                    binding.rvList.models = ArrayList()
                    binding.state.showEmpty()
                } else {
                    setDataView()
                    binding.state.showEmpty()
                }

            }

        }
        binding.state.refresh()

    }



    /**
     * Picks a layout from the dataList size. getDataList never stores more than three entries, so
     * the branches for 0 to 3 cover every size it produces.
     */
    fun setDataView() {
        when (dataList.size) {
            // Passing true hides all podium views, leaving the header area blank but keeping its
            // space.
            0 -> {
                //  清空占位
                setViewVisible(true)
            }
            // First shows every podium view, then hides the side containers so only the center
            // container is visible, and fills the "One" views from the single entry.
            1 -> {
                setViewVisible(false)

                binding.clLeft.visibility = View.INVISIBLE
                binding.clRight.visibility = View.INVISIBLE
                binding.clCenter.visibility = View.VISIBLE

                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[0].avatarStr,
                    binding.ivAvatarOne
                )

                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].finishCountStr

                // A vip value of exactly 1 shows the badge, loaded from a theme attribute; any
                // other value hides it with GONE.
                if (dataList[0].vip == 1) {
                    setImageViewAttr(binding.ivVipOne, ThemeR.attr.ic_me_vip)
                    binding.ivVipOne.visibility = View.VISIBLE
                } else {
                    binding.ivVipOne.visibility = View.GONE
                }

                // The marker appears only for entries whose isUser flag is true.
                if (dataList[0].isUser) {
                    binding.ivOneUser.visibility = View.VISIBLE
                } else {
                    binding.ivOneUser.visibility = View.GONE
                }
            }

            // Hides only the right container and fills the "One" views from entry 0 and the "Two"
            // views from entry 1. ivVip, which has no suffix, is the badge for entry 1.
            2 -> {
                setViewVisible(false)

                binding.clRight.visibility = View.INVISIBLE
                binding.clCenter.visibility = View.VISIBLE
                binding.clLeft.visibility = View.VISIBLE

                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[0].avatarStr,
                    binding.ivAvatarOne
                )
                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].finishCountStr

                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[1].avatarStr,
                    binding.ivAvatarTwo
                )

                binding.tvNameTwo.text = dataList[1].nick
                binding.tvMoneyTwo.text = dataList[1].finishCountStr

                // Badges and markers are set per entry after setViewVisible(false) has made them
                // all visible, so any that do not apply are switched to GONE here.
                if (dataList[0].vip == 1) {
                    setImageViewAttr(binding.ivVipOne, ThemeR.attr.ic_me_vip)
                    binding.ivVipOne.visibility = View.VISIBLE
                } else {
                    binding.ivVipOne.visibility = View.GONE
                }

                if (dataList[1].vip == 1) {
                    setImageViewAttr(binding.ivVip, ThemeR.attr.ic_me_vip)
                    binding.ivVip.visibility = View.VISIBLE
                } else {
                    binding.ivVip.visibility = View.GONE
                }

                if (dataList[0].isUser) {
                    binding.ivOneUser.visibility = View.VISIBLE
                } else {
                    binding.ivOneUser.visibility = View.GONE
                }

                if (dataList[1].isUser) {
                    binding.ivTwoUser.visibility = View.VISIBLE
                } else {
                    binding.ivTwoUser.visibility = View.GONE
                }

            }
            // All three containers are shown and entries 0, 1 and 2 fill the "One", "Two" and
            // "Three" views in that order.
            3 -> {
                setViewVisible(false)

                binding.clRight.visibility = View.VISIBLE
                binding.clCenter.visibility = View.VISIBLE
                binding.clLeft.visibility = View.VISIBLE

                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[0].avatarStr,
                    binding.ivAvatarOne
                )

                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].finishCountStr

                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[1].avatarStr,
                    binding.ivAvatarTwo
                )
                binding.tvNameTwo.text = dataList[1].nick
                binding.tvMoneyTwo.text = dataList[1].finishCountStr

                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[2].avatarStr,
                    binding.ivAvatarThree
                )
                binding.tvNameThree.text = dataList[2].nick
                binding.tvMoneyThree.text = dataList[2].finishCountStr

                if (dataList[0].vip == 1) {
                    setImageViewAttr(binding.ivVipOne, ThemeR.attr.ic_me_vip)
                    binding.ivVipOne.visibility = View.VISIBLE
                } else {
                    binding.ivVipOne.visibility = View.GONE
                }

                if (dataList[1].vip == 1) {
                    setImageViewAttr(binding.ivVip, ThemeR.attr.ic_me_vip)
                    binding.ivVip.visibility = View.VISIBLE
                } else {
                    binding.ivVip.visibility = View.GONE
                }

                if (dataList[2].vip == 1) {
                    setImageViewAttr(binding.ivVipThree, ThemeR.attr.ic_me_vip)
                    binding.ivVipThree.visibility = View.VISIBLE
                } else {
                    binding.ivVipThree.visibility = View.GONE
                }


                if (dataList[0].isUser) {
                    binding.ivOneUser.visibility = View.VISIBLE
                } else {
                    binding.ivOneUser.visibility = View.GONE
                }

                if (dataList[1].isUser) {
                    binding.ivTwoUser.visibility = View.VISIBLE
                } else {
                    binding.ivTwoUser.visibility = View.GONE
                }


                if (dataList[2].isUser) {
                    binding.ivThreeUser.visibility = View.VISIBLE
                } else {
                    binding.ivThreeUser.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The flag works in reverse: true hides every podium child and false shows them, e.g.
     * setViewVisible(true) sets tvNameOne to INVISIBLE. INVISIBLE rather than GONE keeps the
     * header's layout size fixed.
     */
    fun setViewVisible(isVisible: Boolean) {
        binding.ivAvatarOne.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivAvatarTwo.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivAvatarThree.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE

        binding.tvNameOne.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.tvNameThree.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.tvNameTwo.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE

        binding.tvMoneyOne.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.tvMoneyTwo.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.tvMoneyThree.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE

        binding.ivWealthRankingOne.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivWealthRankingTwo.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivWealthRankingThree.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE

        binding.ivRankingOne.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivRankingTwos.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivRankingThree.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE


        // Markers and badges are made visible here too, and setDataView then decides each one per
        // entry.
        binding.ivOneUser.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivTwoUser.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivThreeUser.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE

        binding.ivOneUser.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivTwoUser.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivThreeUser.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE

        binding.ivVipOne.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivVip.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.ivVipThree.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Maps each podium avatar id to a dataList index (one → 0, two → 1, three → 2) and opens the
     * same chat person route the list rows use.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_avatar_one -> {
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", dataList[0].userId)
                    .withInt("selectType", 1)
                    .navigation()
            }

            R.id.iv_avatar_two -> {
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", dataList[1].userId)
                    .withInt("selectType", 1)
                    .navigation()

            }

            R.id.iv_avatar_three -> {
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", dataList[2].userId)
                    .withInt("selectType", 1)
                    .navigation()


            }

        }

    }


}
