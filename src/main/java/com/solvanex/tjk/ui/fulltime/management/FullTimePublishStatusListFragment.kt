/*
 * Shows one tab of the user's full-time job postings, chosen by a publish status, inside a paging
 * refresh layout with a list adapter. Server pages come from the view model, and local drafts are
 * read from a JSON string that the view model stores. Each row's status decides its look, its two
 * action buttons and where a tap leads. Confirm dialogs run a suspend view-model call, then
 * refresh this page and broadcast "refresh_page_data" to other listeners. Pinning a published job
 * sets pendingTopRefresh, and dispatchTopRefresh acts on it only once the refresh layout is idle.
 */
package com.solvanex.tjk.ui.fulltime.management

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemFullTimeManagementBinding
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 全职我的发布状态列表页。
 *
 * 该页面以发布状态分页
 * 当前页面同时承载实际业务状态和本地草稿状态，通过 `status` 参数区分具体列表类型。
 */
class FullTimePublishStatusListFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    companion object {
        private const val ARG_STATUS = "status"
        /**
         * A page with fewer than 20 items ends paging. A page of exactly 20 still counts as having
         * more, so one further request may come back empty.
         */
        private val PAGE_SIZE = 20

        private const val STATUS_PENDING_PAYMENT = 0
        private const val STATUS_PUBLISHED = 2
        private const val STATUS_PAUSED = 3
        private const val STATUS_REJECTED = 4
        private const val STATUS_CANCELLED = 5
        private const val STATUS_EXPIRED = 6
        private const val STATUS_PAYMENT_TIMEOUT = 7
        private const val STATUS_ALL = -1
        /**
         * This value is set on the client by readDrafts for every decoded draft. The draft tab
         * never calls loadPublishStatus.
         */
        private const val STATUS_LOCAL_DRAFT = 10000

