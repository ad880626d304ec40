/*
 * Shows the signed-in user's published tasks as a refreshable list, with a tab type read from the
 * fragment arguments. Every reload goes through `binding.page.refresh()`, which runs the
 * `onRefresh` handler registered in `initData`; that handler calls `loadMyRelease`. Refreshes come
 * from resume, two channel messages, and row countdowns that expire. Row buttons switch on
 * `taskStatus`: some statuses navigate, others open a confirmation dialog whose confirm action
 * starts a network-lifecycle scope. The status list is refreshed by a later reload, not updated
 * directly.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.toTagList
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.datastore.AppConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemMeTaskSendViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import kotlinx.serialization.encodeToString

class MeTaskSendTabFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {
    /**
     * Stays -1 unless `setType` is called or the arguments bundle carries a "type" value.
     */
    var type: Int = -1

    /**
     * `postDeleteTask` removes an item from this list and writes the whole remaining list as JSON
     * to `AppConfig.createTaskDraftData`, so the list's contents become the stored drafts.
     */
    var historydraftlist: MutableList<TaskPoolTabModel> =
        mutableListOf()

    /**
     * Writes the type both to the field and to a fresh arguments bundle, so the value survives
     * fragment recreation; returns the fragment for chaining. For example, `setType(2)` leaves
     * arguments holding {"type": 2}.
     */
    fun setType(type: Int): MeTaskSendTabFragment {
        this.type = type
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initView() {
        // Argument value wins; the current field is the fallback both for a missing key and for
        // null arguments.
        type = arguments?.getInt("type", type) ?: type
        binding.rvList.linear().setup {
            addType<TaskPoolTabModel>(R.layout.item_me_task_send_view)
            onBind {
                val model = getModel<TaskPoolTabModel>()

                // When a row's audit countdown reaches its deadline, the whole page reloads so the
                // row's new status is fetched.
                getBinding<ItemMeTaskSendViewBinding>().taskAuditCountdown.bind(model.orderCountdownDeadline) {
                    binding.page.refresh()
                }

               // Each row sets up its own horizontal tag list from the model's tag string,
               // converted by `toTagList`.
               getBinding<ItemMeTaskSendViewBinding>().rvListTags.linear(orientation = RecyclerView.HORIZONTAL)
                    .setup {
                        addType<String>(R.layout.item_tag)
                    }.models = model.tag.toTagList()
                // A positive `exTime` shows the payment countdown to `expirationTime`. Zero or a
                // negative value hides the timer and leaves only the label; for example, `exTime`
                // = 0 shows just "待付款".
                if(getModel<TaskPoolTabModel>().exTime>0){
                    getBinding<ItemMeTaskSendViewBinding>().tvTimeRemark.text="待付款，剩余"
                    getBinding<ItemMeTaskSendViewBinding>().tvOrderTime.visibility=View.VISIBLE
                    getBinding<ItemMeTaskSendViewBinding>().tvOrderTime.setEndTime(getModel<TaskPoolTabModel>().expirationTime)
                }else{
                    getBinding<ItemMeTaskSendViewBinding>().tvTimeRemark.text="待付款"
                    getBinding<ItemMeTaskSendViewBinding>().tvOrderTime.visibility=View.GONE
                }
                // Registered on every bind, whichever branch ran, so an expiring payment timer
                // also reloads the page.
                getBinding<ItemMeTaskSendViewBinding>().tvOrderTime.setOnCountdownEndListener {
                    binding.page.refresh()
                }

            }
            onClick(R.id.task_layout) {
                // Ignores rapid repeat taps so the target screen or dialog is not opened twice.
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<TaskPoolTabModel>()
                TheRouter.build("/task/task_simple_detail")
                    .withString("uuid", model.uuid)
                    .navigation()
            }
            onClick(R.id.tv_consult) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<TaskPoolTabModel>()
                // Statuses 0 and 1 open the detail screen, 2 rejects via the draft dialog, 3 opens
                // the comment screen, 4 to 6 delete, and 7 cancels the order; any other value does
                // nothing.
                when (model.taskStatus) {
                    0 -> {
                        TheRouter.build("/task/task_simple_detail")
                            .withString("uuid", model.uuid)
                            .navigation()
                    }
                    1 -> {
                        TheRouter.build("/task/task_simple_detail")
                            .withString("uuid", model.uuid)
                            .navigation()
                    }
                    2 -> {
                        postCancelDraft(model.uuid, model.requestId)
                    }
                    3 -> {
                        // Passes uuid, a false edit flag and the task owner's id to the comment
                        // screen; with no context attached, a bare Intent is started instead.
                        val intent = this@MeTaskSendTabFragment.context?.let {
                            Intent(
                                it,
                                CommentTaskActivity::class.java
                            ).apply {
                                withArguments(
                                    "uuid" to model.uuid,
                                    "isedit" to false,
                                    "taskUserId" to model.userId
                                )
                            }
                        } ?: Intent()
                        startActivity(intent)
                    }
                    4,5,6 -> {
                        DeleteTask(
                           model.id
                        )
                    }
                    7 -> {
                        postCancelOrder(model.uuid, model.orderId)
                    }
                }
            }
            onClick(R.id.tv_status_views) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<TaskPoolTabModel>()
                // This second button reuses the status codes: 2 and 7 open the detail screen, 4 to
                // 6 open the publish screen with the whole model and `is_edit` false, and other
                // statuses do nothing.
                when (model.taskStatus) {
                    2 -> {
                        TheRouter.build("/task/task_simple_detail")
                            .withString("uuid", model.uuid)
                            .navigation()
                    }
                    4,5,6 -> {
                        TheRouter.build("/task/task_publish")
                            .withSerializable("DataModel", model)
                            .withBoolean("is_edit", false)
                            .navigation()
                    }
                    7 -> {
                        TheRouter.build("/task/task_simple_detail")
                            .withString("uuid", model.uuid)
                            .navigation()
                    }
                }

            }

        }
    }


    /** 完成任务单请求，成功后刷新列表*/
    fun operateTaskConfirm(
        isConfirmAfterRequest: Boolean,
        model: TaskPoolTabModel
    ) {
        // Sends the finish request with the model's `requestId` and uuid, type 0, and a C2C
        // session id built from `customerId`. A true response reloads the list; false shows a
        // failure toast.
        scopeNetLife {
            val request = Post<Boolean>("tjk/request/finish") {
                json(
                    "id" to model.requestId,
                    "uuid" to model.uuid,
                    "type" to 0,
                    "sessionId" to sessionIdC2C(model.customerId),
                    "isConfirmAfterRequest" to isConfirmAfterRequest
                )
            }

            if (request.await()) binding.page.refresh() else toast("操作失败")

        }
    }

    fun postDeleteTask(
        addmodel: TaskPoolTabModel
    ) {
        // Confirming only edits the local draft list and the stored JSON, then reloads; no server
        // call is made.
        XPopup.Builder(requireActivity())
            .asCustom(DialogTextViewCenter(
                requireActivity(),
                "是否删除草稿？",
                "",
                confirm = {
                    toast("删除成功")
                    historydraftlist.remove(addmodel)
                    AppConfig.createTaskDraftData =
                        getDefaultJson().encodeToString(historydraftlist)
                    binding.page.refresh()
                }
            )).show()
    }

    /** 撤回发布的任务单*/
    private fun revokeTask(uuid: String) {
        // Nothing runs until the user confirms; the request then goes through `revokeTaskRequest`
        // inside a lifecycle-bound scope.
        XPopup.Builder(requireActivity())
            .asCustom(DialogTextViewCenter(
                requireActivity(),
                "是否确定撤回此任务单？",
                "撤回后，已产生的服务费不予退还。",
                confirm = {
                    scopeNetLife {
                        revokeTaskRequest(uuid)
                    }
                }
            )).show()
    }

    /** 取消任务单订单*/
    fun postCancelOrder(uuid: String, orderNo: String) {
        // `orderNo` receives the model's `orderId`; the request is sent only after confirmation,
        // through `cancelOrderRequest`.
        XPopup.Builder(context)
            .asCustom(DialogTextViewCenter(
                requireActivity(),
                "是否确定取消此任务单？",
                "",
                confirm = {
                    scopeNetLife {
                        cancelOrderRequest(uuid, orderNo)
                    }
                }
            )).show()
    }

    /** 取消草稿*/
    fun postCancelDraft(uuid: String, userRequestId: Long) {
        // Reached for status 2. `postCancelDraft11` takes the fragment first, then the request id,
        // then the uuid, which is a different order from this method's parameters.
        XPopup.Builder(context)
            .asCustom(DialogTextViewCenter(
                requireActivity(),
                "是否确定驳回此任务单？",
                "",
                confirm = {
                    scopeNetLife {
                        postCancelDraft11(this@MeTaskSendTabFragment, userRequestId, uuid)
                    }
                }
            )).show()
    }

    /**删除任务单*/

    fun DeleteTask(task_id: Long) {
        // Deletion uses the model's numeric id, not its uuid, and runs `deleteTask` only after the
        // user confirms.
        XPopup.Builder(context)
            .asCustom(DialogTextViewCenter(
                requireActivity(),
                "是否确定删除此任务单？",
                "",
                confirm = {
                    scopeNetLife {
                        deleteTask(this@MeTaskSendTabFragment, task_id)
                    }
                }
            )).show()
    }


    /**
     * Holds the last payload from `me_publish_task_notice`, so identical repeated notices are
     * filtered.
     */
    var title = ""
    override fun initData() {
        receiveEvent<String>("me_publish_task_notice") {
            // A repeated payload is ignored. For example, "A" then "A" gives one refresh, while
            // "A" then "B" gives two.
            if (title == it) return@receiveEvent
            title = it
            binding.page.refresh()
        }

        // This tag always reloads the list, with no payload check.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }

        // Every `refresh()` call in this fragment ends here: the page's scope and this fragment
        // are handed to `loadMyRelease`.
        binding.page.onRefresh {
            scope {
                loadMyRelease(this@onRefresh, this@MeTaskSendTabFragment)
            }
        }
    }

    /**
     * Reloads each time the fragment resumes, so statuses changed on the detail, comment or
     * publish screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }
}
