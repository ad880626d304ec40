/*
 * Shows the tasks the user has accepted as a paged list, filtered by a status code and a search
 * title; each row has a countdown, tag chips and one action button. initView reads the status from
 * the arguments and sets up the rows. initData sets the refresh handler, which posts pageNo,
 * pageSize 20, taskStatus and title to the accepted-tasks endpoint. The action button picks by
 * taskStatus between withdraw, cancel, comment and delete; each network action asks for
 * confirmation in a popup first and reloads the page only when the server returns true. The list
 * also reloads on every resume, on the refresh tag and when the search title changes.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import android.content.Intent
import android.os.Bundle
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
import com.solvanex.c2c.widget.ChatCancelOrderView
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.model.ApiModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemTaskAcciptViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class AllTaskFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    var type = -1
    var title = ""
    /**
     * Keeps the status both in the field and in the arguments bundle, so initView can read it back
     * after the fragment is recreated.
     */
    fun setType(type: Int): AllTaskFragment {
        this.type = type
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initView() {
        // Without arguments the current field value is kept, which is -1 unless setType ran.
        type = arguments?.getInt("type", type) ?: type
        binding.rvList.linear().setup {
            addType<TaskPoolTabModel>(R.layout.item_task_accipt_view)
            R.id.task_layout.onClick {
                getModel<TaskPoolTabModel>().run {
                    TheRouter.build("/task/task_simple_detail").withString("uuid",uuid
                    ).navigation()
                }
            }
            R.id.tv_cancel_task.onClick {
                getModel<TaskPoolTabModel>().run {
                    // Status mapping: 0 withdraws the pending request by requestId, 1 and 2 open
                    // the two-step cancel flow, 3 opens the comment screen with isedit false, and
                    // 4 to 6 delete by the row id; any other status does nothing.
                    when (taskStatus) {
                        0 -> cancelTaskPending(requestId) //撤销
                        1, 2 -> cancelTask(this@run) //取消订单
                        3 -> {
                            val intent = this@AllTaskFragment.context?.let { ctx ->
                                Intent(ctx, CommentTaskActivity::class.java).apply {
                                    withArguments(
                                        "uuid" to  uuid,
                                        "isedit" to false,
                                        "taskUserId" to userId
                                    )
                                }
                            } ?: Intent()
                            this@AllTaskFragment.startActivity(intent)
                        } //去评价
                        4,5,6-> {
                            DeleteTask(id)
                        } //删除
                    }
                }
            }
            onBind {
                val item=getModel<TaskPoolTabModel>()
                // When this row's countdown fires its callback, the whole page reloads, not just
                // this row.
                getBinding<ItemTaskAcciptViewBinding>().taskAuditCountdown.bind(
                    item.orderCountdownDeadline
                ) { binding.page.refresh() }
                // Each bind builds a new horizontal adapter for the chips; its models come from
                // toTagList applied to the item's tag value.
                getBinding<ItemTaskAcciptViewBinding>().rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                }.models = item.tag.toTagList()
            }
            // Opens the same detail route as tapping the row, keyed by the task uuid.
            R.id.tv_evaluation.onClick {
                getModel<TaskPoolTabModel>().run {
                    TheRouter.build("/task/task_simple_detail").withString("uuid",uuid).navigation()
                }
            }
        }
    }

    /**
     * Deletes by the row's numeric id after confirmation. A false response only shows a toast and
     * leaves the list unchanged.
     */
    fun DeleteTask(task_id:Long) {
        XPopup.Builder(context)
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    "是否确定删除此任务单？",
                    "",
                ) { scopeNetLife {
                    val res = Post<Boolean>("tjk/apptask/deleteByAcceptor") {
                        json(
                            "id" to task_id,
                        )
                    }.await()
                    if (res){
                        "删除成功".toast()
                        binding.page.refresh()
                    }else
                        "删除失败".toast()

                }
                }
            ).show()
    }

    override fun initData() {
        receiveEvent<String>("me_all_task_notice") {
            // Reloads only when the title differs, so a repeated identical search event does not
            // fetch again.
            if (title != it) {
                title = it
                binding.page.refresh()
            }
        }
        binding.page.onRefresh {
            scope {
                val data= Post<ApiModel<List<TaskPoolTabModel>>>("tjk/apptask/myAccepted") {
                    json(
                        "pageNo" to index, "pageSize" to 20,
                        "taskStatus" to type, "title" to title
                    )
                }.await()
                // The second argument tells the page whether more pages follow, so an empty or
                // null page stops loading more. index is the page counter kept by the page layout.
                addData(data.list) { !data.list.isNullOrEmpty() }
            }
        }
        receiveTag("refresh_page_data"){
            binding.page.refresh()
        }
    }

    /**
     * Used for status 0, where a request exists but no order yet, so only the requestId is sent to
     * the withdraw endpoint.
     */
    fun cancelTaskPending(requestId: Long) {//取消
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    "是否确定取消此任务单？",
                    "",
                ) { scopeNetLife {
                    val res= Post<Boolean>("tjk/request/withdraw"){json(
                        "id" to requestId
                    )}.await()
                    if (res){
                        "取消成功".toast()
                        binding.page.refresh()
                    }else
                        "操作失败".toast()
                }
                }
            ).show()
    }

    fun cancelTask(model: TaskPoolTabModel) {
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    "是否确定取消此任务单？",
                    "取消订单后此单将不再接受您的接单请求"
                ) {
                    // The first dialog only confirms. Its callback opens a second popup that
                    // collects the cancel reason, which the request sends as remark.
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            ChatCancelOrderView(requireActivity()) {
                                scopeNetLife { //id传requestId 会话sessionId 任务uuid
                                    //type传0
                                    val res = Post<Boolean>("tjk/request/cancel") {
                                        json(
                                            "id" to model.requestId,
                                            "sessionId" to sessionIdC2C(model.userId),
                                            "uuid" to model.uuid,
                                            "type" to 0,
                                            "remark" to it
                                        )
                                    }.await()
                                    if (res) {
                                        "取消成功".toast()
                                        binding.page.refresh()
                                    } else
                                        "操作失败".toast()
                                }
                            }).show()
                }).show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from the comment or detail
        // screens.
        binding.page.refresh()
    }
}
