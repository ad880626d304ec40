/*
 * Shows one quick task to a worker, owner, auditor or previewer, and drives joining, proof upload,
 * auditing, pinning and continued payment from that screen. initView wires the buttons and reads
 * the intent extras into model.load. It also starts an ObserveScope collection that runs only
 * while the activity is at least STARTED. render turns each QuickTaskDetailState snapshot into
 * views, but it rebuilds the step lists, statistics, reminder WebView and validity rows only when
 * contentKey changes. While a payment is pending, the screen switches to a payment summary and
 * uses QuickTaskPaymentLauncher; onPause and onResume use leftForPayment and nativeAliInFlight to
 * choose between verifying payment and refreshing. Popups are kept in fields so they are shown at
 * most once and can be dismissed in onStop and onDestroy.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.util.formatTopRemainTime
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.ComplainModel
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityQuickTaskDetailBinding
import com.solvanex.tjk.databinding.ItemQuickTaskDetailStepBinding
import com.solvanex.tjk.ui.dynamic.DynamicMediaPicker
import com.solvanex.tjk.ui.task.TaskManagementActivity
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import com.therouter.router.Route

/** 快结任务详情页 */
@Route(path = "/task/quick_task_detail")
open class QuickTaskDetailActivity : BaseActivity<ActivityQuickTaskDetailBinding>(R.layout.activity_quick_task_detail) {
    /**
     * Obtained through viewModels, so the same QuickTaskDetailViewModel instance outlives
     * configuration changes and keeps the loaded state.
     */
    internal val model by viewModels<QuickTaskDetailViewModel>()
    /**
     * Last record, local proofs and pending notice that the costly sections were drawn from.
     * Triple compares its parts with equals, so those sections redraw only when one part differs.
     * It starts as null, which forces the first draw.
     */
    private var contentKey: Triple<QuickTaskRecord, Map<String, String>, String?>? = null
    /**
     * Registered while the activity is being constructed, which is before STARTED as
     * registerForActivityResult requires. refreshRealName runs on any return from the face-auth
     * screen, whatever its result code.
     */
    private val realNameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        model.refreshRealName()
    }

    override fun initView() {
        // setCompoundDrawables does not measure the drawable itself, so the bounds are set
        // explicitly to 18dp square first. If the drawable is missing, the notice shows no icon.
        ContextCompat.getDrawable(this, com.solvanex.theme.R.drawable.ic_pending_pay_horn)?.let {
            it.setBounds(0, 0, QuickTaskUi.qtDp(this, 18), QuickTaskUi.qtDp(this, 18))
            binding.paymentNotice.setCompoundDrawables(it, null, null, null)
            binding.paymentNotice.compoundDrawablePadding = QuickTaskUi.qtDp(this, 8)
        }
        // The title stays at normal size and the bracketed subtitle is drawn smaller and grey by
        // sectionHeading.
        binding.flowHeading.sectionHeading("任务流程", "（做任务的步骤说明）")
        binding.proofHeading.sectionHeading("上传验证", "（交付任务示例说明）")
        // The toolbar back button and the system back callback below both go through
        // leaveWithConfirmation, so unsent proofs trigger the same prompt on either path.
        binding.back.setOnClickListener { leaveWithConfirmation { finish() } }
        binding.publisherAvatarGroup.setOnClickListener { openPublisherHome() }
        binding.publisher.setOnClickListener { openPublisherHome() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leaveWithConfirmation { finish() }
        })
        // Sharing is ignored while a request is running, in preview, or before a record has
        // loaded.
        binding.share.setOnClickListener {
            val state = model.state.value
            if (!state.busy && state.perspective != QuickTaskPerspective.PREVIEW) state.record?.let {
                QuickTaskShare.show(this, it)
            }
        }
        binding.more.setOnClickListener { showMore() }
        // The same icon is a pin button when the state supports pinning and a favourite toggle
        // otherwise, matching the icon chosen in render.
        binding.favoritePin.setOnClickListener { if (model.state.value.supportsTop) showTopPayment() else model.perform(QuickTaskAction.FAVORITE) }
        // Switching to another task also asks first when unsent proofs exist, because those proofs
        // would be dropped.
        binding.next.setOnClickListener { leaveWithConfirmation { model.next() } }
        binding.pendingReview.setOnClickListener {
            startActivity(
                Intent(this, TaskManagementActivity::class.java)
                    .putExtra("quick_task", true)
                    .putExtra("quick_section", 2)
            )
        }
        // Listens for the wx_pay_fail tag on the drake channel and asks for verification only
        // while a payment is awaited, so stray events do nothing.
        receiveTag("wx_pay_fail") { if (model.awaitingPayment) model.verifyPayment() }
        // repeatOnLifecycle cancels the block when the activity drops below STARTED and starts a
        // fresh ObserveScope when it returns. State is therefore not collected in the background.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { ObserveScope(this@QuickTaskDetailActivity).observe(this) } }
        // Missing task_id becomes an empty string. valueOf is case-sensitive, so a perspective
        // extra of "owner" throws and falls back to WORKER, and a missing extra also gives WORKER.
        // An unknown detail_kind becomes null instead of a default.
        model.load(
            intent.getStringExtra("task_id").orEmpty(),
            intent.getStringExtra("order_id"),
            intent.getStringExtra("perspective")?.let {
                runCatching { QuickTaskPerspective.valueOf(it) }.getOrDefault(QuickTaskPerspective.WORKER)
            } ?: QuickTaskPerspective.WORKER,
            intent.getStringExtra("preview_token"),
            intent.getStringExtra("detail_kind")?.let { runCatching { QuickTaskDetailKind.valueOf(it) }.getOrNull() },
            intent.getBooleanExtra("from_pool", false),
        )
    }

    /**
     * Only sets the flag. onResume reads it after the user returns from an external payment app.
     */
    override fun onPause() {
        super.onPause()
        // 记录离开状态，返回后主动核验支付结果。
        if (model.awaitingPayment) leftForPayment = true
    }

    /**
     * Returning from a payment leads to verification, not a plain refresh. When a payment launch
     * tracked by nativeAliInFlight is still running, nothing happens here, because that coroutine
     * reports the outcome and clears the flags in its finally block.
     */
    override fun onResume() {
        super.onResume()
        if (leftForPayment || model.awaitingPayment) {
            if (nativeAliInFlight) return
            leftForPayment = false
            model.verifyPayment()
        } else if (!nativeAliInFlight && !model.state.value.paying) {
            model.refresh()
        }
    }

    /**
     * Loading popups are dropped while the activity is hidden. renderPendingPayment creates the
     * payment loading popup again on a later render if the state is still busy.
     */
    override fun onStop() { renderAuditLoading(false); paymentLoading?.dismiss(); paymentLoading = null; super.onStop() }

    /**
     * Every popup reference is dismissed and cleared, so none of them keeps the destroyed activity
     * alive.
     */
    override fun onDestroy() {
        renderAuditLoading(false)
        authPopup?.dismiss(); authPopup = null
        paymentPopup?.dismiss(); paymentPopup = null
        paymentLoading?.dismiss(); paymentLoading = null
        topPaymentPopup?.dismiss(); topPaymentPopup = null
        morePopup?.dismiss(); morePopup = null
        guideDialog?.dismiss(); guideDialog = null
        // The WebView is stopped, blanked and detached from its parent before destroy, because
        // destroy expects a view that is no longer attached.
        binding.reminderWebview.apply {
            stopLoading()
            loadUrl("about:blank")
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }


    /**
     * Returns when a request is running, pinning is unsupported, or the pin popup is already open,
     * so one tap never stacks two popups.
     */
    private fun showTopPayment() {
        val state = model.state.value
        val record = state.record ?: return
        if (state.busy || !state.supportsTop || topPaymentPopup?.isShow == true) return
        topPaymentPopup = if (record.demonstration || record.localDraft || record.bizUuid.isBlank()) {
            // 演示或草稿任务没有真实订单，只读展示。
            BottomTopPaymentPopView.showReadOnly(this, 9, record.form.title)
        } else {
            // After a successful pin, the model updates this task and the bizUuid is broadcast
            // under the quick_task_pool_top_success tag for other screens that listen for it.
            BottomTopPaymentPopView.show(this, 9, record.bizUuid, record.form.title) {
                model.onTopSucceeded(record.taskId)
                sendEvent(record.bizUuid, "quick_task_pool_top_success")
            }
        }
    }


    /**
     * Safe to call repeatedly. A false argument, or a finishing or destroyed activity, dismisses
     * and clears the popup, and a true argument creates it only when none exists.
     */
    internal fun renderAuditLoading(loading: Boolean) {
        if (!loading || isFinishing || isDestroyed) {
            auditLoading?.dismiss()
            auditLoading = null
        } else if (auditLoading == null) {
            auditLoading = QuickTaskDialogs.auditLoading(this)
        }
    }

    /**
     * Works only outside preview and when no request is running.
     */
    private fun openPublisherHome() {
        val state = model.state.value
        if (state.perspective == QuickTaskPerspective.PREVIEW || state.busy) return
        val record = state.record ?: return
        // For AUDIT and OWNER kinds the viewer is the publisher, so the signed-in uid is used;
        // other kinds parse publisherUserId. An unparsable id such as "abc" or a non-positive one
        // such as "0" becomes null, and the toast is shown instead.
        val uid = when (state.kind) {
            QuickTaskDetailKind.AUDIT, QuickTaskDetailKind.OWNER -> AccountConfig.uid
            else -> record.publisherUserId.toLongOrNull()
        }?.takeIf { it > 0 }
        // Demonstration records never open a chat, even when they have a valid id.
        if (uid != null && !record.demonstration) {
            TheRouter.build("/chat/chat_person").withLong("otherUserId", uid).withInt("selectType", 1).navigation()
            return
        }
        toast("发布者信息暂不可用，请稍后重试")
    }

    /**
     * Runs on every state snapshot. Cheap views are always updated, while the step lists and
     * WebView are rebuilt only when contentKey changes.
     */
    internal fun render(state: QuickTaskDetailState) {
        binding.toolbarActions.isVisible = state.showsToolbarActions
        binding.bottomArea.isVisible = state.perspective != QuickTaskPerspective.PREVIEW
        // Without a record the screen shows a loading, error or empty title with no pin style and
        // no countdown.
        val record = state.record ?: run {
            updateTopStyle(false)
            binding.countdown.isVisible = false
            // The elvis applies to the else branch only: a busy state always shows the loading
            // text, and otherwise the error is shown, or the empty text when there is no error.
            binding.taskName.text = if (state.busy) "加载中…" else state.error ?: "暂无任务详情"
            binding.detailActions.removeAllViews()
            val preview = state.perspective == QuickTaskPerspective.PREVIEW
            // No button is added while busy. In preview the button closes the screen to go back to
            // editing; otherwise it retries the load.
            if (!state.busy) binding.detailActions.addView(QuickTaskUi.button(this, if (preview) "返回编辑" else "点击重试") {
                if (preview) finish() else model.refresh()
            })
            return
        }
        renderPendingPayment(state)
        val preview = state.perspective == QuickTaskPerspective.PREVIEW
        val owner = state.perspective == QuickTaskPerspective.OWNER
        // A null pinDeadline counts as 0, so the pinned style comes from the topped flag alone; a
        // deadline still in the future also turns it on. Preview never shows the style.
        updateTopStyle(!preview && (record.topped || (record.pinDeadline ?: 0L) > System.currentTimeMillis()))
        binding.detailTitle.text = if (preview) "任务预览" else "任务详情"
        binding.taskName.text = record.form.title.ifBlank { "任务标题" }
        // A price of "12.5" shows as ¥12.5. A blank price shows the to-be-filled text in preview
        // and a dash elsewhere.
        binding.taskAmount.text = record.form.price.takeIf { it.isNotBlank() }?.let { "¥$it" } ?: if (preview) "待填写" else "—"
        QuickTaskUi.tags(binding.taskTags, record, true)
        binding.publisherRow.isVisible = record.publisher.isNotBlank() || record.publishedText.isNotBlank()
        binding.publisher.text = record.publisher.ifBlank { "—" }
        binding.publishTime.text = record.publishedText
        binding.publisherAvatarGroup.isVisible = record.publisherAvatar.isNotBlank()
        binding.publisherEnterpriseRing.isVisible = record.enterpriseVerified
        binding.publisherEnterpriseBadge.isVisible = record.enterpriseVerified
        // The avatar is loaded whenever the record is rendered. Its group is hidden when the URL
        // is blank.
        Glide.with(this).load(record.publisherAvatar).circleCrop().into(binding.publisherAvatar)
        binding.toolbarActions.isVisible = state.showsToolbarActions
        binding.toolbarActions.alpha = if (preview) 0.4f else 1f
        // Share, pin and more are disabled in preview and while a request is running. The click
        // handlers also check busy at click time.
        listOf(binding.share, binding.favoritePin, binding.more).forEach { it.isEnabled = !preview && !state.busy }
        // The pin icon is shown when pinning is supported or the favourite flag is known. Pinning
        // takes precedence over the star icons.
        binding.favoritePin.isVisible = state.supportsTop || record.favoriteKnown
        binding.favoritePin.setImageResource(
            if (state.supportsTop) R.drawable.qt_pin
            else if (record.favorite) com.solvanex.theme.R.drawable.ic_star_select2 else com.solvanex.theme.R.drawable.ic_star_collect1
        )
        val pinPadding = QuickTaskUi.qtDp(this, if (state.supportsTop) 3 else 5)
        binding.favoritePin.setPadding(pinPadding, pinPadding, pinPadding, pinPadding)
        binding.favoritePin.contentDescription = if (state.supportsTop) "置顶" else "收藏"
        // The pending-review banner appears only when an OWNER-kind detail has at least one
        // submission waiting.
        binding.pendingReview.isVisible = !preview
            && state.kind == QuickTaskDetailKind.OWNER
            && record.pendingReviewCount > 0
        // With a count of 3 the label reads 3人已完成，请及时审核, and only the first two characters, 3人,
        // are coloured blue.
        val reviewCount = "${record.pendingReviewCount}人"
        binding.pendingReviewLabel.text = SpannableString(reviewCount + "已完成，请及时审核").apply {
            setSpan(ForegroundColorSpan(QuickTaskUi.blue(this@QuickTaskDetailActivity)), 0, reviewCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A pending notice takes the place of the reject reason in the same view. The view is
        // shown when either one exists.
        binding.rejection.isVisible = state.pendingNotice != null || !record.rejectReason.isNullOrBlank()
        binding.rejection.text = state.pendingNotice ?: "驳回原因：${record.rejectReason.orEmpty()}"
        // The proofs in the key are the local unsent proofs. Picking a new image therefore changes
        // the key and redraws the step list that shows it.
        val key = Triple(record, state.proofs, state.pendingNotice)
        if (contentKey != key) {
            contentKey = key
            renderStatistics(record, preview)
            renderSteps(record, state)
            // Only workers see the reminder. Other perspectives pass an empty string, which hides
            // the card and blanks the WebView.
            renderFriendlyReminder(if (state.perspective == QuickTaskPerspective.WORKER) record.friendlyReminderRichText else "")
            // Validity rows are shown only to the owner and are hidden while a publish payment is
            // pending.
            renderValidity(record, owner && !state.pendingPayment)
        }
        // The footer, countdown and guide check run on every render, even when the content key has
        // not changed.
        renderFooter(state)
        updateCountdown()
        maybeShowGuide(state)
    }
    /**
     * Switches the header between the pending-payment look and the normal detail look.
     */
    private fun renderPendingPayment(state: QuickTaskDetailState) {
        binding.detailBackground.setBackgroundResource(
            if (state.pendingPayment) R.drawable.qt_pending_payment_background else R.drawable.qt_detail_background
        )
        // The header is 220dp while payment is pending and 120dp otherwise.
        val backgroundHeight = QuickTaskUi.qtDp(this, if (state.pendingPayment) 220 else 120)
        // The layout params are reassigned only when the height really changes, because assigning
        // them requests a new layout on every render.
        if (binding.detailBackground.layoutParams.height != backgroundHeight) {
            binding.detailBackground.layoutParams = binding.detailBackground.layoutParams.apply { height = backgroundHeight }
        }
        binding.paymentHeader.isVisible = state.pendingPayment
        binding.paymentDue.isVisible = state.pendingPayment
        val info = state.paymentInfo
        // Outside the pending-payment state, any payment loading popup is dropped and the totals
        // are left untouched.
        if (!state.pendingPayment) {
            paymentLoading?.dismiss()
            paymentLoading = null
            return
        }
        // Payment info is tried first: " 7 " trims and parses to 7, giving 7天. A value of "0" or
        // one that is not a number falls back to the record's positive validDays, and if that also
        // fails a dash is shown.
        val validDays = info?.validDays?.trim()?.toIntOrNull()?.takeIf { it > 0 }
            ?: state.record?.validDays?.takeIf { it > 0 }
        binding.paymentTotals.removeAllViews()
        // The 合计 and 总额 rows both show totalAmount. A missing amount shows a dash.
        listOf(
            "时效天数" to validDays?.let { "${it}天" }.orEmpty().ifBlank { "—" },
            "合计" to info?.totalAmount?.let { "¥$it" }.orEmpty().ifBlank { "—" },
            "总额" to info?.totalAmount?.let { "¥$it" }.orEmpty().ifBlank { "—" },
        ).forEach { (key, value) ->
            binding.paymentTotals.addView(LinearLayout(this).apply {
                setPadding(0, QuickTaskUi.qtDp(context, 8), 0, QuickTaskUi.qtDp(context, 8))
                addView(QuickTaskUi.text(context, key).apply { layoutParams = LinearLayout.LayoutParams(0, -2, 1f) })
                addView(QuickTaskUi.text(context, value))
            })
        }
        val payable = info?.totalAmount?.let { "¥$it" }.orEmpty().ifBlank { "—" }
        binding.paymentDue.text = SpannableString("应付：$payable").apply {
            // The colour span starts at 3, the length of 应付：, so only the amount part is
            // highlighted.
            setSpan(ForegroundColorSpan(Color.parseColor("#FF6918")), 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The loading popup can't be dismissed by touch or back while the order is read. It is
        // created once and dropped as soon as the state is no longer busy.
        if (state.busy && !isFinishing && !isDestroyed) {
            if (paymentLoading == null) {
                paymentLoading = XPopup.Builder(this).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asLoading("正在读取支付订单…").apply { show() }
            }
        } else {
            paymentLoading?.dismiss()
            paymentLoading = null
        }
    }

    /**
     * Called on each countdown tick while payment is pending.
     */
    private fun updatePaymentCountdown(state: QuickTaskDetailState) {
        val info = state.paymentInfo
        // A missing deadline counts as zero remaining time, which leads to the expired label
        // unless the order is already paid.
        val remaining = (info?.deadline?.minus(System.currentTimeMillis()) ?: 0L).coerceAtLeast(0L)
        binding.paymentStatus.text = when {
            info == null -> "待付款"
            info.status == 1 -> "已付款"
            // Minutes are not capped at 60. For example, 125000 ms shows as 02:05 and 3700000 ms
            // shows as 61:40.
            !info.expired && info.status == 0 && remaining != 0L -> "待付款，剩余 %02d:%02d".format(Locale.US, remaining / 60000L, (remaining / 1000L) % 60L)
            else -> "支付订单已失效"
        }
        binding.paymentNotice.text = if (info != null && !info.canContinue()) "请刷新查看最新订单状态" else "请在付款倒计时结束前完成支付"
        // When the order can no longer be continued, the footer is redrawn on this tick so the pay
        // button changes without waiting for a new state.
        if (info?.canContinue() == false && !state.busy) renderFooter(state)
        val deadline = info?.deadline
        // A refresh is scheduled for the deadline only for unpaid orders and not while a result is
        // being confirmed.
        if (info != null && info.status == 0 && deadline != null && !state.paying) model.refreshAtDeadline(deadline)
    }

    /**
     * Opens the pay sheet only for an order that can still be continued, when no request or
     * payment is in progress and the sheet isn't already showing.
     */
    private fun showContinuePayment() {
        val state = model.state.value
        val info = state.paymentInfo ?: return
        if (state.busy || state.paying || !info.canContinue() || paymentPopup?.isShow == true) return
        // Only the pay type chosen in the sheet reaches the model. The other two callback values
        // are ignored.
        paymentPopup = BottomPaymentPopView(this) { payType, _, _ ->
            model.continuePayment(payType)
        }.apply {
            // The sheet offers only these two pay types. The amount comes from the existing order,
            // not from the form.
            allowedPayTypes = setOf(1, 2)
            payMoney = info.totalAmount.orEmpty()
            payName = "快结任务发布支付"
            payDetails = "原订单继续支付"
            isPending = true
        }
        // isDestroyOnDismiss releases the sheet when it closes. The field still points to it, and
        // its isShow flag lets the guard above open a new one.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(paymentPopup!!).show()
    }

    /**
     * Runs the SDK launch for an order the model has already created, then turns the launcher's
     * result into a model call.
     */
    internal fun launchContinuePayment(order: QuickTaskPaymentOrder) {
        // The flag is set before the coroutine starts, so an onResume that happens during the
        // launch skips both verification and refresh.
        nativeAliInFlight = order.payment == 1 &&
            order.sdkParameters.paySwitch != "HJ_PAY" &&
            order.sdkParameters.realPay
        lifecycleScope.launch {
            try {
                // Suspends once so the launch begins after the main-thread work already queued,
                // not inside the current call.
                yield()
                when (
                    QuickTaskPaymentLauncher.launch(
                        this@QuickTaskDetailActivity,
                        order,
                    ) { model.verifyPayment() }
                ) {
                    // STARTED means the result will come later, through the verify callback passed
                    // to launch or through onResume.
                    QuickTaskPaymentLauncher.Result.STARTED -> Unit
                    QuickTaskPaymentLauncher.Result.SUCCESS -> model.paymentSucceeded()
                    QuickTaskPaymentLauncher.Result.VERIFY -> model.verifyPayment()
                    QuickTaskPaymentLauncher.Result.PENDING ->
                        model.paymentInterrupted("支付结果确认中，请稍后查看任务状态")
                    QuickTaskPaymentLauncher.Result.CANCELLED -> model.paymentInterrupted("已取消支付")
                    QuickTaskPaymentLauncher.Result.FAILED -> model.paymentInterrupted("支付未能完成，请重试")
                }
            } catch (e: Exception) {
                // Cancellation, for example when lifecycleScope ends with the activity, is
                // rethrown so it is not shown as a payment failure.
                if (e is CancellationException) throw e
                model.paymentInterrupted(e.message ?: "支付启动失败，请重试")
            } finally {
                // When this launch set the native flag, its result has already been handled above,
                // so the return from the payment app must not trigger another verification in
                // onResume.
                if (nativeAliInFlight) {
                    leftForPayment = false
                }
                nativeAliInFlight = false
            }
        }
    }

    /**
     * Four columns with a 1dp divider between each pair, so three dividers in all.
     */
    private fun renderStatistics(record: QuickTaskRecord, preview: Boolean) = binding.statistics.run {
        removeAllViews()
        // A quantity of "abc" or "0" becomes null and shows a dash. In preview the form quantity
        // stands in for remaining orders and completed shows 0单.
        val quantity = record.form.quantity.toIntOrNull()?.takeIf { it > 0 }
        listOf(
            (if (preview) quantity?.let { "${it}单" } ?: "—"
            else record.remaining?.let { "${it}单" } ?: "—") to "剩余单量",
            (if (preview) "0单" else record.completed?.let { "${it}单" } ?: "—") to "已完成数",
            (record.form.timeLimitMinutes?.let { QuickTaskRules.timeText(it) } ?: "—") to "任务时限",
            (record.form.reviewMinutes?.let { QuickTaskRules.timeText(it) } ?: "—") to "审核时限"
        ).forEachIndexed { index, (number, label) ->
            if (index > 0) addView(View(this@QuickTaskDetailActivity).apply {
                setBackgroundColor(Color.parseColor("#E9EDF4")); layoutParams = LinearLayout.LayoutParams(QuickTaskUi.qtDp(context, 1), QuickTaskUi.qtDp(context, 28))
            })
            addView(LinearLayout(this@QuickTaskDetailActivity).apply {
                orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER; layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
                addView(QuickTaskUi.text(context, number, 14f).apply { gravity = Gravity.CENTER })
                addView(QuickTaskUi.text(context, label, 12f).apply { gravity = Gravity.CENTER; setTextColor(Color.parseColor("#8B96A9")); setPadding(0, QuickTaskUi.qtDp(context, 5), 0, 0) })
            })
        }
    }

    /**
     * Rebuilds both the flow list and the proof list from scratch each time the content key
     * changes.
     */
    private fun renderSteps(record: QuickTaskRecord, state: QuickTaskDetailState) {
        binding.flowSteps.removeAllViews()
        binding.verificationSteps.removeAllViews()
        fun renderStepsAppend(items: List<QuickTaskStep>, target: LinearLayout, proofMode: Boolean) {
            // An empty list shows one placeholder line, and the loop below adds nothing.
            if (items.isEmpty()) target.addView(QuickTaskUi.text(this, if (proofMode) "暂无验证要求" else "暂无步骤", 12f))
            items.forEachIndexed { index, step ->
                val item = ItemQuickTaskDetailStepBinding.inflate(layoutInflater, target, false)
                // Steps are numbered from 1 in list order.
                item.number.text = (index + 1).toString()
                item.description.text = step.content
                // Flow step text can be selected for copying, while proof requirement text cannot.
                item.description.setTextIsSelectable(!proofMode)
                // The remote image URL is preferred, with the local path used when the URL is
                // blank, for example in a local draft.
                val image = step.imageUrl.ifBlank { step.imagePath }
                item.exampleLabel.isVisible = proofMode
                item.example.isVisible = image.isNotBlank()
                Glide.with(this).load(image).into(item.example)
                val preview = state.perspective == QuickTaskPerspective.PREVIEW
                val ownerPool = state.kind == QuickTaskDetailKind.POOL && record.owned
                val worker = state.perspective == QuickTaskPerspective.WORKER &&
                    state.kind == QuickTaskDetailKind.MY_ORDER
                // Upload is allowed only on a proof row, by a worker viewing MY_ORDER, on a joined
                // order that isn't the user's own pool task, and with no pending notice.
                val canUpload = proofMode && !ownerPool && worker &&
                    record.orderState == QuickTaskOrderState.JOINED &&
                    state.pendingNotice == null
                // A locally picked proof that hasn't been sent takes precedence over the one
                // already submitted for the same step id.
                val proof = state.proofs[step.id] ?: record.submittedProofs[step.id]
                // && binds tighter than ||, so the box shows when upload is allowed, or when a
                // worker or auditor has a proof to look at.
                val visible = proofMode && !ownerPool && (
                    canUpload || (worker || state.perspective == QuickTaskPerspective.AUDIT) &&
                        !proof.isNullOrBlank()
                    )
                item.proofUpload.isVisible = visible
                item.uploadHint.text = "上传完成证明"
                item.submitted.isVisible = !proof.isNullOrBlank()
                item.uploadCamera.isVisible = proof.isNullOrBlank()
                item.uploadHint.isVisible = proof.isNullOrBlank()
                item.proofUpload.isEnabled = visible
                if (!proof.isNullOrBlank()) Glide.with(this).load(proof).into(item.submitted)
                if (!preview && image.isNotBlank()) item.example.setOnClickListener { previewImage(image) }
                if (canUpload) {
                    // The busy check happens at click time, because the row may have been drawn
                    // before a request started.
                    item.proofUpload.setOnClickListener { if (!model.state.value.busy) chooseProof(step.id) }
                } else if (!preview && !proof.isNullOrBlank()) item.proofUpload.setOnClickListener { previewImage(proof) }
                target.addView(item.root)
            }
        }
        renderStepsAppend(record.form.steps, binding.flowSteps, false)
        renderStepsAppend(record.form.proofs, binding.verificationSteps, true)
    }

    /**
     * Settings are applied again on every call. The card is hidden when the content is blank.
     */
    private fun renderFriendlyReminder(content: String) {
        val hasContent = content.isNotBlank()
        binding.reminderCard.isVisible = hasContent

        binding.reminderWebview.apply {
            // 基础设置
            settings.apply {
                // JavaScript, DOM storage and caching are off, so the markup renders as static
                // HTML only.
                javaScriptEnabled = false                    // 关闭 JS
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                textZoom = 100
            }

            // A plain WebViewClient keeps link navigation inside this WebView.
            webViewClient = WebViewClient()

            // 背景透明
            setBackgroundColor(android.graphics.Color.TRANSPARENT)

            // 加载内容
            if (hasContent) {
                // The content is placed raw inside a body with a device-width viewport, and images
                // are limited to the screen width. The null base URL means relative links have no
                // origin.
                loadDataWithBaseURL(
                    null,
                    "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><style>body{font-family:-apple-system,BlinkMacSystemFont,\"Segoe UI\",Roboto,\"Helvetica Neue\",Arial,sans-serif;margin:0;padding:0;background:transparent;}img{max-width:100%;height:auto;}</style></head><body>" +
                        content + "</body></html>",
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                // Blank content replaces the previous reminder, because the same WebView is reused
                // between renders.
                loadUrl("about:blank")
            }
        }
    }

    /**
     * Rows are cleared on every call and added only when visible. A blank date shows a dash.
     */
    private fun renderValidity(record: QuickTaskRecord, visible: Boolean) {
        binding.validity.isVisible = visible
        binding.validity.removeAllViews()
        if (!visible) return
        listOf(
            "时效天数" to (record.validDays?.let { "${it}天" } ?: "—"),
            "发布日期" to (record.publishDate.takeIf { it.isNotBlank() }?.toString() ?: "—"),
            "过期时间" to (record.expireDate.takeIf { it.isNotBlank() }?.toString() ?: "—")
        ).forEach { (key, value) ->
            binding.validity.addView(LinearLayout(this).apply {
                setPadding(0, QuickTaskUi.qtDp(context, 6), 0, QuickTaskUi.qtDp(context, 6))
                addView(QuickTaskUi.text(context, key).apply {
                    setTextColor(Color.parseColor("#999999"))
                    layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
                })
                addView(QuickTaskUi.text(context, value))
            })
        }
    }

    /**
     * The order of checks matters: preview clears the footer, a pending payment shows one
     * full-width button, a pending notice shows only a refresh button, and only after those come
     * the per-perspective actions.
     */
    private fun renderFooter(state: QuickTaskDetailState) {
        val record = state.record ?: return
        val preview = state.perspective == QuickTaskPerspective.PREVIEW
        if (preview) { binding.detailActions.removeAllViews(); binding.countdown.isVisible = false; return }
        if (state.pendingPayment) {
            binding.next.isVisible = false
            binding.detailActions.removeAllViews()
            val info = state.paymentInfo
            // A null canPay still allows payment; only an explicit false blocks it.
            val canPay = !state.busy && !state.paying && record.canPay != false && info?.canContinue() == true
            // The first true case wins. Busy and paying take precedence over anything the payment
            // info says.
            val text = when {
                state.busy -> "加载中…"
                state.paying -> "支付结果确认中"
                info == null -> "重新加载"
                info.status == 1 -> "刷新状态"
                !info.canContinue() -> "订单已失效"
                else -> "去支付"
            }
            val onClick: (() -> Unit)? = when {
                canPay -> ({ showContinuePayment() })
                // Refresh is offered when the order couldn't be read or is already paid. An
                // expired order gets a button with no click handler.
                !state.busy && !state.paying && (info == null || info.status == 1) -> ({ model.refresh() })
                else -> null
            }
            binding.detailActions.addView(QuickTaskUi.button(this, text, click = onClick).apply {
                layoutParams = LinearLayout.LayoutParams(-1, QuickTaskUi.qtDp(context, 40))
            })
            return
        }
        val canReview = state.canSwitchAuditOrder
        // The swap button shows for random task switching or for moving to the next audit order.
        binding.next.isVisible = !preview && (state.canSwitchRandomTask || canReview)
        binding.nextLabel.text = "换一个"
        // In audit mode, a next order number "A2" while viewing "A1" is ready; a blank number, or
        // one equal to the current order, is not. Outside audit mode it is always ready. Readiness
        // only dims the button.
        val nextReady = !canReview || !record.nextAuditOrderNo.isNullOrBlank() &&
            record.nextAuditOrderNo != record.orderId
        binding.next.isEnabled = !preview &&
            !state.busy &&
            state.pendingNotice == null
        binding.next.alpha = if (binding.next.isEnabled && nextReady) 1f else 0.4f
        binding.detailActions.removeAllViews()
        if (!preview && state.pendingNotice != null) {
            binding.detailActions.addView(
                QuickTaskUi.button(this, if (state.busy) "刷新中…" else "刷新状态", click = if (state.busy) null else ({
                    model.refresh()
                }))
            )
            return
        }
        // Each button takes an equal share of the row with an 8dp start margin. Buttons without an
        // action are status labels and are dimmed to 0.4.
        fun add(text: String, action: QuickTaskAction? = null, primary: Boolean = false) {
            val onClick: (() -> Unit)? =
                if (!preview && action != null && !state.busy && state.pendingNotice == null) ({ handle(action) }) else null
            binding.detailActions.addView(QuickTaskUi.button(this, text, !primary, onClick).apply {
                layoutParams = LinearLayout.LayoutParams(0, QuickTaskUi.qtDp(context, 40), 1f).apply {
                    marginStart = QuickTaskUi.qtDp(context, 8)
                }
                if (primary) {
                    setBackgroundResource(
                        if (state.perspective == QuickTaskPerspective.OWNER)
                            R.drawable.qt_pill else R.drawable.qt_orange
                    )
                    setTextColor(
                        if (state.perspective == QuickTaskPerspective.OWNER) QuickTaskUi.blue(context) else Color.WHITE
                    )
                }
                if (action == null || preview) alpha = .4f
            })
        }
        when (state.perspective) {
            QuickTaskPerspective.OWNER -> {
                // Demonstration tasks get pause or resume from their publish state, because they
                // have no server flags.
                if (record.canPause == true || (record.demonstration && record.publishState == QuickTaskPublishState.PUBLISHED)) add("暂停任务", QuickTaskAction.PAUSE, true)
                if (record.canResume == true || (record.demonstration && record.publishState == QuickTaskPublishState.PAUSED)) add("开启任务", QuickTaskAction.RESUME, true)
                if (record.canModify == true || record.demonstration) add("修改", QuickTaskAction.MODIFY)
                // When no owner action applies, the raw status label, or else the publish state
                // label, is shown as a disabled button so the footer is never empty.
                if (binding.detailActions.childCount == 0) add(record.rawStatusLabel.ifBlank { record.publishState.label })
            }
            QuickTaskPerspective.AUDIT -> {
                if (record.orderState == QuickTaskOrderState.CANCELLED) add("已取消")
                else if (record.orderState != QuickTaskOrderState.JOINED) if (state.showsAuditActions) {
                    add("审核驳回", QuickTaskAction.REJECT, true); add("审核通过", QuickTaskAction.APPROVE)
                } else add(
                    when (record.auditDecision) { 1 -> "已通过"; 2 -> "已驳回"; else -> record.rawStatusLabel.ifBlank { "审核状态待补充" } }
                )
            }
            else -> when {
                // Pool checks run in this order: own task, existing active order, server block, no
                // remaining places, and then join.
                state.kind == QuickTaskDetailKind.POOL && !preview -> when {
                    record.owned -> add("不能报名自己发布的任务")
                    record.orderId != null && record.orderState in listOf(
                        QuickTaskOrderState.JOINED,
                        QuickTaskOrderState.REVIEWING,
                    ) -> add("查看我的订单", QuickTaskAction.OPEN_ORDER)
                    record.canApply == false -> add(record.blockReason.orEmpty().ifBlank { "当前不可报名" })
                    // A null remaining count does not match 0, so an unknown count still offers
                    // join.
                    record.remaining == 0 -> add("任务名额已抢完")
                    else -> add("立即报名", QuickTaskAction.JOIN)
                }
                else -> when (record.orderState) {
                    // In preview, NONE shows a working join button. Outside preview it shows a
                    // disabled placeholder.
                    QuickTaskOrderState.NONE -> add(if (preview) "立即报名" else "订单状态待补充", if (preview) QuickTaskAction.JOIN else null)
                    QuickTaskOrderState.JOINED -> { add("取消", QuickTaskAction.CANCEL_ORDER, true); add("提交", QuickTaskAction.SUBMIT) }
                    QuickTaskOrderState.REVIEWING -> add(if(record.auditDecision == 1) "结算处理中" else "待审核")
                    QuickTaskOrderState.COMPLETED -> add("已完成")
                    QuickTaskOrderState.CANCELLED -> add("已取消")
                }
            }
        }
    }

    /** 更新倒计时文本，并按截止时间安排刷新。 */
    internal fun updateCountdown() {
        // Pending payment and owner views have their own countdowns and return early.
        val state = model.state.value
        val record = state.record ?: return
        if (state.pendingPayment) {
            binding.countdown.isVisible = false
            updatePaymentCountdown(state)
            return
        }
        if (state.perspective == QuickTaskPerspective.OWNER) {
            updateTopCountdown(record)
            return
        }
        val (label, deadline) = when (state.perspective) {
            QuickTaskPerspective.PREVIEW -> "" to null
            QuickTaskPerspective.OWNER -> "置顶" to record.pinDeadline
            QuickTaskPerspective.AUDIT -> "审核" to state.auditCountdownDeadline
            else -> when (record.orderState) {
                QuickTaskOrderState.JOINED -> "完成" to record.completionDeadline
                QuickTaskOrderState.REVIEWING -> "审核" to record.reviewDeadline
                else -> "" to null
            }
        }
        // Pool-kind details never show this countdown, and a deadline that has already passed
        // hides it.
        binding.countdown.isVisible = state.kind != QuickTaskDetailKind.POOL &&
            deadline != null && deadline > System.currentTimeMillis()
        val countdownText = deadline
            ?.let {
                "$label·剩余${QuickTaskUi.detailedRemaining(it)}"
            } ?: ""
        binding.countdown.text = SpannableString(countdownText).apply {
            // Every run of digits in the text is coloured blue, so both the hour and the minute
            // numbers stand out.
            Regex("\\d+").findAll(countdownText).forEach {
                setSpan(ForegroundColorSpan(QuickTaskUi.blue(this@QuickTaskDetailActivity)), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // A refresh is scheduled at the deadline even when the countdown is hidden.
        deadline?.let { model.refreshAtDeadline(it) }
    }

    /**
     * The existing border drawable is reused when one is set, so repeated renders don't allocate a
     * new one.
     */
    private fun updateTopStyle(topped: Boolean) {
        binding.ivTopped.isVisible = topped
        binding.topBadgeSpace.isVisible = topped
        binding.taskSummary.foreground = if (topped) {
            (binding.taskSummary.foreground as? GradientBorderDrawable)
                ?: GradientBorderDrawable(
                    intArrayOf(-15616, -5208, -15616, -5466, -4946),
                    floatArrayOf(0f, .25f, .5f, .75f, 1f),
                    resources.displayMetrics.density,
                    resources.displayMetrics.density * 12,
                )
        } else null
    }

    /**
     * The pin deadline is used when known. Otherwise the remaining time is taken from the record's
     * remainTime text.
     */
    private fun updateTopCountdown(record: QuickTaskRecord) {
        val deadline = record.pinDeadline
        val remaining = deadline?.minus(System.currentTimeMillis())?.coerceAtLeast(0L)
            ?: QuickTaskTimeFormatter.remainingMillis(record.remainTime)
        // Shown only while time remains, and only for a pinned record or one with a known
        // deadline.
        binding.countdown.isVisible = remaining > 0L &&
            (record.topped || deadline != null)
        if (binding.countdown.isVisible) {
            val remainText = formatTopRemainTime(remaining)
            binding.countdown.text = SpannableString(remainText).apply {
                Regex("\\d+").findAll(remainText).forEach {
                    setSpan(ForegroundColorSpan(QuickTaskUi.blue(this@QuickTaskDetailActivity)), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // A refresh is scheduled only from a real deadline, never from the value derived from
        // remainTime.
        deadline?.let { model.refreshAtDeadline(it) }
    }

    /**
     * For 任务流程 plus its subtitle, both spans run from index 4 to the end, shrinking the subtitle
     * to 75% and colouring it grey.
     */
    private fun TextView.sectionHeading(title: String, subtitle: String) {
        text = SpannableString(title + subtitle).apply {
            setSpan(RelativeSizeSpan(.75f), title.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#999999")), title.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Modify, pause and cancel ask for confirmation first. Approve and reject go through the audit
     * dialog, whose result is passed on to perform.
     */
    private fun handle(action: QuickTaskAction) {
        when (action) {
            QuickTaskAction.MODIFY -> QuickTaskDialogs.confirm(this, action) {
                model.edit()
            }
            QuickTaskAction.APPROVE, QuickTaskAction.REJECT -> QuickTaskDialogs.audit(this, action) {
                model.perform(action, it)
            }
            QuickTaskAction.PAUSE, QuickTaskAction.CANCEL_TASK, QuickTaskAction.CANCEL_ORDER -> QuickTaskDialogs.confirm(this, action) {
                model.perform(action)
            }
            QuickTaskAction.OPEN_ORDER -> model.openMyOrder()
            QuickTaskAction.JOIN -> {
                val state = model.state.value
                // Busy and record are checked again at click time, because the button may have
                // been drawn before the state changed.
                if (!state.busy && state.record != null) continueJoin()
            }
            else -> model.perform(action)
        }
    }

    /**
     * The guide is offered only to a worker viewing someone else's task, when nothing is loading
     * and no payment is pending.
     */
    private fun maybeShowGuide(state: QuickTaskDetailState) {
        val record = state.record ?: return
        if (state.busy || state.pendingPayment ||
            state.perspective != QuickTaskPerspective.WORKER ||
            record.owned || isFinishing || isDestroyed
        ) return
        // A non-blank orderId counts as joined even when the order state is NONE.
        val joined = !record.orderId.isNullOrBlank() || record.orderState in listOf(
            QuickTaskOrderState.JOINED,
            QuickTaskOrderState.REVIEWING,
            QuickTaskOrderState.COMPLETED,
            QuickTaskOrderState.CANCELLED,
        )
        // Evaluates as (not from pool and entry kind not POOL) or not joined. Opening a joined
        // task from the pool therefore shows no guide.
        val canShowByRole = !state.fromPool &&
            state.entryKind != QuickTaskDetailKind.POOL || !joined
        if (!canShowByRole) return
        val userId = AccountConfig.uid
        val entry = "$userId:${record.taskId}"
        // Shown at most once per user and task per activity instance, and never again once this
        // user's preference has been stored as true.
        if (shownGuideEntry == entry || AppConfig.quickTaskGuidePreferences[userId.toString()] == true) return
        showGuide()
    }

    private fun showGuide() {
        if (guideDialog?.isShowing == true || isFinishing || isDestroyed) return
        val record = model.state.value.record ?: return
        val userId = AccountConfig.uid
        // The entry is recorded before the dialog opens, so later renders of the same task skip
        // it. A null taskId returns without showing anything.
        shownGuideEntry = "$userId:${record.taskId ?: return}"
        guideDialog = QuickTaskDialogs.guide(this, {
            // The callback stores true for the current user, and maybeShowGuide then suppresses
            // the guide for every task.
            AppConfig.quickTaskGuidePreferences = AppConfig.quickTaskGuidePreferences + (userId.toString() to true)
        })
    }

    private fun continueJoin() {
        if (model.state.value.busy) return
        // Users with is_auth 1 join at once. Others get the real-name popup, which is shown at
        // most once at a time.
        if (AppConfig.is_auth == 1) {
            model.perform(QuickTaskAction.JOIN)
            return
        }
        if (authPopup?.isShow == true) return
        // The popup's action opens face auth, and realNameLauncher refreshes the real-name state
        // when that screen returns.
        authPopup = AuthNameCenterView(this) {
            realNameLauncher.launch(
                Intent(this, FaceAuthActivity::class.java)
                    .putExtra("nameAuth", 0)
            )
        }
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(authPopup!!).show()
    }

    private fun showMore() {
        val record = model.state.value.record ?: return
        // Owners get a cancel-task row. Other perspectives get a complaint row, and workers also
        // get a guide row.
        val cancelTask = model.state.value.perspective == QuickTaskPerspective.OWNER
        val row = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(QuickTaskUi.qtDp(context, 12), QuickTaskUi.qtDp(context, 12), QuickTaskUi.qtDp(context, 12), QuickTaskUi.qtDp(context, 12))
            setBackgroundResource(R.drawable.qt_card)
            addView(ImageView(this@QuickTaskDetailActivity).apply {
                setImageResource(
                    if (cancelTask) R.drawable.qt_cancel_task
                    else com.solvanex.theme.R.drawable.ic_task_complaint1
                )
                if (!cancelTask) setColorFilter(QuickTaskUi.blue(context))
                layoutParams = LinearLayout.LayoutParams(QuickTaskUi.qtDp(context, 16), QuickTaskUi.qtDp(context, 16))
            })
            addView(
                QuickTaskUi.text(
                    context,
                    if (cancelTask) "取消任务" else "投诉",
                    12f
                ).apply { setPadding(QuickTaskUi.qtDp(context, 6), 0, 0, 0) })
        }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(
                ImageView(context).apply {
                    setImageResource(R.drawable.qt_popup_arrow)
                    layoutParams = LinearLayout.LayoutParams(QuickTaskUi.qtDp(context, 12), QuickTaskUi.qtDp(context, 7)).apply {
                        gravity = Gravity.END
                        marginEnd = QuickTaskUi.qtDp(context, 12)
                    }
                })
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.qt_card)
                addView(row)
                if (model.state.value.perspective == QuickTaskPerspective.WORKER) addView(
                    LinearLayout(context).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        setPadding(QuickTaskUi.qtDp(context, 12), QuickTaskUi.qtDp(context, 10), QuickTaskUi.qtDp(context, 12), QuickTaskUi.qtDp(context, 12))
                        addView(QuickTaskUi.text(context, "?", 12f).apply {
                            gravity = Gravity.CENTER
                            setTextColor(QuickTaskUi.blue(context)); setBackgroundResource(R.drawable.qt_guide_outline)
                            layoutParams = LinearLayout.LayoutParams(QuickTaskUi.qtDp(context, 16), QuickTaskUi.qtDp(context, 16))
                        })
                        addView(QuickTaskUi.text(context, "攻略", 12f).apply { setPadding(QuickTaskUi.qtDp(context, 6), 0, 0, 0) })
                        setOnClickListener {
                            morePopup?.dismiss()
                            showGuide()
                        }
                    })
            })
        }
        // Any earlier menu is closed first, so only one is open at a time.
        morePopup?.dismiss()
        // A focusable window with a transparent background closes on outside touches. Width and x
        // offset change together, 108 and -80 dp versus 88 and -60 dp, to keep the arrow under the
        // more button.
        val window = PopupWindow(content, QuickTaskUi.qtDp(this, if (cancelTask) 108 else 88), -2, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); elevation = QuickTaskUi.qtDp(this@QuickTaskDetailActivity, 6).toFloat()
            isOutsideTouchable = true
        }
        row.setOnClickListener {
            window.dismiss()
            if (cancelTask) {
                // Cancelling requires an explicit canCancel of true, or a demonstration task.
                if (record.canCancel == true || record.demonstration) handle(QuickTaskAction.CANCEL_TASK)
                else toast("当前任务不可取消")
            } else {
                val publisherId = record.publisherUserId.toLongOrNull()
                // A complaint needs a real record whose publisher id parses to a positive number.
                if (!record.demonstration && publisherId != null && publisherId > 0) {
                    XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
                        BottomComplainView(
                            this,
                            ComplainModel(record.taskId, 12, record.publisherUserId)
                        )
                    ).show()
                } else toast("发布者用户号待接口补充，暂不能提交投诉")
            }
        }
        window.showAsDropDown(binding.more, -QuickTaskUi.qtDp(this, if (cancelTask) 80 else 60), 0)
        morePopup = window
    }

    /**
     * Does nothing while busy. Without unsent proofs it runs the action at once; otherwise the
     * action runs only from the prompt's discard button.
     */
    private fun leaveWithConfirmation(confirmed: () -> Unit) {
        if (model.state.value.busy) return
        if (!model.hasPendingProofs()) return confirmed()
        QuickTaskDialogs.prompt(
            this,
            "有尚未提交的完成凭证，是否放弃本次未提交内容？",
            "继续填写",
            "放弃"
        ) { confirmed(); true }
    }

    /**
     * The image picker opens only after the permission is granted and while the activity is still
     * alive.
     */
    private fun chooseProof(id: String) = showPermissionDialog(
        PermissionLists.getReadMediaImagesPermission(),
        "读取图片和相机权限",
        "为了正常使用图片上传和拍照服务，请允许使用存储权限和相机权限。"
    ) { granted ->
        if (!granted || isFinishing || isDestroyed) return@showPermissionDialog
        // Only one image is picked. Its compressed path is preferred, then the real path, then the
        // raw path, and it is kept as the local proof for that step.
        DynamicMediaPicker.open(this, 1, maxImageCount = 1, onResult = { media ->
            media.firstOrNull()?.let {
                model.keepProof(
                    id,
                    it.compressPath?.takeIf(String::isNotBlank)
                        ?: it.realPath?.takeIf(String::isNotBlank)
                        ?: it.path
                )
            }
        })
    }

    /**
     * Previews a single image at index 0. The MIME type is always set to JPEG whatever the file
     * is.
     */
    private fun previewImage(path: String) = PictureSelector.create(this).openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .startActivityPreview(0, false, arrayListOf(LocalMedia().apply { this.path = path; mimeType = "image/jpeg" }))
    internal fun toast(message: String) = com.drake.tooltip.toast(message)
    override fun initData() = Unit

    private var morePopup: PopupWindow? = null
    private var paymentPopup: BottomPaymentPopView? = null
    private var paymentLoading: LoadingPopupView? = null
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    private var guideDialog: AlertDialog? = null
    /**
     * Holds "uid:taskId" for the guide already shown in this activity instance.
     */
    private var shownGuideEntry: String? = null
    private var authPopup: AuthNameCenterView? = null
    private var auditLoading: LoadingPopupView? = null
    /**
     * Set in onPause when the user leaves while a payment is awaited, so onResume verifies it.
     */
    private var leftForPayment = false
    /**
     * True while a launch in the native payment path is in progress. onResume does nothing during
     * that time.
     */
    private var nativeAliInFlight = false

    companion object {
        /**
         * The extra keys must match those read in initView. The perspective and kind are passed by
         * enum name, and a null entryKind reads back as null.
         */
        fun intent(
            context: Context,
            taskId: String,
            orderId: String?,
            perspective: QuickTaskPerspective,
            entryKind: QuickTaskDetailKind? = null,
            fromPool: Boolean = false,
        ): Intent = Intent(context, QuickTaskDetailActivity::class.java)
            .putExtra("task_id", taskId)
            .putExtra("order_id", orderId)
            .putExtra("perspective", perspective.name)
            .putExtra("detail_kind", entryKind?.name)
            .putExtra("from_pool", fromPool)
    }
}
