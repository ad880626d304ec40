/*
 * Drives the bounty-task publish form held in a fragment's add-task binding: the price and count
 * fields, the step and proof lists, and the time limit and review time pickers. A configuration
 * comes in through configure or configFailed. Until a valid one is stored, the amounts, limit text
 * and time choices stay empty or fall back to prompts. Steps, proofs and chosen times live in
 * binding.task's localPublishExtras, which editItems replaces with modified copies before the rows
 * are rebuilt. Image picking asks for a permission, opens a picker and copies the file into app
 * storage on the IO dispatcher, and it delivers the path only while the editor is still active.
 * Calling dispose ends pending image callbacks and closes any open time dialog.
 */
package com.solvanex.tjk.ui.task

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.ImagePopupView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.theme.R
import com.solvanex.tjk.R as TjkR
import com.solvanex.tjk.databinding.FragmentAddTaskBinding
import com.solvanex.tjk.ui.dynamic.DynamicMediaPicker
import com.solvanex.tjk.ui.quicktask.QuickTaskTimePicker
import com.solvanex.tjk.ui.quicktask.completeQuickTaskImageUrl
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.util.UUID

/**
 * Each setup call appends another input filter and more listeners, so it is meant to run once per
 * binding.
 */
class RewardTaskPublishEditor(
    private val fragment: Fragment,
    private val binding: FragmentAddTaskBinding,
) {
    /**
     * Holds only a configuration that passed validConfig, otherwise null. The force-unwraps of
     * bountyTaskProperties elsewhere rely on this.
     */
    private var config: TaskSkillConfigModel? = null
    /**
     * Keeps the latest time dialog so that opening another one, or calling dispose, can dismiss
     * it.
     */
    private var timeDialog: AlertDialog? = null
    /**
     * Set by dispose and read by chooseImage's isActive, so image results that arrive after
     * teardown are dropped.
     */
    private var disposed = false

    fun setup() {
        // Splices the typed text into the current value and tests the result. Returning "" rejects
        // the edit and null keeps it. For example, "12.3" plus "4" gives "12.34", which is kept,
        // but one more digit gives "12.345", which is rejected. An empty result matches the
        // pattern, so deletions always pass.
        binding.edTaskMoney.filters = binding.edTaskMoney.filters + InputFilter { source, start, end, dest, dstart, dend ->
            val next = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end).toString())
            // A lone "." also matches; later parsing turns it into null, and the unit price then
            // shows "—".
            if (Regex("""\d*(\.\d{0,2})?""").matches(next)) null else ""
        }
        // Changing either the price or the count recomputes the limits, hints and totals.
        binding.edTaskMoney.doAfterTextChanged { renderMoney() }
        binding.tvPartNumber.doAfterTextChanged { renderMoney() }
        binding.addRewardStep.setOnClickListener { addStep(false) }
        binding.addRewardProof.setOnClickListener { addStep(true) }
        binding.tvRewardTimeLimit.setOnClickListener { chooseTime(false) }
        binding.tvRewardReviewTime.setOnClickListener { chooseTime(true) }
        markRequired(binding.tvRewardStepTitle)
        markRequired(binding.tvRewardProofTitle)
        markRequired(binding.tvRewardTimeLimitLabel)
        markRequired(binding.tvRewardReviewTimeLabel)
        markRequired(binding.tvImgHit)
        // Gives each heading a start icon 18dp square with 4dp padding. Relative placement keeps
        // the icon at the start edge in right-to-left layouts.
        listOf(binding.tvRewardCoverHeading to R.drawable.ic_addcontentimg, binding.tvRewardRules to TjkR.drawable.qt_rule,
            binding.tvRewardStepTitle to TjkR.drawable.qt_edit, binding.tvRewardProofTitle to TjkR.drawable.qt_edit,
            binding.tvRewardAmountHeading to TjkR.drawable.qt_rule, binding.tvRewardNotice to R.drawable.ic_about_set2)
            .forEach { (view, drawableId) ->
                val drawable = ContextCompat.getDrawable(view.context, drawableId)
                // Converts dp to px by truncation. For example, at density 2.75 the value 49.5
                // becomes 49.
                val size = (18 * view.resources.displayMetrics.density).toInt()
                drawable?.setBounds(0, 0, size, size)
                view.setCompoundDrawablesRelative(drawable, null, null, null)
                view.compoundDrawablePadding = (4 * view.resources.displayMetrics.density).toInt()
            }
    }

    /**
     * Colours the first '*' red. From the first full-width '（' to the end, the text turns grey and
     * shrinks to 85%. The spans are set on a copy, which is then assigned back to the view.
     */
    private fun markRequired(view: TextView) {
        val text = SpannableString(view.text)
        val star = text.indexOf('*')
        if (star >= 0) text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color1_FF3A3A)),
            star,
            star + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Only the full-width parenthesis counts as a hint start; an ASCII '(' leaves the text
        // unstyled.
        val hint = text.indexOf('（')
        if (hint >= 0) {
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color1_999999)),
                hint,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            text.setSpan(
                RelativeSizeSpan(0.85f),
                hint,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        view.text = text
    }

    /**
     * Stores the value only if it is valid; otherwise it shows the "unavailable" notice. It then
     * re-renders money and time, because both depend on the configuration.
     */
    fun configure(value: TaskSkillConfigModel) {
        config = value.takeIf(::validConfig)
        if (config == null) {
            binding.tvRewardLimits.text = "发布配置暂不可用，请重新进入页面重试"
        } else {
            // These unwraps hold because validConfig returns true only when bountyTaskProperties
            // is non-null.
            val properties = config!!.bountyTaskProperties!!
            binding.edTaskMoney.hint = "任务佣金最低${display(BigDecimal.valueOf(properties.minPerOrder))}元"
        }
        renderMoney()
        renderTime()
    }

    /**
     * Accepts a config only when: minPerOrder is finite and positive; maxTotalAmount is finite and
     * at least minPerOrder; serviceFeeRate is finite and within 0..1. For example, a minimum of
     * 0.5 with a total cap of 0.3 fails, and NaN fails the finite checks.
     */
    private fun validConfig(value: TaskSkillConfigModel): Boolean = value.bountyTaskProperties?.let {
        it.minPerOrder.isFinite() && it.minPerOrder > 0 && it.maxTotalAmount.isFinite() &&
            it.maxTotalAmount >= it.minPerOrder
    } == true && value.serviceFeeRate.isFinite() && value.serviceFeeRate in 0.0..1.0

    /**
     * Lists allowed hours from the audit or time-limit range. The list is empty without a config,
     * so chooseTime shows a toast and every saved time counts as invalid.
     */
    private fun timeChoices(review: Boolean): List<Int> = config?.bountyTaskProperties?.let {
        val range = if (review) it.auditTime else it.timeLimit
        RewardTaskPublishRules.timeChoices(range.minHours, range.maxHours)
    }.orEmpty()

    /**
     * With config null, renderMoney skips its limits block, so the failure message stays in
     * tvRewardLimits.
     */
    fun configFailed() {
        config = null
        binding.tvRewardLimits.text = "发布配置加载失败，请重新进入页面重试"
        renderMoney()
    }

    /**
     * Runs executePendingBindings first, so that binding.task is set before the extras are read
     * for rendering.
     */
    fun bind() {
        binding.executePendingBindings()
        renderTime()
        renderSteps(false)
        renderSteps(true)
        renderMoney()
    }

    /**
     * Returns null without a config. BigDecimal.valueOf goes through the double's decimal string,
     * so 0.1 stays 0.1 rather than its binary expansion.
     */
    fun amounts(): RewardTaskAmounts? = config?.let {
        RewardTaskPublishRules.amounts(
            binding.edTaskMoney.text.toString().trim(),
            binding.tvPartNumber.text.toString().trim(),
            BigDecimal.valueOf(it.bountyTaskProperties!!.minPerOrder),
            BigDecimal.valueOf(it.bountyTaskProperties!!.maxTotalAmount),
            BigDecimal.valueOf(it.serviceFeeRate),
        )
    }

    private fun renderMoney() {
        config?.bountyTaskProperties?.let {
            val maxAmount = BigDecimal.valueOf(it.maxTotalAmount)
            // A result of 0 means no usable price yet, and the hints below switch to their generic
            // wording.
            val maxCount = RewardTaskPublishRules.maximumCount(binding.edTaskMoney.text.toString().trim(), maxAmount)
            binding.tvPartNumber.hint = if (maxCount > 0) "本次投放的任务单数量，1～${maxCount}单" else "本次对外投放的任务单数量，至少1单"
            val quantityRule = if (maxCount > 0) "当前单价最多可发布 $maxCount 单。" else "填写单价后计算最大单数。"
            binding.tvRewardLimits.text = "单笔佣金最低 ${display(BigDecimal.valueOf(it.minPerOrder))} 元；佣金总额最高 ${display(maxAmount)} 元。\n$quantityRule"
        }
        val amounts = amounts()
        val prepaidText = if (amounts == null) "需预付佣金：任务单价×任务单总数" else "需预付佣金：¥ ${amounts.commission.toPlainString()}"
        val prepaid = SpannableString(prepaidText)
        // When no amounts can be computed, the formula after the full-width colon is greyed as a
        // placeholder.
        if (amounts == null) prepaid.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.color1_999999)),
            prepaidText.indexOf('：') + 1,
            prepaid.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.tvRewardPrepaid.text = prepaid
        // Trailing zeros are stripped for display, so "12.50" shows as "¥ 12.5". Text that does
        // not parse shows "—".
        binding.tvRewardUnitPrice.text = binding.edTaskMoney.text.toString().toBigDecimalOrNull()?.let { "¥ ${display(it)}" } ?: "—"
        binding.tvRewardCount.text = binding.tvPartNumber.text.toString().toIntOrNull()?.let { "$it 单" } ?: "—"
        binding.tvRewardCommission.text = amounts?.commission?.toPlainString() ?: "—"
        binding.tvRewardTotalMoney.text = amounts?.total?.toPlainString() ?: "—"
    }

    /**
     * Returns the first failing check in order: config, bounty settings, price, then count. Null
     * means the amounts can be published.
     */
    fun amountError(): String? {
        val config = this.config ?: return "发布配置尚未加载，请稍后重试"
        val bounty = config.bountyTaskProperties ?: return "悬赏任务配置尚未加载"
        val minimum = BigDecimal.valueOf(bounty.minPerOrder)
        val maximum = BigDecimal.valueOf(bounty.maxTotalAmount)
        val amount = binding.edTaskMoney.text.toString().trim()
        return when {
            !RewardTaskPublishRules.validPrice(amount, minimum, maximum) -> "任务佣金不得低于${display(minimum)}元或超过总额上限${display(maximum)}元，最多两位小数"
            // The message recomputes the largest count for the current price, so the user sees the
            // cap that applies right now.
            !RewardTaskPublishRules.validCount(binding.tvPartNumber.text.toString().trim(), amount, maximum) ->
                "当前单价最多可发布${RewardTaskPublishRules.maximumCount(amount, maximum)}单，佣金总额不得超过${display(maximum)}元"
            else -> null
        }
    }

    /**
     * Both times must be whole hours that are still among the configured choices. For example,
     * 1440 minutes passes if 24 is offered, while 90 minutes fails the %60 check. Steps and then
     * proofs must be non-empty, within MAX_STEP_COUNT, and each must have 1–200 characters of text
     * plus an uploaded URL or an existing local file.
     */
    fun attachmentError(): String? {
        val extras = binding.task?.localPublishExtras ?: return "请填写任务规则"
        val limitHours = extras.timeLimitMinutes
        if (limitHours == null || limitHours % 60 != 0 || limitHours / 60 !in timeChoices(false))
            return "请选择时间限制"
        val reviewHours = extras.reviewMinutes
        if (reviewHours == null || reviewHours % 60 != 0 || reviewHours / 60 !in timeChoices(true))
            return "请选择审核时间"
        listOf("任务流程" to extras.steps, "上传验证" to extras.proofs).forEach { (name, items) ->
            if (items.isEmpty()) return "请至少添加一条$name"
            if (items.size > RewardTaskPublishRules.MAX_STEP_COUNT) return "${name}最多添加15条"
            // A local image counts only while its copied file still exists on disk.
            if (items.any { it.content.isBlank() || it.content.length > 200 || (it.imageUrl.isBlank() && !File(it.imagePath).isFile) })
                return "请补全${name}的图片和200字内说明"
        }
        return null
    }

    /**
     * Stops at the limit with a toast; otherwise it appends a blank step, and editItems then
     * re-renders the list.
     */
    private fun addStep(proof: Boolean) {
        val extras = binding.task?.localPublishExtras ?: return
        val items = if (proof) extras.proofs else extras.steps
        if (items.size >= RewardTaskPublishRules.MAX_STEP_COUNT) {
            toast("${if (proof) "上传验证" else "任务流程"}最多添加15条")
            return
        }
        editItems(proof) { it + RewardTaskStep() }
    }

    /**
     * Never mutates a list in place; it assigns a copy of the extras. Text edits pass render=false
     * so the rows, including the EditText being typed in, are not rebuilt.
     */
    private fun editItems(proof: Boolean, render: Boolean = true, transform: (List<RewardTaskStep>) -> List<RewardTaskStep>) {
        val model = binding.task ?: return
        val extras = model.localPublishExtras
        if (proof) model.localPublishExtras = extras.copy(proofs = transform(extras.proofs))
        else model.localPublishExtras = extras.copy(steps = transform(extras.steps))
        if (render) renderSteps(proof)
    }

    /**
     * Rebuilds every row from the current list, so a structural change always goes through this
     * method.
     */
    private fun renderSteps(proof: Boolean) {
        val items = (if (proof) binding.task?.localPublishExtras?.proofs else binding.task?.localPublishExtras?.steps).orEmpty()
        val container = if (proof) binding.rewardProofList else binding.rewardStepList
        val empty = if (proof) binding.rewardProofEmpty else binding.rewardStepEmpty
        empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        val add = if (proof) binding.addRewardProof else binding.addRewardStep
        // The add button's parent is hidden along with it once the limit is reached.
        val wrapper = add.parent as View
        add.visibility = if (items.size < RewardTaskPublishRules.MAX_STEP_COUNT) View.VISIBLE else View.GONE
        wrapper.visibility = if (items.size < RewardTaskPublishRules.MAX_STEP_COUNT) View.VISIBLE else View.GONE
        val density = wrapper.resources.displayMetrics.density
        // In the empty state, the wrapper gets a muted background and 12dp padding, and the button
        // grows to 152×28dp with a 6dp top margin. Otherwise the button is 132×24dp with no
        // margin.
        wrapper.background = if (items.isEmpty()) ContextCompat.getDrawable(wrapper.context, TjkR.drawable.qt_muted) else null
        val padding = if (items.isEmpty()) dp(density, 12) else 0
        wrapper.setPadding(padding, padding, padding, padding)
        val addParams = add.layoutParams as ViewGroup.MarginLayoutParams
        addParams.width = dp(density, if (items.isEmpty()) 152 else 132)
        addParams.height = dp(density, if (items.isEmpty()) 28 else 24)
        addParams.topMargin = if (items.isEmpty()) dp(density, 6) else 0
        add.layoutParams = addParams
        container.removeAllViews()
        items.forEachIndexed { index, item ->
            val row = fragment.layoutInflater.inflate(TjkR.layout.item_quick_task_step, container, false)
            row.findViewById<TextView>(TjkR.id.step_number).text = "步骤${index + 1}"
            // Offset -1 moves a row up, +1 moves it down, and 0 removes it.
            listOf(
                TjkR.id.move_up to -1,
                TjkR.id.move_down to 1,
                TjkR.id.remove to 0,
            ).forEach { (id, offset) ->
                val button = row.findViewById<TextView>(id)
                val drawable = ContextCompat.getDrawable(
                    button.context,
                    when (id) {
                        TjkR.id.move_up -> TjkR.drawable.qt_step_up
                        TjkR.id.move_down -> TjkR.drawable.qt_step_down
                        else -> TjkR.drawable.qt_step_remove
                    },
                )
                val size = (10 * button.resources.displayMetrics.density).toInt()
                drawable?.setBounds(0, 0, size, size)
                button.setCompoundDrawablesRelative(drawable, null, null, null)
                button.compoundDrawablePadding = (2 * button.resources.displayMetrics.density).toInt()
                // The first row's up and the last row's down fall outside the indices and are
                // disabled. Remove is always enabled.
                button.isEnabled = offset == 0 || index + offset in items.indices
                button.alpha = if (button.isEnabled) 1f else 0.35f
                button.setOnClickListener {
                    editItems(proof) { current ->
                        val next = current.toMutableList()
                        // The row is located by id in the current list rather than by the captured
                        // index, because the list may have changed since rendering. For example,
                        // moving B down in [A,B,C] gives from=1 and target=2; removing B leaves
                        // [A,C], and inserting at 2 gives [A,C,B].
                        val from = next.indexOfFirst { it.id == item.id }
                        if (from >= 0) {
                            if (offset == 0) next.removeAt(from)
                            else {
                                val target = from + offset
                                if (target in next.indices) next.add(target, next.removeAt(from))
                            }
                        }
                        next
                    }
                }
            }
            val contentCount = row.findViewById<TextView>(TjkR.id.content_count)
            contentCount.text = "${item.content.length}/200"
            // setText runs before the watcher is attached, so filling in the saved content does
            // not trigger an edit.
            row.findViewById<EditText>(TjkR.id.step_content).apply {
                hint = if (proof) "请输入验证截图说明" else "请输入任务步骤说明"
                setText(item.content)
                doAfterTextChanged { editable ->
                    editItems(proof, render = false) { current ->
                        current.map { if (it.id == item.id) it.copy(content = editable.toString()) else it }
                    }
                    // The counter only reports the length. The 200-character limit is enforced
                    // later by attachmentError.
                    contentCount.text = "${editable?.length ?: 0}/200"
                }
            }
            val image = row.findViewById<ImageView>(TjkR.id.step_image)
            val imageLabel = row.findViewById<TextView>(TjkR.id.image_label)
            imageLabel.visibility = if (item.imagePath.isBlank() && item.imageUrl.isBlank()) View.VISIBLE else View.GONE
            imageLabel.text = if (proof) "上传示例图" else "上传说明图"
            val imageUrl = item.imageUrl.takeIf { it.isNotBlank() }
            // An uploaded URL, completed by completeQuickTaskImageUrl, takes precedence over the
            // local path.
            val displayedImage = imageUrl?.let { completeQuickTaskImageUrl(it) } ?: item.imagePath
            if (displayedImage.isNotBlank()) {
                image.setPadding(0, 0, 0, 0)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.clipToOutline = true
                BindingAdapter.setRectangleDynamicImage(image, displayedImage, 8)
            }
            // A new pick clears imageUrl, so the local file is shown and becomes the one
            // attachmentError checks.
            image.setOnClickListener {
                chooseImage { path ->
                    editItems(proof) { current ->
                        current.map { if (it.id == item.id) it.copy(imagePath = path, imageUrl = "") else it }
                    }
                }
            }
            image.setOnLongClickListener {
                // Returning false leaves the long press unconsumed when there is nothing to
                // preview.
                if (displayedImage.isBlank()) return@setOnLongClickListener false
                XPopup.Builder(fragment.requireContext()).asCustom(ImagePopupView(fragment.requireContext()).apply {
                    setSingleSrcView(image, displayedImage)
                }).show()
                true
            }
            container.addView(row)
        }
    }

    fun chooseImage(onSelected: (String) -> Unit) {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val selectedModel = binding.task

        // True only while the editor is not disposed, the fragment is added, the view lifecycle is
        // not destroyed, and binding.task is still the same instance as when picking began. It is
        // checked after permission, after picking and after copying.
        fun isActive(): Boolean = !disposed && fragment.isAdded &&
            lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
            binding.task === selectedModel

        fragment.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传和拍照服务，请允许使用存储权限和相机权限。",
        ) { granted ->
            if (granted && isActive()) {
                DynamicMediaPicker.open(fragment.requireActivity(), maxImageCount = 1, mediaType = 1, onResult = { result ->
                    if (!isActive()) return@open
                    val media = result.firstOrNull() ?: return@open
                    val source = media.compressPath?.takeIf { it.isNotBlank() }
                        ?: media.realPath?.takeIf { it.isNotBlank() }
                        ?: media.path
                    val appContext = fragment.requireContext().applicationContext
                    lifecycleOwner.lifecycleScope.launch {
                        try {
                            val copiedPath = withContext(Dispatchers.IO) {
                                // Each copy goes into a per-account folder under internal storage
                                // and gets a random UUID name, so picks never overwrite each
                                // other. If mkdirs fails, the error shows up when writing.
                                val directory = File(appContext.filesDir, "reward_task/${AccountConfig.uid}")
                                    .apply { mkdirs() }
                                val destination = File(directory, "${UUID.randomUUID()}.jpg")
                                try {
                                    val input = if (source.startsWith("content://")) {
                                        appContext.contentResolver.openInputStream(Uri.parse(source))
                                    } else {
                                        FileInputStream(File(source.removePrefix("file://")))
                                    } ?: throw IllegalArgumentException("Required value was null.")
                                    input.use { stream -> destination.outputStream().use { stream.copyTo(it) } }
                                    destination.absolutePath
                                } catch (error: Exception) {
                                    // Deletes a partial copy before rethrowing, so no half-written
                                    // file is left behind.
                                    destination.delete()
                                    throw error
                                }
                            }
                            if (isActive()) onSelected(copiedPath)
                        } catch (error: CancellationException) {
                            // Cancellation is rethrown so that it is not reported as a read
                            // failure.
                            throw error
                        } catch (error: Exception) {
                            if (isActive()) toast("图片读取失败，请重新选择")
                        }
                    }
                })
            }
        }
    }

    private fun chooseTime(review: Boolean) {
        val model = binding.task ?: return
        val extras = model.localPublishExtras ?: return
        val choices = timeChoices(review)
        if (choices.isEmpty()) return toast("时间规则尚未配置，请稍后重试")
        val current = if (review) extras.reviewMinutes else extras.timeLimitMinutes
        // Only whole hours can be preselected; anything else falls back to the first choice
        val currentHours = current?.takeIf { it % 60 == 0 }?.div(60)
        val view = fragment.layoutInflater.inflate(TjkR.layout.dialog_quick_task_time, null)
        val picker = view.findViewById<QuickTaskTimePicker>(TjkR.id.time_picker)
        // When the saved value is missing or not among the choices, indexOfFirst returns -1, which
        // is coerced to the first item.
        picker.setChoices(choices.map(RewardTaskPublishRules::timeText), choices.indexOfFirst { it == currentHours }.coerceAtLeast(0))
        // Dismisses any earlier dialog so that at most one picker is open.
        timeDialog?.dismiss()
        val dialog = AlertDialog.Builder(fragment.requireContext()).setView(view).create()
        timeDialog = dialog
        view.findViewById<TextView>(TjkR.id.confirm_time).setOnClickListener {
            // Re-reads binding.task when the user confirms. The chosen hours are stored as
            // minutes, so 24 becomes 1440.
            val latest = binding.task
            if (latest != null) {
                val latestExtras = latest.localPublishExtras
                val value = choices[picker.currentItem]
                if (review) latest.localPublishExtras = latestExtras.copy(reviewMinutes = value * 60)
                else latest.localPublishExtras = latestExtras.copy(timeLimitMinutes = value * 60)
            }
            renderTime()
            dialog.dismiss()
        }
        dialog.show()
        // The window is styled after show() so the dialog spans the full width and sits at the
        // bottom on a transparent background.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * A time shows as selected only if it is whole hours and still among the choices. Anything
     * else, such as 90 minutes, shows the grey prompt.
     */
    private fun renderTime() {
        val extras = binding.task?.localPublishExtras ?: return
        listOf(binding.tvRewardTimeLimit to extras.timeLimitMinutes, binding.tvRewardReviewTime to extras.reviewMinutes)
            .forEach { (view, minutes) ->
                val valid = minutes?.let { it % 60 == 0 && it / 60 in timeChoices(view === binding.tvRewardReviewTime) } == true
                view.text = if (valid) RewardTaskPublishRules.timeText(minutes!! / 60) else "请选择时间"
                view.setTextColor(ContextCompat.getColor(view.context, if (!valid) R.color.color1_999999 else R.color.color1_333333))
            }
    }

    fun dispose() {
        disposed = true
        timeDialog?.dismiss()
        timeDialog = null
    }

    /**
     * For example, 10.00 shows as "10" and 0.50 as "0.5". toPlainString avoids the "1E+1" form
     * that stripTrailingZeros produces for 10.
     */
    private fun display(value: BigDecimal) = value.stripTrailingZeros().toPlainString()

    /**
     * Rounds half up, unlike the truncation used for the icons. For example, 6dp at density 2.75
     * gives 16.5 + 0.5, which becomes 17.
     */
    private fun dp(density: Float, value: Int) = (value * density + 0.5f).toInt()
}
