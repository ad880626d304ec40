/*
 * Shows one group's collections as a paged list, optionally filtered by status, and opens a
 * collection's detail screen when a row is tapped. setType stores groupId and status both in
 * fields and in arguments. initView reads them back and sets up the list. initData registers the
 * page loader, which posts the current page and appends the results. onResume then triggers that
 * loader.
 */
package com.solvanex.c2g.group

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.FragmentGroupListBinding
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.therouter.TheRouter

class GroupCollectionlistFragment : BaseLazyFragment<FragmentGroupListBinding>(R.layout.fragment_group_list) {
    var groupId = 0L
    var status = 0

    /**
     * Writing the values into arguments lets them come back after the fragment is recreated.
     * Returning this allows chaining after construction.
     */
    fun setType(groupId:Long,status:Int):GroupCollectionlistFragment{
        this.groupId = groupId
        this.status = status
        arguments = Bundle().apply {
            putLong("groupId", groupId)
            putInt("status", status)
        }
        return this
    }
    override fun initView() {
        arguments?.let { args ->
            groupId = args.getLong("groupId", groupId)
            status = args.getInt("status", status)
        }
        binding.rvList.linear().setup {
            addType<GroupCollectionListModel> {
                R.layout.item_group_collection_list_view
            }
            onClick(R.id.cl_item){
                TheRouter.build(
                    "/groupchat/chat_c2g_group_collection_detail"
                ).withLong(
                    "collectionId",
                    getModel<GroupCollectionListModel>().collectionId
                ).navigation()
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // index is the page number supplied by the page layout, with 20 rows requested per
                // page.
                val model = Post<ApiModel<List<GroupCollectionListModel>>>("im/group-collection/list/by-group") {
                    // status -1 means no status filter
                    json(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "groupId" to groupId,
                        "status" to if (status==-1) "" else status.toString()
                    )
                }.await()
                addData(model.list)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the list, for example after returning from the detail
        // screen.
        binding.page.refresh()
    }
}
