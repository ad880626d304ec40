/*
 * Shows a ranked commission leaderboard: the first three entries fill a fixed podium layout and
 * the rest go into a linear BRV list. initView sets up the list and routes taps on a row's avatar
 * or VIP icon to a chat screen. initData subscribes to a channel tag and calls getDataList, which
 * registers the state layout's refresh block and then fires it. That block posts the rank filter
 * and period from KeywordConfig, splits the result, stores the podium slice in dataList and calls
 * setDataView, which picks the podium columns to show from dataList's size. Podium avatar clicks
 * index into dataList, so they rely on the last refresh having filled the matching slot.
 */
package com.solvanex.tjk.ui.fragment.hometask.wealth

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.config.KeywordConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentWealthTabBinding
import com.solvanex.tjk.databinding.ItemWealthTabViewBinding
import com.solvanex.util.ImageLoadUtils
import com.therouter.TheRouter

//财富榜
class WealthTabFragment :
    BaseLazyFragment<FragmentWealthTabBinding>(R.layout.fragment_wealth_tab),
    View.OnClickListener {
    /**
     * Set through setType and stays -1 until then.
     */
    var taskScope = -1
    /**
     * Holds the podium entries, 0 to 3 of them after a refresh, and is replaced rather than
     * appended to on each refresh.
     */
    var dataList: MutableList<WealthListModel> = mutableListOf()
    /**
     * Returns the fragment itself so the call can be chained right after construction, e.g.
     * WealthTabFragment().setType(2).
     */
    fun setType(taskScope: Int): WealthTabFragment {
        this.taskScope = taskScope
        return this
    }

    override fun initView() {
        binding.click = this
        // onBind writes only the commission text into the row's tvMoney.
        binding.rvList.linear().setup {
            addType<WealthListModel>(R.layout.item_wealth_tab_view)
            onBind {
                val binding = getBinding<ItemWealthTabViewBinding>()
                binding.tvMoney.text = getModel<WealthListModel>().commissionAmountStr
            }
            // A tap on a row's avatar or VIP icon opens the person chat for that row's userId with
            // selectType 1, the same target the podium avatars use in onClick.
            onClick(R.id.iv_avatar,  R.id.iv_vip) {
                val model: WealthListModel =
                    getModel<WealthListModel>()
                LogCat.d("点击了" + model.userId)
                TheRouter.build("/chat/chat_person").withLong("otherUserId", model.userId)
                    .withInt("selectType", 1).navigation()
            }

        }

    }

    override fun initData() {
        // Each message on this tag reruns the state layout's refresh, which runs the block
        // registered in getDataList again and so reads the current KeywordConfig values.
        receiveTag("wealth_list_sift_type"){
            binding.state.refresh()
        }
        // Registers the refresh block and starts the first load.
        getDataList()
    }

    fun getDataList() {
        // onRefresh only stores this block; it runs each time refresh() is called, both below and
        // from the channel tag in initData.
        binding.state.onRefresh {
            scope {
                // A failed request throws before dataList.clear(), so the podium and list keep
                // what the previous refresh set.
                val list = Post<MutableList<WealthListModel>>("fms/statistics/leaderboard/task/receiver-commission/list") {
                    json(
                        "rankType" to KeywordConfig.wealthsiftType,
                        "periodKey" to KeywordConfig.periodKey
                    )
                }.await()
                // Emptied first so the empty-result branch, which never reassigns dataList, hands
                // setDataView a size of 0.
                dataList.clear()
                // the first three go to the podium, the rest to the list below
                if (list.isNotEmpty() && list.size > 3) {
                    // With 10 entries, dataList gets indices 0 to 2 and rvList gets indices 3 to
                    // 9, which is 7 rows.
                    dataList = list.subList(0, 3)
                    binding.rvList.models = list.subList(3, list.size)
                    setDataView()
                } else if (list.isNotEmpty()) {
                    // With 1 to 3 entries, all of them go to the podium, the list below is set to
                    // an empty ArrayList and the state layout shows its empty view.
                    dataList = list
                    setDataView()
                    binding.rvList.models = ArrayList<WealthListModel>()
                    binding.state.showEmpty()

                } else {
                    // With no entries, setDataView takes its 0 branch and hides the podium
                    // contents.
                    setDataView()
                    binding.state.showEmpty()

                }
            }
        }
        // Fires the block registered just above, so every call to getDataList both registers and
        // loads.
        binding.state.refresh()

    }

    fun setDataView() {
        // getDataList only leaves 0 to 3 entries here. Any other size changes nothing.
        when (dataList.size) {
            // Index 0 fills the One views, index 1 the Two views and index 2 the Three views.
            // setViewVisible(false) runs first because an earlier empty result may have hidden
            // them.
            3 -> {
                setViewVisible(false)
                binding.clRight.isVisible = true
                binding.clCenter.isVisible = true
                binding.clLeft.isVisible = true
                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[0].avatarStr,
                    binding.ivAvatarOne
                )
                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].commissionAmountStr
                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[1].avatarStr,
                    binding.ivAvatarTwo
                )
                binding.tvNameTwo.text = dataList[1].nick
                binding.tvMoneyTwo.text = dataList[1].commissionAmountStr
                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[2].avatarStr,
                    binding.ivAvatarThree
                )

                binding.tvNameThree.text = dataList[2].nick
                binding.tvMoneyThree.text = dataList[2].commissionAmountStr

                // Only a vip value of 1 loads the theme's VIP icon and shows it; any other value
                // hides the icon.
                if (dataList[0].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipOne,com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVipOne.isVisible = true
                } else {
                    binding.ivVipOne.isVisible = false
                }
                if (dataList[1].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVip,com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVip.isVisible = true
                } else {
                    binding.ivVip.isVisible = false
                }
                if (dataList[2].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipThree,com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVipThree.isVisible = true
                } else {
                    binding.ivVipThree.isVisible = false
                }
                // Each slot's user marker follows that entry's isUser flag.
                binding.ivOneUser.isVisible = dataList[0].isUser
                binding.ivTwoUser.isVisible = dataList[1].isUser
                binding.ivThreeUser.isVisible = dataList[2].isUser
            }
            // The right column is made invisible rather than gone, so the center and left columns
            // keep their positions.
            2 -> {
                setViewVisible(false)
                binding.clRight.isInvisible = true
                binding.clCenter.isVisible = true
                binding.clLeft.isVisible = true
                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[0].avatarStr,
                    binding.ivAvatarOne
                )
                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].commissionAmountStr
                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[1].avatarStr,
                    binding.ivAvatarTwo
                )
                binding.tvNameTwo.text = dataList[1].nick
                binding.tvMoneyTwo.text = dataList[1].commissionAmountStr
                if (dataList[0].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipOne,com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVipOne.isVisible = true
                } else {
                    binding.ivVipOne.isVisible = false
                }
                binding.ivOneUser.isVisible = dataList[0].isUser
                binding.ivTwoUser.isVisible = dataList[1].isUser
                if (dataList[1].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVip,com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVip.isVisible = true
                } else {
                    binding.ivVip.isVisible = false
                }
            }
            // Only the center column shows; left and right are set invisible so they keep their
            // layout space.
            1 -> {
                setViewVisible(false)
                binding.clLeft.isInvisible = true
                binding.clRight.isInvisible = true
                binding.clCenter.isVisible = true
                ImageLoadUtils.loadSmallRoundBackground(
                    requireActivity(),
                    dataList[0].avatarStr,
                    binding.ivAvatarOne
                )
                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].commissionAmountStr
                binding.ivOneUser.isVisible = dataList[0].isUser
                if (dataList[0].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipOne,com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVipOne.isVisible = true
                } else {
                    binding.ivVipOne.isVisible = false
                }
            }
            // Hides the podium contents but leaves the clLeft, clCenter and clRight containers as
            // the last refresh set them.
            0 -> {
                setViewVisible(true)
            }
        }
    }

    // true hides the podium views (keeping their space), false shows them
    fun setViewVisible(visible: Boolean) {
        // isInvisible switches between INVISIBLE and VISIBLE, never GONE, so the podium layout
        // does not shift.
        binding.ivAvatarOne.isInvisible = visible
        binding.ivAvatarTwo.isInvisible = visible
        binding.ivAvatarThree.isInvisible = visible
        binding.tvNameOne.isInvisible = visible
        binding.tvNameThree.isInvisible = visible
        binding.tvNameTwo.isInvisible = visible
        binding.tvMoneyOne.isInvisible = visible
        binding.tvMoneyTwo.isInvisible = visible
        binding.tvMoneyThree.isInvisible = visible
        binding.ivWealthRankingOne.isInvisible = visible
        binding.ivWealthRankingTwo.isInvisible = visible
        binding.ivWealthRankingThree.isInvisible = visible

        binding.ivRankingOne.isInvisible = visible
        binding.ivRankingTwos.isInvisible = visible
        binding.ivRankingThree.isInvisible = visible

        binding.ivOneUser.isInvisible = visible
        binding.ivTwoUser.isInvisible = visible
        binding.ivThreeUser.isInvisible = visible

        binding.ivVipOne.isInvisible = visible
        binding.ivVip.isInvisible = visible
        binding.ivVipThree.isInvisible = visible
    }

    /**
     * Each podium avatar opens the person chat for the dataList entry at its slot's index: one is
     * 0, two is 1, three is 2.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_avatar_one -> {
                TheRouter.build("/chat/chat_person").withLong("otherUserId", dataList[0].userId)
                    .withInt("selectType", 1).navigation()
            }
            R.id.iv_avatar_two -> {
                TheRouter.build("/chat/chat_person").withLong("otherUserId", dataList[1].userId)
                    .withInt("selectType", 1).navigation()
            }
            // Indexes dataList[2], so this tap needs a refresh that filled all three podium slots.
            R.id.iv_avatar_three -> {
                TheRouter.build("/chat/chat_person").withLong("otherUserId", dataList[2].userId)
                    .withInt("selectType", 1).navigation()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }
}
