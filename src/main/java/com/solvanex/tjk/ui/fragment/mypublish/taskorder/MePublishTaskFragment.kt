/*
 * Shows the tasks the user has published in a refreshable, paged list, with one row per
 * TaskPoolTabModel carrying top-placement styling, tags and a payment countdown. Taps on a row's
 * buttons are routed by its status codes or button labels to detail, payment, editor or preview
 * screens, or to delete, revoke and cancel actions that confirm in a dialog first. The page
 * reloads on resume, on incoming events and tags, and after those actions. Top placement is
 * coordinated through pendingTopRefresh and topPaymentPopup, so that the reload after a payment
 * callback waits until the page is idle.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.model.ApiModel
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.listener.OnMultiStateListener
import com.drake.channel.receiveTag
import com.drake.net.Get
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.ResUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ItemMePublishViewBinding
import com.solvanex.tjk.ui.task.TaskPreViewActivity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MePublishTaskFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(com.solvanex.tjk.R.layout.fragment_task_pool_tab) {

    //筛选状态的tab
    @JvmField
    var type: Int = -1
    /**
     * Drafts kept locally; postDeleteTask removes from it and writes the whole remaining list back
     * to AppConfig.createTaskDraftData.
     */
    var historydraftlist: MutableList<TaskPoolTabModel> = mutableListOf()
    /**
     * Last string received on the me_publish_task_notice event; a refresh happens only when a
     * different value arrives.
     */
    var title: String = ""
    /**
     * Set when a top-placement payment completes and cleared once dispatchTopRefresh actually
     * reloads, so a reload is not lost while the page is busy.
     */
    private var pendingTopRefresh = false
    private var topPaymentPopup: BottomTopPaymentPopView? = null

    /**
     * Also stores the value in the arguments Bundle, which Android restores with the fragment, and
     * returns this for chaining at creation.
     */
    fun setType(type: Int): MePublishTaskFragment {
        this.type = type
        val bundle = Bundle().apply {
            putInt("type", type)
        }
        arguments = bundle
        return this
    }

    override fun initView() {
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState,
            ) {
                // A top-placement reload requested while the page was refreshing or loading runs
                // here, once the page is idle again.
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })

        binding.rvList.linear().setup {
            addType<TaskPoolTabModel>(com.solvanex.tjk.R.layout.item_me_publish_view)
            onBind {
                val mode = getModel<TaskPoolTabModel>()
                val itemBinding = getBinding<ItemMePublishViewBinding>()
                val density = itemBinding.root.resources.displayMetrics.density

                // The set-top button is shown only for releaseStatus 3, and the click handler
                // checks the same value again.
                itemBinding.tvSetTop.isVisible = mode.releaseStatus == 3
                itemBinding.ivTopped.isVisible = mode.topped
                // Rows are recycled, so the foreground must be set back to null for rows that are
                // not topped, or a reused view would keep the gradient border.
                itemBinding.topCard.foreground = if (mode.topped) {
                    GradientBorderDrawable(
                        intArrayOf(
                            0xffffc300.toInt(),
                            0xffffeba8.toInt(),
                            0xffffc300.toInt(),
                            0xffffeaa6.toInt(),
                            0xffffecae.toInt(),
                        ),
                        floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                        density,
                        12f * density,
                    )
                } else {
                    null
                }
                itemBinding.textView5.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Leaves room for the topped badge: at density 2 the margin is 76 px when
                    // topped and 24 px otherwise.
                    marginStart = if (mode.topped) (38f * density).toInt() else (12f * density).toInt()
                }
                // The nested horizontal tag list is set up again on every bind, and its models
                // come from the tag string through toTagList.
                itemBinding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(com.solvanex.tjk.R.layout.item_tag)
                }.models = mode.tag.toTagList()

                //待付款
                if (mode.exTime > 0L) {
                    // A positive exTime shows a running countdown to expirationTime, while zero or
                    // less shows only the label and hides the timer.
                    itemBinding.tvTimeRemark.text = "待付款，剩余"
                    itemBinding.tvOrderTime.isVisible = true
                    itemBinding.tvOrderTime.setEndTime(mode.expirationTime)
                } else {
                    itemBinding.tvTimeRemark.text = "待付款"
                    itemBinding.tvOrderTime.isVisible = false
                }
                // When a countdown reaches zero the whole page reloads, so the row's pending state
                // is fetched fresh.
                itemBinding.tvOrderTime.setOnCountdownEndListener {
                    binding.page.refresh()
                }

            }
            onClick(com.solvanex.tjk.R.id.tv_set_top) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val mode = getModel<TaskPoolTabModel>()
                if (mode.releaseStatus != 3) return@onClick
                // Ignores taps while a payment popup is already showing, so popups do not stack.
                topPaymentPopup?.takeIf { it.isShow }?.let { return@onClick }
                if (mode.uuid.isBlank()) {
                    toast("任务信息异常，无法置顶")
                    return@onClick
                }
                topPaymentPopup = BottomTopPaymentPopView.show(
                    requireContext(),
                    1,
                    mode.uuid,
                    mode.taskTitle,
                ) {
                    // The callback can arrive after the view is destroyed, and touching binding
                    // then would fail, so it returns early.
                    if (view == null) return@show
                    pendingTopRefresh = true
                    // Marks the reload as wanted first; if the page is busy now, the multi-state
                    // listener runs it later.
                    dispatchTopRefresh()
                }
            }
            onClick(com.solvanex.tjk.R.id.task_layout) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                val mode = getModel<TaskPoolTabModel>()
                // Status 0 and 3, 5, 6, 7, 8, 40 all open the detail page; any other status does
                // nothing on tap.
                when (mode.executionStatus) {
                    0 -> {//详情
                        TheRouter.build("/task/task_detail")
                            .withString("uuid", mode.uuid)
                            .navigation()
                    }

                    1 -> {
                        // Status 1 with an order number goes to the payment-pending page, and
                        // without one it reopens the publish editor in edit mode.
                        if (mode.orderId.isNotEmpty()) {
                            TheRouter.build("/task/task_pending_pay_taskdetails")
                                .withString("uuid", mode.uuid)
                                .withString("orderNo", mode.orderId)
                                .navigation()
                        } else {
                            TheRouter.build("/task/task_publish")
                                .withSerializable("DataModel", mode)
                                .withBoolean("is_edit", true)
                                .navigation()
                        }
                    }

                    2 -> { //预览页
                        // Status 2 opens the preview activity directly with an Intent rather than
                        // through the router.
                        val intent = Intent(context, TaskPreViewActivity::class.java)
                        intent.putExtra("DataModel", mode)
                        intent.putExtra("is_executionStatus", 1)
                        startActivity(intent)
                    }

                    3, 5, 6, 7, 8, 40 -> {//详情
                        TheRouter.build("/task/task_detail")
                            .withString("uuid", mode.uuid)
                            .navigation()
                    }


                    else -> {

                    }
                }
            }
            onClick(com.solvanex.tjk.R.id.tv_consult) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                val mode = getModel<TaskPoolTabModel>()
                // The label text is matched exactly, and any other label does nothing.
                when (mode.cancelStr) {
                    "撤回" -> {
                        revokeTask(mode.uuid)
                    }

                    "删除" -> {
                        // executionStatus 10000 marks a locally stored draft, removed from the
                        // list and AppConfig; any other status is deleted on the server by id.
                        if (mode.executionStatus == 10000) {
                            postDeleteTask(mode)
                        } else {
                            DeleteTask(mode.id)
                        }
                    }


                    "取消" -> {
                        postCancelDraft(mode.uuid, mode.orderId)
                    }

                }
            }
            onClick(com.solvanex.tjk.R.id.tv_status_views) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                val mode = getModel<TaskPoolTabModel>()
                // Both edit labels reopen the same editor with is_edit true.
                if (mode.confirmStr == "编辑" || mode.confirmStr == "修改") {
                    TheRouter.build("/task/task_publish")
                        .withSerializable("DataModel", mode)
                        .withBoolean("is_edit", true)
                        .navigation()
                } else {
                    when (mode.confirmStr) {
                        "付款" -> {
                            TheRouter.build("/task/task_pending_pay_taskdetails")
                                .withString("uuid", mode.uuid)
                                .withString("orderNo", mode.orderId)
                                .navigation()
                        }

                        "续发" -> {
                            // Opens the editor prefilled from this model but with is_edit false.
                            TheRouter.build("/task/task_publish")
                                .withSerializable("DataModel", mode)
                                .withBoolean("is_edit", false)
                                .navigation()
                        }

                        else -> {
                            // Any other label, including an empty one, falls back to the detail
                            // page.
                            TheRouter.build("/task/task_detail")
                                .withString("uuid", mode.uuid)
                                .navigation()
                        }

                    }
                }


            }

        }
    }


    /**
     * Only after the dialog is confirmed is the draft removed, using the model's equality, and the
     * remaining list saved and the page reloaded; if nothing matches, the list is saved unchanged.
     */
    fun postDeleteTask(addmodel: TaskPoolTabModel) {
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否删除草稿？",
                "",
            ) {
                toast("删除成功")
                historydraftlist.remove(addmodel)
                AppConfig.createTaskDraftData = defaultJson.encodeToString(historydraftlist)
                binding.page.refresh()
            }
        ).show()
    }


    //***************************************撤回任务

    private fun revokeTask(uuid: String) {
        // The request runs in scopeNetLife, tied to the fragment's lifecycle, and only after the
        // user confirms.
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定撤回此任务单？",
                "撤回后，已产生的服务费不予退还。",
            ) {
                //执行撤回逻辑
                scopeNetLife { revokeTaskAndRefresh(this@MePublishTaskFragment, uuid) }
            }
        ).show()
    }

    //***************************************取消草稿任务

    fun postCancelDraft(uuid: String, orderNo: String) {
        XPopup.Builder(context).asCustom(

            DialogTextViewCenter(
                requireActivity(),
                "是否确定取消此任务单？",
                "",
            ) {
                // Runs only on confirmation and passes both the uuid and the order number.
                scopeNetLife { cancelDraft(this@MePublishTaskFragment, uuid, orderNo) }
            }

        ).show()
    }

    override fun initData() {
        // A duplicate title is ignored, which avoids needless reloads.
        receiveEvent<String>("me_publish_task_notice") {
            if (title != it) {
                title = it
                binding.page.refresh()
            }
        }
        // Lets other screens force this list to reload.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
        binding.page.onRefresh {
            // Each pull or page change runs the load in a scope tied to the page, with the page
            // itself passed as the receiver.
            scope { loadRefreshData(this@MePublishTaskFragment, this@onRefresh) }
        }
    }

    private fun dispatchTopRefresh() {
        // Does nothing unless a reload was requested and the page is idle; otherwise the state
        // listener calls back once it returns to None.
        if (!pendingTopRefresh || binding.page.state != RefreshState.None) return
        pendingTopRefresh = false
        // Resets to the first page so that the topped task shows in its new position.
        binding.page.index = 1
        binding.page.refresh()
    }

    override fun onDestroyView() {
        // Drops any deferred reload and closes the popup, so no payment callback reaches a view
        // that is gone.
        pendingTopRefresh = false
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the fragment reloads, so changes made on detail or editor screens
        // appear.
        binding.page.refresh()

    }


    //删除任务
    private fun DeleteTask(task_id: Long) {
        scopeNetLife {
            // The server returns a Boolean, and only true counts as success.
            val request = Post<Boolean>("tjk/apptask/del") {
                json("id" to task_id)
            }.await()
            if (request) {
                toast("删除成功")
                binding.page.refresh()
                // Also notifies other lists that listen on refresh_page_data.
                sendTag("refresh_page_data")
            } else {
                toast("删除失败")
            }
        }
    }

    //channel监听用法，只接收String类型的事件
    private fun receiveEvents(
        vararg tags: String,
        block: suspend CoroutineScope.(String) -> Unit
    ) = receiveEvent<String>(*tags, block = block)

    //任务列表请求
    private suspend fun CoroutineScope.postTaskPool(
        path: String,//链接
        tag: Any?, //标签
        block: (BodyRequest.() -> Unit)? //拓展参数
    ) = Post<ApiModel<List<TaskPoolTabModel>>>(path, tag, block).await()

}
