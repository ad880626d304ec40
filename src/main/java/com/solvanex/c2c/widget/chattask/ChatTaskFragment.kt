/*
 * Shows the task cards pinned above a chat session in a bottom-anchored RecyclerView, loading them
 * from the server for the session and arranging them around the card whose uuid was passed in.
 * Each card's action button posts to one of several request endpoints, then writes a new status
 * into its model, replaces the list item with a copy and rebinds that row, re-enabling the button
 * when the request ends. Tag and event channels let other screens trigger a reload or push task
 * notices, which update, reload or remove cards in place. After each load and each removal, the
 * list's height is set from its item count.
 */
package com.solvanex.c2c.widget.chattask

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.FragmentChatTaskBinding
import com.solvanex.c2c.databinding.ItemTopSkillTaskCardBinding
import com.solvanex.c2c.databinding.ItemTopTaskCardBinding
import com.solvanex.c2c.model.ChatTaskPoolTabModel
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.moveToFirst
import com.solvanex.common.ext.throttleClick
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.SettlementAccountPromptView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

/**
 * Should be created through newInstance so that the argument keys match what the lazy properties
 * read back.
 */
class ChatTaskFragment :
    BaseFragment<FragmentChatTaskBinding>(R.layout.fragment_chat_task) {
    companion object {
        @JvmStatic
        fun newInstance(
            otherUserId: Long,
            sessionId: String,
            currentCardUUID: String
        ): ChatTaskFragment {
            // The keys written here must match the keys read by otherUserId, sessionId and
            // currentCardUUID below.
            val args = Bundle()
            args.putLong("otherUserId", otherUserId)
            args.putString("sessionId", sessionId)
            args.putString("currentCardUUID", currentCardUUID)
            val fragment = ChatTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Arguments are read on first use; when they are absent the values fall back to 0 and an empty
     * string, so getData would post an empty sessionId.
     */
    private val otherUserId by lazy { arguments?.getLong("otherUserId") ?: 0L }
    private val sessionId by lazy { arguments?.getString("sessionId") ?: "" }
    private val currentCardUUID by lazy { arguments?.getString("currentCardUUID") ?: "" }

    override fun initView() {

        // stackFromEnd anchors the list to the bottom, which is why getData reverses the server
        // list before and after arranging it.
        binding.rvList.linear(stackFromEnd = true).setup {
            addType<ChatTaskPoolTabModel> {
                // Types 1 and 3 share the task card layout and type 2 uses the skill card. Any
                // other value gets the blank card, which has no onBind branch, so it gets no data
                // or listeners.
                when (taskType) {
                    1 -> R.layout.item_top_task_card
                    2 -> R.layout.item_top_skill_task_card
                    3 -> R.layout.item_top_task_card
                    else -> R.layout.item_top_blank_card
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_top_task_card -> {
                        //Item项绑定数据和监听时可获取的 ViewBinding
                        val binding = getBinding<ItemTopTaskCardBinding>()
                        //Item项绑定的数据模型
                        val model = getModel<ChatTaskPoolTabModel>()

                        // The nested horizontal tag list is set up again on every bind and filled
                        // from model.addressList.
                        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                            addType<String>(R.layout.item_c2c_tag)
                        }.models = model.addressList

                        binding.cardView.throttleClick {
                            //跳转到任务详情
                            TheRouter.build("/task/task_simple_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }
                        // The label decides the action. Any text other than the four listed
                        // returns at once, and those four disable the button so repeated taps are
                        // ignored until the work below re-enables it.
                        binding.tvTake.throttleClick {
                            val title = binding.tvTake.text.toString()
                            if (title == "接单" || title == "再次申请" ||
                                title == "申请完成" || title == "确认完成"
                            ) {
                                binding.tvTake.isClickable = false
                            } else {
                                return@throttleClick
                            }
                            // Both completion labels skip the server here. They open the detail
                            // screen and re-enable the button straight away.
                            if (title == "申请完成" || title == "确认完成") {
                                //跳转到任务详情
                                TheRouter.build("/task/task_simple_detail")
                                    .withString("uuid", model.uuid)
                                    .navigation()
                                binding.tvTake.isClickable = true
                            } else {
                                // Reached only for "接单" and "再次申请". operate re-enables the button
                                // in its finally block, or at once on its account-prompt branch.
                                operate(it, title, model, this@onBind, binding)
                            }
                        }
                    }

                    R.layout.item_top_skill_task_card -> {
                        //Item项绑定数据和监听时可获取的 ViewBinding
                        val binding = getBinding<ItemTopSkillTaskCardBinding>()
                        //Item项绑定的数据模型
                        val model = getModel<ChatTaskPoolTabModel>()

                        binding.cardView.throttleClick {
                            TheRouter.build("/skill/skill_simple_detail_order")
                                .withLong("skill_cardid_taskid", model.serviceItemTask.taskId)
                                .withBoolean("is_cards", false)
                                .navigation()
                        }
                        // Only "申请完成" and "确认完成" pass the first check. "申请完成" just opens the skill
                        // detail screen and returns, so only "确认完成" goes on to disable the button.
                        binding.tvTake.throttleClick {
                            val title = binding.tvTake.text.toString()
                            if (title == "申请完成" || title == "确认完成") {
                                //申请完成
                                if (title == "申请完成") {
                                    TheRouter.build("/skill/skill_simple_detail_order")
                                        .withLong("skill_cardid_taskid", model.serviceItemTask.taskId)
                                        .withBoolean("is_cards", false)
                                        .navigation()
                                    return@throttleClick
                                }
                            } else {
                                return@throttleClick
                            }
                            binding.tvTake.isClickable = false
                            if (title != "申请完成" && title != "确认完成") {
                                operateSkill(it, title, model, this@onBind, binding)
                            } else {
                                // 操作前弹窗确认
                                val (dialogTitle, dialogContent) = when (title) {
                                    "申请完成" -> "是否确定申请完成此技能单？" to "确定后，需等待对方验收确认"
                                    "确认完成" -> "确认完成此技能单？" to "为保障您的权益，请验收后再确认完成此单"
                                    else -> "温馨提示" to "是否进行此操作？"
                                }
                                // Confirmation dialog. Cancel re-enables the button, and confirm
                                // calls operateSkill, which re-enables it once its request
                                // finishes.
                                XPopup.Builder(context)
                                    .asCustom(
                                        DialogTextViewCenter(
                                            context,
                                            dialogTitle,
                                            dialogContent,
                                            cancel = {
                                                binding.tvTake.isClickable = true
                                            }
                                        ) {
                                            operateSkill(it, title, model, this@onBind, binding)
                                        }
                                    )
                                    .show()
                            }
                        }
                    }
                }
            }
        }

        // Another screen can send this tag to reload every card; the reload passes no flag, so an
        // empty result shows no toast.
        receiveTag("update_top_card_data") {
            getData()
        }

        // Task notices are posted on this channel under this tag and are handled by
        // messageProcess.
        receiveEvent<MessageModel>("update_chat_bottom_task_notice") { messageModel ->
            messageProcess(messageModel)
        }

    }

    override fun initData() {
        // Only the first load passes true, so only an empty first load shows the "无接单任务" toast.
        getData(true)
    }

    /**
     * 申请到完成操作
     */
    private fun operate(
        view: View,
        title: String,
        model: ChatTaskPoolTabModel,
        holder: BindingAdapter.BindingViewHolder,
        binding: ItemTopTaskCardBinding
    ) {
        // When taking an order while AppConfig.switchWallType is 2 and AppConfig.hjEnablecinteger
        // is 0, no request is sent. The button is re-enabled and a prompt offers a route to the
        // account status screen.
        if (title == "接单" && AppConfig.switchWallType == 2 && AppConfig.hjEnablecinteger == 0) {
            binding.tvTake.isClickable = true
            //弹窗引导前往账户状态页
            XPopup.Builder(requireActivity())
                .asCustom(
                    SettlementAccountPromptView(requireActivity()) {
                        TheRouter.build("/account/me_account_status").navigation()
                    }
                )
                .show()
            return
        }
        view.scopeNetLife {
            // The endpoint depends on the label and on taskType. taskType 1 uses the tjk/request
            // paths and any other type uses the enterpriseSkill paths; for example, "再次申请" on a
            // type 3 card posts to tjk/enterpriseSkill/request/agree.
            val url = when (title) {
                "接单", "再次申请" -> {
                    if (model.taskType == 1) {
                        "tjk/request/add"
                    } else {
                        "tjk/enterpriseSkill/request/agree"
                    }
                }

                "申请完成" -> {
                    if (model.taskType == 1) {
                        "tjk/request/requestfinish"
                    } else {
                        "tjk/enterpriseSkill/request/requestfinish"
                    }
                }

                else -> {
                    if (model.taskType == 1) {
                        "tjk/request/finish"
                    } else {
                        "tjk/enterpriseSkill/request/finish"
                    }
                }
            }
            // Every endpoint gets the same JSON body, and the response is read as a Boolean.
            val success = Post<Boolean>(url) {
                json(
                    "id" to model.requestId,
                    "uuid" to model.uuid,
                    "type" to 0,
                    "sessionId" to sessionId,
                    "isConfirmAfterRequest" to false
                )
            }.await()
            if (success) {
                // "接单" or "再次申请" gives status 1, "申请完成" gives 3, and any other label gives 4.
                model.requestStatus = when (title) {
                    "接单", "再次申请" -> 1
                    "申请完成" -> 3
                    else -> 4
                }
                // layoutPosition is read after the request returns, so it reflects the row's
                // current position. Storing a copy and notifying the change makes the row rebind
                // with the new status.
                this@ChatTaskFragment.binding.rvList.mutable[holder.layoutPosition] = model.copy()
                this@ChatTaskFragment.binding.rvList.adapter?.notifyItemChanged(holder.layoutPosition)
                //关闭弹窗
                sendTag("close_popup")
            } else {
                "操作失败".toast()
            }
        }.finally {
            // finally runs whether the request returns true, returns false or throws, so the
            // button is re-enabled in each of these cases.
            binding.tvTake.isClickable = true
        }
    }

    /**
     * 申请到完成操作
     */
    private fun operateSkill(
        view: View,
        title: String,
        model: ChatTaskPoolTabModel,
        holder: BindingAdapter.BindingViewHolder,
        binding: ItemTopSkillTaskCardBinding
    ) {
        view.scopeNetLife {
            // Any label other than "申请完成" posts to the finish endpoint.
            val url = if (title == "申请完成") {
                "tjk/skill/request/requestfinish"
            } else {
                "tjk/skill/request/finish"
            }
            // The body carries only the nested task id, unlike the body sent by operate.
            val success = Post<Boolean>(url)
            {
                json("taskId" to model.serviceItemTask.taskId)
            }.await()
            if (success) {
                // The new state is written on the nested serviceItemTask: 3 after a completion
                // request and 4 after a finish.
                model.serviceItemTask.state = if (title == "申请完成") 3 else 4
                // Same copy-and-notify step as in operate, using the row's position read after the
                // request returns.
                this@ChatTaskFragment.binding.rvList.mutable[holder.layoutPosition] = model.copy()
                this@ChatTaskFragment.binding.rvList.adapter?.notifyItemChanged(holder.layoutPosition)
                //关闭弹窗
                sendTag("close_popup")
            } else {
                "操作失败".toast()
            }
        }.finally {
            // Re-enables the button whether the request succeeded, failed or threw.
            binding.tvTake.isClickable = true
        }
    }

    fun getData(isShow: Boolean = false) {
        scopeNetLife {
            // Loads every card for this chat session, whatever type it has.
            val taskList = Post<List<ChatTaskPoolTabModel>>("tjk/apptask/foruser") {
                json(
                    "sessionId" to sessionId,
                )
            }.await().reversed().toMutableList()
            // The card whose uuid equals currentCardUUID is passed to moveToFirst on the reversed
            // list, and the result is reversed back. If that card ends up first before the second
            // reversal, it ends up last, which is the bottom row under stackFromEnd.
            val result = taskList.moveToFirst { item -> item.uuid == currentCardUUID }.reversed()
            // The models are set before updateLayout so that the item count it reads belongs to
            // the new list.
            binding.rvList.models = result
            updateLayout()
            // 若是需要显示 但是内容为空
            if (result.isEmpty() && isShow) {
                "无接单任务".toast()
            }
        }
    }

    fun messageProcess(messageModel: MessageModel) {
        when (messageModel.messageType) {
            // A task notice triggers a full reload when the list is empty or when no card has the
            // notice's uuid. Otherwise each card with that uuid is updated in place.
            MessageConfig.TASK_NOTICE -> {
                val models = binding.rvList.models
                if (models.isNullOrEmpty()) {
                    getData()
                } else {
                    val matchingCards = binding.rvList.mutable.map {
                        it as ChatTaskPoolTabModel
                    }.filter {
                        it.uuid == messageModel.taskMessageUuid
                    }
                    if (matchingCards.isEmpty()) {
                        getData()
                    } else {
                        for (model in binding.rvList.mutable.map {
                            it as ChatTaskPoolTabModel
                        }.filter {
                            it.uuid == messageModel.taskMessageUuid
                        }) {
                            // Type 31 sets status 2. Type 2 also sets status 2 and sends the uuid
                            // under the close-and-refresh tag. Types 4, 7 and 40 set the status to
                            // the type itself and remove the card. Any other type is copied into
                            // requestStatus as it stands; for example, type 5 gives status 5.
                            when (messageModel.taskMessageType.toInt()) {
                                31 -> {
                                    model.requestStatus = 2
                                }

                                2 -> {
                                    model.requestStatus = 2
                                    //关闭任务详情界面,更新任务池数据
                                    sendEvent(
                                        messageModel.taskMessageUuid,
                                        "close_taskdetails_activity_update_taskpool_data"
                                    )
                                }

                                4 -> {
                                    model.requestStatus = 4
                                    removeTopTaskCardItem(messageModel.taskMessageUuid)
                                }

                                7 -> {
                                    model.requestStatus = 7
                                    removeTopTaskCardItem(messageModel.taskMessageUuid)
                                }

                                40 -> {
                                    model.requestStatus = 40
                                    removeTopTaskCardItem(messageModel.taskMessageUuid)
                                }

                                else -> {
                                    model.requestStatus =
                                        messageModel.taskMessageType.toInt()
                                }
                            }
                            // 更新对应项
                            val index = binding.rvList.mutable.indexOf(model)
                            // For types 4, 7 and 40 the card was removed just above, so this
                            // lookup finds no index and only the log line runs.
                            if (index >= 0) {
                                binding.rvList.mutable[index] = model.copy()
                                binding.rvList.bindingAdapter.notifyItemChanged(index)
                            } else {
                                LogCat.e("置顶卡片找不到，不存在的任务", "置顶卡片")
                            }
                        }
                    }
                }
            }

            // Message type 37 reloads the whole list.
            37 -> {
                getData()
            }

        }
    }

    /**
     * Removes the first card whose uuid matches, tells the adapter about the removal and resizes
     * the list. It does nothing on an empty list or when no card matches.
     */
    fun removeTopTaskCardItem(taskMessageUuid: String) {
        val models = binding.rvList.models
        if (models.isNullOrEmpty()) return
        val removeIndex = binding.rvList.mutable.indexOfFirst {
            (it as? ChatTaskPoolTabModel)?.uuid == taskMessageUuid
        }
        if (removeIndex >= 0) {
            binding.rvList.mutable.removeAt(removeIndex)
            binding.rvList.bindingAdapter.notifyItemRemoved(removeIndex)
            // 按剩余数量调整RV的高度
            updateLayout()
        }
    }


    private fun updateLayout() {
        val layoutParams = binding.rvList.layoutParams
        val itemCount = binding.rvList.bindingAdapter.itemCount
        // One card gives 160dp, two give 330dp, none gives 0, and three or more give 380dp.
        layoutParams.height = when {
            itemCount == 1 -> dpToPx(160)
            itemCount == 2 -> dpToPx(330)
            itemCount <= 1 -> 0
            else -> {
                dpToPx(380)
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Density comes from the system display metrics rather than the fragment's resources. At
        // density 3.0, 160dp becomes 480px, and any fraction is truncated by toInt.
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

}
