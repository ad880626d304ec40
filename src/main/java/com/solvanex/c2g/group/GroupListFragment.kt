/*
 * Shows a paged list of groups loaded from "im/group/list", filtered by a type held in the
 * fragment's arguments. Tapping a row opens the group chat route with that group's id, name and
 * avatar. The list reloads on every resume.
 */
package com.solvanex.c2g.group

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.FragmentGroupListBinding
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.therouter.TheRouter

class GroupListFragment:BaseLazyFragment<FragmentGroupListBinding>(R.layout.fragment_group_list) {

    /**
     * Stays -1 unless setType runs or an argument is present.
     */
    var filterType:Int = -1

    fun setType(filterType:Int):GroupListFragment{
        this.filterType = filterType
        // Also saved in arguments so a recreated fragment can recover it in initView.
        arguments = Bundle().apply { putInt("filterType", filterType) }
        return this
    }


    override fun initView() {
        // A stored argument wins; without one, the current field value is kept.
        filterType = arguments?.getInt("filterType", filterType) ?: filterType

        binding.rvList.linear().setup {
            addType<GroupListModel>(R.layout.item_group_list_view)
            onClick(R.id.cl_group){
                val item = getModel<GroupListModel>()
                TheRouter.build("/groupchat/chat_c2g")
                    .withLong("receiverId",item.groupId)
                    .withString("receiverName",item.name)
                    .withString("receiverAvatar",item.avatar)
                    .navigation()
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val data = Get<ApiModel<List<GroupListModel>>>("im/group/list") {
                    // index is the page number supplied by the page layout.
                    param("pageNo", index)
                    param("pageSize", 20)
                    // filter type 0 is sent as an empty value
                    param("filterType", if(filterType == 0) "" else filterType.toString())
                }.await()
                // The lambda reports whether more pages exist: a null or empty list ends paging.
                addData(data.list){data.list?.isNotEmpty()?:false}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Triggers the onRefresh handler registered in initData.
        binding.page.refresh()
    }
}
