/*
 * Shows a paged list of skill orders the user has taken, fetched from acceptSkillOrder and
 * filtered by the type and title fields. Row buttons open the order detail, chat, the comment
 * screen, the delete confirmation or the requote (bargain) popup. The bargain flow runs in order:
 * loadBargainDetails fetches the task, showBargainPopup builds the popup and keeps it in
 * bargainPopup, and submitBargain posts the new offer. The two bargain flags block re-entry while
 * a request is in flight. The list reloads on resume, on the "me_all_task_notice" event and on the
 * "refresh_page_data" tag.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import android.content.Intent
import android.os.Bundle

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
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.ConsultOrderRequotePopupView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

import java.math.BigDecimal

class MeSkillTakeOrderFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {
    /**
     * Held in a field so the popup's submit callback and onDestroyView can reach the current
     * popup.
     */
    private var bargainPopup: ConsultOrderRequotePopupView? = null
    /**
     * True from the start of the detail request until its scope finishes, so repeated taps on the
     * bargain button start only one fetch.
     */
    private var isBargainLoading = false
    /**
     * True from the start of the bargain submission until its scope finishes; it blocks both new
     * submissions and new popups.
     */
    private var isBargainSubmitting = false
    @JvmField
    var type: Int = -1
    /**
     * Keyword filter sent with each page request; it is replaced by the "me_all_task_notice"
     * event.
     */
    var title: String = ""
    /**
     * Writes the value both to the field and to the arguments bundle, and returns the fragment so
     * the call can be chained after construction.
     */
    fun setType(type:Int):MeSkillTakeOrderFragment{
        this.type = type
        arguments = Bundle().apply {
            putInt("type",type)
        }
        return this
    }

    override fun initView() {
        binding.rvList.linear().setup {
            addType<MeSkillPlaceModel> ( R.layout.item_me_skill_take_order)
            onClick(R.id.task_layout){
                openOrderDetail(getModel())
            }
            // Avatar and name open the one-to-one chat with the order's user; selectType is always
            // 1 here.
            onClick(R.id.iv_avatar,R.id.tv_name){
                val model =getModel<MeSkillPlaceModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", model.userId)
                    .withInt("selectType", 1)
                    .navigation()
            }
            onClick(R.id.tv_bargain){
                loadBargainDetails(getModel())
            }
            // A status outside 1 to 4 matches no branch, so the button does nothing.
            onClick(R.id.dt_take_order){
                val mode =getModel<MeSkillPlaceModel>()
                // 按订单状态：1、2 查看详情，3 发起聊天，4 去评价
                when(mode.status){
                    1,2-> openOrderDetail(mode)
                    3-> TheRouter.build("/chat/chat_c2c")
                        .withString("receiverName", mode.nickname)
                        .withLong("receiverId", mode.userId)
                        .withString("receiverAvatar", mode.avatar)
                        .withInt("greetType" , 1)
                        .navigation()
                    4-> {
                        val intent = context?.let {
                            Intent(it, CommentTaskActivity::class.java).withArguments(
                                "uuid" to mode.taskUUID,"isedit" to false,"taskUserId" to AccountConfig.uid)
                        } ?: Intent()
                        startActivity(intent)
                    }
                }
            }
            onClick(R.id.dt_delete_order){
                deleteSkillAcceptOrder(getModel<MeSkillPlaceModel>())
            }
        }
    }

    private fun loadBargainDetails(model: MeSkillPlaceModel) {
        // The popup being open counts as busy too, which keeps a second popup from stacking on the
        // first.
        if (isBargainLoading || isBargainSubmitting || bargainPopup?.isShow == true) return
        if (model.taskId <= 0L) {
            toast("缺少任务信息，请刷新后重试")
            return
        }
        isBargainLoading = true
        // The scope is bound to the view lifecycle, and finally clears the flag on success,
        // failure or cancellation alike.
        viewLifecycleOwner.scopeNetLife {
            val task = Post<SkillOrderDetailsModel>("tjk/apptask/serverItemDetail") {
                json("taskId" to model.taskId)
            }.await()
            showBargainPopup(task)
        }.finally {
            isBargainLoading = false
        }
    }

    private fun showBargainPopup(task: SkillOrderDetailsModel) {
        // A task passes if it has either a uuid or a positive id; submitBargain later picks
        // whichever one is present.
        if (task.taskUUID.isBlank() && task.taskId <= 0L) {
            toast("缺少任务信息，请刷新后重试")
            return
        }
        // Blank title or content falls back to the task title or the order remark, and an
        // unparsable price shows as a formatted 0.0.
        val popup = ConsultOrderRequotePopupView(
            requireActivity(),
            task.serviceItemTitle.ifBlank { task.title },
            task.serviceContent.ifBlank { task.orderRemark },
            (task.serviceItemTotalPrice.toDoubleOrNull() ?: 0.0).getFormattedAmount(),
            {},
            { content, amount ->
                bargainPopup?.let { currentPopup ->
                    submitBargain(task, content, amount, currentPopup)
                }
            }
        )
        // The submit callback reads this field at click time rather than capturing the local
        // value.
        bargainPopup = popup
        // The popup is destroyed on dismiss and cannot be closed by touching outside it, so it
        // closes only through its own actions.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .asCustom(popup)
            .show()
    }

    private fun submitBargain(
        task: SkillOrderDetailsModel,
        content: String,
        amount: String,
        popup: ConsultOrderRequotePopupView
    ) {
        if (isBargainSubmitting) return
        isBargainSubmitting = true
        popup.setSubmitting(true)
        // Set only after the post succeeds, so finally can tell success from failure.
        var confirmed = false
        viewLifecycleOwner.scopeNetLife {
            // BigDecimal(amount) runs inside the scope, so an unparsable amount ends the scope
            // before any post, and finally still runs.
            val data = mutableMapOf<String, Any>(
                "serviceContent" to content,
                "serviceFee" to BigDecimal(amount)
            )
            // The uuid wins when present. For example, uuid "" with taskId 42 sends {"taskId":42}.
            if (task.taskUUID.isNotBlank()) {
                data["uuid"] = task.taskUUID
            } else {
                data["taskId"] = task.taskId
            }
            Post<String?>("tjk/skill/request/bargain") {
                json(data)
            }.await()
            confirmed = true
            popup.dismiss()
            toast("报价已发起")
            binding.page.refresh()
        }.finally {
            isBargainSubmitting = false
            // After a failure the popup's submit state is reset only if the popup is still open;
            // after a success the popup is already dismissed.
            if (!confirmed && popup.isShow) popup.setSubmitting(false)
        }
    }

    private fun openOrderDetail(model: MeSkillPlaceModel) {
        TheRouter.build("/skill/skill_simple_detail_order")
            .withLong("skill_cardid_taskid", model.taskId)
            .withBoolean("is_cards",  false)
            .navigation()
    }

    /**
     * Opens two dialogs in a row: a confirmation, then ChatCancelOrderView, whose callback posts
     * the cancel by uuid and picks the toast from the Boolean result.
     */
    fun cancelTask(model: MeSkillPlaceModel){
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(), "是否确定取消此任务单？", "取消订单后此单将不再接受您的接单请求"
            ) {
                val view = ChatCancelOrderView(requireActivity()) {
                    scopeNetLife {
                        val result = Post<Boolean>("tjk/skill/request/cancel"){
                            json("uuid" to model.taskUUID)
                        }.await()
                        if (result) {
                            toast("取消成功")
                            binding.page.refresh()
                        }else{
                            toast("操作失败")
                        }
                    }
                }
                XPopup.Builder(requireActivity()).asCustom(view).show()
            }
        )
            .show()
    }
    /**
     * 删除自己接的技能单记录
     * @param model 任务信息，包含 taskId 或 taskUUID
     */
    private fun deleteSkillAcceptOrder(model: MeSkillPlaceModel) {
        // Both identifiers missing means there is nothing to address, so no dialog is shown.
        if (model.taskId<=0L && model.taskUUID.length==0){
            toast("订单信息异常，无法删除")
            return
        }
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(
                requireContext(), "是否确定删除此订单？", ""
            ) {
                scope {
                    val result = Post<Boolean>("tjk/apptask/deleteSkillAccept") {
                        // Unlike the bargain flow, the numeric id wins here. For example, taskId 7
                        // with uuid "a" sends {"id":7}.
                        if (model.taskId> 0L)  json("id" to model.taskId) else json("uuid" to model.taskUUID)
                    }.await()
                    if (result) {
                        toast("删除成功")
                        binding.page.refresh()
                    } else {
                        toast("删除失败")
                    }
                }
            }
        ).show()
    }

    override fun initData() {
        // The list refreshes only when the keyword actually changes, so repeating the same keyword
        // does not reload it.
        this@MeSkillTakeOrderFragment.receiveEvent("me_all_task_notice") { data: String ->
            if (title != data) {
                title = data
                binding.page.refresh()
            }
        }
        // The same block serves both refresh and load-more, with index as the current page number.
        binding.page.onRefresh {
            scope {
                val list = Post<ApiModel<List<MeSkillPlaceModel>>>("tjk/apptask/acceptSkillOrder") {
                    json(
                        "pageNo" to index,
                       "pageSize" to 20,
                        "skillServiceState" to  if (type == -2) "" else type.toString(),
                        "title" to title
                    )
                }.await()
                // A non-empty page reports that more data may follow, and an empty or null page
                // stops further loading.
                addData(list.list) {
                    !list.list.isNullOrEmpty()
                }
            }
        }
        this@MeSkillTakeOrderFragment.receiveTag("refresh_page_data"){
            binding.page.refresh()
        }
    }
    /**
     * Reloads on every resume, so changes made on the detail, chat or comment screens show when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }
    override fun onDestroyView() {
        // Dismisses the popup so it does not outlive the view, and clears the field so no stale
        // popup is reused.
        bargainPopup?.dismiss()
        bargainPopup = null
        super.onDestroyView()
    }
}