        // 创建与发布状态匹配的 Fragment，并通过 args 携带列表类型。
        fun newInstance(status: Int): FullTimePublishStatusListFragment {
            return FullTimePublishStatusListFragment().apply {
                arguments = Bundle().apply { putInt(ARG_STATUS, status) }
            }
        }
    }

    /**
     * With no arguments or no "status" key, the tab falls back to STATUS_ALL.
     */
    private val status: Int by lazy { arguments?.getInt(ARG_STATUS, STATUS_ALL) ?: STATUS_ALL }
    private val viewModel: FullTimeManagementViewModel by viewModels()
    /**
     * Set by the pin-payment callback. It is cleared only when dispatchTopRefresh actually runs or
     * the view is destroyed.
     */
    private var pendingTopRefresh = false
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    /**
     * Reassigned on every draft-tab load and after a draft is deleted.
     */
    private var draftList = mutableListOf<FullTimeModel>()

    override fun initView() {
        // 页面进入 RefreshState.None 后，再执行待处理的顶部刷新。
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Fires on every state change. Reaching None retries a top refresh that was
                // deferred while the layout was refreshing or loading.
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })
        binding.rvList.linear().setup {
            addType<FullTimeModel>(R.layout.item_full_time_management)

            onBind {
                val item = getModel<FullTimeModel>()
                val itemBinding = getBinding<ItemFullTimeManagementBinding>()
                bindPublishStatus(item, itemBinding)
            }

            onClick(R.id.task_layout) {
                if (ClickUtils.isDoubleClick()) return@onClick
                openJob(getModel<FullTimeModel>())
            }

            onClick(R.id.tv_set_top) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val item = getModel<FullTimeModel>()
                // Only published rows can be pinned, and only one popup at a time. The test is
                // also true when no popup has been created yet, because null != true.
                if (item.status == STATUS_PUBLISHED && topPaymentPopup?.isShow() != true) {
                    topPaymentPopup = BottomTopPaymentPopView.show(
                        requireContext(),
                        6,
                        item.uuid,
                        item.jobTitle
                    ) {
                        // The payment callback can arrive after the view is gone. This check then
                        // drops it, so no refresh touches a dead binding.
                        if (this@FullTimePublishStatusListFragment.view != null) {
                            pendingTopRefresh = true
                            dispatchTopRefresh()
                        }
                    }
                }
            }

            onClick(R.id.tv_secondary) {
                if (ClickUtils.isDoubleClick()) return@onClick
                handleSecondaryAction(getModel<FullTimeModel>())
            }

            onClick(R.id.tv_primary) {
                if (ClickUtils.isDoubleClick()) return@onClick
                handlePrimaryAction(getModel<FullTimeModel>())
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // The draft tab loads every draft in one go and reports no more pages, so the page
                // index is ignored here.
                if (status == STATUS_LOCAL_DRAFT) {
                    draftList = readDrafts()
                    addData(draftList) { false }
                    return@scope
                }

                val response = viewModel.loadPublishStatus(index, status, "")
                val list = response.list.orEmpty()
                // 最后一页时，全部页签在末尾追加本地草稿。
                val hasMore = (list.size >= PAGE_SIZE)
                val showDraft = !hasMore && status == STATUS_ALL
                val data = list.toMutableList()
                if (showDraft)  data.addAll(readDrafts())
                addData(data) { hasMore }
            }
        }

        // Any sender of this tag, including refreshAfterAction on another tab, makes this tab
        // reload.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    // 只有在对应 tab 当前页处于 RefreshState.None 时才真正触发顶部刷新。
    private fun dispatchTopRefresh() {
        // Returns while nothing is pending or the layout is busy. The state listener calls this
        // again when the state returns to None.
        if (!pendingTopRefresh || binding.page.state != RefreshState.None) return
        pendingTopRefresh = false
        // Resets to page 1 so the reload starts from the first page, not from the current index.
        binding.page.index = 1
        binding.page.refresh()
    }

    override fun onDestroyView() {
        // Clearing the flag and dismissing the popup stops a late payment callback from acting on
        // this destroyed view.
        pendingTopRefresh = false
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is current after returning from the publish,
        // payment or detail screens.
        binding.page.refresh()
    }

    /**
     * Runs on every bind. Each view is set both ways so a recycled row never keeps the previous
     * item's state.
     */
    private fun bindPublishStatus(item: FullTimeModel, itemBinding: ItemFullTimeManagementBinding) {
        itemBinding.publishStatusPage = true
        // Pending data-binding values are applied first, so the manual view changes below are not
        // overwritten by them.
        itemBinding.executePendingBindings()
        val density = itemBinding.root.resources.displayMetrics.density
        itemBinding.ivTopped.isVisible = item.topped
        // Topped rows get a gradient border foreground. Other rows get null so a recycled row
        // loses the border.
        itemBinding.topCard.foreground = if (item.topped) {
            GradientBorderDrawable(
                intArrayOf(
                    0xFFFFC300.toInt(),
                    0xFFFFEBA8.toInt(),
                    0xFFFFC300.toInt(),
                    0xFFFFEAA6.toInt(),
                    0xFFFFECAE.toInt(),
                ),
                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                density,
                12f * density,
            )
        } else {
            null
        }
        itemBinding.tvJobTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Shifts the title by 26 dp only for topped rows, for example 78 px at density 3.
            marginStart = ((if (item.topped) 26f else 0f) * density).toInt()
        }
        itemBinding.tvSetTop.isVisible = item.status == STATUS_PUBLISHED
        itemBinding.tvPrimary.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The 12 dp gap before the primary button exists only when the pin button beside it is
            // visible.
            marginEnd = ((if (item.status == STATUS_PUBLISHED) 12f else 0f) * density).toInt()
        }
        // The horizontal tag list is set up again on each bind and given this item's tagList.
        itemBinding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag)
        }.models = item.tagList
        itemBinding.tvStatus.text = item.publishStatusText()
        // These rows hide the publisher's avatar, name and profile views and show the creation
        // time instead.
        itemBinding.ivAvatar.isInvisible = true
        itemBinding.enterpriseAuthAvatarRing.isGone = true
        itemBinding.ivEnauth.isGone = true
        itemBinding.tvName.isInvisible = true
        itemBinding.tvProfile.isGone = true
        itemBinding.tvCreateTime.isVisible = true
        itemBinding.tvCreateTime.text = item.managementCreateTimeText()
        // The countdown needs all three conditions. A pending item without an order id, or with 0
        // seconds left, shows the status text instead.
        val showCountdown = item.status == STATUS_PENDING_PAYMENT &&
            item.orderId.isNotEmpty() &&
            item.remainingPaymentSeconds > 0L
        itemBinding.tvStatus.isVisible = !showCountdown
        itemBinding.tvTimeRemark.isVisible = showCountdown
        itemBinding.tvOrderTime.isVisible = showCountdown
        if (showCountdown) {
            itemBinding.tvOrderTime.endTime = item.paymentDeadlineMillis()
            // When the countdown reaches its end, the whole list reloads to pick up the item's new
            // status.
            itemBinding.tvOrderTime.setOnCountdownEndListener {
                binding.page.refresh()
            }
        }

        val primaryText = primaryActionText(item)
        val secondaryText = secondaryActionText(item)
        itemBinding.tvPrimary.text = primaryText
        // An empty label hides its button. For example, a published item's secondary text is "",
        // so only the primary button shows.
        itemBinding.tvPrimary.isVisible = primaryText.isNotEmpty()
        itemBinding.tvSecondary.text = secondaryText
        itemBinding.tvSecondary.isVisible = secondaryText.isNotEmpty()
    }

    private fun openJob(item: FullTimeModel) {
        // Pending payment opens payment if an order exists and the publish editor otherwise.
        // Published opens detail, and paused opens the sign-up route. Every other status, drafts
        // included, opens the preview with the serialized item.
        when (item.status) {
            STATUS_PENDING_PAYMENT -> {
                if (item.orderId.isNotEmpty()) {
                    openPendingPay(item)
                } else {
                    openPublish(item)
                }
            }

            STATUS_PUBLISHED -> {
                TheRouter.build("/fulltime/fulltime_detail")
                    .withString("uuid", item.uuid)
                    .navigation()
            }

            STATUS_PAUSED -> {
                TheRouter.build("/fulltime/fulltime_sign_up_me_task")
                    .withString("uuid", item.uuid)
                    .navigation()
            }

            else -> {
                TheRouter.build("/fulltime/fulltime_preview")
                    .withString("uuid", item.uuid)
                    .withSerializable("DataModel", item)
                    .navigation()
            }
        }
    }

    private fun handleSecondaryAction(item: FullTimeModel) {
        // Published rows and any unlisted status do nothing here. Their secondary label is empty,
        // so the button is hidden.
        when (item.status) {
            STATUS_PENDING_PAYMENT -> {
                showCancelPaymentDialog(item)
            }

            STATUS_PUBLISHED -> Unit

            STATUS_PAUSED -> {
                showWithdrawDialog(item)
            }

            STATUS_LOCAL_DRAFT -> {
                showDeleteDraftDialog(item)
            }

            STATUS_REJECTED,
            STATUS_CANCELLED,
            STATUS_EXPIRED,
            STATUS_PAYMENT_TIMEOUT -> {
                showDeleteJobDialog(item)
            }
        }
    }

    private fun handlePrimaryAction(item: FullTimeModel) {
        // These branches must stay in step with primaryActionText, which hides the button for any
        // status not handled here.
        when (item.status) {
            STATUS_PENDING_PAYMENT -> {
                if (item.orderId.isNotEmpty()) {
                    openPendingPay(item)
                } else {
                    openPublish(item)
                }
            }

            STATUS_PUBLISHED -> {
                showPauseDialog(item)
            }

            STATUS_LOCAL_DRAFT,
            STATUS_REJECTED,
            STATUS_CANCELLED,
            STATUS_EXPIRED,
            STATUS_PAYMENT_TIMEOUT -> {
                openPublish(item)
            }

            STATUS_PAUSED -> {
                showResumeDialog(item)
            }
        }
    }

    /**
     * Labels are matched to handlePrimaryAction per status. An empty string hides the button.
     */
    private fun primaryActionText(item: FullTimeModel): String {
        return when (item.status) {
            STATUS_PENDING_PAYMENT -> if (item.orderId.isNotEmpty()) "付款" else "编辑"
            STATUS_PUBLISHED -> "暂停招聘"
            STATUS_LOCAL_DRAFT -> "编辑"
            STATUS_REJECTED,
            STATUS_CANCELLED,
            STATUS_EXPIRED,
            STATUS_PAYMENT_TIMEOUT -> "续发"
            STATUS_PAUSED -> "开启招聘"
            else -> ""
        }
    }

    /**
     * Expired, rejected, cancelled, payment-timeout and draft rows all show "删除", but drafts
     * follow a local deletion path in handleSecondaryAction.
     */
    private fun secondaryActionText(item: FullTimeModel): String {
        return when (item.status) {
            STATUS_PENDING_PAYMENT -> "取消"
            STATUS_PUBLISHED -> ""
            STATUS_LOCAL_DRAFT -> "删除"
            STATUS_REJECTED,
            STATUS_CANCELLED,
            STATUS_EXPIRED,
            STATUS_PAYMENT_TIMEOUT -> "删除"
            STATUS_PAUSED -> "撤回"
            else -> ""
        }
    }

    private fun openPendingPay(item: FullTimeModel) {
        // The item's orderId is passed under the key "orderNo".
        TheRouter.build("/fulltime/fulltime_pending_pay")
            .withString("uuid", item.uuid)
            .withString("orderNo", item.orderId)
            .navigation()
    }

    private fun openPublish(item: FullTimeModel) {
        // The whole item is passed serialized under "DataModel", for drafts as well as server
        // items.
        TheRouter.build("/fulltime/fulltime_publish")
            .withSerializable("DataModel", item)
            .navigation()
    }

    private fun showCancelPaymentDialog(item: FullTimeModel) {
        confirm("是否确定取消此待付款全职招聘？") {
            // The toast and refresh happen only when the view model returns true. On false this
            // method shows nothing.
            if (viewModel.cancelPayment(item.uuid)) refreshAfterAction("取消成功")
        }
    }

    private fun showWithdrawDialog(item: FullTimeModel) {
        confirm("是否确定撤回该全职招聘？", "撤回后，已产生的服务费不予退还。") {
            if (viewModel.withdrawJob(item.uuid)) refreshAfterAction("撤回成功")
        }
    }

    private fun showResumeDialog(item: FullTimeModel) {
        confirm("是否确定重新开始全职招聘？") {
            if (viewModel.resumeJob(item.uuid)) refreshAfterAction("开启成功")
        }
    }

    private fun showPauseDialog(item: FullTimeModel) {
        confirm("是否确定暂停全职招聘？", "暂停后岗位将暂时从招聘池隐藏。") {
            if (viewModel.pauseJob(item.uuid)) refreshAfterAction("暂停成功")
        }
    }

    private fun showDeleteJobDialog(item: FullTimeModel) {
        confirm("是否确定删除此全职招聘？") {
            if (viewModel.deleteJob(item.uuid)) refreshAfterAction("删除成功")
        }
    }

    private fun showDeleteDraftDialog(item: FullTimeModel) {
        XPopup.Builder(requireContext())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),"是否删除全职草稿？",""
                ) {
                    // Re-reads the stored drafts instead of using the cached list, and drops
                    // entries equal to the item. Both sides were stamped STATUS_LOCAL_DRAFT by
                    // readDrafts, so status does not break the match. The remaining list is
                    // written back as JSON, without a coroutine.
                    draftList = readDrafts().filterNot { it == item }.toMutableList()
                    viewModel.saveDrafts(defaultJson.encodeToString(draftList))
                    refreshAfterAction("删除成功")
                },
            ).show()
    }


    /**
     * The action runs only after the user confirms, inside scopeNetLife, which lets it call
     * suspend view-model methods.
     */
    private fun confirm(title: String, content: String = "", action: suspend () -> Unit) {
        XPopup.Builder(requireContext()).asCustom(DialogTextViewCenter(requireActivity(),title, content) {
            scopeNetLife { action() }
        }).show()
    }

    private fun refreshAfterAction(message: String) {
        // Refreshes this tab directly and also broadcasts the tag, so other tabs listening for it
        // reload too.
        toast(message)
        binding.page.refresh()
        sendTag("refresh_page_data")
    }

    private fun readDrafts(): MutableList<FullTimeModel> {
        // A blank stored string yields an empty list. Otherwise the JSON is decoded, and a decode
        // failure is not caught here. Every entry is stamped STATUS_LOCAL_DRAFT so the
        // status-based label, action and routing code treats it as a draft.
        return viewModel.readDrafts()
            .takeIf { it.isNotBlank() }
            ?.let { defaultJson.decodeFromString<MutableList<FullTimeModel>>(it) }
            ?.onEach { it.status = STATUS_LOCAL_DRAFT }
            ?: mutableListOf()
    }

}
