/*
 * Shows a paged list of skill orders the user has placed and gives each row actions. The rows can
 * open detail, chat or comment screens, open a payment popup, or post confirm, reject or delete
 * requests. The page's onRefresh handler is the one place the list is reloaded. Channel events,
 * onResume and successful actions all reach it through binding.page.refresh(). paymentTaskUuid
 * remembers a payment started here, so a later matching event reloads the list once. onDestroyView
 * dismisses the popup and clears that state.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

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
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.model.ApiModel
import com.solvanex.open.ConsultOrderPaymentPopupView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.payment.ConsultOrderPaymentFlow
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemMeSkillPlaceOrderBinding
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class MeSkillPlaceOrderFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(com.solvanex.tjk.R.layout.fragment_task_pool_tab) {
    @JvmField
    var type = -1
    private var paymentPopup: ConsultOrderPaymentPopupView? = null
    /**
     * Holds the task uuid of a payment flow started from this screen; it is blank when no payment
     * is pending.
     */
    private var paymentTaskUuid = ""
    /**
     * Search text sent with every page request; it is replaced only by a differing
     * me_all_task_notice event.
     */
    var title = ""

    /**
     * Writes the value both to the field and to the arguments bundle under "type", and returns
     * this so it can be chained after construction.
     */
    fun setType(value: Int): MeSkillPlaceOrderFragment {
        type = value
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initView() {
        // Each row binds its own horizontal tag list; when m.tag is empty, the tags come from
        // categoryName joined with a fixed second tag, then split by toTagList.
        binding.rvList.linear().setup {
            onBind {
                val m = getModel<MeSkillPlaceModel>()
                val b = getBinding<ItemMeSkillPlaceOrderBinding>()
                b.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(com.solvanex.tjk.R.layout.item_tag_skill)
                }.models = (if (m.tag.isNotEmpty()) m.tag else m.categoryName + ",线上").toTagList()
            }
            addType<MeSkillPlaceModel>(com.solvanex.tjk.R.layout.item_me_skill_place_order)

            // Opens the order detail with is_cards false, the same route the status-2 action uses.
            onClick(com.solvanex.tjk.R.id.task_layout) {
                val model = getModel<MeSkillPlaceModel>()
                TheRouter.build("/skill/skill_simple_detail_order")
                    .withLong("skill_cardid_taskid", model.taskId)
                    .withBoolean("is_cards", false)
                    .navigation()
            }

            // The avatar and the name share one handler that opens a chat with the row's userId.
            onClick(com.solvanex.tjk.R.id.iv_avatar, com.solvanex.tjk.R.id.tv_name) {
                val m = getModel<MeSkillPlaceModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", m.userId)
                    .withInt("selectType", 1)
                    .navigation()
            }
            onClick(com.solvanex.tjk.R.id.tv_bargain_pay) {
                val model = getModel<MeSkillPlaceModel>()
                showPaymentPopup(model)
            }
            // The same button does different things by status: 2 opens detail, 3 asks to confirm
            // completion (action 4), 4 opens the comment screen, 8 opens the skill detail; any
            // other status does nothing.
            onClick(com.solvanex.tjk.R.id.dt_take_order) {
                val model = getModel<MeSkillPlaceModel>()
                when (model.status) {
                    2 -> {
                        //查看详情
                        TheRouter.build("/skill/skill_simple_detail_order")
                            .withLong("skill_cardid_taskid", model.taskId)
                            .withBoolean("is_cards", false)
                            .navigation()
                    }
                    3 -> {
                        postRejectConfirm(4, model)
                    }
                    4 -> {
                        // If the fragment has no context, an empty Intent is passed to
                        // startActivity instead.
                        val ctx = this@MeSkillPlaceOrderFragment.context
                        this@MeSkillPlaceOrderFragment.startActivity(
                            if (ctx != null) {
                                Intent(ctx, CommentTaskActivity::class.java)
                                    .withArguments(
                                        "uuid" to model.taskUUID,
                                        "isedit" to false,
                                        "taskUserId" to model.customId,
                                    )
                            } else {
                                Intent()
                            }
                        )
                    }
                    8 -> {
                        //跳转到详情
                        TheRouter.build("/skill/skill_detail")
                            .withString("uuid", model.skillUUID)
                            .navigation()
                    }
                }
            }
            onClick(com.solvanex.tjk.R.id.dt_delete_order) {
                val model = getModel<MeSkillPlaceModel>()
                deleteSkillOrder(model)
            }
            // Reject reuses postRejectConfirm with action 5.
            onClick(com.solvanex.tjk.R.id.dt_reject_order) {
                val model = getModel<MeSkillPlaceModel>()
                postRejectConfirm(5, model)
            }
        }
    }

    private fun showPaymentPopup(model: MeSkillPlaceModel) {
        // Stops a second popup from opening while one is showing.
        if (paymentPopup?.isShow == true) return
        // The popup needs either a uuid or a positive id; a row with neither only shows a toast.
        if (model.taskUUID.isBlank() && model.taskId <= 0L) {
            toast("缺少任务信息，请刷新后重试")
            return
        }
        paymentPopup = ConsultOrderPaymentPopupView(
            requireActivity(),
            model.taskUUID,
            model.taskId,
            0L,
            { if (view != null) binding.page.refresh() },
            { info ->
                if (isAdded && view != null) {
                    // Prefers the row's uuid and falls back to the one in the payment info; the
                    // stored value is what the close event below must match.
                    paymentTaskUuid = model.taskUUID.ifBlank { info.uuid }
                    ConsultOrderPaymentFlow(
                        requireActivity(),
                        paymentTaskUuid,
                        2,
                        info
                    ).show()
                }
            }
        )
        // The popup is destroyed on dismiss, so each tap builds a new
        // ConsultOrderPaymentPopupView.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(paymentPopup)
            .show()
    }

    override fun initData() {
        // Reloads only when the event carries the pending payment's uuid, then clears it, so a
        // repeated event does not reload again.
        receiveEvent<String>(*arrayOf("close_taskdetails_activity_update_taskpool_data")) {
            if (view != null && paymentTaskUuid.isNotBlank() && it == paymentTaskUuid) {
                paymentTaskUuid = ""
                binding.page.refresh()
            }
        }
        // Any pending payment triggers one reload here, whatever the tag carries.
        receiveTag("refresh_userinfo_data") {
            if (view != null && paymentTaskUuid.isNotBlank()) {
                paymentTaskUuid = ""
                binding.page.refresh()
            }
        }

        // Refreshes only when the title really changes, so repeating the same text does not
        // reload.
        receiveEvent<String>(*arrayOf("me_all_task_notice")) {
            if (title != it) {
                title = it
                binding.page.refresh()
            }
        }
        // index is the page number supplied by the page layout, and each request asks for 20 rows;
        // with type -2 the state field is sent as "".
        binding.page.onRefresh {
            scope {
                val model = Post<ApiModel<List<MeSkillPlaceModel>>>("tjk/apptask/placeSkillOrder") {
                    json(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "skillServiceState" to if (this@MeSkillPlaceOrderFragment.type == -2) "" else this@MeSkillPlaceOrderFragment.type.toString(),
                        "title" to this@MeSkillPlaceOrderFragment.title,
                    )
                }.await()
                // The load reports more data only while the returned list is non-empty; for
                // example, an empty page 3 ends paging, and a null list counts the same.
                addData(model.list) {
                    model.list?.isNotEmpty() == true
                }
            }
        }
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    /**
     * Reloads every time the fragment resumes, so changes made on screens opened from here show up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }

    override fun onDestroyView() {
        // The popup is dismissed and state cleared before super.onDestroyView, while the
        // view-bound objects are still present.
        paymentPopup?.dismiss()
        paymentPopup = null
        paymentTaskUuid = ""
        super.onDestroyView()
    }

    /**
     * The action code picks both the prompt text and the endpoint from matching tables; this file
     * passes only 4 and 5, and an unlisted code gives an empty prompt and URL.
     */
    private fun postRejectConfirm(type: Int, model: MeSkillPlaceModel) {
        val title = when (type) {
            2 -> "是否确定通过此技能单？"
            3 -> "是否确定申请完成此技能单？"
            4 -> "确认完成此技能单？"
            5 -> "是否确定驳回此技能单？"
            9 -> "是否确定拒绝此技能单？"
            else -> ""
        }
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(requireActivity(),
                    "温馨提示",
                    title,
                    confirm = {
                        scopeNetLife {
                            val url = when (type) {
                                2 -> "tjk/skill/request/agree"
                                3 -> "tjk/skill/request/requestfinish"
                                4 -> "tjk/skill/request/finish"
                                5 -> "tjk/skill/request/reject"
                                9 -> "tjk/skill/request/refuse"
                                else -> ""
                            }
                            // The server answers with a Boolean; true shows a toast and reloads
                            // the list, false only shows a toast.
                            if (Post<Boolean>(url) {
                                    json("taskId" to model.taskId)
                                }.await()) {
                                toast("成功")
                                binding.page.refresh()
                            } else {
                                toast("失败")
                            }
                        }
                    }
                )
            ).show()
    }

    private fun deleteSkillOrder(model: MeSkillPlaceModel) {
        // Deletion needs a positive id or a non-empty uuid; otherwise it stops with a toast before
        // any dialog.
        if (model.taskId <= 0L && model.taskUUID.isEmpty()) {
            toast("订单信息异常，无法删除")
            return
        }
        XPopup.Builder(requireContext())
            .asCustom(
                DialogTextViewCenter(requireContext(),
                    "是否确定删除此订单？",
                    "",
                    confirm = {
                        scope {
                            val result =
                                Post<Boolean>("tjk/apptask/deleteSkillOrder") {
                                    // Sends the id when it is positive, otherwise the uuid; for
                                    // example, taskId 0 with uuid "abc" posts {"uuid":"abc"}.
                                    if (model.taskId > 0L) {
                                        json("id" to model.taskId)
                                    } else {
                                        json("uuid" to model.taskUUID)
                                    }
                                }.await()
                            // On success the list is reloaded so the deleted row disappears.
                            if (result) {
                                toast("删除成功")
                                binding.page.refresh()
                            } else {
                                toast("删除失败")
                            }
                        }
                    }
                )
            )
            .show()
    }

}
