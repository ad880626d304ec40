/*
 * Shows a paged list of enterprise skill orders, filtered by the status passed in through the
 * arguments and by a search title received as an event. Each row's buttons lead to order detail,
 * chat, a payment popup, confirm dialogs that post status changes, a review screen or delete.
 * Every successful change calls binding.page.refresh(), which runs the onRefresh block set up in
 * initData and reloads from the server page by page. paymentTaskUuid is set only once a payment
 * flow starts, so later payment events refresh the list only while it is set; onDestroyView clears
 * it.
 */
package com.solvanex.tjk.ui.enterprise.management

import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.addType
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
import com.solvanex.model.ApiModel
import com.solvanex.open.ConsultOrderPaymentPopupView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.payment.ConsultOrderPaymentFlow
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class EnterprisePlaceOrderListFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    /**
     * Read lazily from the arguments; if there are no arguments or no key, it falls back to
     * ALL_STATUS, which the list request turns into an empty skillServiceState.
     */
    private val type by lazy { arguments?.getInt(ARG_TYPE, ALL_STATUS) ?: ALL_STATUS }
    /**
     * Search keyword sent with every page request; only the me_all_task_notice event changes it.
     */
    private var title = ""
    private var paymentPopup: ConsultOrderPaymentPopupView? = null
    /**
     * Blank means no payment is pending; otherwise it holds the uuid that the payment-finished
     * event must match.
     */
    private var paymentTaskUuid: String = ""

    override fun initView() {
        binding.rvList.linear().setup {
            addType<MeSkillPlaceModel>(R.layout.item_me_enterpriseskill_place_order)
            onClick(R.id.task_layout) {
                openOrderDetail(getModel())
            }
            onClick(R.id.iv_avatar, R.id.tv_name) {
                val model = getModel<MeSkillPlaceModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", model.userId)
                    .withInt("selectType", 1)
                    .navigation()
            }
            onClick(R.id.tv_bargain_pay) {
                showPaymentPopup(getModel())
            }
            // The action depends on status. 2 opens the detail page, 3 asks to confirm with code 4
            // (finish), 4 opens the review screen and 8 opens the publish detail. Any other status
            // does nothing.
            onClick(R.id.dt_take_order) {
                val model = getModel<MeSkillPlaceModel>()
                when (model.status) {
                    2 -> openOrderDetail(model)
                    3 -> postRejectConfirm(4, model)

                    4 -> {
                        startActivity(
                            context?.let { ctx ->
                                Intent(ctx, CommentTaskActivity::class.java).withArguments(
                                    "uuid" to model.taskUUID,
                                    "isedit" to false,
                                    "taskUserId" to model.customId
                                )
                            } ?: Intent()
                        )
                    }

                    8 -> TheRouter.build("/enterprise_publish/detail")
                        .withString("uuid", model.skillUUID)
                        .navigation()
                }
            }
            onClick(R.id.dt_delete_order) {
                deleteEnterpriseOrder(getModel())
            }
            onClick(R.id.dt_reject_order) {
                val model = getModel<MeSkillPlaceModel>()
                // Code 5 maps to the reject prompt and the reject endpoint in postRejectConfirm.
                postRejectConfirm(5, model)
            }
        }
    }

    private fun showPaymentPopup(model: MeSkillPlaceModel) {
        // Stops a second popup from stacking on top of one that is still visible.
        if (paymentPopup?.isShow() == true) {
            return
        }
        // Needs at least one identifier: a blank uuid with taskId 12 still goes on, but a blank
        // uuid with taskId 0 stops here.
        if (model.taskUUID.isBlank() && model.taskId <= 0L) {
            "缺少任务信息，请刷新后重试".toast()
            return
        }
        paymentPopup = ConsultOrderPaymentPopupView(
            requireActivity(),
            model.taskUUID,
            model.taskId,
            onRequoteSuccess = {
                if (view != null) {
                    binding.page.refresh()
                }
            },
            onConfirmPayment = { info ->
                if (isAdded && view != null) {
                    // Prefers the row's uuid and falls back to the uuid in the payment info. This
                    // stored value is what the event handler in initData later compares against.
                    paymentTaskUuid = model.taskUUID.ifBlank { info.uuid }
                    ConsultOrderPaymentFlow(
                        requireActivity(),
                        paymentTaskUuid,
                        3,
                        info
                    ).show()
                }
            }
        )
        // isDestroyOnDismiss frees the popup when it closes. The field keeps the reference, but
        // isShow() then reports false, so a new popup can open.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(paymentPopup)
            .show()
    }

    override fun initData() {
        // Refreshes only for the payment this fragment started. The uuid is cleared before
        // refreshing, so a repeated event does not reload again.
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") { event ->
            if (view != null && paymentTaskUuid.isNotBlank() && event == paymentTaskUuid) {
                paymentTaskUuid = ""
                binding.page.refresh()
            }
        }
        // Unlike the event above, this tag refreshes for any pending payment without checking the
        // uuid.
        receiveTag("refresh_userinfo_data") {
            if (view != null && paymentTaskUuid.isNotBlank()) {
                paymentTaskUuid = ""
                binding.page.refresh()
            }
        }
        // Reloads only when the title actually changes, so resending the same keyword causes no
        // extra request.
        receiveEvent<String>("me_all_task_notice") { t ->
            if (title != t) {
                title = t
                binding.page.refresh()
            }
        }
        binding.page.onRefresh {
            scope {
                // index is the page number kept by the page layout. With type -2 the status is
                // sent as "", otherwise as the int itself.
                val model = Post<ApiModel<List<MeSkillPlaceModel>>>("tjk/apptask/placeEnterpriseSkillOrder") {
                    json(
                        "pageNo" to index,
                        "pageSize" to PAGE_SIZE,
                        "skillServiceState" to if(type == ALL_STATUS) "" else type,
                        "title" to title
                    )
                }.await()
                // The lambda reports whether more pages may follow. Any non-empty page, even 5
                // rows out of 20, counts as having more. An empty or null list ends paging.
                addData(model.list) {
                    !model.list.isNullOrEmpty()
                }

            }
        }
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings the list up to date after returning from the detail,
        // review or payment screens.
        binding.page.refresh()
    }

    override fun onDestroyView() {
        // The popup is dismissed and the pending uuid is cleared before the view goes away.
        // Otherwise events after the view is recreated would refresh for an old payment.
        paymentPopup?.dismiss()
        paymentPopup = null
        paymentTaskUuid = ""
        super.onDestroyView()
    }

    private fun openOrderDetail(item: MeSkillPlaceModel) {
        TheRouter.build("/enterprise_publish/enterprise_simple_detail_order")
            .withLong("skill_cardid_taskid", item.taskId)
            .withBoolean("is_cards", false)
            .navigation()
    }

    /**
     * One code picks both the prompt and the endpoint; the two when blocks use the same codes: 2,
     * 3, 4, 5 and 9. Only codes 4 and 5 are sent from this fragment's click handlers.
     */
    private fun postRejectConfirm(type: Int, model: MeSkillPlaceModel) {
        val title = when (type) {
            2 -> "是否确定通过此企业服务单？"
            3 -> "是否确定申请完成此企业服务单？"
            4 -> "确认完成此企业服务单？"
            5 -> "是否确定驳回此企业服务单？"
            9 -> "是否确定拒绝此企业服务单？"
            else -> ""
        }
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    "温馨提示",
                    title
                ) {
                    // The request runs only after the user confirms. It is tied to the fragment's
                    // lifecycle, and a true response triggers a reload.
                    scopeNetLife {
                        val url = when (type) {
                            2 -> "tjk/enterpriseSkill/request/agree"
                            3 -> "tjk/enterpriseSkill/request/requestfinish"
                            4 -> "tjk/enterpriseSkill/request/finish"
                            5 -> "tjk/enterpriseSkill/request/reject"
                            9 -> "tjk/enterpriseSkill/request/refuse"
                            else -> ""
                        }
                        val json = Post<Boolean>(url) {
                            json(
                                "taskId" to model.taskId,
                            )
                        }.await()
                        if (json) {
                            "成功".toast()
                            binding.page.refresh()
                        } else {
                            "失败".toast()
                        }
                    }
                }
            ).show()
    }

    private fun deleteEnterpriseOrder(model: MeSkillPlaceModel) {
        // Deleting needs either a positive taskId or a non-empty uuid.
        if (model.taskId <= 0 && model.taskUUID.isEmpty()) {
            "订单信息异常，无法删除".toast()
            return
        }
        XPopup.Builder(requireContext())
            .asCustom(
                DialogTextViewCenter(
                    requireContext(),
                    "是否确定删除此订单？",
                    ""
                ) {
                    scope{
                        val json = Post<Boolean>("tjk/apptask/deleteEnterpriseSkillOrder") {
                            // A positive taskId is sent as id. Only when it is not positive is the
                            // uuid sent instead.
                            if (model.taskId > 0) {
                                json(
                                    "id" to model.taskId,
                                )
                            } else {
                                json(
                                    "uuid" to model.taskUUID,
                                )
                            }
                        }.await()
                        if (json) {
                            "删除成功".toast()
                            binding.page.refresh()
                        } else {
                            "删除失败".toast()
                        }
                    }
                }
            ).show()
    }

    companion object {
        private const val ARG_TYPE = "type"
        /**
         * Marker value meaning no status filter; it is never sent to the server as a number.
         */
        private const val ALL_STATUS = -2
        private const val PAGE_SIZE = 20

        /**
         * The type is stored in the arguments Bundle, so it is still there when the fragment is
         * recreated, and the lazy type property reads it from there.
         */
        fun newInstance(
            type: Int
        ): EnterprisePlaceOrderListFragment {
            val fragment = EnterprisePlaceOrderListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
