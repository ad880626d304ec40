package com.solvanex.tjk.ui.parttime

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.drake.softinput.hideSoftInput
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomWeekTypeView
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.ext.showPermissions
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

/**
 * 兼职发布。
 */
class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(), View.OnClickListener {
    /** 免费发布时填入的发布金额。 */
    private var freePublishDays: String = ""
    /** 优惠金额，应付金额为总金额减去该值（不低于 0）。 */
    private var discountAmount: Double = 0.0
    /** 是否勾选免费发布。 */
    private var is_check_ptfee = false
    /** 是否使用 VIP 支付。 */
    private var is_vip_pay = false
    /** 当前发布流程步骤。 */
    private var currentStep = 1
    /** 兼职工作时间已选的星期。 */
    private var weekdatalist = mutableListOf<TaskTypeModel>()
    private var pay_type = 0

    /**
     * Null or blank input gives "0".
     */
    private fun formatPublishAmount(amount: String?): String {
        val value = amount?.trim().orEmpty()
        return value.ifEmpty { "0" }
    }

    /** 切换为免费发布：锁定金额输入并展示官方特惠。 */
    private fun applyFreePublishState() {
        is_check_ptfee = true
        is_vip_pay = false
        pay_type = 1
        binding.ivCheckPtfee.isSelected = true
        binding.ivCheckVip.isSelected = false
        binding.ivPayCheck.isSelected = false
        binding.ivAlpayCheck.isSelected = false
        binding.editPayMoney.isFocusable = false
        binding.editPayMoney.isFocusableInTouchMode = false
        binding.editPayMoney.isEnabled = false
        binding.tvDiscount.isVisible = true
        binding.tvDiscountMoney.isVisible = true
        binding.tvDiscountMoney.text = "官方特惠  - ${formatPublishAmount(freePublishDays)}"
        // When freePublishDays is blank, the amount field keeps whatever it holds.
        if (freePublishDays.isNotBlank()) {
            binding.task?.publishDays = freePublishDays
            // setText is skipped when the text already matches, which avoids firing text watchers
            // and moving the cursor for nothing.
            if (binding.editPayMoney.text.toString() != freePublishDays) {
                binding.editPayMoney.setText(freePublishDays)
            }
        }
        // Non-numeric or empty input counts as 0.0.
        val total = binding.editPayMoney.text.toString().toDoubleOrNull() ?: 0.0
        binding.tvTotalMoney.text = formatPublishAmount(total.toString())
        // The payable amount is clamped at zero: a total of 10.0 with a discount of 15.0 shows
        // 0.0.
        binding.tvMeetMoney.text = formatPublishAmount((total - discountAmount).coerceAtLeast(0.0).toString())
    }

    /** 恢复为付费发布：放开金额输入并隐藏优惠。 */
    private fun restorePaidPublishState() {
        is_check_ptfee = false
        is_vip_pay = false
        binding.editPayMoney.isFocusable = true
        binding.editPayMoney.isFocusableInTouchMode = true
        binding.editPayMoney.isEnabled = true
        binding.ivCheckPtfee.isSelected = false
        binding.ivCheckVip.isSelected = false
        binding.tvDiscount.isVisible = false
        binding.tvDiscountMoney.isVisible = false
        // An empty amount leaves the previous totals on screen.
        binding.editPayMoney.text.toString().trim().takeIf { it.isNotEmpty() }?.let { amount ->
            binding.tvTotalMoney.text = formatPublishAmount(amount)
            binding.tvMeetMoney.text = formatPublishAmount(amount)
        }
    }

    private fun showWorkDatePicker() {
        // The popup is rebuilt on each open, is lifted above the navigation bar when one is
        // present, and is given the current selection.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0)
            .asCustom(BottomWeekTypeView(requireActivity()) { days: List<TaskTypeModel> ->
            weekdatalist.clear()
            weekdatalist.addAll(days)
            val text = weekdatalist.joinToString("、") { it.typename }
            // Ids are joined with a full-width comma, while the displayed text uses "、".
            binding.task?.workFrequencyWeekDays = weekdatalist.joinToString("，") { it.id.toString() }
            binding.stepOneContentNew.tvWorkDateNew.text = text
        }.setType(weekdatalist)).show()
    }

    /**
     * The week days are sent only for type 1, so a selection left over from another type is not
     * submitted.
     */
    internal fun workFrequencyWeekDaysForSubmit(): String {
        return if (binding.task?.workFrequencyType == 1) {
            binding.task?.workFrequencyWeekDays.orEmpty()
        } else {
            ""
        }
    }

    /**
     * The day count is sent only for type 2.
     */
    internal fun workFrequencyDaysForSubmit(): String {
        return if (binding.task?.workFrequencyType == 2) {
            binding.task?.workFrequencyDays.orEmpty()
        } else {
            ""
        }
    }

    internal fun workFrequencyMonthsForSubmit(): String = ""

    private fun updateWorkFrequencySelection(type: Int) {
        // Unknown values become 0, which leaves both frequency options unselected.
        val frequencyType = when (type) {
            2 -> 2
            1 -> 1
            else -> 0
        }
        with(binding.stepOneContentNew) {
            binding.task?.workFrequencyType = frequencyType
            clWorkTempNew.visibility = View.VISIBLE
            clWorkTempNew.isSelected = frequencyType == 1
            clWorkDayNew.isSelected = frequencyType == 2
            clWorkMonthNew.visibility = View.GONE
            clWorkMonthNew.isSelected = false
            ivWorkTempNew.isSelected = frequencyType == 1
            ivWorkDayNew.isSelected = frequencyType == 2
            ivWorkMonthNew.isSelected = false
            llWorkDateNew.visibility = if (frequencyType == 1) View.VISIBLE else View.GONE
            llWorkDaysNew.visibility = if (frequencyType == 2) View.VISIBLE else View.GONE
            llWorkMonthsNew.visibility = View.GONE
            if (frequencyType == 1) {
                tvWorkDateNew.text = weekdatalist.joinToString("、") { it.typename }
            }
        }
        // The reward unit follows the frequency type.
        updateRewardUnitSelection(type)
    }

