/*
 * Shows the publisher's own full-time job posting, with its tags and applicant list, and lets the
 * publisher act on both. initView sets up two RecyclerViews, then getFullTimeData posts the
 * intent's uuid and fills the binding's modev, the tag list and the applicant list. Posting
 * actions (pause, resume, withdraw) confirm in a dialog, post to the server and, on success, call
 * refreshDetail to reload everything. Applicant actions (approve, reject) instead patch that
 * single row through updateApplyStatus. Both paths broadcast the same refresh tag.
 */
package com.solvanex.tjk.ui.fulltime

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySignUpMeFulltimeBinding
import com.solvanex.tjk.ui.widget.PersonalpPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * Routed screen; callers pass the posting's uuid as a string extra named "uuid", and every request
 * on this screen is keyed by it.
 */
@Route(path = "/fulltime/fulltime_sign_up_me_task")
class SignUpMeFullTimeActivity : BaseActivity<ActivitySignUpMeFulltimeBinding>(
    R.layout.activity_sign_up_me_fulltime
), View.OnClickListener {

    /**
     * Per-applicant and per-posting status codes compared against model fields; STATUS_ALL is only
     * sent as a request parameter.
     */
    companion object {
        private const val STATUS_ALL = -1
        private const val STATUS_PENDING = 1
        private const val STATUS_APPROVED = 2
        private const val STATUS_PAUSED = 3
        private const val STATUS_REJECTED = 3
    }

    /**
     * Read lazily from the launching intent on first use, so it is available from initView onward.
     */
    private val uuid: String by lazy {
        intent.getStringExtra("uuid") ?: ""
    }

    override fun initData() = Unit

    override fun initView() {
        binding.click = this
        // Horizontal list whose items are plain strings; it starts empty and is filled by
        // getFullTimeData.
        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag_part)
        }.models
        // Adapters must exist before getFullTimeData assigns models to them, so this order
        // matters.
        setupApplyList()
        getFullTimeData()
    }

    private fun setupApplyList() {
        binding.recyclerApply.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_F8F8F8, this),
                1f,
                12f,
                12f,
                0f,
                0f
            )
        )
        // Each click handler below resolves its row's model through getModel at click time, so it
        // acts on whatever row sits in that slot.
        binding.recyclerApply.linear().setup {
            addType<FullTimeApplyModel>(R.layout.item_fulltime_apply_list)
            onClick(R.id.tv_pass) {
                val data = getModel<FullTimeApplyModel>()
                // Approval only starts for pending rows; any other status just shows the row's
                // statusText.
                if (data.status == STATUS_PENDING) {
                    approveApply(data, layoutPosition)
                } else {
                    toast(data.statusText)
                }
            }
            onClick(R.id.tv_chat) {
                val data = getModel<FullTimeApplyModel>()
                // The same button has two roles: reject while the row is pending, open a chat once
                // approved, otherwise toast the status.
                when (data.status) {
                    STATUS_PENDING -> rejectApply(data, layoutPosition)
                    STATUS_APPROVED -> openChat(data)
                    else -> toast(data.statusText)
                }
            }
            // Opens a profile popup for the applicant's userId; the trailing lambda passed to it
            // does nothing.
            onClick(R.id.tv_entry_personal) {
                val data = getModel<FullTimeApplyModel>()
                //显示PopView
                XPopup.Builder(this@SignUpMeFullTimeActivity)
                    .asCustom(
                        PersonalpPopView(
                            this@SignUpMeFullTimeActivity,
                            data.userId
                        ) { }
                    )
                    .show()
            }
            // Avatar and credit icon share one handler, routing to the person page with selectType
            // 1.
            onClick(R.id.iv_avatar, R.id.iv_creditweight) {
                val data = getModel<FullTimeApplyModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", data.userId)
                    .withInt("selectType", 1)
                    .navigation()
            }
        }.models
    }

    /**
     * Runs in a lifecycle-bound network scope, so the request is tied to this activity and stops
     * with it.
     */
    private fun getFullTimeData() {
        scopeNetLife {
            // Sends STATUS_ALL (-1) as applyStatus alongside the uuid; the reply fills the header,
            // the tags and the applicants at once.
            val data = Post<FullTimeModel>("tjk/fulltime/detail/publisher") {
                json(
                    "uuid" to uuid,
                    "applyStatus" to STATUS_ALL
                )
            }.await()
            // modev must be set before onClick can act, because the pause, resume and withdraw
            // branches read it and do nothing while it is null.
            binding.modev = data
            binding.rvListTags.models = data.tagList
            binding.recyclerApply.models = data.applyList
        }
    }

    /**
     * Dispatches clicks from the layout, which receives this activity through binding.click.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.task_layout ->
                TheRouter.build("/fulltime/fulltime_detail")
                    .withString("uuid", uuid)
                    .navigation()

            R.id.tv_share, R.id.iv_share -> showRecommendDialog()
            // Only the posting's owner can toggle it, and the toggle direction follows the last
            // loaded status: paused resumes, any other value pauses.
            R.id.tv_pay_consult -> if (binding.modev?.isMeTask() == true) {
                if (binding.modev?.status == STATUS_PAUSED) {
                    resumeFullTime()
                } else {
                    pauseFullTime()
                }
            }

            // Withdraw is likewise limited to postings where isMeTask() is true.
            R.id.tv_part_refund -> if (binding.modev?.isMeTask() == true) {
                withdrawFullTime()
            }
            else -> Unit
        }
    }

    /**
     * Opens a one-to-one chat, passing the applicant's id, nick and avatar with greetType 3.
     */
    private fun openChat(data: FullTimeApplyModel) {
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", data.userId)
            .withString("receiverName", data.nick)
            .withString("receiverAvatar", data.avatar)
            .withInt("greetType", 3)
            .navigation()
    }

    /**
     * When a navigation bar is present, the dialog is shifted up by its height; the confirm block
     * only shows a toast.
     */
    private fun showRecommendDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar())-(getNavigationBarHeight()) else 0)
            .asCustom(
                BottomRecommendView(
                    context = this,
                    title = "推荐该全职至",
                    block = {
                        toast("全职推荐功能暂未开放")
                    }
                )
            )
            .show()
    }

    /**
     * Confirmation dialog; the network call runs only after the user confirms.
     */
    private fun withdrawFullTime() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "是否确定撤回该全职招聘？",
                    content = "撤回后，已产生的服务费不予退还。",
                    confirm = {
                        scopeNetLife {
                            val result = Post<Boolean>("tjk/fulltime/withdraw") {
                                json("uuid" to uuid)
                            }.await()
                            // On success the whole detail is reloaded; on failure only a toast
                            // appears, and the screen keeps its old data.
                            if (result) {
                                toast("撤回成功")
                                refreshDetail()
                            } else {
                                toast("撤回失败")
                            }
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Same confirm → post → refresh pattern as withdraw, against the resume endpoint.
     */
    private fun resumeFullTime() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "是否确定重新开始全职招聘？",
                    content = "",
                    confirm = {
                        scopeNetLife {
                            val result = Post<Boolean>("tjk/fulltime/resume") {
                                json("uuid" to uuid)
                            }.await()
                            if (result) {
                                toast("开启成功")
                                refreshDetail()
                            } else {
                                toast("开启失败")
                            }
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Same pattern against the pause endpoint; onClick chooses between this and resume.
     */
    private fun pauseFullTime() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "是否确定暂停招聘？",
                    content = "暂停后该全职招聘将暂时隐藏。",
                    confirm = {
                        scopeNetLife {
                            val result = Post<Boolean>("tjk/fulltime/pause") {
                                json("uuid" to uuid)
                            }.await()
                            if (result) {
                                toast("暂停成功")
                                refreshDetail()
                            } else {
                                toast("暂停失败")
                            }
                        }
                    }
                )
            )
            .show()
    }

    private fun rejectApply(data: FullTimeApplyModel, position: Int) {
        // Rejects a non-positive applyId before any dialog, so no request is sent with it.
        if (data.applyId <= 0L) {
            toast("报名记录信息异常")
            return
        }
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "是否确定拒绝此全职报名？",
                    content = "",
                    confirm = {
                        scopeNetLife {
                            val result = Post<Boolean>("tjk/fulltime/apply/reject") {
                                json("id" to data.applyId)
                            }.await()
                            if (result) {
                                toast("拒绝成功")
                                // Success updates just this row locally, without reloading; a
                                // false result shows no message.
                                updateApplyStatus(data, position, STATUS_REJECTED, "已拒绝")
                            }
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Mirrors rejectApply, but posts to the approve endpoint and sets STATUS_APPROVED.
     */
    private fun approveApply(data: FullTimeApplyModel, position: Int) {
        if (data.applyId <= 0L) {
            toast("报名记录信息异常")
            return
        }
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "是否确定同意此全职报名？",
                    content = "",
                    confirm = {
                        scopeNetLife {
                            val result = Post<Boolean>("tjk/fulltime/apply/approve") {
                                json("id" to data.applyId)
                            }.await()
                            // Approval success patches the row in place, just as rejection does.
                            if (result) {
                                toast("同意成功")
                                updateApplyStatus(data, position, STATUS_APPROVED, "已通过")
                            }
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Mutates the shared model object, so the new status also changes how the row's next click is
     * routed in setupApplyList.
     */
    private fun updateApplyStatus(
        data: FullTimeApplyModel,
        position: Int,
        status: Int,
        statusText: String
    ) {
        data.status = status
        data.statusText = statusText
        // Notifies data-binding observers of the model, which updates any views already bound to
        // it.
        data.notifyChange()
        // Rebinds the row at the layoutPosition captured when the button was tapped.
        binding.recyclerApply.bindingAdapter.notifyItemChanged(position)
        // Broadcasts the refresh tag through the channel library so other receivers can reload.
        sendTag("refresh_page_data")
    }

    /**
     * Broadcasts first, then re-fetches this screen's detail so the header and both lists reflect
     * the new server state.
     */
    private fun refreshDetail() {
        sendTag("refresh_page_data")
        getFullTimeData()
    }

}
