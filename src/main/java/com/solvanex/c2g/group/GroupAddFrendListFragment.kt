/*
 * Shows a list of friends to pick for a group, split into sections by the first pinyin letter,
 * with a side letter index for jumping between sections. initData reads the friends given through
 * setType, fills in their pinyin, sorts them, groups them and flattens them into models as letter
 * headers followed by friends. Row clicks and the select-all button flip isCheck only on friends
 * whose isFrienGroup is false, and notifyChange refreshes each changed row. Touching a letter in
 * the index scrolls to that letter's header.
 */
package com.solvanex.c2g.group

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.FragmentGroupAddFriendListBinding
import com.solvanex.c2g.model.FriendListModel
import com.solvanex.c2g.model.FriendModel
import com.solvanex.c2g.util.MakeFriendUtils
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.decoration.GroupDashDividerDecoration
import com.solvanex.common.decoration.GroupRoundCornerDecoration

/**
 * 选择添加的群成员，按拼音首字母分组显示
 */
class GroupAddFrendListFragment : BaseLazyFragment<FragmentGroupAddFriendListBinding>(
    layoutId = R.layout.fragment_group_add_friend_list
) {

    /**
     * Rows in display order for the adapter: each FriendModel.FriendLetter header is followed by
     * that letter's friends.
     */
    private val models = mutableListOf<Any>()
    var friendlist: MutableList<FriendListModel> = mutableListOf()


    /**
     * Keeps the caller's list itself, not a copy, so the sort in initData also reorders the
     * caller's list. It returns this so the call can be chained after construction.
     */
    fun setType(friendlist: MutableList<FriendListModel>): GroupAddFrendListFragment {
        this.friendlist = friendlist
        return this
    }

    override fun initView() {

        binding.tvAllCheck.setOnClickListener {

            // The button label also serves as the toggle state: the select-all text switches to
            // the cancel text and checks everyone, and any other text switches back and clears the
            // checks.
            if (binding.tvAllCheck.text=="全选"){
                binding.tvAllCheck.text="取消全选"

                checkedAll(true)
            }else{
                binding.tvAllCheck.text="全选"

                checkedAll(false)
            }

        }

        // Applies rounded corners to friend rows only and skips letter headers, so the cards frame
        // the friends under each header.
        binding.rvFriend.addItemDecoration(GroupRoundCornerDecoration(16f, Color.WHITE).apply {
            addIgnoredType(R.layout.item_friend_groupletter)
            addHandledType(R.layout.list_item_friend_group)
            setMargins(0, 0, requireActivity())
        })
        binding.rvFriend.addItemDecoration(
            GroupDashDividerDecoration(
                requireActivity(),
                com.solvanex.common.ext.getAttrColor(
                    com.solvanex.theme.R.attr.color_FFFFFF,
                    requireActivity()
                ),
                com.solvanex.common.ext.getAttrColor(
                    com.solvanex.theme.R.attr.color_f3f3f3,
                    requireActivity()
                ),
                0.5f, 12f, 12f, 0f, 0f
            ).apply {
                addIgnoredType(R.layout.item_friend_groupletter)
                addHandledType(R.layout.list_item_friend_group)
            })

        binding.rvFriend.layoutManager = HoverLinearLayoutManager(requireActivity())

        binding.rvFriend.linear().setup {
            addType<FriendModel.FriendLetter>(R.layout.item_friend_groupletter)
            addType<FriendListModel>(R.layout.list_item_friend_group)

            // Only friend rows react to a click, because headers have no FriendListModel to
            // change.
            onClick(R.id.container) {

                if (itemViewType == R.layout.list_item_friend_group) {
                    val model = getModel<FriendListModel>()

                    // 已在群内的好友不可切换选中状态
                    if (!model.isFrienGroup) {
                        val check = model.isCheck
                        LogCat.d("${layoutPosition}==1==点击${check}")
                        model.isCheck = !check
                        model.notifyChange()
                    }
                }

            }

        }

        // Allows several rows to be checked at once and limits checking to friend rows.
        binding.rvFriend.bindingAdapter.singleMode = false
        binding.rvFriend.bindingAdapter.setCheckableType(R.layout.list_item_friend_group)
        binding.rvFriend.bindingAdapter.toggle()

        binding.indexBar.setOnTouchingLetterChangeListener { letter ->
            val position =
                binding.rvFriend.models?.indexOf(FriendModel.FriendLetter(letter)) ?: -1
            if (position != -1)
                (binding.rvFriend.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )
        }
    }

    override fun initData() {
        // Each friend gets its full pinyin and its first letter, both taken from its nickname.
        friendlist.forEach { model ->
            model.pinyin = MakeFriendUtils.getPinYin(model.friendNickName)
            model.pinyinA = MakeFriendUtils.getPinYinFirstLetter(model.friendNickName)
        }

        // "#" 分组排在最后，其余按首字母排序
        friendlist.sortWith(compareBy<FriendListModel> { if (it.pinyinA == "#") 1 else 0 }.thenBy { it.pinyinA })
        LogCat.d(friendlist.toString())
        // The sorted order carries through to the sections because groupByFriend keeps keys in the
        // order it first meets them. For example, sorted letters A, A, B, # give the headers A, B,
        // # in that order, each followed by its own friends.
        groupByFriend(friendlist).forEach { (letter, data) ->
            models.add(FriendModel.FriendLetter(letter.toString()))
            models.addAll(data)
        }
        binding.rvFriend.models = models
        // With no friends at all, models stays empty and the empty state is shown instead of the
        // list.
        if (models.isEmpty()) binding.state.showEmpty()
    }

    /**
     * Uses the first character of pinyinA as the key. mutableMapOf keeps insertion order, so keys
     * follow the order of the input list.
     */
    fun groupByFriend(friendlist: List<FriendListModel>): Map<Char, List<FriendListModel>> {
        val grouped = mutableMapOf<Char, MutableList<FriendListModel>>()
        for (data in friendlist) {
            val letter = data.pinyinA.first()
            if (letter in grouped) {
                grouped[letter]!!.add(data)
            } else {
                grouped[letter] = mutableListOf(data)
            }
        }
        return grouped
    }


    /**
     * Works on friendlist, whose objects are the same ones placed in models, so notifyChange
     * redraws the bound rows. Friends already in the group keep their state.
     */
    fun checkedAll(is_all: Boolean) {
        friendlist.forEach {
            if (!it.isFrienGroup){
                it.isCheck = is_all
                it.notifyChange()
            }
        }
    }

}
