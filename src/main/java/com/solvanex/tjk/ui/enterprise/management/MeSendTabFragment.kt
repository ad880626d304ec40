/*
 * Shows one tab of the user's published enterprise records as a paged list, filtered by a status
 * that travels in the fragment arguments. On the "all" tab, locally stored drafts are appended
 * after the last server page. The refresh handler set up in initData loads each page from
 * tjk/enterpriseSkill/query. Row bindings and clicks set up in initView lead to navigation,
 * revoke, cancel-payment or delete dialogs, and each of these ends in binding.page.refresh(). The
 * callback of the top-placement popup sets pendingTopRefresh, and dispatchTopRefresh clears it
 * with a first-page reload, but only once the refresh layout is idle.
 */
package com.solvanex.tjk.ui.enterprise.management

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.handler.handleTipError
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemMePublishEnterpriseViewBinding
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel
import com.solvanex.tjk.ui.enterprise.PendingPayEnterpriseDetailsViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.builtins.ListSerializer

/**
 * One instance serves one tab, and setType should be called before the fragment is attached so
 * that initView can read the status back from the arguments.
 */
class MeSendTabFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    /**
     * STATUS_ALL (-1) sends no status filter, STATUS_LOCAL_DRAFT (10000) skips the network
     * entirely, and any other value is sent as the status query parameter.
     */
    @JvmField
    var type = STATUS_ALL
    /**
     * Holds the drafts from the last read of AppConfig and is replaced on every read, so it can
     * lag behind the stored drafts between refreshes.
     */
    private var enterpriseDraftList: MutableList<EnterprisePublishModel> = mutableListOf()
    private val pendingPayViewModel: PendingPayEnterpriseDetailsViewModel by viewModels()
    /**
     * Set by the top-payment popup callback and cleared either when dispatchTopRefresh performs
     * its reload or in onDestroyView.
     */
    private var pendingTopRefresh = false

    /**
     * @param type 单一接口全量；本地草稿 [STATUS_LOCAL_DRAFT]；其余为接口 status
     */
    fun setType(type:Int): MeSendTabFragment {
        this.type = type
        val b = Bundle()
        b.putInt(ARG_STATUS, type)
        // This replaces any existing arguments Bundle, which leaves the status as its only entry.
        arguments = b
        return this
    }

    override fun initView() {
        // Uses the field's current value as the default, so a fragment created without arguments
        // keeps STATUS_ALL.
        type = arguments?.getInt(ARG_STATUS, type) ?: type
        // A top refresh requested while a load is running is deferred, and this listener retries
        // it when the state returns to None.
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // 列表回到空闲状态时执行待处理的置顶刷新
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })
        binding.rvList.linear().setup {
            addType<EnterprisePublishModel> { R.layout.item_me_publish_enterprise_view }
            onBind {
                val m = getModel<EnterprisePublishModel>()
                val vb = getBinding<ItemMePublishEnterpriseViewBinding>()
                val density = vb.root.resources.displayMetrics.density
                // The foreground is reset to null for rows that are not topped, because recycled
                // item views would otherwise keep the border from an earlier topped row.
                vb.enterpriseLayout.foreground = if (m.topped) {
                    GradientBorderDrawable(
                        intArrayOf(
                            0xFFFFC300.toInt(),
                            0xFFFFEBA8.toInt(),
                            0xFFFFC300.toInt(),
                            0xFFFFEAA6.toInt(),
                            0xFFFFECAE.toInt()
                        ),
                        floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                        density,
                        density * 12f
                    )
                } else {
                    null
                }
                vb.tvTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The margin is given in dp and truncated to pixels, so at a density of 2.0 it
                    // is 76px for topped rows and 24px for the rest.
                    marginStart = ((if (m.topped) 38f else 12f) * density).toInt()
                }

                // Status 1 (STATUS_PENDING_REVOKE) gets the color1_F6F6F6 fill, and every other
                // status gets color1_0095FF.
                vb.tvPrimaryAction.changeSoildColor(
                    ContextCompat.getColor(
                        vb.root.context,
                        if (m.status == 1) com.solvanex.theme.R.color.color1_F6F6F6 else com.solvanex.theme.R.color.color1_0095FF
                    )
                )

                // Only the category name is ever added, so after distinct() the list has zero or
                // one entry and the tag row is hidden when the name is blank.
                val tags = mutableListOf<String>()
                if (m.categoryName.isNotBlank()) tags.add(m.categoryName)
                val clist = tags.distinct()
                vb.rvListTags.isVisible = clist.isNotEmpty()
                // The nested horizontal adapter is set up again on every bind and is fed the fresh
                // tag list.
                vb.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String> { R.layout.item_tag }
                }.models = clist

                // 待付款且未过期时展示倒计时
                val showExpireTime =
                    m.managementIsPendingPayment && m.expireTime > System.currentTimeMillis()
                // expireTime is compared against System.currentTimeMillis(), so it is treated as
                // epoch milliseconds, and an expired or non-pending row hides the countdown.
                if (showExpireTime) {
                    vb.tvTimeRemark.text = "待付款，剩余"
                    vb.tvOrderTime.isVisible = true
                    vb.tvOrderTime.setEndTime(m.expireTime)
                } else {
                    vb.tvTimeRemark.text = "待付款"
                    vb.tvOrderTime.isVisible = false
                }
                // The listener is reattached on every bind, so when any visible countdown ends,
                // the whole list is refreshed.
                vb.tvOrderTime.setOnCountdownEndListener {
                    // 到期后重新拉取列表
                    this@MeSendTabFragment.binding.page.refresh()
                }
            }
            onClick(R.id.enterprise_layout) {
                val m = getModel<EnterprisePublishModel>()
                // A pending-payment row with no order number opens the detail page, and every
                // other row is routed by openEnterprise.
                if (m.status == STATUS_PENDING_PAYMENT && m.orderId.isEmpty()) {
                    // 待支付且无订单号时进入详情
                    TheRouter.build("/enterprise_publish/detail")
                        .withString("uuid", m.uuid)
                        .withBoolean("is_user", true)
                        .navigation()
                } else {
                    openEnterprise(m)
                }
            }

            onClick(R.id.tv_primary_action) {
                val m = getModel<EnterprisePublishModel>()
                // For status 1 the primary button asks for confirmation and then revokes the
                // record.
                if (m.status == STATUS_PENDING_REVOKE) {
                    postRevoke(m.uuid)
                    return@onClick
                }

                // Statuses 6, 3 and 7 open the release editor with the model serialized as
                // DataModel.
                if (m.status == STATUS_REJECTED || m.status == STATUS_REJECTED_THREE || m.status == STATUS_REJECTED_SEVEN) {
                    // 审核不通过 -> 进入编辑
                    TheRouter.build("/enterprise_publish/release")
                        .withSerializable("DataModel", m)
                        .withString("modeluuid", m.uuid)
                        .withInt("tabIndex", 0)
                        .navigation()
                    return@onClick
                }

                // A pending-payment row with no order number also opens the release editor, while
                // a row that has an order number falls through to openEnterprise.
                if (m.status == STATUS_PENDING_PAYMENT && m.orderId.isEmpty()) {
                    // 草稿继续发布
                    TheRouter.build("/enterprise_publish/release")
                        .withSerializable("DataModel", m)
                        .withString("modeluuid", m.uuid)
                        .withInt("tabIndex", 0)
                        .navigation()
                    return@onClick
                }

                else{
                    openEnterprise(m)

                }
            }

            // 置顶
            onClick(R.id.tv_set_top) {
                val m = getModel<EnterprisePublishModel>()
                // Only status 1 rows open the top-placement popup, and taps on other rows do
                // nothing.
                if (m.status == STATUS_PENDING_REVOKE) {
                    val popup = topPaymentPopup
                    // A second popup is not opened while the stored one is still showing.
                    if (popup == null || !popup.isShow) {
                        topPaymentPopup = BottomTopPaymentPopView.show(
                            requireContext(),
                            7,
                            m.uuid,
                            m.skillTitle
                        ) {
                            // The callback can run after the view has been destroyed, so the view
                            // is checked before binding is touched.
                            if (this@MeSendTabFragment.view != null) {
                                pendingTopRefresh = true
                                dispatchTopRefresh()
                            }
                        }
                    }
                }
            }
            onClick(R.id.tv_secondary_action) {
                val m = getModel<EnterprisePublishModel>()
                // The checks run in order and the first match wins, so a pending-payment row never
                // reaches the draft or server-delete paths, and a row matching none of them does
                // nothing.
                if (m.managementIsPendingPayment) {
                    showCancelPendingPayDialog(m)
                    return@onClick
                }
                if (m.status == STATUS_LOCAL_DRAFT) {
                    showDeleteDraftDialog(m)
                    return@onClick
                }
                if (m.managementCanDeleteFromServer) {
                    showDeleteEnterpriseDialog(m)
                    return@onClick
                }
            }
        }
    }

    override fun initData() {
        // This handler serves both pull-to-refresh and load-more, and index is the page number
        // requested from the server.
        binding.page.onRefresh {
            scope {
                // The draft tab loads every draft in one pass and reports no further pages.
                if (type == STATUS_LOCAL_DRAFT) {
                    enterpriseDraftList = readEnterpriseDrafts()
                    addData(enterpriseDraftList) { false }
                    return@scope
                }
                val query = Post<ApiModel<List<EnterprisePublishModel>>>("tjk/enterpriseSkill/query") {
                    param("pageNo", index)
                    param("pageSize", PAGE_SIZE)
                    if (type != STATUS_ALL) {
                        param("status", type)
                    }

                }
                val page = query.await()
                val rows = page.list ?: emptyList()
                // A full page of 20 rows means more may follow, so 20 rows lead to another request
                // and 13 rows end the list; when the total is an exact multiple of 20, the final
                // request returns an empty page.
                val hasMore = rows.size >= PAGE_SIZE
                val merged = rows.toMutableList()
                // 最后一页且为全部列表时：合并本地草稿
                if (!hasMore && type == STATUS_ALL) {
                    enterpriseDraftList = readEnterpriseDrafts()
                    merged.addAll(enterpriseDraftList)
                }
                addData(merged) { hasMore }
            }
        }

        // Every tab instance listens for this tag, including the one that sends it, so an action
        // in one tab reloads all of them.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    /**
     * 在主列表不处于刷新中且需要置顶后补拉时，从第一页刷新一次
     */
    private fun dispatchTopRefresh() {
        if (!pendingTopRefresh) return
        // When the layout is busy the flag stays set, and the idle-state listener calls this
        // method again later.
        if (binding.page.state != RefreshState.None) return
        pendingTopRefresh = false
        // The index is reset to 1 so that the reload starts from the first page and does not
        // continue from the current page.
        binding.page.index = 1
        binding.page.refresh()
    }

    override fun onDestroyView() {
        pendingTopRefresh = false
        // The popup is dismissed and its reference dropped so that it does not outlive the
        // destroyed view.
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the list after returning from the editor, detail or
        // payment pages.
        binding.page.refresh()
    }

    private fun openEnterprise(model: EnterprisePublishModel) {
        // Local drafts and status 7 reopen the editor, status 5 opens the payment page with the
        // order number, and everything else opens the read-only user detail page.
        if (model.status == STATUS_LOCAL_DRAFT || model.status == STATUS_REJECTED_SEVEN) {
            TheRouter.build("/enterprise_publish/release")
                .withSerializable("DataModel", model)
                .withString("modeluuid", model.uuid)
                .withInt("tabIndex", 0)
                .navigation()
            return
        }
        if (model.status == STATUS_PENDING_PAYMENT) {
            TheRouter.build("/enterprise_publish/pending_pay")
                .withString("uuid", model.uuid)
                .withString("orderNo", model.orderId)
                .navigation()
            return
        }
        TheRouter.build("/enterprise_publish/detail")
            .withString("uuid", model.uuid)
            .withBoolean("is_user", true)
            .navigation()
    }

    /**
     * 撤回服务目录
     */
    fun postRevoke(uuid:String){
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定撤回此企业单？",
                "撤回后，已产生的服务费不予退还。"
            ) {
                // The request runs only after the user confirms, and a false result shows a
                // failure toast without reloading.
                scopeNetLife {
                    val b = Post<Boolean>("tjk/enterpriseSkill/revoke") {
                        param("uuid", uuid)
                    }.await()
                    if (b) {
                        toast("撤回成功")
                        binding.page.refresh()
                    } else {
                        toast("撤回失败")
                    }
                }
            }
        ).show()
    }

    private fun showDeleteDraftDialog(model: EnterprisePublishModel) {
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否删除企业草稿？",
                ""
            ) {
                // The drafts are re-read from storage rather than taken from the cached list, so
                // the deletion applies to what is currently saved.
                enterpriseDraftList = readEnterpriseDrafts()
                // Every stored draft equal to the model is removed, and the shortened list is
                // written back as JSON.
                enterpriseDraftList.removeAll { it == model }
                AppConfig.createEnterpriseDraftData = getDefaultJson().encodeToString(
                    ListSerializer(EnterprisePublishModel.serializer()), enterpriseDraftList
                )
                toast("删除成功")
                binding.page.refresh()
                sendTag("refresh_page_data")
            }
        ).show()
    }

    private fun showCancelPendingPayDialog(model: EnterprisePublishModel) {
        // Both the uuid and the order number are required before the cancel dialog is shown.
        if (model.uuid.isEmpty() || model.orderId.isEmpty()) {
            toast("企业支付订单信息缺失")
            return
        }
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定取消此企业服务？",
                ""
            ) {
                scopeNetLife {
                    // A false result shows nothing, and thrown errors are handled by
                    // handleTipError in catch.
                    val isClear = pendingPayViewModel.cancelPendingPay(model.uuid, model.orderId)
                    if (isClear) {
                        toast("取消成功")
                        binding.page.refresh()
                        sendTag("refresh_page_data")
                    }
                }.catch {
                    handleTipError(it)
                }
            }
        ).show()
    }

    private fun showDeleteEnterpriseDialog(model: EnterprisePublishModel) {
        // The record is rejected only when both identifiers are missing; the uuid is sent when
        // present, and the numeric id is used otherwise.
        if (model.uuid.isEmpty() && model.id <= 0) {
            toast("企业服务信息异常，无法删除")
            return
        }
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定删除此企业服务？",
                ""
            ) {
                scopeNetLife {
                    val b = Post<Boolean>("tjk/enterpriseSkill/del") {
                        if (model.uuid.isNotEmpty()) {
                            json("uuid" to model.uuid)
                        } else {
                            json("id" to model.id)
                        }
                    }.await()
                    if (b) {
                        toast("删除成功")
                        binding.page.refresh()
                        sendTag("refresh_page_data")
                    } else {
                        toast("删除失败")
                    }
                }
            }
        ).show()
    }

    private fun readEnterpriseDrafts(): MutableList<EnterprisePublishModel> {
        val raw = AppConfig.createEnterpriseDraftData
        // Blank storage yields an empty mutable list, and malformed JSON makes decodeFromString
        // throw to the caller.
        if (raw.isBlank()) {
            return mutableListOf()
        }
        return getDefaultJson().decodeFromString(
            ListSerializer(EnterprisePublishModel.serializer()), raw
        ).toMutableList()
    }

    companion object {
        private const val ARG_STATUS = "status"
        private const val PAGE_SIZE = 20

        private const val STATUS_ALL = -1

        /**
         * This value is used only on the device, because a draft-tab refresh returns before any
         * request is built.
         */
        private const val STATUS_LOCAL_DRAFT = 10000
        private const val STATUS_PENDING_PAYMENT = 5
        private const val STATUS_REJECTED = 6
        private const val STATUS_REJECTED_THREE = 3
        private const val STATUS_REJECTED_SEVEN = 7
        private const val STATUS_PENDING_REVOKE = 1
    }

    /**
     * 置顶支付弹窗，保留引用避免重复叠层
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null
}
