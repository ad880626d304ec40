/*
 * Shows the user's favorited tasks as a paged list that reloads on resume and whenever the host
 * activity's search text changes. Rows use one of two layouts, chosen by the quickCollect
 * argument; quick rows also show a horizontal tag list. Tapping a row opens the task detail route
 * when type is 0, or a share popup for other types. Both only happen when executionStatus is 3,
 * and rows with that status cannot be swiped or deleted. Deletes are tracked by uuid in a shared
 * set so each favorite has at most one request in flight.
 */
package com.solvanex.tjk.ui.fragment.me.collect

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentMeCollectBinding
import com.solvanex.tjk.databinding.ItemMeCollectQuickTaskBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.me.MeCollectActivity
import com.solvanex.tjk.ui.widget.BottomTaskSharePop
import com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class MeTaskCollectFragment : BaseLazyFragment<FragmentMeCollectBinding>(R.layout.fragment_me_collect) {

    var type = -1
    var receiverAvatar = ""
    var receiverId = 0L
    var receiverName = ""
    var title = ""

    // Uuids whose delete request is still running, to avoid duplicate requests
    private val deletingUuids = mutableSetOf<String>()

    /**
     * Sets the fields and also copies them into arguments, so initView can restore them if the
     * fragment is recreated. It returns this so it can be chained when the fragment is built.
     */
    fun setType(
        type: Int,
        receiverAvatar: String,
        receiverId: Long,
        receiverName: String,
        quickCollect: Boolean = false
    ): MeTaskCollectFragment {
        this.type = type
        this.receiverAvatar = receiverAvatar
        this.receiverId = receiverId
        this.receiverName = receiverName
        val args = android.os.Bundle().apply {
            putInt("type", type)
            putString("receiverAvatar", receiverAvatar)
            putLong("receiverId", receiverId)
            putString("receiverName", receiverName)
            putBoolean("quickCollect", quickCollect)
        }
        arguments = args
        return this
    }

    /**
     * Reads the flag from arguments on every call and gives false when there are no arguments.
     */
    private fun isQuickCollect(): Boolean = arguments?.getBoolean("quickCollect", false) ?: false

    override fun initView() {
        // Stored arguments win over the fields, and the current field values act as defaults for
        // missing keys.
        arguments?.let { args ->
            type = args.getInt("type", type)
            receiverAvatar = args.getString("receiverAvatar", receiverAvatar) ?: ""
            receiverId = args.getLong("receiverId", receiverId)
            receiverName = args.getString("receiverName", receiverName) ?: ""
        }
        binding.rvList.linear().setup {
            addType<TaskPoolTabModel> { if (isQuickCollect()) R.layout.item_me_collect_quick_task else R.layout.item_task_collect_view }
            onBind {
                val swipeLayout = findView<CollectSwipeDeleteLayout>(R.id.collect_swipe)
                // Items with executionStatus 3 cannot be swiped. The delete click below applies
                // the same check.
                swipeLayout.swipeEnabled = getModel<TaskPoolTabModel>().executionStatus != 3
                if (isQuickCollect()) {
                    val item = getBinding<ItemMeCollectQuickTaskBinding>()
                    // The nested tag adapter is set up again on every bind. Blank entries from the
                    // split tag string are dropped.
                    item.rvCollectTags.linear(RecyclerView.HORIZONTAL).setup {
                        addType<String> { R.layout.item_collect_tag }
                    }.setModels(getModel<TaskPoolTabModel>().tag.toTagList().filter { it.isNotBlank() })
                }
            }
            onClick(R.id.tv_delete_collect) {
                val item = getModel<TaskPoolTabModel>()
                if (item.executionStatus != 3) deleteCollect(item)
            }
            onClick(R.id.task_layout) {
                val item = getModel<TaskPoolTabModel>()
                // An empty uuid means the task cannot be opened, so the click stops here with a
                // toast.
                if (item.uuid.isEmpty()) {
                    toast("任务已过期")
                    return@onClick
                }
                // Only status 3 leads anywhere. Type 0 goes straight to the detail route by uuid,
                // and any other type opens the share popup.
                if (item.executionStatus == 3) {
                    if (type != 0){
                        showSharePop(item)
                    }else{
                        TheRouter.build("/task/task_detail").withString("uuid", item.uuid).navigation()
                    }
                } else {
                    toast("任务已失效")
                }
            }
        }
    }

    private fun showSharePop(item: TaskPoolTabModel){
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar()) -requireContext().getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomTaskSharePop(
                    requireActivity(),
                    type,
                    receiverAvatar,
                    receiverId,
                    receiverName,
                    item
                ) {
                    // The popup callback posts a recommendation of this task to the receiver with
                    // type 0. The toast reports the Boolean reply.
                    scopeNetLife {
                        val recommend = Post<Boolean>("tjk/request/recommend"){
                            json(
                            "recvId" to receiverId,
                            "uuid" to item.uuid,
                            "type" to 0,
                        )
                        }.await()
                        toast(if(recommend){
                            "推荐成功"
                        }else{
                            "推荐失败"
                        })
                    }
                }
            )
            .show()
    }

    private fun deleteCollect(item: TaskPoolTabModel) {
        if (item.uuid.isBlank()) {
            toast("收藏标识缺失，无法删除")
            return
        }
        // Set.add returns false when the uuid is already present, so a second tap during a running
        // delete sends nothing.
        if (!deletingUuids.add(item.uuid)) return
        // Bound to the view lifecycle, so the request is cancelled if the view is destroyed.
        viewLifecycleOwner.scopeNetLife {
            val success = Post<Boolean>("tjk/favorites/del") {
                json("uuid" to item.uuid)
            }.await()
            if (success) {
                // The item is found again by lookup because the list may have been refreshed while
                // the request ran. A missing item gives -1 and is skipped.
                val position = binding.rvList.mutable.indexOf(item)
                if (position >= 0) {
                    binding.rvList.mutable.removeAt(position)
                    binding.rvList.adapter?.notifyItemRemoved(position)
                }
                if (binding.rvList.mutable.isEmpty()) {
                    // Once the last row is removed, the page reloads from the server.
                    binding.page.refresh()
                }
                toast("删除成功")
            } else {
                toast("删除失败")
            }
        }.finally {
            // Runs on success, failure or cancellation, so the uuid is freed and a later delete
            // can be tried again.
            deletingUuids.remove(item.uuid)
        }
    }

    override fun initData() {
        // The first load uses whatever is already typed in the host activity's search box.
        title = (activity as? MeCollectActivity)?.binding?.etSearch?.text?.toString() ?: ""
        receiveEvent<String>("me_collect_notice") { data ->
            if (title != data) {
                title = data
                binding.page.refresh()
            }
        }
        binding.page.onRefresh {
            scope {
                val model = Post<ApiModel<List<TaskPoolTabModel>>>("tjk/favorites/task") {
                    // index is the page number supplied by the page layout, and the page size is
                    // fixed at 20.
                    json(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "title" to title,
                    )
                }.await()
                // More pages are assumed only when a full page came back. For example, 20 items
                // means more may follow, while 13 items or a null list means loading ends.
                addData(model.list) { (model.list?.size ?: 0) >= 20 }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list picks up changes made on other screens.
        binding.page.refresh()
    }
}
