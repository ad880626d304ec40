package com.solvanex.tjk.ui.task

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.quicktask.QuickTaskTimeFormatter
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.router.Route

@Route(path = "/task/task_simple_detail")
class TaskSimpleDetailsActivity :
    BaseActivity<ActivityTaskSimpleDetailsBinding>(R.layout.activity_task_simple_details),
    View.OnClickListener {

    val uuid: String? by lazy { intent.getStringExtra("uuid") }
    val lookComment: Int by lazy { intent.getIntExtra("lookComment", 0) }
    var imagePreviews: MutableList<String> = ArrayList()
    private var bountyApprovePopup: BountyTaskApprovePopup? = null
    private var bountyVerificationLoading: LoadingPopupView? = null
    private var bountyOrderContent: BountyTaskOrderContent? = null
    private var bountyAgreeSubmitting = false

    // Handles the payment result posted back as message 1
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d(resultInfo + "OKPRFLresultStatus" + resultStatus)
                // Only the status "9000" counts as a successful payment and reloads the task; any
                // other status, including null, shows the failure toast without a reload.
                if (TextUtils.equals(resultStatus, "9000")) {
                    postTaskData()
                    toast("支付成功")
                    return
                }
                toast("支付失败")
            }
        }
    }


    override fun initView() {
        binding.click = this
        binding.ivBack.setOnClickListener { finish() }
        // After a user info refresh, the details are reloaded and this screen is closed.
        receiveTag("refresh_userinfo_data") {
            postTaskData()
            finish()
        }

        receiveTag("wx_pay_fail") {
            postTaskData()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so the details are current after returning from another screen.
        postTaskData()
    }

    fun postTaskData(){
        val url = "tjk/apptask/new/detail"

        scopeNetLife {
            val model = Get<TaskPoolTabModel>(url) {
                param("uuid", uuid)
            }.await()

            setDataView(model)


            binding.clEmpyView.visibility = View.GONE

        }.catch {
            binding.clEmpyView.visibility = View.VISIBLE
        }


    }

    private fun renderBountyOrder(model: TaskPoolTabModel) {
        val orderContent = findViewById<View>(R.id.bounty_order_content)!!
        val isOrderTask = model.bountyTask != null
        orderContent.visibility = if (isOrderTask) View.VISIBLE else View.GONE
        if (isOrderTask) {
            // The order content helper is created once and reused, because this render runs again
            // on every reload.
            if (bountyOrderContent == null) {
                bountyOrderContent = BountyTaskOrderContent(this, orderContent)
            }
            bountyOrderContent?.render(model)
        }

        val auditTimeStr = model.bountyTask
        // Audit wait applies to the user's own task at execution status 6; process wait applies to
        // someone else's task at execution status 5 with request status 3, 7 or 50.
        val isBountyAuditWait = auditTimeStr != null &&
            model.isMeTask &&
            model.executionStatus == 6
        val isBountyProcessWait = auditTimeStr != null &&
            !model.isMeTask &&
            model.executionStatus == 5 &&
            model.requestStatus in setOf(3, 7, 50)
        // Outside both wait states the limit is null, so the countdown is bound with no deadline.
        val countdownLimitStr = when {
            isBountyAuditWait -> auditTimeStr?.auditTimeTimestamp
            isBountyProcessWait -> auditTimeStr?.timeLimitTimestamp
            else -> null
        }
        val countdownLimitMillis = countdownLimitStr?.let {
            QuickTaskTimeFormatter.parseMillis(it.toString())
        }
        val countdownView = findViewById<TaskAuditCountdownView>(R.id.bounty_order_countdown)
        countdownView.bind(
            countdownLimitMillis,
            if (isBountyAuditWait) "审核·剩余" else "完成·剩余",
            true
        ) {
            // 倒计时结束时刷新悬赏详情数据
            postTaskData()
        }
    }

}
