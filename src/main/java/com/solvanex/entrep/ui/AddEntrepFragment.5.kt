package com.solvanex.entrep.ui

import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.entrep.model.EntrepPublishConfigModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.TaskTypeModel
import com.lxj.xpopup.XPopup
import kotlinx.serialization.decodeFromString

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {
    private var model: AddEntrepModel? = null
    private var epDataList: List<EpDataModel> = emptyList()
    private var uuid: String? = null
    private var payType: Int = 0
    private var feeIndex: Int = 0
    private var currentStep: Int = 1
    private var hasCheckedDraft: Boolean = false
    private var isCheckPtfee: Boolean = false
    private var isShowDraftEdit: Boolean = false
    private var isAddedEp: Boolean = false
    private var categoryTypelist = mutableListOf<TaskTypeModel>()
    private var freePublishValidityDays: Int? = null

    fun getAppCategory(){

        scopeNetLife {
            val epDetailModelList = Get<List<CategoryModel>>("entrepreneurship/app/category/options").await()
            if (epDetailModelList.isNotEmpty()){
                categoryTypelist.clear()
                // The entry named "全部" is dropped from the choices, so only concrete categories
                // can be picked.
                epDetailModelList.filter { it.name != "全部" }.forEach {
                    categoryTypelist.add(
                        TaskTypeModel(
                            it.name,
                            it.id,
                            0
                        )
                    )
                }
                // The category label is filled only for a positive categoryId, from the freshly
                // loaded list; an id with no match shows an empty label.
                if (binding.task?.categoryId!! > 0){
                    binding.tvTaskTypeContent.text = categoryTypelist.find { category -> category.id == binding.task?.categoryId }?.typename?:""

                }
            }
        }
    }

    fun setDetailsText(index: Int, emodel: EpDataModel) {
        feeIndex = index
        binding.tvTotalMoney.text = "¥${emodel.originalPrice}"
        // The discount is originalPrice minus payPrice, e.g. 99 and 79 give a discount of 20.
        binding.tvDiscountMoney.text = "特惠价 -¥${
            getFormattedAmount(
                emodel.originalPrice.toDouble() - emodel.payPrice.toDouble()
            )
        }"
        binding.tvMeetMoney.text = "¥${emodel.payPrice}"
    }

    private fun getFreePublishConfig() {
        scopeNetLife {
            val config = Post<EntrepPublishConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 1,
                    "businessType" to 3
                )
            }.await()
            // A missing, zero or negative validityDays counts as not configured and shows the
            // fallback text.
            freePublishValidityDays = config.validityDays?.takeIf { it > 0 }
            binding.tvFreePublishDays.text = freePublishValidityDays?.let { "$it天时效" } ?: "免费时效未配置"
            // The free-publish row appears only when freePublishNum is above zero, and free
            // publish starts selected whenever it is available.
            val hasFreePublish = config.freePublishNum > 0
            binding.clPtFee.isVisible = hasFreePublish
            binding.tvPayPtfee.text = "免费发布（${config.freePublishNum}）"
            setFreePublishSelected(hasFreePublish)
        }
    }

    private fun setFreePublishSelected(selected: Boolean) {
        isCheckPtfee = selected
        binding.ivCheckPtfee.isSelected = selected
        if (selected) {
            binding.ivPayCheck.isSelected = false
            binding.ivAlpayCheck.isSelected = false
            // payType is 1 in both branches; only the check marks and panels differ.
            payType = 1
        } else {
            binding.ivAlpayCheck.isSelected = true
            binding.ivPayCheck.isSelected = false
            payType = 1
        }
        binding.llFreePublishTime.isVisible = selected
        binding.rvPayTime.isVisible = !selected
        binding.clPayMoney.isVisible = !selected
        if (!selected) {
            // Going back to paid publishing restores the price lines for the tier at feeIndex. An
            // empty list or an out-of-range index leaves the old text.
            epDataList.getOrNull(feeIndex)?.let { setDetailsText(feeIndex, it) }
        }
    }

    private fun showStep(step: Int) {
        // Out-of-range steps are clamped, so 0 shows step 1 and 4 shows step 3.
        currentStep = step.coerceIn(1, 3)
        binding.llStepOne.isVisible = currentStep == 1
        binding.llStepTwo.isVisible = currentStep == 2
        binding.llStepThree.isVisible = currentStep == 3
        binding.ivPreview.isVisible = currentStep == 3
        binding.tvPrevious.isVisible = currentStep > 1
        binding.tvSubmit.text = if (currentStep == 3) "发布" else "下一步"
        val activeTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val inactiveTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)
        val stepItems = listOf(
            Triple(binding.tvStepOne, binding.tvStepOneLabel, 1),
            Triple(binding.tvStepTwo, binding.tvStepTwoLabel, 2),
            Triple(binding.tvStepThree, binding.tvStepThreeLabel, 3)
        )
        stepItems.forEach { (number, label, value) ->
            val isActive = currentStep >= value
            number.setBackgroundResource(
                if (isActive) R.drawable.bg_entrep_step_active else R.drawable.bg_entrep_step_inactive
            )
            number.setTextColor(ContextCompat.getColor(requireContext(), if (isActive) com.solvanex.theme.R.color.colorWhite else com.solvanex.theme.R.color.color1_999999))
            label.setTextColor(if (isActive) activeTextColor else inactiveTextColor)
        }
        // Each step opens scrolled to the top.
        binding.nScrollview.scrollTo(0, 0)
    }

    private fun updateContactType(type: Int) {
        binding.task?.contactAntiHarassType = type
        // Type 2 selects the call option and any other type selects paid contact; myGroup shows
        // only for type 1.
        val selectedCall = type == 2
        binding.llTaskCall.isSelected = selectedCall
        binding.clPaidContact.isSelected = !selectedCall
        binding.ivCheckUnpay.isSelected = selectedCall
        binding.ivCheckPay.isSelected = !selectedCall
        binding.myGroup.isVisible = type == 1
    }

    private fun appendContentPrompt(editText: EditText, prompt: String) {
        val currentContent = editText.text?.toString().orEmpty()
        // A prompt already in the text is not added again, so repeated taps don't duplicate it.
        if (currentContent.contains(prompt)) return
        // A newline goes in only after existing text; empty text plus the prompt gives just the
        // prompt followed by "：".
        val spacer = if (currentContent.isBlank()) "" else "\n"
        val newContent = currentContent + spacer + prompt + "："
        editText.setText(newContent)
        editText.setSelection(newContent.length)
    }
    // 检测草稿
    fun checkDraft() {
        // The draft check runs once, only after the fee tiers have loaded, and only for a model
        // without a uuid.
        if(hasCheckedDraft||!isAddedEp||!model?.uuid.isNullOrEmpty()){
            return
        }
        val activity = activity?:return
        // This is set before parsing, so the prompt is never shown twice. A detached fragment
        // returns earlier and can still check later.
        hasCheckedDraft = true
        if(AppConfig.entrepDraftData.isNotEmpty()){
            val modelList = getDefaultJson().decodeFromString<List<AddEntrepModel>>(AppConfig.entrepDraftData)
            if (modelList.isNotEmpty()) {
                XPopup.Builder(activity)
                    .asCustom(
                        DialogTextViewCenter(activity,
                            "温馨提示","发现草稿数据，是否继续编辑？","继续编辑",null,
                            {
                                binding.task = AddEntrepModel()
                                setDataView()

                            },
                            {
                                isShowDraftEdit = true
                                // Only the first saved draft is restored, and the save-draft
                                // controls are hidden while it is edited.
                                binding.task = modelList[0]
                                // 隐藏按钮
                                binding.ivSaveDraft.isVisible = false
                                binding.tvSaveDraft.isVisible = false
                                setDataView()
                            })
                    ).show()
            }
        }
    }

    companion object

}
