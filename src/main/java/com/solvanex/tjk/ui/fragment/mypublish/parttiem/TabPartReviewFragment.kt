/*
 * Shows the user's published part-time jobs in a paged list and drives each item's actions from
 * its numeric status. initView binds each row, and the same status decides the button order,
 * colours, countdown, navigation targets and confirmation dialogs. initData wires the refresh
 * callback and the channel events that reload the page. After a top payment succeeds, the reload
 * waits on a shared flag until the page is idle.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemTabMePartReviewViewBinding
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.encodeToString

class TabPartReviewFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    /**
     * Set by the top payment popup's callback and cleared by dispatchTopRefresh. It survives an
     * in-flight refresh so the reload can run once the page settles.
     */
    private var pendingTopRefresh = false
    /**
     * Kept so a second tap cannot stack another popup, and so onDestroyView can dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null

    var type: Int = -1
    /**
     * postDeleteTask removes entries from this list, then writes the remaining list back as JSON
     * into AppConfig.createPartTimeDraftData.
     */
    var historydraftlist: MutableList<AddPartTimeModel> = mutableListOf()
    var title: String = ""
    /**
     * Writes the type into arguments as well as the field, so initView can read it back after the
     * fragment is recreated.
     */
    fun setType(type: Int): TabPartReviewFragment = apply {
        this.type = type
        arguments = Bundle().apply { putInt("type", type) }
    }
    override fun initView() {
        // Falls back to the current field when arguments are missing or lack the key.
        type = arguments?.getInt("type", type) ?: type
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Retries a deferred top refresh each time the page returns to idle, including
                // after a refresh that was running when the payment finished.
                if (newState == RefreshState.None) dispatchTopRefresh()
            }
        })
        binding.rvList.linear().setup {
            addType<AddPartTimeModel>(R.layout.item_tab_me_part_review_view)
            onBind {
                val model = getModel<AddPartTimeModel>()
                val itemBinding = getBinding<ItemTabMePartReviewViewBinding>()
                val density = itemBinding.root.resources.displayMetrics.density
                // Topped rows get a gold gradient border with five evenly spaced stops. The last
                // argument is 12 dp in pixels, e.g. 36 px at density 3. Other rows clear it,
                // because recycled views keep the old foreground.
                itemBinding.topCard.foreground = if (model.topped) {
                    GradientBorderDrawable(
                        intArrayOf(0xFFFFC300.toInt(), 0xFFFFEBA8.toInt(), 0xFFFFC300.toInt(), 0xFFFFEAA6.toInt(), 0xFFFFECAE.toInt()),
                        floatArrayOf(0f, .25f, .5f, .75f, 1f),
                        density,
                        12f * density,
                    )
                } else {
                    null
                }
                itemBinding.textView5.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Indents the title by 26 dp for topped rows (78 px at density 3) and resets
                    // it to 0 otherwise, for the same recycling reason.
                    marginStart = ((if (model.topped) 26f else 0f) * density).toInt()
                }
                val refreshButtonOnLeft = model.status == 2 || model.status == 3
                // Statuses 2 and 3 put tvStatusViews first, and every other status puts tvConsult
                // first.
                val actionButtons = if (refreshButtonOnLeft) {
                    listOf(itemBinding.tvStatusViews, itemBinding.tvConsult, itemBinding.tvSetTop, itemBinding.applicationsContainer)
                } else {
                    listOf(itemBinding.tvConsult, itemBinding.tvStatusViews, itemBinding.tvSetTop, itemBinding.applicationsContainer)
                }
                // Removing and re-adding the four views appends them to the end of actionRow in
                // list order, so the row order matches the current status even on a recycled view.
                actionButtons.forEach(itemBinding.actionRow::removeView)
                actionButtons.forEach(itemBinding.actionRow::addView)
                // The two leading buttons swap styles. For statuses 2 and 3 tvConsult gets the
                // primary background with white text; otherwise tvStatusViews does.
                itemBinding.tvStatusViews.setBackgroundResource(
                    if (refreshButtonOnLeft) R.drawable.bg_part_time_list_action_neutral else R.drawable.bg_part_time_list_action_primary
                )
                itemBinding.tvStatusViews.setTextColor(if (refreshButtonOnLeft) 0xFF333333.toInt() else 0xFFFFFFFF.toInt())
                itemBinding.tvConsult.setBackgroundResource(
                    if (refreshButtonOnLeft) R.drawable.bg_part_time_list_action_primary else R.drawable.bg_part_time_list_action_neutral
                )
                itemBinding.tvConsult.setTextColor(if (refreshButtonOnLeft) 0xFFFFFFFF.toInt() else 0xFF333333.toInt())
                // Stops any countdown left over from the row's previous item before the new end
                // time is set. When a countdown finishes, the whole page reloads.
                itemBinding.tvOrderTime.stop()
                itemBinding.tvOrderTime.setOnCountdownEndListener {
                    binding.page.refresh()
                }
                // Only status 0 with an expiry still in the future shows the timer. An expired
                // order, or any other status, gets the label without a countdown.
                if (model.status == 0 && model.expireTime > System.currentTimeMillis()) {
                    itemBinding.tvTimeRemark.text = "待付款，剩余"
                    itemBinding.tvOrderTime.isVisible = true
                    itemBinding.tvOrderTime.setEndTime(model.expireTime)
                } else {
                    itemBinding.tvTimeRemark.text = "待付款"
                    itemBinding.tvOrderTime.isVisible = false
                }
            }
            onClick(R.id.tv_applications) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                TheRouter.build("/parttime/parttime_sign_up_me_task")
                    .withString(
                        "uuid",
                        model.uuid,
                    )
                    .navigation()
            }
            // Only statuses 2 and 3 open the top payment popup. The view != null check skips the
            // refresh if the fragment's view was destroyed before the payment callback ran.
            onClick(R.id.tv_set_top) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                if (model.status == 2 || model.status == 3) {
                    if (topPaymentPopup?.isShow != true) {
                        topPaymentPopup = BottomTopPaymentPopView.show(
                            requireContext(),
                            4,
                            model.uuid,
                            model.jobTitle,
                        ) { if (this@TabPartReviewFragment.view != null) {
                            pendingTopRefresh = true
                            dispatchTopRefresh()
                        } }
                    }
                }
            }
            onClick(R.id.task_layout) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                // Status 10000 passes the whole model to the publish page, so that page receives
                // the item itself rather than a uuid. Status 0 opens the pending-payment page, and
                // all other statuses open the sign-up list with uuid and orderNo.
                if (model.status == 10000) {
                    TheRouter.build("/parttime/parttime_publish")
                        .withSerializable("DataModel", model)
                        .navigation()
                } else {
                    val path = if (model.status == 0) "/parttime/parttime_pending_pay" else "/parttime/parttime_sign_up_me_task"
                    TheRouter.build(path)
                        .withString("uuid", model.uuid)
                        .withString("orderNo", model.orderId)
                        .navigation()
                }
            }
            onClick(R.id.tv_consult) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                // Status 0 cancels the unpaid order, 3 revokes, 10000 deletes the stored draft,
                // and 4 to 8 delete the task. Status 2 and any unlisted value do nothing.
                when (model.status) {
                    0 -> postCancelDraft(model.uuid)
                    3 -> revokeTask(model.uuid)      // 撤回任务
                    10000 -> postDeleteTask(model)
                    4, 5, 6, 7, 8 -> DeleteTask(model.uuid)
                }
            }
            onClick(R.id.tv_status_views) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                // Status 0 opens payment, 2 pauses and 3 resumes recruiting. Statuses 10000 and 4
                // to 8 reopen the publish page with the model. Unlisted statuses do nothing.
                when (model.status) {
                    0 -> {
                        TheRouter.build("/parttime/parttime_pending_pay")
                            .withString("uuid", model.uuid)
                            .withString("orderNo", model.orderId)
                            .navigation()
                    }

                    2 -> setStopPartTime(model.uuid) // 暂停招聘
                    3 -> setStartPartTime(model.uuid) // 恢复招聘

                    10000 -> {
                        TheRouter.build("/parttime/parttime_publish").withSerializable("DataModel", model)
                            .navigation()
                    }

                    4, 5, 6, 7, 8 -> {
                        TheRouter.build("/parttime/parttime_publish").withSerializable("DataModel", model)
                            .navigation()
                    }
                }
            }
        }
    }
    /**
     * Nothing changes until the user confirms. The draft is then removed by equality, the whole
     * remaining list is re-serialized over the stored value, and the page reloads.
     */
    fun postDeleteTask(addmodel:AddPartTimeModel) {
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    title = "是否删除草稿？",
                    content = "",
                    confirm = {
                        toast("删除成功")
                        historydraftlist.remove(addmodel)
                        AppConfig.createPartTimeDraftData=defaultJson.encodeToString(historydraftlist)
                        binding.page.refresh()
                    }
                )
            ).show()
    }
    /**
     * On confirm, calls the two-argument revokeTask overload with the network coroutine scope.
     * That scope is tied to the fragment's lifecycle.
     */
    private fun revokeTask(uuid: String) {
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    title = "是否确定撤回该兼职任务？",
                    content = "撤回后，已产生的服务费不予退还。",
                    confirm = {
                        scopeNetLife { revokeTask(this, uuid) }
                    }
                )
            ).show()
    }
    /** 恢复招聘 */
    fun setStartPartTime(uuid: String) {
        // Resumes recruiting only after confirmation. The request runs in a lifecycle-bound
        // network scope.
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    title = "是否确定重新开始兼职招聘？",
                    content = "",
                    confirm = {
                        scopeNetLife { startPartTime(uuid) }
                    }
                )
            ).show()
    }

    /** 暂停招聘 */
    fun setStopPartTime(uuid: String) {
        // Pauses recruiting only after confirmation, using the same lifecycle-bound scope.
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    title = "是否确定暂停招聘？",
                    content = "暂停招聘即隐藏兼职。",
                    confirm = {
                        scopeNetLife { stopPartTime(uuid) }
                    }
                )
            ).show()
    }

    fun postCancelDraft(uuid:String){
        XPopup.Builder(context)
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    title = "是否确定取消此待付款任务单？",
                    content = "",
                    confirm = {
                        scopeNetLife{
                            // Here the receiver is the coroutine scope, not the fragment.
                            cancelDraft(this, uuid)
                        }
                    }
                )
            ).show()
    }
    fun DeleteTask(uuid:String){
        XPopup.Builder(context)
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    title = "是否确定删除此任务单？",
                    content = "",
                    confirm = {
                        scopeNetLife{
                            // Unlike cancelDraft, deleteTask receives the fragment itself, so the
                            // name is qualified to skip the coroutine scope receiver.
                            deleteTask(this@TabPartReviewFragment, uuid)
                        }
                    }
                )
            ).show()
    }

    override fun initData() {
        // Reloads only when the broadcast title differs from the stored one, so repeated identical
        // events do not refetch.
        receiveEvent<String>("me_publish_task_notice") {
            if (title != it){
                title = it
                binding.page.refresh()
            }
        }

        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }

        // Every refresh, from any trigger, goes through loadPublishJobs with the page. Paging
        // state comes from the page passed in.
        binding.page.onRefresh {
            scope {
                loadPublishJobs(this@TabPartReviewFragment, binding.page)
            }
        }
    }

    private fun dispatchTopRefresh() {
        // Acts only when a top refresh is pending and the page is idle. Otherwise the flag stays
        // set for the listener. Resetting index to 1 reloads from the first page.
        if (pendingTopRefresh && binding.page.state == RefreshState.None) {
            pendingTopRefresh = false
            binding.page.index = 1
            binding.page.refresh()
        }
    }

    override fun onDestroyView() {
        // Clears the flag and dismisses the popup, so no callback reaches a binding whose view is
        // gone.
        pendingTopRefresh = false
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects changes made on pages opened from it.
        binding.page.refresh()
    }
}
