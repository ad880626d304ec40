/*
 * Shows a paged list of enterprise skill orders the user has taken, loaded from receiveSkillList
 * and optionally filtered by the status passed in the fragment arguments. Row clicks open the
 * detail, chat or comment screens, start a bargain (requote), or confirm and delete an order.
 * Bargaining runs in steps: loadBargainDetails fetches the task, showBargainPopup builds the
 * popup, and the popup's submit callback calls submitBargain. Two flags and the stored popup let
 * only one load or submit run at a time. The list refreshes on resume, on the "refresh_page_data"
 * tag, on a changed "me_all_task_notice" title, and after each successful write.
 */
package com.solvanex.tjk.ui.enterprise.management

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
import com.solvanex.open.ConsultOrderRequotePopupView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.math.RoundingMode

class EnterpriseTakeOrderListFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    companion object {
        private const val ARG_TYPE = "type"
        /**
         * Means no status filter: when type equals this value, initData leaves "status" out of the
         * list request.
         */
        private const val ALL_STATUS = -2
        private const val PAGE_SIZE = 20

        fun newInstance(type: Int) = EnterpriseTakeOrderListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
            }
        }
    }

    /**
     * Read once, on first access; with no arguments or no stored key it falls back to ALL_STATUS.
     */
    val type: Int by lazy { arguments?.getInt(ARG_TYPE, ALL_STATUS) ?: ALL_STATUS }
    /**
     * Last title received from the notice event; receiving the same string again does not trigger
     * a refresh.
     */
    var title: String = ""
    /**
     * Popup currently open for bargaining; blocks a second open while shown, is the target of the
     * submit callback, and is cleared in onDestroyView.
     */
    private var bargainPopup: ConsultOrderRequotePopupView? = null
    /**
     * True while the detail request for a bargain is running; cleared in that request's finally
     * block.
     */
    private var isBargainLoading = false
    private var isBargainSubmitting = false

    override fun initView() {
        binding.rvList.linear().setup {
            addType<MeSkillPlaceModel>(R.layout.item_me_enterpriseskill_take_order)

            onClick(R.id.task_layout) {
                val item = getModel<MeSkillPlaceModel>()
                TheRouter.build("/enterprise_publish/enterprise_simple_detail_order")
                    .withLong("skill_cardid_taskid", item.taskId)
                    .withBoolean("is_cards", false)
                    .navigation()
            }

            onClick(R.id.iv_avatar, R.id.tv_name) {
                val item = getModel<MeSkillPlaceModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", item.userId)
                    .withInt("selectType", 1)
                    .navigation()
            }

            onClick(R.id.tv_bargain) {
                val item = getModel<MeSkillPlaceModel>()
                loadBargainDetails(item)
            }

            onClick(R.id.dt_take_order) {
                val item = getModel<MeSkillPlaceModel>()
                // Status 1 and 2 open the same detail route as tapping the row, 3 opens C2C chat
                // and 4 opens the comment screen; any other status does nothing.
                when (item.status) {
                    1, 2 -> TheRouter.build("/enterprise_publish/enterprise_simple_detail_order")
                        .withLong("skill_cardid_taskid", item.taskId)
                        .withBoolean("is_cards", false)
                        .navigation()
                    3 -> openChat(item)
                    4 -> startActivity(
                        context?.let {
                            Intent(it, CommentTaskActivity::class.java).apply {
                                withArguments(
                                    "uuid" to item.taskUUID,
                                    "isedit" to false,
                                    "taskUserId" to AccountConfig.getUid()
                                )
                            }
                        } ?: Intent()
                    )
                }
            }

            onClick(R.id.dt_delete_order) {
                val item = getModel<MeSkillPlaceModel>()

                deleteEnterpriseAcceptOrder(item)

            }

        }
    }


    private fun loadBargainDetails(item: MeSkillPlaceModel) {
        // Ignores taps while a detail load or a submit is running, or while a bargain popup is
        // already shown.
        if (isBargainLoading || isBargainSubmitting) return

        val currentPopup = bargainPopup
        if (currentPopup != null && currentPopup.isShow) return

        // A non-positive taskId counts as missing, so no request is sent.
        if (item.taskId <= 0L) {
            toast("缺少任务信息，请刷新后重试")
            return
        }

        isBargainLoading = true
        // The request is bound to the view lifecycle, and finally clears the loading flag on
        // success, failure or cancellation.
        viewLifecycleOwner.scopeNetLife {
            val task = Post<SkillOrderDetailsModel>("tjk/apptask/enterpriseSkill/serverItemDetail") {
                json("taskId" to item.taskId)
            }.await()
            showBargainPopup(task)
        }.finally {
            isBargainLoading = false
        }
    }

    private fun showBargainPopup(task: SkillOrderDetailsModel) {
        // Needs at least one identifier; submitBargain sends taskId when it is positive and
        // otherwise sends taskUUID.
        if (task.taskUUID.isBlank() && task.taskId <= 0L) {
            toast("缺少任务信息，请刷新后重试")
            return
        }

        // Blank service fields fall back to the task's own title and order remark.
        val title = task.serviceItemTitle.ifBlank { task.title }
        val context = task.serviceContent.ifBlank { task.orderRemark }
        // A blank or unparsable price becomes 0.0 before formatting.
        val currentAmount = (task.serviceItemTotalPrice.toDoubleOrNull() ?: 0.0).getFormattedAmount()
        val popup = ConsultOrderRequotePopupView(
            requireActivity(),
            title,
            context,
            currentAmount,
            {},
            { content, amount ->
                val currentPopup = bargainPopup
                if (currentPopup != null) {
                    submitBargain(task, content, amount, currentPopup)
                }
            }
        )
        bargainPopup = popup

        // Outside touches do not dismiss the popup, so it closes only through its own controls,
        // and it is destroyed on dismiss.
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
        popup: ConsultOrderRequotePopupView,
    ) {
        // Blocks a second submit while one is in flight, for example after a double tap.
        if (isBargainSubmitting) return

        isBargainSubmitting = true
        popup.setSubmitting(true)
        // Set only after the request succeeds; finally uses it to re-enable the popup only after a
        // failed request, and only if the popup is still shown.
        var dismissed = false
        viewLifecycleOwner.scopeNetLife {
            // Rounds to two decimals, so "12.345" becomes "12.35" and "5" becomes "5.00". A
            // non-numeric amount throws inside the scope and takes the failure path.
            val negotiatePrice = amount.toBigDecimal()
                .setScale(2, RoundingMode.HALF_UP)
                .toPlainString()

            Post<String>("tjk/apptask/enterpriseSkill/negotiatePrice") {
                // The currency falls back to taskCurrency when the service item currency is blank.
                json(
                    (if (task.taskId > 0L) "taskId" to task.taskId else "taskUUID" to task.taskUUID),
                    "negotiatePrice" to negotiatePrice,
                    "currency" to task.serviceItemTotalPriceCurrency.ifBlank { task.taskCurrency },
                    "negotiateRemark" to content.trim()
                )
            }.await()

            dismissed = true
            toast("申请已发出")
            binding.page.refresh()
            popup.dismiss()
        }.finally {
            isBargainSubmitting = false
            if (!dismissed && popup.isShow) {
                popup.setSubmitting(false)
            }
        }
    }

    override fun initData() {
        receiveEvent<String>("me_all_task_notice") {
            if (title != it) {
                title = it
                binding.page.refresh()
            }
        }

        // index is the page's current page number, and addData adds each loaded page to the list;
        // "type" is always sent as 2.
        binding.page.onRefresh {
            scope {
                val list = Post<List<MeSkillPlaceModel>>("tjk/apptask/enterpriseSkill/receiveSkillList") {
                    val params = mutableListOf<Pair<String, Any?>>(
                        "pageNo" to index,
                        "pageSize" to PAGE_SIZE,
                        "type" to 2
                    )
                    if (type != ALL_STATUS) {
                        params.add("status" to type)
                    }
                    json(*params.toTypedArray())
                }.await()
                addData(list)
            }
        }

        this.receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail, chat or comment screens shows
        // current data.
        binding.page.refresh()
    }

    private fun openChat(item: MeSkillPlaceModel) {
        TheRouter.build("/chat/chat_c2c")
            .withString("receiverName", item.nickname)
            .withLong("receiverId", item.userId)
            .withString("receiverAvatar", item.avatar)
            .withInt("greetType", 1)
            .navigation()
    }

    /**
     * Confirms twice, first with a text dialog and then with ChatCancelOrderView, whose callback
     * posts the cancel with taskId sent as "id" and then refreshes.
     */
    private fun cancelTask(item: MeSkillPlaceModel) {
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(requireActivity(), "是否确定取消此任务单？", "取消订单后此单将不再接受您的接单请求", confirm = {
                    XPopup.Builder(requireActivity())
                        .asCustom(ChatCancelOrderView(requireActivity()) {
                            scopeNetLife {
                                Post<String>("tjk/apptask/enterpriseSkill/taskorderCancel") {
                                    json("id" to item.taskId)
                                }.await()
                                binding.page.refresh()
                            }
                        }).show()
                })
            ).show()
    }

    private fun deleteEnterpriseAcceptOrder(item: MeSkillPlaceModel) {
        // Deleting needs either a positive taskId or a non-empty taskUUID.
        if (item.taskId <= 0L && item.taskUUID.isEmpty()) {
            toast("订单信息异常，无法删除")
            return
        }
        XPopup.Builder(requireContext())
            .asCustom(
                DialogTextViewCenter(
                    context = requireContext(),
                    title = "是否确定删除此订单？",
                    content = "",
                    confirm = {
                        scope {
                            // Sends only one identifier, taskId when it is positive and otherwise
                            // taskUUID; the refresh and the toast run only after the request
                            // succeeds.
                            Post<String>("tjk/apptask/enterpriseSkill/deleteEnterpriseAcceptOrder") {
                                if (item.taskId > 0L) {
                                    json("taskId" to item.taskId)
                                } else {
                                    json("taskUUID" to item.taskUUID)
                                }
                            }.await()
                            binding.page.refresh()
                            toast("删除成功")
                        }
                    }
                )
            ).show()
    }

    override fun onDestroyView() {
        // Closes any open bargain popup before the view goes away, so its submit callback no
        // longer reaches the old binding.
        bargainPopup?.dismiss()
        bargainPopup = null
        super.onDestroyView()
    }
}
