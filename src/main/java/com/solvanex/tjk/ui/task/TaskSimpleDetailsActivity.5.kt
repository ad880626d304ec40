package com.solvanex.tjk.ui.task

import android.graphics.BitmapFactory
import android.view.View
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.widget.BottomTaskStatusView
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.DeleteEditPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter

class TaskSimpleDetailsActivity : BaseActivity<ActivityTaskSimpleDetailsBinding>(),
    View.OnClickListener {
    // Routes taps on the page's views to their actions, popups and navigation.
    override fun onClick(v: View?) {
        // A tap that ClickUtils counts as a double click is dropped, so a quick second tap cannot
        // open a second popup or send a second request.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.task_layout -> {
                TheRouter.build("/task/task_detail")
                    .withString("uuid", uuid)
                    .navigation()
            }
            R.id.tv_share,R.id.iv_share -> {
                // When a navigation bar is present, the sheet is raised by its height so the bar
                // does not cover the bottom of the sheet.
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .asCustom(BottomRecommendView(
                        this,
                        "推荐该任务至",
                        0,
                        { scene ->
                            val logoBitmap = BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                            WXPayUtils.loadBitmapAsync(
                                this,
                                binding.modev?.coverImageStr?.size200().toString()
                            ) { bitmap ->
                                val url = "${GlobalConfig.H5_SERVER_IP}/share?type=1&id=$uuid"
                                // If the cover image does not load, the bundled logo is used
                                // instead, so the shared page always carries a thumbnail.
                                if (bitmap != null) {
                                    WXPayUtils.shareWebPage(
                                        "【任务】${binding.modev?.taskTitleStr}",
                                        binding.modev?.remark.toString(),
                                        url,
                                        bitmap,
                                        scene
                                    )
                                } else {
                                    WXPayUtils.shareWebPage(
                                        "【任务】${binding.modev?.taskTitleStr}",
                                        binding.modev?.remark.toString(),
                                        url,
                                        logoBitmap,
                                        scene
                                    )
                                }
                            }
                        },
                        false,
                        {
                            scopeNetLife {
                            }
                        }
                    )).show()
            }
            R.id.tv_collect,R.id.iv_collect -> {
                // Only isFavorites == 1 counts as collected, and the tap then removes it. Any
                // other value, including a null model, adds it, with "" sent in place of a missing
                // uuid.
                if (binding.modev?.isFavorites==1){
                    DelCollect(binding.modev?.uuid)
                }else{
                    AddCollect(binding.modev?.uuid?:"")
                }
            }
            R.id.iv_more->{
                // The task owner (userId equal to the signed-in uid) gets the delete/edit menu;
                // everyone else gets the complain/block menu.
                if (binding.modev?.userId == AccountConfig.uid) {
                    XPopup.Builder(this)
                        .atView(binding.ivMore).isDestroyOnDismiss(true)
                        .asCustom(
                            DeleteEditPopView(
                                this,
                                binding.modev?.complaintType == 2,
                                {
                                    revokeTask(binding.modev?.uuid)
                                },
                                {
                                    setCompPop(binding.modev?.uuid?:"",binding.modev?.userId?:0)
                                }
                            )
                        )
                        .show()
                } else {
                    XPopup.Builder(this)
                        .atView(binding.ivMore).isDestroyOnDismiss(true)
                        .asCustom(
                            ComplaintAttachPopView(
                                this,
                                binding.modev?.complaintType == 2,
                                {
                                    setCompPop(binding.modev?.uuid?:"",binding.modev?.userId?:0)
                                },
                                {
                                    setBlockPop()
                                }
                            )
                        )
                        .show()
                }
            }
            R.id.cl_task_status->{
                // Only an empty list returns here. When modev or progressList is null the check is
                // false, and the sheet still opens with an empty list.
                if (binding.modev?.progressList?.isEmpty() == true){
                    return
                }
                // The arrow is turned while the status sheet is open. Both the popup's dismiss
                // callback and the sheet's own callback set it back to 0, so it ends upright
                // whichever way the sheet closes.
                binding.ivTaskStatus.rotation = 180f
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivTaskStatus.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskStatusView(
                            this,
                            binding.modev?.progressList?:emptyList(),
                            null,
                            {
                                binding.ivTaskStatus.rotation = 0f
                            }
                        )
                    ).show()
            }
            R.id.tv_pay_consult->{
                // The branch is chosen by the button's displayed text, so this literal must match
                // exactly the text the page puts on tv_pay_consult; if the two differ, the tap
                // falls through to the status handling below.
                if (binding.tvPayConsult.text=="维权详情"){
                    TheRouter.build("/skill/skilltask_complain_order_detail")
                        .withString("complaintId",binding.modev?.complaintId?:"")
                        .navigation()
                }else {
                    // The owner check splits the publisher flow from the taker flow. Each side
                    // reacts only to the executionStatus values listed, and any other value,
                    // including null, does nothing.
                    if (binding.modev?.userId == AccountConfig.uid) {
                        //发单人
                        LogCat.d("发单人===============requestStatus======${binding.modev?.requestStatus}" +
                                "==executionStatus==${binding.modev?.executionStatus}")
                        when(binding.modev?.executionStatus){
                            1->{
                                showPayPop()
                            }
                            3-> run {
                                //撤回申请
                                revokeTask(binding.modev?.uuid)
                            }
                            // Statuses 6 and 5 show the same confirmation text; they differ only
                            // in the flag passed to operateTaskConfirm, which is true for 6 and
                            // false for 5.
                            6->{
                                //申请完成中的任务单，待发单人确认
                                XPopup.Builder(this)
                                    .asCustom(
                                        DialogTextViewCenter(
                                            this,
                                            "确认完成此任务单？",
                                            "为保障您的权益，请验收后再确认完成此单") {
                                            operateTaskConfirm(true)
                                        }).show()
                            }
                            5->{
                                XPopup.Builder(this)
                                    .asCustom(
                                        DialogTextViewCenter(
                                            this,
                                            "确认完成此任务单？",
                                            "为保障您的权益，请验收后再确认完成此单") {
                                            operateTaskConfirm(false)
                                        }).show()
                            }
                        }
                    } else {
                        //接单人
                        LogCat.d("接单人==========requestStatus===========${binding.modev?.requestStatus}" +
                                "==executionStatus==${binding.modev?.executionStatus}")
                        when(binding.modev?.executionStatus){
                            3->{
                                // Chat opens only for these requestStatus values; null or any
                                // other value ignores the tap.
                                if (binding.modev?.requestStatus in listOf(0, 2, 3, 5,50)){
                                    // If no model is loaded, a default TaskPoolTabModel is passed
                                    // in, so the call still happens rather than being skipped.
                                    setTaskChatActivity(binding.modev ?: TaskPoolTabModel())
                                }
                            }
                            5->{
                                //申请完成
                                when(binding.modev?.requestStatus){
                                    // postAsk runs only when is_auth() returns 1; any other result
                                    // shows the authentication prompt instead.
                                    5->{
                                        //我可以接单-悬赏认证是否
                                        if (AppConfig.is_auth()==1){
                                            postAsk(binding.modev ?: TaskPoolTabModel())
                                        }else{
                                            showAuthPop()
                                        }
                                    }
                                    3,7->{
                                        // A task that has bountyTask goes to bounty verification
                                        // instead of the confirmation dialog.
                                        if (binding.modev?.bountyTask != null){
                                            //悬赏任务审核
                                            submitBountyVerification()
                                        }else{
                                            XPopup.Builder(this)
                                                .asCustom(
                                                    DialogTextViewCenter(
                                                        this,
                                                        "是否确定申请完成此任务单？",
                                                        "确定后，需等待对方验收确认") {
                                                        scopeNetLife {
                                                        }
                                                    }).show()
                                        }
                                    }
                                    8->{
                                        toast("已被他人接单,您无法接单~")
                                    }
                                }
                            }
                            6-> {
                                toast("申请完成中，待发单人确认")
                            }
                        }
                    }
                }
            }
            // This second pay button acts only for the owner at executionStatus 1, matching the
            // same case on tv_pay_consult.
            R.id.tv_paytwo_consult->{
                if (binding.modev?.userId == AccountConfig.uid) {
                    //发单人
                    if(binding.modev?.executionStatus == 1){
                        showPayPop()
                    }
                }
            }
            R.id.tv_more_apply, R.id.iv_more_apply -> {
                setTaskApplyPop(binding.modev?.uuid)
            }
            // A missing userId is sent as 0.
            R.id.iv_avatar,R.id.tv_name->{
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId",binding.modev?.userId ?:0)
                    .withInt("selectType",1)
                    .navigation()
            }
            R.id.tv_task_address, R.id.iv_address -> {
                // Missing coordinates become 0.0 and a missing address becomes "".
                openAmapNavigation(
                    binding.modev?.latitude?:0.0,
                    binding.modev?.longitude?:0.0,
                    binding.modev?.address?:""
                )
            }
            R.id.tv_dismissed->{
                // The owner gets the dismissal popup; anyone else cancels the task with the
                // current model.
                if (binding.modev?.userId == AccountConfig.uid){
                    disMissedPop()
                }else{
                    //撤回任务单
                    cancelTask(binding.modev)
                }
            }
            R.id.tv_comment->{
                openActivity<CommentTaskActivity>(
                    "uuid" to uuid,
                    "isedit" to false,
                    "taskUserId" to binding.modev?.userId
                )
            }
            R.id.dt_refuse_order->{
                postAsk(binding.modev ?: TaskPoolTabModel())
            }
            R.id.dt_agree_order->{
            }
        }
    }
}
