/*
 * Shows a paged list of the members of one group collection, filtered by a status value, and lets
 * the user exempt a member through the overdue/exempt endpoint. setType stores groupId,
 * collectionId and status both in fields and in the fragment arguments. initView reads them back,
 * sets up the list adapter and listens for collection changes, while initData registers the
 * refresh handler that posts to the member list endpoint. The list reloads on every resume, on a
 * collection-switch event and after a successful exempt request. A collectionId of 0 gives an
 * empty list without a network call.
 */
package com.solvanex.c2g.group

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.FragmentGroupListBinding
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup

class GroupCollectionMemberListFragment : BaseLazyFragment<FragmentGroupListBinding>(R.layout.fragment_group_list) {
    var collectionId = 0L
    var status = 0
    var groupId = 0L
    /**
     * Returns this so it can be chained at creation; writing the values into arguments as well
     * lets initView restore them if the system recreates the fragment, when the plain fields would
     * be back at their defaults.
     */
    fun setType(groupId: Long, collectionId: Long, status: Int): GroupCollectionMemberListFragment {
        this.collectionId = collectionId
        this.groupId = groupId
        this.status = status
        arguments = Bundle().apply {
            putLong("groupId", groupId)
            putLong("collectionId", collectionId)
            putInt("status", status)
        }
        return this
    }

    override fun initView() {
        arguments?.let { args ->
            groupId = args.getLong("groupId", groupId)
            collectionId = args.getLong("collectionId", collectionId)
            status = args.getInt("status", status)
        }
        binding.rvList.linear().setup {
            addType<GroupCollectionListModel>(R.layout.item_group_member_collection_list_view)
            onClick(R.id.tv_stauts) {
                val model = getModel<GroupCollectionListModel>()
                // Only rows whose status is 2 open the exempt dialog; taps on other rows do
                // nothing.
                if (model.status==2) {
                    showExemptPop(model)
                }

            }
        }
        // Switching the collection reloads the member list
        receiveEvent<Long>("group_collectionid") {
            // Only collectionId changes here; groupId and status keep the values from setType.
            collectionId = it
            binding.page.refresh()
        }

    }

    fun showExemptPop(model: GroupCollectionListModel) {
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(requireActivity(),
                "是否取消该成员的群聊限制？",
                "取消后该成员将恢复群聊权限且不受本期群自动收款的逾期管控",
                confirm = {
                    //确定了
                    scopeNetLife {
                       val  needDetailed = Post<Boolean>("im/group-collection/overdue/exempt"){
                            json(
                                "groupId" to groupId,
                                "memberUserId" to model.memberUserId,
                                "reason" to "",
                                "collectionId" to collectionId
                                )

                        }.await()

                        // The endpoint returns a Boolean, and only on true is the page refreshed
                        // so the row shows its new state.
                        if (needDetailed){
                            binding.page.refresh()
                            "修改成功".toast()
                        }else{
                            "修改失败".toast()
                        }
                    }
                })

        ).show()
    }


    override fun initData() {
        binding.page.onRefresh {
            scope {
                // With no collection selected, the page gets an empty list and no request is sent.
                if (collectionId == 0L) {
                    addData(emptyList<GroupCollectionListModel>())
                    return@scope
                }
                val model =
                    Post<ApiModel<List<GroupCollectionListModel>>>("im/group-collection/member/list") {
                        json(
                            "pageNo" to index,
                            "pageSize" to 20,
                            "collectionId" to collectionId,
                            "status" to status,
                        )
                    }.await()
                addData(model.list)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, so coming back from another screen shows
        // current data.
        binding.page.refresh()
    }


}
