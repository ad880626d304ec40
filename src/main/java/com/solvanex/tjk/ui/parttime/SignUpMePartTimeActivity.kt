/*
 * Shows a published part-time task to its publisher along with the applications it received, and
 * lets the publisher filter, approve, reject or chat with applicants, and withdraw, pause, resume,
 * delete or republish the task. initView sets up the applicant list and the filter chips, then
 * getPartTimeData starts a load tagged with a new requestVersion. renderApplications rebuilds the
 * counts, chip styling and visible rows from the applications field, and ends with
 * renderPublisherState, which decides which sections and buttons the task status allows. Every
 * action first asks for confirmation, awaits a GET request, and then either reloads through
 * getPartTimeData or sends the "refresh_page_data" tag and closes the page.
 */
package com.solvanex.tjk.ui.parttime

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.model.api.Api
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySignUpMeParttimeBinding
import com.solvanex.tjk.databinding.ItemParttimeApplylistBinding
import com.solvanex.tjk.ui.widget.PartTimeApplicantProfilePopupView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * 我的报名-兼职
 */
@Route(path = "/parttime/parttime_sign_up_me_task")
class SignUpMePartTimeActivity :
    BaseActivity<ActivitySignUpMeParttimeBinding>(R.layout.activity_sign_up_me_parttime),
    View.OnClickListener {
    /**
     * Loading starts from initView instead, so this hook has nothing to do.
     */
    override fun initData() = Unit
    /**
     * May be null. It is read only by the task_layout click, as a fallback when the bound detail
     * has a blank uuid.
     */
    val uuid by lazy { intent.getStringExtra("uuid") }
    /**
     * Starts false, so onResume does not start a reload until this flag has been set to true.
     */
    var detailLoaded = false
    /**
     * Passed to loadPartTimeData as its requestId. Each getPartTimeData call pre-increments it, so
     * the first request gets 1 and every later request gets a larger number.
     */
    var requestVersion = 0
    /**
     * -1 shows every application. Values 1, 2 and 3 match ApplyTaskList.status for the pending,
     * passed and rejected chips.
     */
    private var selectedApplyStatus = -1
    /**
     * The full unfiltered list. renderApplications takes its counts and the shown subset from
     * here, so this must be updated before that method is called.
     */
    var applications: List<ApplyTaskList> = emptyList()
    /**
     * A null detail gives a null status, which is not in the list, so processing is disallowed
     * until a detail with status 2 or 3 is bound.
     */
    val canProcessApplications: Boolean
        get() = binding.modev?.status in listOf(2, 3)

    /**
     * The adapter and the chip listeners must exist before getPartTimeData runs, because rendering
     * writes into them.
     */
    override fun initView() {
        binding.click = this
        binding.recyclerApply.addItemDecoration(
            DashDividerDecoration(
                this,
                ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_FFFFFF),
                0xFFEEEEEE.toInt(),
                1f,
                12f,
                12f,
                0f,
                0f,
            ),
        )
        // Each row's buttons depend both on the row's own status and on the task-level
        // canProcessApplications.
        binding.recyclerApply.linear().setup {
            addType<ApplyTaskList>(R.layout.item_parttime_applylist)
            onBind {
                val model = getModel<ApplyTaskList>()
                val itemBinding = getBinding<ItemParttimeApplylistBinding>()
                // An applicant marked deleted can never be passed, rejected or chatted with,
                // whatever the task status is.
                val canProcess = canProcessApplications && !model.applicantDeleted
                // For a processable row with status 1, tvPass shows, tvChat shows with the reject
                // label, and the result label is hidden. With status 2, only the chat button and
                // the result label show. With status 3, only the result label shows.
                itemBinding.tvPass.isVisible = canProcess && model.status == 1
                itemBinding.tvChat.isVisible = canProcess && model.status in 1..2
                itemBinding.tvChat.text = if (model.status == 1) "拒绝" else "聊天"
                itemBinding.tvApplyResult.isVisible = !(canProcess && model.status == 1)
                // A deleted applicant is forced to 0, so the result label falls through to the
                // neutral gray style even if it was passed or rejected.
                val resultStatus = if (model.applicantDeleted) 0 else model.status
                val colorBlue = ContextCompat.getColor(
                    this@SignUpMePartTimeActivity,
                    com.solvanex.theme.R.color.color1_0095FF,
                )
                // Status 2 gets a filled button with white text for chat. Any other status gets
                // the outlined button with blue text, which is the reject look.
                itemBinding.tvChat.setBackgroundResource(
                    if (model.status == 2) R.drawable.bg_recruitment_search_button else R.drawable.bg_task_publish_previous,
                )
                itemBinding.tvChat.setTextColor(if (model.status == 2) Color.WHITE else colorBlue)
                itemBinding.tvApplyResult.setTextColor(
                    when (resultStatus) {
                        2 -> 0xFF19A759.toInt()
                        3 -> 0xFFFF4D4F.toInt()
                        else -> 0xFF637387.toInt()
                    },
                )
                itemBinding.tvApplyResult.setBackgroundResource(
                    when (resultStatus) {
                        2 -> R.drawable.bg_part_time_application_passed
                        3 -> R.drawable.bg_part_time_application_rejected
                        else -> R.drawable.bg_recruitment_filter_chip
                    },
                )
            }
            // The same conditions are checked again here because the click is handled apart from
            // onBind; applyApprove checks them a third time.
            onClick(R.id.tv_pass) {
                val model = getModel<ApplyTaskList>()
                if (canProcessApplications && model.status == 1 && !model.applicantDeleted) {
                    applyApprove(model, layoutPosition)
                }
            }
            // One button serves two roles. For status 1 it rejects; for status 2 it opens a
            // one-to-one chat, but only when userId is positive.
            onClick(R.id.tv_chat) {
                val model = getModel<ApplyTaskList>()
                if (!canProcessApplications || model.applicantDeleted) return@onClick
                if (model.status == 1) {
                    postReject(model, layoutPosition)
                } else if (model.status == 2 && model.userId > 0) {
                    TheRouter.build("/chat/chat_c2c")
                        .withLong("receiverId", model.userId)
                        .withString("receiverName", model.nick)
                        .withString("receiverAvatar", model.avatar)
                        .withInt("greetType", 3)
                        .navigation()
                }
            }
            // A userId of zero or less is ignored, so no profile popup opens for rows without a
            // valid user.
            onClick(R.id.tv_entry_personal) {
                val model = getModel<ApplyTaskList>()
                if (model.userId > 0) {
                    XPopup.Builder(this@SignUpMePartTimeActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            PartTimeApplicantProfilePopupView(
                                this@SignUpMePartTimeActivity,
                                model.userId,
                            ),
                        )
                        .show()
                }
            }
            onClick(R.id.iv_avatar) {
                val model = getModel<ApplyTaskList>()
                if (model.userId > 0) {
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", model.userId)
                        .withInt("selectType", 1)
                        .navigation()
                }
            }
        }
        // Switching chips only re-filters the list already held in memory. No network request is
        // made.
        listOf(
            binding.filterAll to -1,
            binding.filterPending to 1,
            binding.filterPassed to 2,
            binding.filterRejected to 3,
        ).forEach { (view, status) ->
            view.setOnClickListener {
                selectedApplyStatus = status
                renderApplications()
            }
        }
        // This is the first load. Later reloads come from onResume and from the actions that do
        // not close the page.
        getPartTimeData()
    }

    /**
     * 加载兼职详情和申请记录模块。
     *
     * 申请列表加载失败时只隐藏报名模块，不影响详情展示。
     */
    fun getPartTimeData() {
        // A new id is taken on every call, even when an earlier load has not finished yet.
        val requestId = ++requestVersion
        scopeNetLife {
            loadPartTimeData(this@SignUpMePartTimeActivity, requestId)
        }
    }

    fun renderApplications() {
        // Task statuses 5 to 8 label pending applications as unhandled; any other status,
        // including a missing detail, labels them as awaiting handling.
        val unhandledLabel = if (binding.modev?.status in listOf(5, 6, 7, 8)) {
            "未处理"
        } else {
            "待处理"
        }
        // Counts always come from the full list, not the filtered one. For example, statuses [1,
        // 1, 2] give "2", "1" and "0" on the pending, passed and rejected chips. The all chip's
        // text is never changed here.
        binding.filterPending.text = "$unhandledLabel ${applications.count { it.status == 1 }}"
        binding.filterPassed.text = "已通过 ${applications.count { it.status == 2 }}"
        binding.filterRejected.text = "已拒绝 ${applications.count { it.status == 3 }}"
        val filterViews = listOf(
            binding.filterAll,
            binding.filterPassed,
            binding.filterRejected,
            binding.filterPending,
        )
        // The chips are detached and added back in the order all, passed, rejected, pending. The
        // pending chip always ends up last, whatever order the layout declares.
        binding.applyFilters.removeAllViews()
        filterViews.forEach(binding.applyFilters::addView)
        // The chip whose status equals selectedApplyStatus gets the highlighted background and
        // blue text. All other chips are reset to white with gray text.
        listOf(
            binding.filterAll to -1,
            binding.filterPending to 1,
            binding.filterPassed to 2,
            binding.filterRejected to 3,
        ).forEach { (view, status) ->
            view.setBackgroundResource(
                if (status == selectedApplyStatus) {
                    R.drawable.bg_part_time_date_condition
                } else {
                    android.R.color.white
                },
            )
            view.setTextColor(
                if (status == selectedApplyStatus) {
                    ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0095FF)
                } else {
                    0xFF637387.toInt()
                },
            )
        }
        // For example, with the passed chip selected (2), only rows whose status is 2 remain.
        val filteredApplications =
            applications.filter { selectedApplyStatus == -1 || it.status == selectedApplyStatus }
        binding.recyclerApply.models = filteredApplications
        binding.applicationsCard.isVisible = filteredApplications.isNotEmpty()
        binding.emptyApplications.isVisible = filteredApplications.isEmpty()
        // The expiry message needs status 6 and an empty full list. If rows exist but the current
        // filter hides them all, the generic empty text is shown instead.
        binding.emptyApplicationsDescription.text = if (
            binding.modev?.status == 6 && applications.isEmpty()
        ) {
            "该岗位到期前没有收到报名"
        } else {
            "暂无报名记录"
        }
        // This runs last so it can override the card and empty-state visibility set just above.
        renderPublisherState()
    }

    /**
     * 发布者管理页要在“是否有报名记录”之前先裁决状态语义。
     */
    private fun renderPublisherState() {
        // Without a detail nothing here runs, and the visibility chosen by renderApplications
        // stays in place.
        val status = binding.modev?.status ?: return
        val showManageActions = status in listOf(2, 3, 5, 6, 8)
        binding.applyFiltersContainer.isVisible = showManageActions
        // For statuses outside 2, 3, 5, 6 and 8 (for example 1 or 4), both the list and the empty
        // state are hidden, whether or not applications exist.
        if (!showManageActions) {
            binding.applicationsCard.isVisible = false
            binding.emptyApplications.isVisible = false
        }
        binding.pendingReviewHint.isVisible = status == 1
        // The rejection block needs status 4 and a non-blank reason. The reason text is still
        // written in every case, as empty when the reason is null.
        binding.publisherRejection.isVisible =
            status == 4 &&
                !binding.modev?.rejectReason.isNullOrBlank()
        binding.publisherRejectionReason.text = binding.modev?.rejectReason.orEmpty()
        binding.shareAction.isVisible = false
        // Both action buttons show only for statuses 2, 3, 5 and 8. Their labels below follow the
        // same cases that onClick dispatches on.
        binding.tvPayConsult.isVisible = status in listOf(2, 3, 5, 8)
        binding.tvPartRefund.isVisible = status in listOf(2, 3, 5, 8)
        binding.tvReturnPublished.isVisible = false
        binding.clPayConsult.isVisible = status in listOf(2, 3, 5, 8)
        binding.tvPayConsult.text = when (status) {
            2 -> "撤回"
            3 -> "恢复招聘"
            5,
            8,
            -> "删除"
            else -> "暂停招聘"
        }
        binding.tvPartRefund.text = when (status) {
            2 -> "暂停招聘"
            5,
            8,
            -> "续发"
            else -> "撤回"
        }
        // For statuses 5 and 8 the first button becomes a delete action, with its own background
        // and dark text.
        binding.tvPayConsult.setBackgroundResource(
            if (status in listOf(5, 8)) {
                R.drawable.bg_part_time_detail_action_delete
            } else {
                R.drawable.bg_part_time_detail_action_secondary
            },
        )
        binding.tvPayConsult.setTextColor(
            if (status in listOf(5, 8)) {
                0xFF333333.toInt()
            } else {
                ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0095FF)
            },
        )
        // This cast throws ClassCastException if the button's parent is ever changed from a
        // LinearLayout.
        val consultParams = binding.tvPayConsult.layoutParams as LinearLayout.LayoutParams
        consultParams.marginStart = 0
        binding.tvPayConsult.layoutParams = consultParams
    }

    private fun deletePublishedTask() {
        // Only statuses 5 and 8 may delete, which matches where the delete label is shown.
        if (binding.modev?.status !in listOf(5, 8)) {
            return
        }
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(
                this@SignUpMePartTimeActivity,
                "是否确定删除此任务单？",
                "",
            ) {
                // If the request fails, await throws, so the tag is not sent and the page stays
                // open.
                scopeNetLife {
                    Get<Unit>(Api.DELETE_PARTTIME_DELETE) {
                        param("id", binding.modev?.id)
                    }.await()
                    sendTag("refresh_page_data")
                    finish()
                }
            },
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the data when the page returns to the foreground, for example after coming
        // back from the republish or detail page.
        if (detailLoaded) getPartTimeData()
    }

    /**
     * Reaches the views that the layout binds through binding.click; the chip and list clicks have
     * their own listeners.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_return_published -> {
                sendTag("refresh_page_data")
                finish()
            }

            R.id.iv_back -> {
                finish()
            }

            R.id.tv_dismissed -> {
                cancelTask()
            }

            R.id.task_layout -> {
                val detail = binding.modev ?: return
                // The uuid of the bound detail wins. The intent extra is used only when the
                // detail's uuid is blank.
                val detailUuid = detail.uuid.ifBlank { uuid.orEmpty() }
                if (detailUuid.isNotBlank() && !ClickUtils.isDoubleClick()) {
                    TheRouter.build("/parttime/parttime_detail")
                        .withString("uuid", detailUuid)
                        .withBoolean("fromManagementCard", true)
                        .navigation()
                }
            }

            R.id.share_action, R.id.tv_share, R.id.iv_share -> {
                // The popup is moved up by the navigation bar height when a navigation bar is
                // present, so it is not covered.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .asCustom(BottomRecommendView(this, "推荐该兼职至") { session ->
                        scopeNetLife {
                            recommendStudent(session, this@SignUpMePartTimeActivity)
                        }
                    }).show()
            }

            // Status 2 withdraws, 3 resumes, and 5 or 8 deletes. Any other status does nothing.
            R.id.tv_pay_consult -> when (binding.modev?.status) {
                2 -> setWithdrawPartTime()
                3 -> setStartPartTime()
                5,
                8,
                -> deletePublishedTask()
            }

            // Status 2 pauses and 3 withdraws. Status 5 or 8 opens the publish page with the
            // current detail passed as a Serializable.
            R.id.tv_part_refund -> when (binding.modev?.status) {
                2 -> setStopPartTime()
                3 -> setWithdrawPartTime()
                5,
                8,
                -> binding.modev?.let { detail ->
                    TheRouter.build("/parttime/parttime_publish")
                        .withSerializable("DataModel", detail)
                        .navigation()
                }
            }
        }
    }

    /**
     *　兼职接口 取消任务单
     */
    fun cancelTask(){
        // Calls the same delete endpoint as deletePublishedTask but checks no status first. On
        // success it reloads in place instead of closing the page.
        XPopup.Builder(this).asCustom(
                DialogTextViewCenter(this@SignUpMePartTimeActivity, "是否确定取消此报名的任务单？", "") {
                    scopeNetLife {
                        Get<Unit>(Api.DELETE_PARTTIME_DELETE) {
                            param("id", binding.modev?.id)
                        }.await()
                        getPartTimeData()
                    }
                }
        ).show()
    }

    /**
     *　本人-撤回兼职
     */
    fun setWithdrawPartTime() {
        // Reached from the first button at status 2 and from the second button at status 3. On
        // success it sends the refresh tag and closes the page.
        XPopup.Builder(this).asCustom(
                DialogTextViewCenter(this@SignUpMePartTimeActivity, "是否确定撤回该兼职任务？", "撤回后，已产生的服务费不予退还。") {
                    scopeNetLife {
                        Get<Unit>(Api.TJK_PARTTIME_WITHDRAW) {
                            param("id", binding.modev?.id)
                        }.await()
                        sendTag("refresh_page_data")
                        finish()
                    }
                }
        ).show()
    }

    /**
     * Unlike withdraw and pause, this keeps the page open and reloads it, so the buttons re-render
     * for whatever status the server returns.
     */
    fun setStartPartTime() {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this@SignUpMePartTimeActivity, "是否确定重新开始兼职招聘？", "") {
                scopeNetLife {
                    Get<Unit>(Api.TJK_PARTTIME_RESUME) {
                        param("id", binding.modev?.id)
                    }.await()
                    getPartTimeData()
                }
            }
        ).show()
    }

    /**
     * Reached only from the second button at status 2. On success it sends the refresh tag and
     * closes the page.
     */
    fun setStopPartTime() {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this@SignUpMePartTimeActivity, "是否确定暂停招聘？", "暂停招聘即隐藏兼职。") {
                scopeNetLife {
                    Get<Unit>(Api.TJK_PARTTIME_PAUSE) {
                        param("id", binding.modev?.id)
                    }.await()
                    sendTag("refresh_page_data")
                    finish()
                }
            }
        ).show()
    }

    /**
     * 兼职简历 拒绝
     */
    fun postReject(model: ApplyTaskList, postion: Int) {
        // Repeats the guards from the list click, so a call from elsewhere cannot reject a
        // non-pending or deleted applicant.
        if (canProcessApplications && model.status == 1 && !model.applicantDeleted) {
            XPopup.Builder(this).asCustom(
                DialogTextViewCenter(this@SignUpMePartTimeActivity, "是否确认拒绝此兼职报名", "") {
                    scopeNetLife {
                        // Sends the application id, the task id and the user id. Approve sends
                        // only the application and user ids.
                        Get<Unit>(Api.TJK_PARTTIME_APPLY_REJECT) {
                            param("id", model.applyId.toString())
                            param("partTimeId", model.partTimeId)
                            param("userId", model.userId.toString())
                        }.await()
                        getPartTimeData()
                    }
                }
            ).show()
        }
    }

    /**
     *　兼职简历 通过
     */
    private fun applyApprove(model: ApplyTaskList, postion: Int) {
        // The same guard as postReject, so only pending applications of live applicants on a task
        // at status 2 or 3 can be approved.
        if (canProcessApplications && model.status == 1 && !model.applicantDeleted) {
            XPopup.Builder(this).asCustom(
                DialogTextViewCenter(this@SignUpMePartTimeActivity, "是否确认通过此兼职报名", "") {
                    scopeNetLife {
                        Get<Unit>(Api.TJK_PARTTIME_APPLY_APPROVE) {
                            param("userId", model.userId.toString())
                            param("id", model.applyId.toString())
                        }.await()
                        // Reloading rebuilds applications, so the row moves from the pending count
                        // to the passed count once the server reports its new status.
                        getPartTimeData()
                    }
                }
            ).show()
        }
    }
}