    private fun updateRewardTypeSelection(type: Int) {
        val rewardType = when (type) {
            2 -> 2
            else -> 1
        }
        // Every value other than 2 is treated as a fixed reward.
        binding.task?.rewardType = rewardType
        with(binding.stepOneContentNew) {
            tvFixedRewardNew.isSelected = rewardType == 1
            tvRangeRewardNew.isSelected = rewardType == 2
            llFixedRewardNew.visibility = if (rewardType == 1) View.VISIBLE else View.GONE
            llRangeRewardNew.visibility = if (rewardType == 2) View.VISIBLE else View.GONE
        }
    }

    private fun updateRewardUnitSelection(type: Int) {
        // Frequency types reach here raw: 0 and 1 both give hourly (1), 2 gives daily, and
        // anything above 3 becomes per-time.
        val unit = type.coerceIn(1, 3)
        binding.task?.rewardWay = unit
        with(binding.stepOneContentNew) {
            tvRewardUnitHourNew.isSelected = unit == 1
            tvRewardUnitDayNew.isSelected = unit == 2
            tvRewardUnitTimeNew.isSelected = unit == 3
            val unitText = when (unit) {
                2 -> "元/天"
                3 -> "元/次"
                else -> "元/小时"
            }
            tvRewardUnitValueNew.text = unitText
            tvRewardRangeUnitValueNew.text = unitText
        }
    }

    private fun updateSettlementSelection(type: Int) {
        val settlement = when (type) {
            // Values other than 1 and 2 clear both settlement options.
            1, 2 -> type
            else -> 0
        }
        with(binding.stepOneContentNew) {
            binding.task?.paymentWay = settlement
            tvSettlementDailyNew.isSelected = settlement == 1
            tvSettlementMonthlyNew.isSelected = settlement == 2
            tvSettlementDailyNew.text = "日结"
            tvSettlementMonthlyNew.text = "月结"
        }
    }

    private fun appendJobContentPrompt(prompt: String) {
        val contentView = binding.stepOneContentNew.etidContentNew
        val current = contentView.text?.toString().orEmpty()
        // A prompt that is already present is not added again, so repeated taps do not duplicate
        // it.
        if (current.contains(prompt)) return

        // 已有非空白内容时换行追加，总长度截断到 500
        val next = if (current.isBlank()) {
            "$current$prompt"
        } else {
            "$current\n$prompt"
        }.take(500)
        contentView.setText(next)
        // This moves the cursor to the end of the possibly truncated text.
        contentView.setSelection(next.length)
    }

    private fun selectPartTimeAddress() {
        showPermissions(
            listOf(
                PermissionLists.getAccessFineLocationPermission(),
                PermissionLists.getAccessCoarseLocationPermission()
            )
        ) { allGrant ->
            if (allGrant) {
                // Navigation happens only when both location permissions are granted.
                TheRouter.build("/map/map_select")
                    .withString("event", "receive_add_parttime_map_data_notice")
                    .navigation()
            }
        }
    }

    private fun goPreviousStep() {
        when (currentStep) {
            3 -> showStep(2)
            2 -> {
                // With enterprise auth, step 2 is the first reachable step, so going back from it
                // closes the activity.
                if (AppConfig.enterpriseAuth != 1) {
                    showStep(1)
                } else {
                    requireActivity().finish()
                }
            }
            else -> requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 已完成企业认证时跳过第一步
        if (AppConfig.enterpriseAuth == 1 && currentStep == 1) {
            showStep(2)
        }
    }

    private fun showStep(step: Int) {
        // The keyboard is hidden before switching steps.
        hideSoftInput()
        val target = step.coerceIn(1, 3)
        currentStep = when {
            // With enterprise auth equal to 1, step 1 is never shown, so a request for it lands on
            // step 2.
            AppConfig.enterpriseAuth == 1 && target == 1 -> 2
            else -> target
        }

        // Step 1 shows llStepTwo and step 2 shows llStepOne; the layout names do not match the
        // step numbers.
        binding.llStepTwo.isVisible = currentStep == 1
        binding.llStepOne.isVisible = currentStep == 2
        binding.llStepThree.isVisible = currentStep == 3
        binding.tvPrevious.isVisible = currentStep == 3
        binding.ivPreview.isVisible = currentStep != 1
        binding.tvPreview.isVisible = currentStep != 1
        // The save-draft entry appears only while the task's uuid is null or blank.
        binding.ivSaveDraft.isVisible = currentStep != 1 && binding.task?.uuid.isNullOrBlank()
        binding.tvSaveDraft.isVisible = currentStep != 1 && binding.task?.uuid.isNullOrBlank()
        binding.tvSubmit.text = when (currentStep) {
            1 -> "下一步，填写兼职信息"
            2 -> "下一步"
            else -> "发布"
        }
        val params = binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams
        // -1 clears the constraint, so the button is either pinned to the parent start or chained
        // after the previous or preview view.
        params.startToStart = if (currentStep == 1) ConstraintLayout.LayoutParams.PARENT_ID else -1
        params.startToEnd = when (currentStep) {
            1 -> -1
            3 -> binding.tvPrevious.id
            else -> binding.tvPreview.id
        }
        // Reassigning the params makes the changed constraints take effect.
        binding.tvSubmit.layoutParams = params
        binding.nsvScroll.scrollTo(0, 0)
    }

}
