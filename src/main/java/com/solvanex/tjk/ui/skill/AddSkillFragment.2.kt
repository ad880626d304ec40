package com.solvanex.tjk.ui.skill

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {

    private var is_check_ptfee = false
    private var is_vip_pay = false
    private var model: SkillPoolModel? = null
    private var currentStep = 1
    private val allFileList: MutableList<FileList> = ArrayList()
    private var skillServiceList: MutableList<SkillServiceModel> = ArrayList()
    private var skillList: List<CategoryModel>? = null
    val categoryTypelist: MutableList<TaskTypeModel> = ArrayList()
    var userFileStr: String = ""
    private var pay_type = 0
    private var freePublishDays = ""

    fun getSkillCategory() {
        scopeNetLife {
            val response = Get<List<CategoryModel>>("tjk/appskill/new/category/list").await()
            skillList = response ?: mutableListOf()
            if (response.isNotEmpty()) {
                categoryTypelist.clear()
                // The "all" entry is not a selectable category
                response.filter { it.name != "全部" }.forEach {
                    categoryTypelist.add(TaskTypeModel(it.name, it.id, 0))
                }
                // The category name is filled in only when the skill already has a category id
                // above zero. An id of -1 means no category has been chosen yet.
                if (binding.skill?.categoryId!! > 0) {
                    binding.tvTaskTypeContentcatyNew.text = categoryTypelist.firstOrNull {
                        it.id == binding.skill?.categoryId
                    }?.typename.orEmpty()
                }
            }
        }
    }

    private fun setRequiredLabelStyle() {
        listOf(
            binding.tvServiceNameLabelNew,
            binding.tvServiceCategoryLabelNew,
            binding.tvServiceDescriptionLabelNew,
            binding.tvServiceScopeLabelNew,
            binding.tvServiceLocationLabelNew
        ).forEach { label ->
            val spannable = SpannableString(label.text)
            // Only the first '*' is colored red. Labels without one are still replaced by a
            // span-free copy.
            val starIndex = spannable.indexOf('*')
            if (starIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.red)),
                    starIndex,
                    starIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            label.text = spannable
        }
    }

    private fun showStep(step: Int) {
        // Out-of-range steps are clamped, so 0 shows step 1 and 4 shows step 3.
        currentStep = step.coerceIn(1, 3)
        val isStepOne = currentStep == 1
        val isStepTwo = currentStep == 2
        val isStepThree = currentStep == 3

        binding.llStepServiceInfo.visibility = if (isStepOne) View.VISIBLE else View.GONE
        binding.llStepAttachments.visibility = if (isStepTwo) View.VISIBLE else View.GONE
        binding.llStepPublish.visibility = if (isStepThree) View.VISIBLE else View.GONE
        binding.clTask.visibility = View.GONE
        binding.placeView.visibility = View.GONE
        binding.tvPrevious.visibility = if (currentStep > 1) View.VISIBLE else View.GONE
        binding.ivPreview.visibility = if (isStepThree) View.VISIBLE else View.GONE
        binding.tvPreview.visibility = if (isStepThree) View.VISIBLE else View.GONE
        binding.tvSubmit.text = if (currentStep == 1 || currentStep == 2) "下一步" else "发布"

        // Step 1 anchors the submit button after tvPreview because tvPrevious is hidden there.
        // Steps 2 and 3 anchor it after tvPrevious. startToStart is cleared so only the one start
        // constraint applies.
        val layoutParams = binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.startToEnd = (if (currentStep == 1) binding.tvPreview else binding.tvPrevious).id
        binding.tvSubmit.layoutParams = layoutParams

        val activeTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val inactiveTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)
        val stepViews = listOf(binding.tvStepOne, binding.tvStepTwo, binding.tvStepThree)
        val stepLabels = listOf(binding.tvStepOneLabel, binding.tvStepTwoLabel, binding.tvStepThreeLabel)

        stepViews.forEachIndexed { index, textView ->
            val active = index + 1 <= currentStep
            textView.setBackgroundResource(
                if (active) com.solvanex.tjk.R.drawable.bg_task_step_active else com.solvanex.tjk.R.drawable.bg_task_step_inactive
            )
            textView.setTextColor(if (active) Color.WHITE else inactiveTextColor)
            stepLabels[index].setTextColor(if (active) activeTextColor else inactiveTextColor)
        }

        // Scope selection is re-applied on every step so it follows binding.skill.
        updateServiceScopeSelection()
        binding.nScrollview.scrollTo(0, 0)
    }

    private fun updateServiceScopeSelection() {
        // Only skillType 1 counts as nearby, and any other value shows as online. The location row
        // is shown only for nearby.
        val isNearby = binding.skill?.skillType == 1
        binding.clScopeOnlineNew.isSelected = !isNearby
        binding.clScopeNearbyNew.isSelected = isNearby
        binding.ivCheckOnlineNew.isSelected = !isNearby
        binding.ivCheckNearbyNew.isSelected = isNearby
        binding.clServiceLocationNew.visibility = if (isNearby) View.VISIBLE else View.GONE
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops. The service
     * list check runs only after every field passes.
     */
    private fun validateServiceInfoStep(): Boolean {
        val currentSkill = binding.skill ?: return false
        if (currentSkill.skillTitle.trim().isEmpty()) {
            toast("请输入服务名称")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(currentSkill.skillTitle.trim())) {
            toast("服务名称仅支持中文、字母、数字和短横线-")
            return false
        }
        if (currentSkill.categoryId == -1) {
            toast("请选择服务分类")
            return false
        }
        // The phone number is optional and is checked only when something was entered.
        if (currentSkill.contactPhone.trim().isNotEmpty() && !RegexUtils.isMobileSimple(currentSkill.contactPhone.trim())) {
            toast("请输入正确手机号")
            return false
        }
        if (currentSkill.skillType == 1 && currentSkill.cityStr.trim().isEmpty()) {
            toast("请选择服务地点")
            return false
        }
        if (currentSkill.remark.trim().isEmpty()) {
            toast("请输入服务描述内容")
            return false
        }
        // The minimum length is counted on the trimmed text, so leading and trailing spaces don't
        // count toward the 20.
        if (currentSkill.remark.trim().length < 20) {
            toast("服务描述内容不少于20个文字")
            return false
        }
        return checkSkillServiceList(skillServiceList)
    }

    // File type 2 is the cover image, file type 0 a service image; both are required
    private fun validateAttachmentStep(): Boolean {
        // The cover is checked first, so a missing cover is reported before a missing service
        // image.
        if (allFileList.any { it.fileType == 2 }) {
            if (allFileList.any { it.fileType == 0 }) {
                return true
            }
            toast("请上传至少一张服务图片")
            return false
        }
        toast("请上传服务封面图")
        return false
    }

    private fun appendDescriptionPrompt(prompt: String) {
        val current = binding.etidContentNew.text?.toString().orEmpty()
        // Adding a prompt that is already in the text does nothing, so repeated taps don't
        // duplicate it.
        if (current.contains(prompt)) return
        // A newline is added only when the field already has non-blank text. The result is cut to
        // 800 characters, so the prompt itself can be truncated. For example, 795 existing
        // characters plus the newline leave room for only 4 characters of the prompt.
        val next = (if (current.isBlank()) "$current$prompt" else "$current\n$prompt").take(800)
        binding.etidContentNew.setText(next)
        binding.etidContentNew.setSelection(next.length)
    }

    private fun applyFreePublishState() {
        is_check_ptfee = true
        is_vip_pay = false
        // Free publishing fixes pay_type to 1, clears both payment checks and locks the amount
        // input.
        pay_type = 1
        binding.ivCheckPtfee.isSelected = true
        binding.ivCheckVip.isSelected = false
        binding.ivPayCheck.isSelected = false
        binding.ivAlpayCheck.isSelected = false
        binding.editPayMoney.isFocusable = false
        binding.editPayMoney.isFocusableInTouchMode = false
        binding.editPayMoney.isEnabled = false
        binding.tvDiscount.visibility = View.VISIBLE
        binding.tvDiscountMoney.visibility = View.VISIBLE
        binding.tvDiscountMoney.text = "官方特惠  - ¥${freePublishDays}元"
        if (freePublishDays.isNotBlank()) {
            binding.skill?.publishDays = freePublishDays
            // setText runs only when the value differs, which keeps the cursor and the current
            // text when they already match.
            if (binding.editPayMoney.text.toString() != freePublishDays) {
                binding.editPayMoney.setText(freePublishDays)
            }
        }
    }

    /**
     * pay_type and the payment method checks are left as they were.
     */
    private fun restorePaidPublishState() {
        is_check_ptfee = false
        is_vip_pay = false
        binding.editPayMoney.isFocusable = true
        binding.editPayMoney.isFocusableInTouchMode = true
        binding.editPayMoney.isEnabled = true
        binding.ivCheckPtfee.isSelected = false
        binding.ivCheckVip.isSelected = false
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscountMoney.visibility = View.GONE
        // The totals are updated only when the amount is non-empty. Otherwise the previous totals
        // stay.
        binding.editPayMoney.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
            binding.tvTotalMoney.text = "¥ $it"
            binding.tvMeetMoney.text = "¥ $it"
        }
    }
}
