/*
 * Shows the user's groups as expandable folders and opens a group chat when a group row is tapped.
 * Each refresh sends two group-list requests with different filter types and sorts their results
 * into created, managed and joined folders. Resuming the fragment starts a refresh, so the folders
 * are rebuilt every time it comes back into view.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2g.group.GroupListModel
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentFriendListHyBinding
import com.therouter.TheRouter

class GroupListContainerFragment : BaseLazyFragment<FragmentFriendListHyBinding>(R.layout.fragment_friend_list_hy) {
    override fun initView() {
        binding.indexBar.visibility = View.GONE
        binding.rvList.linear().setup {
            addType<GroupFolderModel>(R.layout.item_group_folder)
            addType<GroupListModel>(R.layout.item_address_book_group)
            // Only one folder stays open; expanding one collapses any other that is open.
            singleExpandMode = true
            onFastClick(R.id.ll_item) {
                // This listener reacts only to folder rows; taps on group rows are handled by the
                // next listener.
                if (itemViewType == R.layout.item_group_folder) {
                    expandOrCollapse()
                }
            }
            onFastClick(com.solvanex.c2g.R.id.cl_group) {
                if (itemViewType == R.layout.item_address_book_group) {
                    val item = getModel<GroupListModel>()
                    // The route gets the group's id, name and avatar as the chat's receiver.
                    TheRouter.build("/groupchat/chat_c2g")
                        .withLong("receiverId", item.groupId)
                        .withString("receiverName", item.name)
                        .withString("receiverAvatar", item.avatar)
                        .navigation()
                }
            }
        }

        // Load-more is off because each request asks for page 1 with up to 200 groups and no later
        // page is ever fetched.
        binding.page.setEnableLoadMore(false)
    }

    override fun initData() {
        binding.page.onRefresh {
            scopeNetLife {
                // Both requests are created before either is awaited, so they run at the same
                // time.
                val myCreateListDeferred = Get<ApiModel<List<GroupListModel>>>("im/group/list") {
                    param("pageNo", 1)
                    param("pageSize", 200)
                    param("filterType", "1")
                }
                val myManageListDeferred = Get<ApiModel<List<GroupListModel>>>("im/group/list") {
                    param("pageNo", 1)
                    param("pageSize", 200)
                    param("filterType", "2")
                }
                val myCreateListResult = myCreateListDeferred.await()
                val myManageListResult = myManageListDeferred.await()

                // A null list becomes empty, so its folder is skipped below.
                val myCreateList = myCreateListResult.list ?: mutableListOf()
                val myManageList = myManageListResult.list ?: mutableListOf()

                // 组装数据
                val allData = mutableListOf<GroupFolderModel>()
                if (myCreateList.isNotEmpty()) {
                    val myCreateFolder = GroupFolderModel("我创建的群聊", myCreateList.size)
                    myCreateFolder.sublist.addAll(myCreateList)
                    allData.add(myCreateFolder)
                }
                // Example: if the filterType 2 result holds groups with permissionType 2, 1 and 2,
                // the managed folder gets count 2 and the joined folder gets count 1.
                val myManageGroups = myManageList.filter { it.permissionType == 2 }
                if (myManageGroups.isNotEmpty()) {
                    val myManageFolder = GroupFolderModel("我管理的群聊", myManageGroups.size)
                    myManageFolder.sublist.addAll(myManageGroups)
                    allData.add(myManageFolder)
                }
                // This draws on the filterType 2 result, not the created list, and keeps only the
                // groups that are not already under the managed folder.
                val myJoinGroups = myManageList.filter { it.permissionType != 2 }
                if (myJoinGroups.isNotEmpty()) {
                    val myJoinFolder = GroupFolderModel("我加入的群聊", myJoinGroups.size)
                    myJoinFolder.sublist.addAll(myJoinGroups)
                    allData.add(myJoinFolder)
                }
                // Only non-empty folders are passed, so an account with no groups passes an empty
                // list.
                addData(allData)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The folders are reloaded from the server each time the fragment resumes.
        binding.page.refresh()
    }
}
