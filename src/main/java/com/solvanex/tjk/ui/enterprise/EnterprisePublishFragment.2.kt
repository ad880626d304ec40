package com.solvanex.tjk.ui.enterprise

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(), View.OnClickListener {

    private var is_check_ptfee = false
    private var is_vip_pay = false

    private var model : EnterprisePublishModel? = null

    private var currentStep: Int = 1

    val allFileList = mutableListOf<FileList>() //所有类型文件集合

    private lateinit var skillServiceList: MutableList<EnterpriseServiceItemModel>

    private var skillList: List<CategoryModel>? = null

    private lateinit var  categoryTypelist: MutableList<TaskTypeModel>

    lateinit var userFileStr : String

    private var pay_type = 0

    private  lateinit var freePublishDays : String

    fun getSkillCategory() {
        scopeNetLife {
            val req = Get<List<CategoryModel>>("tjk/appskill/enterpriseNew/category/list").await()
            // skillList keeps the full response, while categoryTypelist drops "全部".
            skillList =req?: mutableListOf()
            if (req.isEmpty()){
                return@scopeNetLife
            }
            // Cleared before refilling so repeated loads do not duplicate entries.
            categoryTypelist.clear()
            // "全部" (all) is not a selectable category
            req.filter {  it.name!="全部" }.forEach {
                categoryTypelist.add(TaskTypeModel(it.name,it.id,0))
            }
            if (binding.skill?.categoryId!! > 0){
                // Shows the preselected category's name, or blank when the id is not in the list.
                binding.tvTaskTypeContentcatyNew.text = categoryTypelist.find { binding.skill?.categoryId==it.id }?.typename?:""}
        }
    }

    private fun setPublishTipText() {
        val fullText = "上架企业服务，承接淘友业务\n信息越完整，匹配越精准哦~"
        val targetText = "匹配越精准"
        val start = fullText.indexOf(targetText)
        binding.tvPublishTip.text = SpannableString(fullText).apply {
            // The span is applied only if the target phrase is found, so an edited text shows
            // unstyled instead of failing.
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_0095FF)),
                    start,
                    start + targetText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun showStep(step: Int) {
        // Out-of-range steps snap to the nearest end, e.g. 0 shows step 1 and 4 shows step 3.
        val targetStep = step.coerceIn(1, 3)
        currentStep = targetStep
        val showStepOne = targetStep == 1
        val showStepTwo = targetStep == 2
        val showStepThree = targetStep == 3

        binding.llStepServiceInfo.isVisible = showStepOne
        binding.llStepAttachments.isVisible = showStepTwo
        binding.llStepPublishInfo.isVisible = showStepThree
        binding.placeView.isVisible = false

        binding.tvPrevious.isVisible = currentStep > 1
        binding.ivPreview.isVisible = showStepThree
        binding.tvPreview.isVisible = showStepThree
        binding.tvSubmit.text = if (showStepThree) "发布" else "下一步"
        (binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams).apply {
            // startToStart is cleared so that startToEnd is the only start anchor. On step 1 the
            // button follows tvPreview, otherwise tvPrevious.
            startToStart = ConstraintSet.UNSET
            startToEnd = if (currentStep == 1) {
                binding.tvPreview.id
            } else {
                binding.tvPrevious.id
            }

            // Writing the params back is what makes the view re-layout with the changed
            // constraints; editing them in place alone does not.
            binding.tvSubmit.layoutParams = this
        }
        val selectedTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val unselectedTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)

        listOf(binding.tvStepOne, binding.tvStepTwo, binding.tvStepThree).forEachIndexed { index, stepView ->
            val selected = index + 1 <= currentStep
            stepView.setBackgroundResource(
                if (selected) R.drawable.bg_task_step_active else R.drawable.bg_task_step_inactive
            )
            stepView.setTextColor(if (selected) Color.WHITE else unselectedTextColor)
        }

        listOf(binding.tvStepOneLabel, binding.tvStepTwoLabel, binding.tvStepThreeLabel).forEachIndexed { index, labelView ->
            labelView.setTextColor(if (index + 1 <= currentStep) selectedTextColor else unselectedTextColor)
        }

        // The line after step n turns active once step n+1 is reached.
        binding.viewStepOneLine.setBackgroundResource(
            if (currentStep >= 2) R.drawable.bg_task_step_line_active else R.drawable.bg_task_step_line_inactive
        )
        binding.viewStepTwoLine.setBackgroundResource(
            if (currentStep >= 3) R.drawable.bg_task_step_line_active else R.drawable.bg_task_step_line_inactive
        )
        // Scrolls back to the top so each step starts at its first field.
        binding.nScrollview.scrollTo(0, 0)
    }

    private fun validateServiceInfoStep(): Boolean {
        val skillData = binding.skill ?: return false
        if (skillData.companyName.trim().isEmpty()) {
            toast("请输入企业名称")
            return false
        }
        if (skillData.skillTitle.trim().isEmpty()) {
            toast("请输入服务名称")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(skillData.skillTitle.trim())) {
            toast("服务名称仅支持中文、字母、数字和短横线-")
            return false
        }
        // -1 means no category has been picked.
        if (skillData.categoryId == -1L) {
            toast("请选择服务分类")
            return false
        }
        // A location is required only when skillType is 1.
        if (binding.skill?.skillType == 1 && binding.skill?.cityStr?.trim().isNullOrEmpty()) {
            toast("请选择服务地点")
            return false
        }
        // The phone is optional and is checked only when filled in.
        if (skillData.contactPhone.trim().isNotEmpty() &&
            !RegexUtils.isMobileSimple(skillData.contactPhone.trim())
        ) {
            toast("请输入正确手机号")
            return false
        }
        if (skillData.remark.trim().isEmpty()) {
            toast("请输入服务描述内容")
            return false
        }
        // The length is counted after trimming, so padding spaces do not reach the 20-character
        // minimum.
        if (skillData.remark.trim().length < 20) {
            toast("服务描述内容不少于20个文字")
            return false
        }
        // The service list is checked last, only after every field above passes.
        return checkSkillServiceList(skillServiceList)
    }

    private fun validateEnterpriseAttachmentStep(): Boolean {
        // A cover counts only with a local path or an uploaded URL. Service images (type 0) and
        // the license (type 3) count by presence alone.
        val hasCover = allFileList.any { it.fileType == 2 && (it.imagePath.isNotBlank() || it.fileUrl.isNotBlank()) }
        if (!hasCover) {
            toast("请上传企业封面图")
            return false
        }

        val hasServiceImage = allFileList.any { it.fileType == 0 }
        if (!hasServiceImage) {
            toast("请上传至少一张服务图片")
            return false
        }

        val hasBusinessLicense = allFileList.any { it.fileType == 3 }
        if (!hasBusinessLicense) {
            toast("请上传营业执照")
            return false
        }
        return true
    }

    /**
     * 应用平台免费发布状态
     */
    private fun applyFreePublishState() {
        is_check_ptfee = true
        is_vip_pay = false
        // Free publishing uses pay_type 1 and clears both payment-method ticks. The price field is
        // locked.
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
        binding.tvDiscountMoney.text = "官方特惠  - ¥${freePublishDays}元"
        if (freePublishDays.isNotBlank()) {
            binding.skill?.publishDays = freePublishDays
            // setText is skipped when the text is unchanged, so text watchers do not fire again
            // and the cursor is not reset.
            if (binding.editPayMoney.text.toString() != freePublishDays) {
                binding.editPayMoney.setText(freePublishDays)
            }
        }
    }

    /**
     * 恢复付费发布状态
     */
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
        // With a blank price the totals keep their previous text.
        val currentPrice = binding.editPayMoney.text.toString().trim().ifEmpty { null }
        if (currentPrice != null) {
            binding.tvTotalMoney.text = "¥ $currentPrice"
            binding.tvMeetMoney.text = "¥ $currentPrice"
        }
    }
}
