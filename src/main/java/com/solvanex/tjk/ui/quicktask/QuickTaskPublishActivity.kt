/*
 * Collects a quick task form: title, price, quantity, devices, time limits, frequency, steps,
 * proofs and payment method. It mirrors the form held in QuickTaskViewModel into the views through
 * render and sends user edits back through viewModel.update. The shared `rendering` flag mutes the
 * edit listeners while the code itself writes into views, so those writes never come back as user
 * edits. Publishing goes through requestPublish, the confirmation popup and launchPayment;
 * onPause, onResume, onCreate and the "wx_pay_fail" tag all ask for payment verification. Global
 * layout and focus listeners add bottom padding under the keyboard and scroll the focused field
 * into view.
 */
package com.solvanex.tjk.ui.quicktask

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.drake.tooltip.toast as showToast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.theme.R as ThemeR
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityQuickTaskPublishBinding
import com.solvanex.tjk.ui.dynamic.DynamicMediaPicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException
import com.therouter.router.Route

@Route(path = "/task/quick_task_publish")
class QuickTaskPublishActivity : BaseActivity<ActivityQuickTaskPublishBinding>(R.layout.activity_quick_task_publish) {
    val viewModel: QuickTaskViewModel by viewModels()
    /**
     * Last rendered list of step ids, keyed by the proof flag (false for steps, true for proofs);
     * renderSteps compares against it to decide whether to rebuild a list.
     */
    private val signatures = mutableMapOf<Boolean, List<String>>()
    /**
     * Step id to its inflated row, shared by both lists; a list's old ids are removed before it is
     * rebuilt.
     */
    private val stepViews = linkedMapOf<String, View>()
    /**
     * The one loading popup, created by renderLoading and only retitled by later calls; null when
     * none is shown.
     */
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Time picker dialog currently open; showTimePicker replaces it, and showPublishDialog and
     * onDestroy dismiss it.
     */
    var activeDialog: AlertDialog? = null
    /**
     * Set by launchPayment from the order's paySwitch; every verifyPayment call passes its
     * negation.
     */
    private var usesHjPayment = false
    /**
     * Marks that the activity went to the background, or was recreated, while an order was
     * pending, so that onResume verifies exactly once on return.
     */
    private var leftForPayment = false
    /**
     * True while launchPayment's coroutine handles a native Alipay result itself (payment 1,
     * paySwitch not "HJ_PAY", realPay set), so onResume must skip its own verification.
     */
    private var nativeAliInFlight = false
    private var publishPopup: TaskReleaseAskPopup? = null
    /**
     * Root bottom padding captured before any keyboard padding is added; updateKeyboardAvoidance
     * always adds the overlap to this base.
     */
    private var originalBottomPadding = 0
    /**
     * Written by updateKeyboardAvoidance and read by revealInputAboveKeyboard.
     */
    private var keyboardVisible = false
    private val keyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { updateKeyboardAvoidance() }
    /**
     * Cancels any reveal still queued and posts a fresh one, so the newly focused field is
     * scrolled once layout settles; the lambda reads revealFocusedInput only when called, so
     * declaring it below is fine.
     */
    private val inputFocusListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
            binding.scroll.removeCallbacks(revealFocusedInput)
            binding.scroll.post(revealFocusedInput)
        }
    private val revealFocusedInput = Runnable { revealInputAboveKeyboard() }
    /**
     * While true, the text, radio and step watchers ignore changes because the code itself is
     * writing the views.
     */
    private var rendering = false

    override fun initView() {
        // Read before the layout listener is added, so the padding stored is the layout's own
        // value.
        originalBottomPadding = binding.pageRoot.paddingBottom
        binding.pageRoot.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        binding.pageRoot.viewTreeObserver.addOnGlobalFocusChangeListener(inputFocusListener)
        binding.titleBar.ivLeft.setOnClickListener { finish() }
        // The header background moves up with the content, and the title bar turns solid once the
        // page scrolls past the top and transparent (0) at the top.
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.headerBackground.translationY = -scrollY.toFloat()
            binding.titleBar.setBackgroundColor(
                if (scrollY > 0) ContextCompat.getColor(this, R.color.qt_toolbar_background) else 0,
            )
        })
        // Each label's first '*' is colored by requiredMark.
        listOf(
            binding.labelDevice,
            binding.labelTaskTitle,
            binding.labelTimeLimit,
            binding.labelReviewTime,
            binding.labelFrequency,
            binding.labelSteps,
            binding.labelProofs,
            binding.labelPrice,
            binding.labelQuantity,
        ).forEach(::requiredMark)

        binding.taskTitle.doAfterTextChanged { text ->
            if (!rendering) viewModel.update { it.copy(title = text.toString()) }
        }
        binding.price.doAfterTextChanged { text ->
            if (!rendering) {
                val price = text.toString()
                viewModel.update { it.copy(price = price) }
            }
        }
        binding.quantity.doAfterTextChanged { text ->
            if (!rendering) {
                val quantity = text.toString()
                viewModel.update { it.copy(quantity = quantity) }
            }
        }
        // On focus loss only the field that was left is normalized; the other value is taken
        // unchanged from the form.
        binding.price.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) normalizeNumberFields(normalizePrice = true, normalizeQuantity = false) }
        binding.quantity.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) normalizeNumberFields(normalizePrice = false, normalizeQuantity = true) }

        // A device view's index is the device code given to toggleDevice; render reads
        // form.devices in the same order.
        listOf(binding.deviceAny, binding.deviceComputer, binding.deviceAndroid, binding.deviceApple).forEachIndexed { i, view ->
            view.setOnClickListener { viewModel.toggleDevice(i) }
        }
        binding.timeLimit.setOnClickListener { showTimePicker(review = false) }
        binding.reviewTime.setOnClickListener { showTimePicker(review = true) }
        // frequency_once maps to 0 and any other id to 1; render's clearCheck also fires this
        // listener, but with rendering set, so it is ignored.
        binding.frequency.setOnCheckedChangeListener { _, id ->
            if (!rendering) viewModel.update { it.copy(frequency = if (id == R.id.frequency_once) 0 else 1) }
        }
        // Removes the default radio buttons; render puts its own checked or unchecked drawables on
        // the start side.
        listOf(binding.frequencyOnce, binding.frequencyDaily).forEach { it.buttonDrawable = null }

        binding.payment.setOnCheckedChangeListener { _, id ->
            if (!rendering) {
                viewModel.update {
                    it.copy(
                        payment = when (id) {
                            R.id.payment_ali -> 1
                            R.id.payment_wx -> 2
                            else -> null
                        },
                    )
                }
            }
        }
        binding.addSteps.setOnClickListener { viewModel.addStep(proof = false) }
        binding.addProofs.setOnClickListener { viewModel.addStep(proof = true) }
        binding.saveDraft.setOnClickListener { viewModel.saveDraft() }
        // Normalizes first, so preview and publish see normalized price and quantity.
        binding.preview.setOnClickListener {
            normalizeNumberFields()
            viewModel.preview()
        }
        binding.publish.setOnClickListener {
            normalizeNumberFields()
            viewModel.requestPublish()
        }

        setLinks(binding.tips, "发布小贴士\n内容发布前，请认真查阅《社区规范守则》和《平台收费规则》，合规发布内容")
        // A failed WeChat payment is verified only while an order is still pending.
        receiveTag("wx_pay_fail") {
            if (viewModel.pendingOrder != null) viewModel.verifyPayment(!usesHjPayment)
        }
        // launchPublishObservers runs only while the activity is at least STARTED, and runs again
        // on each restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchPublishObservers(this@QuickTaskPublishActivity)
            }
        }
    }

    /**
     * Does nothing while rendering, before the view model is ready, or when editingTask or
     * createdTask is set. Otherwise it writes the normalized text back with rendering on and then
     * pushes both values in a single update.
     */
    private fun normalizeNumberFields(normalizePrice: Boolean = true, normalizeQuantity: Boolean = true) {
        if (rendering || !viewModel.ready.value) return
        if (viewModel.editingTask != null || viewModel.createdTask != null) return
        val price = if (normalizePrice) {
            QuickTaskRules.normalizedPrice(binding.price.text.toString())
        } else {
            viewModel.form.value.price
        }
        val quantity = if (normalizeQuantity) {
            QuickTaskRules.normalizedQuantity(binding.quantity.text.toString())
        } else {
            viewModel.form.value.quantity
        }
        // Without the flag, each fill would fire a watcher update holding only one of the two
        // values; the finally block resets the flag even if setText throws.
        rendering = true
        try {
            if (normalizePrice) fill(binding.price, price)
            if (normalizeQuantity) fill(binding.quantity, quantity)
        } finally {
            rendering = false
        }
        viewModel.update { it.copy(price = price, quantity = quantity) }
    }

    /**
     * Hints come from the current publish limits; fill only touches fields whose text differs.
     */
    fun render(form: QuickTaskForm) {
        rendering = true
        val limits = QuickTaskRules.publishLimits.value
        binding.price.hint = "请输入${limits.priceRangeText}元"
        binding.quantity.hint = "请输入${limits.minCount}～${limits.maxCount}单"
        fill(binding.taskTitle, form.title)
        fill(binding.price, form.price)
        fill(binding.quantity, form.quantity)

        // Selected devices get the accent color; the rest get a fixed color.
        val accent = ContextCompat.getColor(this, ThemeR.color.color1_0095FF)
        listOf(binding.deviceAny, binding.deviceComputer, binding.deviceAndroid, binding.deviceApple).forEachIndexed { i, view ->
            view.isSelected = form.devices.contains(i)
        }
        listOf(binding.deviceTextAny, binding.deviceTextComputer, binding.deviceTextAndroid, binding.deviceTextApple).forEachIndexed { i, view ->
            view.setTextColor(if (form.devices.contains(i)) accent else Color.parseColor("#697586"))
        }
        // A null minute value shows the placeholder text in the placeholder color.
        binding.timeLimit.text = form.timeLimitMinutes?.let { QuickTaskRules.timeText(it) } ?: "请选择时间"
        binding.reviewTime.text = form.reviewMinutes?.let { QuickTaskRules.timeText(it) } ?: "请选择时间"
        binding.timeLimit.setTextColor(ContextCompat.getColor(this, if (form.timeLimitMinutes == null) R.color.qt_placeholder else R.color.qt_body))
        binding.reviewTime.setTextColor(ContextCompat.getColor(this, if (form.reviewMinutes == null) R.color.qt_placeholder else R.color.qt_body))
        if (form.frequency == null) {
            binding.frequency.clearCheck()
        } else {
            binding.frequency.check(if (form.frequency == 0) R.id.frequency_once else R.id.frequency_daily)
        }
        when (form.payment) {
            1 -> binding.payment.check(R.id.payment_ali)
            2 -> binding.payment.check(R.id.payment_wx)
            else -> binding.payment.clearCheck()
        }
        // form.frequency is 0 or 1, the same as the radio index, so the radio whose index matches
        // gets the checked drawable.
        listOf(binding.frequencyOnce, binding.frequencyDaily).forEachIndexed { index, view ->
            val drawable = ContextCompat.getDrawable(
                this,
                if (form.frequency == index) R.drawable.qt_radio_checked else R.drawable.qt_radio_unchecked,
            )
            drawable?.setBounds(0, 0, dp(16), dp(16))
            view.setCompoundDrawablesRelative(drawable, null, null, null)
            view.compoundDrawablePadding = dp(4)
            view.setPadding(dp(8), 0, dp(8), 0)
        }
        // Payment codes 1 and 2 equal index + 1; the check icons come from the theme attributes,
        // and the TypedArray is recycled in finally.
        listOf(binding.paymentAli, binding.paymentWx).forEachIndexed { index, view ->
            val attributes = obtainStyledAttributes(
                intArrayOf(if (form.payment == index + 1) ThemeR.attr.ic_check else ThemeR.attr.ic_uncheck),
            )
            val drawable = try {
                attributes.getDrawable(0)
            } finally {
                attributes.recycle()
            }
            // The existing start icon is kept and resized to 22dp; the 16dp check icon goes on the
            // end side.
            val start = view.compoundDrawablesRelative[0]
            start?.setBounds(0, 0, dp(22), dp(22))
            drawable?.setBounds(0, 0, dp(16), dp(16))
            view.setCompoundDrawablesRelative(start, null, drawable, null)
        }
        // Shows the prepaid amount when it can be computed, a formula hint when price or quantity
        // is blank, and otherwise a waiting label.
        val prepaid = QuickTaskRules.prepaid(form, viewModel.config.value)
        binding.commission.text = when {
            prepaid != null -> "¥${prepaid.toPlainString()}"
            form.price.isBlank() || form.quantity.isBlank() -> "（任务单价+服务费）*任务单总数"
            else -> "待获取"
        }

        renderSteps(proof = false, form.steps)
        renderSteps(proof = true, form.proofs)
        // Runs last, so edit mode's disabled and hidden views override what render just set.
        applyEditMode()
        rendering = false
    }

    /**
     * Without editingTask, only the heading changes, and only for a renewal. In edit mode it locks
     * title, price and quantity and hides payment, the commission block and the draft button;
     * nothing here reverts these changes.
     */
    fun applyEditMode() {
        if (viewModel.editingTask == null) {
            if (viewModel.renewalToken != null) binding.publishHeading.text = "续发快结任务"
            return
        }
        binding.publishHeading.text = "快结任务修改"
        binding.taskTitle.isEnabled = false
        binding.price.isEnabled = false
        binding.quantity.isEnabled = false
        (binding.payment.parent as View).visibility = View.GONE
        (binding.commission.parent.parent as View).visibility = View.GONE
        binding.saveDraft.visibility = View.GONE
        binding.publish.text = "提交修改"
    }

    private fun renderSteps(proof: Boolean, items: List<QuickTaskStep>) {
        val list = if (proof) binding.proofsList else binding.stepsList
        val empty = if (proof) binding.proofsEmpty else binding.stepsEmpty
        empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        val emptyStepList = items.isEmpty()
        val add = if (proof) binding.addProofs else binding.addSteps
        val addRow = add.parent as View
        // The add button disappears once MAX_STEP_COUNT steps exist.
        val canAdd = items.size < QuickTaskRules.MAX_STEP_COUNT
        add.visibility = if (canAdd) View.VISIBLE else View.GONE
        addRow.visibility = if (canAdd) View.VISIBLE else View.GONE
        // An empty list puts the add button in a padded, muted box at 152x28dp with a 6dp top
        // margin; otherwise it is 132x24dp with no box.
        addRow.background = if (emptyStepList) {
            ContextCompat.getDrawable(this, R.drawable.qt_muted)
        } else {
            null
        }
        val addPadding = if (emptyStepList) dp(12) else 0
        addRow.setPadding(addPadding, addPadding, addPadding, addPadding)
        (add.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = dp(if (emptyStepList) 152 else 132)
            height = dp(if (emptyStepList) 28 else 24)
            topMargin = if (emptyStepList) dp(6) else 0
            add.layoutParams = this
        }
        // Ordered ids: moving b above a turns [a, b] into [b, a] and forces a rebuild, while
        // editing text keeps the ids, so rows and focus survive.
        val signature = items.map { it.id }
        // Rebuild the rows only when the step ids or their order changed.
        if (signatures[proof] != signature) {
            // Old ids are removed first, so rows for deleted steps do not stay in stepViews.
            signatures[proof]?.forEach { stepViews.remove(it) }
            list.removeAllViews()
            items.forEachIndexed { index, step ->
                val view = layoutInflater.inflate(R.layout.item_quick_task_step, list, false)
                stepViews[step.id] = view
                view.findViewById<TextView>(R.id.move_up).setStepIcon(R.drawable.qt_step_up)
                view.findViewById<TextView>(R.id.move_down).setStepIcon(R.drawable.qt_step_down)
                view.findViewById<TextView>(R.id.remove).setStepIcon(R.drawable.qt_step_remove)
                view.findViewById<TextView>(R.id.step_number).text = "步骤${index + 1}"
                view.findViewById<TextView>(R.id.move_up).apply {
                    // The tag records whether the arrow may be enabled; setEditable later
                    // re-enables only views whose tag is not false, so the first up arrow and the
                    // last down arrow stay disabled.
                    tag = index > 0
                    isEnabled = index > 0
                    alpha = if (isEnabled) 1f else 0.35f
                    setOnClickListener { viewModel.moveStep(proof, step.id, -1) }
                }
                view.findViewById<TextView>(R.id.move_down).apply {
                    tag = index < items.lastIndex
                    isEnabled = index < items.lastIndex
                    alpha = if (isEnabled) 1f else 0.35f
                    setOnClickListener { viewModel.moveStep(proof, step.id, 1) }
                }
                // moveStep with a null direction removes the step.
                view.findViewById<TextView>(R.id.remove).setOnClickListener { viewModel.moveStep(proof, step.id, null) }
                val content = view.findViewById<EditText>(R.id.step_content)
                content.hint = if (proof) "请输入验证截图说明" else "请输入任务步骤说明"
                // The watcher captures the step id rather than its index, so it stays correct
                // while the row exists.
                content.doAfterTextChanged { text ->
                    if (!rendering) viewModel.editStep(proof, step.id) { it.copy(content = text.toString()) }
                }
                view.findViewById<ImageView>(R.id.step_image).setOnClickListener { chooseImage(proof, step.id) }
                list.addView(view)
            }
            signatures[proof] = signature
        }
        // Runs after every render for new and reused rows alike; rows are looked up by id.
        items.forEach { step ->
            val view = stepViews[step.id] ?: return@forEach
            fill(view.findViewById(R.id.step_content), step.content)
            view.findViewById<TextView>(R.id.content_count).text = "${step.content.length}/200"
            view.findViewById<TextView>(R.id.image_label).apply {
                visibility = if (step.imagePath.isBlank()) View.VISIBLE else View.GONE
                text = if (proof) "上传示例图" else "上传说明图"
            }
            val image = view.findViewById<ImageView>(R.id.step_image)
            // A remote URL wins over a local path. The image tag caches the last source, so Glide
            // reloads only when it changes; a fresh row has a null tag, so even a blank source
            // goes through once and gets the camera placeholder.
            val loadedImage = step.imageUrl.ifBlank { step.imagePath }
            if (image.tag == loadedImage) return@forEach
            image.tag = loadedImage
            if (loadedImage.isBlank()) {
                val empty = dp(20)
                val bottom = dp(28)
                image.setPadding(empty, dp(12), empty, bottom)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setImageResource(R.drawable.qt_camera)
            } else {
                image.setPadding(0, 0, 0, 0)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this).load(loadedImage).into(image)
            }
        }
    }

    /**
     * Scales the icon so its longer side is 10dp and keeps its aspect ratio. At density 2, a 20x10
     * icon becomes 20*20/20 = 20 by 20*10/20 = 10 px; coerceAtLeast(1) avoids dividing by zero and
     * zero sizes.
     */
    private fun TextView.setStepIcon(res: Int) {
        val icon = ContextCompat.getDrawable(this@QuickTaskPublishActivity, res)
        icon?.setBounds(
            0,
            0,
            (dp(10) * icon.intrinsicWidth / maxOf(icon.intrinsicWidth, icon.intrinsicHeight).coerceAtLeast(1)).coerceAtLeast(1),
            (dp(10) * icon.intrinsicHeight / maxOf(icon.intrinsicWidth, icon.intrinsicHeight).coerceAtLeast(1)).coerceAtLeast(1),
        )
        setCompoundDrawablesRelative(icon, null, null, null)
        compoundDrawablePadding = dp(2)
    }

    /**
     * Asks for the image permission and stops if it is refused or the activity is ending. Exactly
     * one picked image is used, taking the compressed path, then the real path, then the raw path,
     * and it is stored against the step id.
     */
    private fun chooseImage(proof: Boolean, id: String) {
        val permission = PermissionLists.getReadMediaImagesPermission()
        showPermissionDialog(
            permission,
            "读取图片和相机权限",
            "为了正常使用图片上传和拍照服务，请允许使用存储权限和相机权限。",
        ) { granted ->
            if (!granted || isFinishing || isDestroyed) return@showPermissionDialog
            DynamicMediaPicker.open(this, maxImageCount = 1, mediaType = 1, onResult = { result ->
                val item = result.firstOrNull() ?: return@open
                val path = item.compressPath?.takeIf(String::isNotBlank)
                    ?: (item.realPath?.takeIf(String::isNotBlank) ?: item.path)
                viewModel.keepImage(proof, id, path)
            })
        }
    }

    /**
     * Offers the review or time-limit options. A null or unlisted current value gives indexOf -1,
     * which is coerced to 0, so the first option is preselected.
     */
    private fun showTimePicker(review: Boolean) {
        val options = if (review) QuickTaskRules.reviewTimes else QuickTaskRules.timeLimits
        val form = viewModel.form.value
        val selectedValue = if (review) form.reviewMinutes else form.timeLimitMinutes
        val contentView = layoutInflater.inflate(R.layout.dialog_quick_task_time, null)
        val picker = contentView.findViewById<QuickTaskTimePicker>(R.id.time_picker)
        val selectedIndex = options.indexOf(selectedValue).coerceAtLeast(0)
        picker.setChoices(options.map(QuickTaskRules::timeText), selectedIndex)
        val dialog = AlertDialog.Builder(this).setView(contentView).create()
        contentView.findViewById<TextView>(R.id.confirm_time).setOnClickListener {
            // The picker's current item is read only on confirm, so the option scrolled to last is
            // saved.
            viewModel.update { current ->
                val value = options[picker.currentItem]
                if (review) current.copy(reviewMinutes = value) else current.copy(timeLimitMinutes = value)
            }
            dialog.dismiss()
        }
        // Only one picker stays open; any earlier one is dismissed first.
        activeDialog?.dismiss()
        activeDialog = dialog
        dialog.show()
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Ignores repeat calls while the popup is showing. The popup can close neither by an outside
     * touch nor by Back, is destroyed on dismiss, and confirmPublish runs only from its confirm
     * callback.
     */
    fun showPublishDialog() {
        if (publishPopup?.isShow == true) return
        activeDialog?.dismiss()
        publishPopup = TaskReleaseAskPopup(this) {
            viewModel.confirmPublish()
        }.setFullText(
            8,
            viewModel.config.value?.refundFeeStr.orEmpty(),
        )
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(publishPopup)
            .show()
    }

    /**
     * Spans each label found in content and skips any label that is missing; LinkMovementMethod is
     * needed for a TextView to send clicks to ClickableSpans.
     */
    private fun setLinks(view: TextView, content: String) {
        val spannable = SpannableString(content)
        listOf(
            "《社区规范守则》" to "/agreement?code=community_norms_rule",
            "《平台收费规则》" to "/agreement?code=platform_charges_rule",
        ).forEach { (label, url) ->
            val start = content.indexOf(label)
            if (start >= 0) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }
                    },
                    start,
                    start + label.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only the first '*' is colored; a label without one keeps its text unchanged.
     */
    private fun requiredMark(view: TextView) {
        val spannable = SpannableString(view.text)
        val index = spannable.indexOf('*')
        if (index >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4545")),
                index,
                index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        view.text = spannable
    }

    /**
     * The payment flags are set before the coroutine starts, so onPause and onResume during the
     * hand-off already see them.
     */
    fun launchPayment(order: QuickTaskPaymentOrder) {
        usesHjPayment = order.sdkParameters.paySwitch == "HJ_PAY"
        renderLoading(null)
        nativeAliInFlight = order.payment == 1 &&
            order.sdkParameters.paySwitch != "HJ_PAY" &&
            order.sdkParameters.realPay
        lifecycleScope.launch {
            try {
                // Suspends once, so the launcher starts after the current main-thread work, such
                // as dismissing the loading popup, has run.
                yield()
                when (
                    QuickTaskPaymentLauncher.launch(this@QuickTaskPublishActivity, order) {
                        viewModel.verifyPayment(!usesHjPayment)
                    }
                ) {
                    // SUCCESS and VERIFY go to the view model directly. PENDING, CANCELLED and
                    // FAILED each show a message, and STARTED leaves the result to onResume or the
                    // callback.
                    QuickTaskPaymentLauncher.Result.SUCCESS -> viewModel.alipaySucceeded()
                    QuickTaskPaymentLauncher.Result.PENDING -> viewModel.paymentInterrupted("支付结果确认中，请稍后查看任务状态")
                    QuickTaskPaymentLauncher.Result.VERIFY -> viewModel.verifyPayment(!usesHjPayment)
                    QuickTaskPaymentLauncher.Result.CANCELLED -> viewModel.paymentInterrupted("已取消支付")
                    QuickTaskPaymentLauncher.Result.FAILED -> viewModel.paymentInterrupted("支付未能完成，请重试")
                    QuickTaskPaymentLauncher.Result.STARTED -> Unit
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that leaving the lifecycle scope is not reported as
                // a failed payment start.
                throw error
            } catch (_: Exception) {
                viewModel.paymentInterrupted("支付启动失败，请重试")
            } finally {
                // The native Alipay result is already handled here, so onResume must not verify again.
                if (nativeAliInFlight) leftForPayment = false
                // Cleared after any outcome, so the next onResume may verify again.
                nativeAliInFlight = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // With an order pending, going to the background is treated as leaving for payment.
        if (viewModel.pendingOrder != null) leftForPayment = true
    }

    override fun onResume() {
        super.onResume()
        // Trace for WeChat: onPause sets leftForPayment, nativeAliInFlight is false, so onResume
        // verifies once. For native Alipay, onResume skips and the coroutine's finally clears
        // leftForPayment.
        if (leftForPayment && !nativeAliInFlight && viewModel.pendingOrder != null) {
            leftForPayment = false
            viewModel.verifyPayment(!usesHjPayment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity whose view model still holds a pending order verifies on its first
        // resume.
        if (savedInstanceState != null && viewModel.pendingOrder != null) leftForPayment = true
    }

    override fun onStop() {
        // Dismissed on stop, so no loading popup is left behind while the page is hidden.
        renderLoading(null)
        super.onStop()
    }

    override fun onDestroy() {
        binding.scroll.removeCallbacks(revealFocusedInput)
        // Removing listeners from a dead ViewTreeObserver throws, so the removal runs only while
        // it is alive.
        binding.pageRoot.viewTreeObserver.takeIf { it.isAlive }?.let { observer ->
            observer.removeOnGlobalLayoutListener(keyboardLayoutListener)
            observer.removeOnGlobalFocusChangeListener(inputFocusListener)
        }
        renderLoading(null)
        activeDialog?.dismiss()
        activeDialog = null
        publishPopup?.dismiss()
        publishPopup = null
        super.onDestroy()
    }

    /**
     * The keyboard counts as visible when the IME insets say so or the visible frame is more than
     * 100dp shorter than the decor view.
     */
    private fun updateKeyboardAvoidance() {
        val root = binding.pageRoot
        val visibleFrame = Rect().also(root::getWindowVisibleDisplayFrame)
        val windowInsets = ViewCompat.getRootWindowInsets(root)
        keyboardVisible = windowInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true ||
            window.decorView.height - visibleFrame.height() > dp(100)
        val rootLocation = IntArray(2).also(root::getLocationOnScreen)
        // Overlap is the root's bottom on screen minus the visible bottom. For a root at y 0 and
        // 2000px tall with visible bottom 1200, the overlap is 800 and the padding becomes the
        // base plus 800.
        val keyboardOverlap = if (keyboardVisible) {
            (rootLocation[1] + root.height - visibleFrame.bottom).coerceAtLeast(0)
        } else {
            0
        }
        val targetPadding = originalBottomPadding + keyboardOverlap
        // setPadding requests a layout that fires this listener again; comparing first stops the
        // repeat.
        if (root.paddingBottom != targetPadding) {
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, targetPadding)
        }
        binding.scroll.removeCallbacks(revealFocusedInput)
        if (keyboardVisible) binding.scroll.post(revealFocusedInput)
    }

    /**
     * Acts only on a focused EditText inside the scroll view, found by walking up its parents.
     */
    private fun revealInputAboveKeyboard() {
        if (!keyboardVisible || isFinishing || isDestroyed) return
        val focused = currentFocus as? EditText ?: return
        var ancestor = focused.parent
        while (ancestor is View && ancestor !== binding.scroll) ancestor = ancestor.parent
        if (ancestor !== binding.scroll) return

        val focusedTop = IntArray(2).also(focused::getLocationOnScreen)[1]
        val scrollTop = IntArray(2).also(binding.scroll::getLocationOnScreen)[1]
        val visibleBottom = Rect().also(binding.pageRoot::getWindowVisibleDisplayFrame).bottom
        val visibleTop = scrollTop + dp(12)
        // The usable band lies between 12dp below the scroll view's top and 12dp above whichever
        // is higher, the scroll view's bottom or the visible frame's bottom.
        val visibleEnd = minOf(scrollTop + binding.scroll.height, visibleBottom) - dp(12)
        // A field taller than the band is aligned to its top, a field below the band scrolls down
        // by the excess and one above it scrolls up. With a band of 212 to 1188, a 100px field at
        // 1150 scrolls 1250 - 1188 = 62 down.
        val scrollBy = when {
            focused.height > visibleEnd - visibleTop -> (focusedTop - visibleTop).coerceAtLeast(0)
            focusedTop + focused.height > visibleEnd -> focusedTop + focused.height - visibleEnd
            focusedTop < visibleTop -> focusedTop - visibleTop
            else -> 0
        }
        if (scrollBy != 0) binding.scroll.smoothScrollBy(0, scrollBy)
    }

    /**
     * A null message, or a finishing activity, dismisses and forgets the popup. Otherwise an
     * existing popup has its title set, and the elvis branch builds, stores and shows a popup that
     * cannot be dismissed.
     */
    fun renderLoading(message: String?) {
        if (message == null || isFinishing || isDestroyed) {
            loadingPopup?.dismiss()
            loadingPopup = null
            return
        }
        loadingPopup?.setTitle(message) ?: XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(message)
            .also { loadingPopup = it }
            .show()
    }

    /**
     * Skips equal text, because setText would fire the watchers again and reset the cursor while
     * the user types.
     */
    private fun fill(view: EditText, value: String) {
        if (view.text.toString() != value) view.setText(value)
    }

    /**
     * Truncates toward zero: 12dp at density 2.75 gives 33px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * Recurses through groups. EditTexts and clickable views get `enabled` unless their tag is
     * false, so arrows disabled in renderSteps stay disabled.
     */
    fun setEditable(view: View, enabled: Boolean) {
        when {
            view is ViewGroup -> for (i in 0 until view.childCount) setEditable(view.getChildAt(i), enabled)
            view is EditText || view.isClickable -> view.isEnabled = enabled && view.tag != false
        }
    }

    fun toast(message: String) = showToast(message)

    override fun initData() = Unit
}
