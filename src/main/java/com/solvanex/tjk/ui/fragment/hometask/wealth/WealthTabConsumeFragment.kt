/*
 * Shows a leaderboard ranked by consumption amount. The first three entries fill fixed podium
 * views in the fragment layout, and the remaining entries go into a RecyclerView list. initData
 * registers a listener for the sift-type tag and then calls getDataList. getDataList installs the
 * state layout's refresh handler and fires it at once; the handler posts the current KeywordConfig
 * filters, splits the response and calls setDataView. setDataView and onClick both index into
 * dataList, so podium taps resolve to whatever the last completed load stored there.
 */
package com.solvanex.tjk.ui.fragment.hometask.wealth

import android.view.View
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
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.util.ImageLoadUtils
import com.therouter.TheRouter

/**
 * 消费榜
 * */
class WealthTabConsumeFragment :
    BaseLazyFragment<FragmentWealthTabBinding>(R.layout.fragment_wealth_tab), View.OnClickListener {

    /**
     * Starts at -1 and changes only through setType.
     */
    var taskScope: Int = -1

    var models: List<TaskPoolTabModel> = mutableListOf()

    /**
     * Stores the value in taskScope and returns this fragment, so the call can be chained right
     * after construction.
     */
    fun setType(state: Int): WealthTabConsumeFragment {
        this.taskScope = state
        return this
    }

    /**
     * Holds at most three podium entries, and getDataList enforces that cap. After a load with
     * more than three results it is reassigned to a subList view of the response, not to a
     * separate list.
     */
    var dataList: MutableList<WealthListModel> = mutableListOf()
    override fun initView() {
        // Makes the layout's bound click handler this fragment, which is how taps on the podium
        // avatars reach onClick.
        binding.click = this
        binding.rvList.linear().setup {

            // Every list row is a WealthListModel inflated from item_wealth_tab_view. The list
            // only ever receives entries ranked fourth and below.
            addType<WealthListModel>(R.layout.item_wealth_tab_view)

            // Only the amount text is assigned by hand here; nothing else on the row is set in
            // this block.
            onBind {
                val binding = getBinding<ItemWealthTabViewBinding>()
                binding.tvMoney.text = getModel<WealthListModel>().consumeAmountStr
            }
            // Tapping either the avatar or the VIP icon of a row opens the chat person route for
            // that row's userId, with selectType 1, the same as a podium tap.
            onClick(R.id.iv_avatar, R.id.iv_vip) {
                LogCat.d("点击了${getModel<WealthListModel>().userId}")
                val model = getModel<WealthListModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", model.userId)
                    .withInt("selectType", 1)
                    .navigation()
            }
        }

    }

    override fun initData() {

        // When another screen sends this tag, refresh() reruns the handler installed in
        // getDataList. That handler reads KeywordConfig.wealthsiftType again, so the new filter
        // takes effect without re-creating the fragment.
        receiveTag("wealth_list_sift_type") {
            binding.state.refresh()
        }

        // The tag listener is registered before the first load is started.
        getDataList()
    }

    /**
     * 获取列表
     * */
    fun getDataList() {
        // onRefresh only stores the handler; the trailing refresh() runs it right away for the
        // first load. Calling getDataList again replaces the handler and loads again.
        binding.state.onRefresh {
            // The request runs in a coroutine started by the net library's scope on the state
            // layout, so the request and its results are handled inside that layout's refresh.
            scope {
                val deferred =
                    Post<MutableList<WealthListModel>>("fms/statistics/leaderboard/user/consume/list") {
                        // Both filter values come from shared KeywordConfig state at the moment of
                        // each refresh, not from fields of this fragment.
                        json(
                            "rankType" to KeywordConfig.wealthsiftType,
                            "periodKey" to KeywordConfig.periodKey
                        )
                    }

                // Suspends until the response has been parsed into a list of WealthListModel. If
                // the request fails, the code below does not run and the podium keeps its previous
                // state.
                val data = deferred.await()

                dataList.clear()
                // Example with ten results: indices 0 to 2 become dataList, and indices 3 to 9,
                // seven rows, go to the list. The isNotEmpty check adds nothing once size > 3
                // holds.
                if (data.isNotEmpty() && data.size > 3) {
                    dataList = data.subList(0, 3)
                    binding.rvList.models = data.subList(3, data.size)
                    setDataView()
                } else if (data.isNotEmpty()) {
                    dataList = data
                    setDataView()
                    binding.rvList.models = mutableListOf()
                    binding.state.showEmpty()
                } else {
                    setDataView()
                    binding.state.showEmpty()
                }

            }
        }.refresh()

    }

    /**
     * Picks a branch by dataList.size. Sizes above three cannot reach it because getDataList caps
     * dataList at three. Size 1 fills only the "One" views, size 2 adds the "Two" views, and size
     * 3 fills all three slots.
     */
    fun setDataView() {
        when (dataList.size) {
            0 -> setViewVisible(true)
            1 -> {
                // setViewVisible(false) runs first and makes every podium view visible, including
                // all VIP and user icons. The per-entry checks below must come after it, or those
                // icons would stay visible for entries that lack the flag.
                setViewVisible(false)
                // INVISIBLE, unlike GONE, keeps the unused containers' space in the layout while
                // hiding them.
                binding.clLeft.visibility = View.INVISIBLE
                binding.clRight.visibility = View.INVISIBLE
                binding.clCenter.visibility = View.VISIBLE
                ImageLoadUtils.loadSmallRoundBackground(requireActivity(), dataList[0].avatarStr, binding.ivAvatarOne)
                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].consumeAmountStr

                // Only a vip value of exactly 1 shows the VIP icon; any other value hides it.
                if (dataList[0].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipOne, com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVipOne.visibility = View.VISIBLE
                } else {
                    binding.ivVipOne.visibility = View.GONE
                }

                // isUser decides whether the extra user marker appears next to this entry.
                if (dataList[0].isUser) {
                    binding.ivOneUser.visibility = View.VISIBLE
                } else {
                    binding.ivOneUser.visibility = View.GONE
                }

            }

            2 -> {
                setViewVisible(false)
                binding.clLeft.visibility = View.VISIBLE
                binding.clRight.visibility = View.INVISIBLE
                binding.clCenter.visibility = View.VISIBLE
                ImageLoadUtils.loadSmallRoundBackground(requireActivity(), dataList[0].avatarStr, binding.ivAvatarOne)
                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].consumeAmountStr

                ImageLoadUtils.loadSmallRoundBackground(requireActivity(), dataList[1].avatarStr, binding.ivAvatarTwo)
                binding.tvNameTwo.text = dataList[1].nick
                binding.tvMoneyTwo.text = dataList[1].consumeAmountStr

                if (dataList[0].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipOne, com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVipOne.visibility = View.VISIBLE
                } else {
                    binding.ivVipOne.visibility = View.GONE
                }

                // The second entry's VIP icon is the view named ivVip, with no "Two" suffix,
                // unlike the first and third slots.
                if (dataList[1].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVip, com.solvanex.theme.R.attr.ic_me_vip)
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

            // Three entries show all containers and fill every slot from indices 0, 1 and 2 in
            // that order.
            3 -> {
                setViewVisible(false)
                binding.clLeft.visibility = View.VISIBLE
                binding.clRight.visibility = View.VISIBLE
                binding.clCenter.visibility = View.VISIBLE

                ImageLoadUtils.loadSmallRoundBackground(requireActivity(), dataList[0].avatarStr, binding.ivAvatarOne)
                binding.tvNameOne.text = dataList[0].nick
                binding.tvMoneyOne.text = dataList[0].consumeAmountStr

                ImageLoadUtils.loadSmallRoundBackground(requireActivity(), dataList[1].avatarStr, binding.ivAvatarTwo)
                binding.tvNameTwo.text = dataList[1].nick
                binding.tvMoneyTwo.text = dataList[1].consumeAmountStr

                ImageLoadUtils.loadSmallRoundBackground(requireActivity(), dataList[2].avatarStr, binding.ivAvatarThree)
                binding.tvNameThree.text = dataList[2].nick
                binding.tvMoneyThree.text = dataList[2].consumeAmountStr

                if (dataList[0].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipOne, com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVipOne.visibility = View.VISIBLE
                } else {
                    binding.ivVipOne.visibility = View.GONE
                }

                if (dataList[1].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVip, com.solvanex.theme.R.attr.ic_me_vip)
                    binding.ivVip.visibility = View.VISIBLE
                } else {
                    binding.ivVip.visibility = View.GONE
                }

                if (dataList[2].vip == 1) {
                    BindingAdapter.setImageViewAttr(binding.ivVipThree, com.solvanex.theme.R.attr.ic_me_vip)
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
     * visible 空数据时传 true，前三名的视图置为不可见；加载到数据时传 false
     * */
    fun setViewVisible(visible: Boolean) {

        // Each assignment maps true to INVISIBLE and false to VISIBLE. It acts on all three slots
        // no matter how many entries exist, so callers with fewer than three entries hide the
        // unused containers afterwards.
        binding.ivAvatarOne.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivAvatarTwo.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivAvatarThree.visibility = if (visible) View.INVISIBLE else View.VISIBLE

        binding.tvNameOne.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.tvNameThree.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.tvNameTwo.visibility = if (visible) View.INVISIBLE else View.VISIBLE

        binding.tvMoneyOne.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.tvMoneyTwo.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.tvMoneyThree.visibility = if (visible) View.INVISIBLE else View.VISIBLE

        binding.ivWealthRankingOne.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivWealthRankingTwo.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivWealthRankingThree.visibility = if (visible) View.INVISIBLE else View.VISIBLE

        binding.ivRankingOne.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        // This ranking view is named ivRankingTwos, with a trailing s, unlike its siblings.
        binding.ivRankingTwos.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivRankingThree.visibility = if (visible) View.INVISIBLE else View.VISIBLE

        // These VIP and user icons are overridden by the per-entry checks in setDataView whenever
        // data is present.
        binding.ivVipOne.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivVip.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivVipThree.visibility = if (visible) View.INVISIBLE else View.VISIBLE

        binding.ivOneUser.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivTwoUser.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.ivThreeUser.visibility = if (visible) View.INVISIBLE else View.VISIBLE

    }

    /**
     * The podium avatars map to dataList indices 0, 1 and 2, the same order setDataView used to
     * fill the "One", "Two" and "Three" views.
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
