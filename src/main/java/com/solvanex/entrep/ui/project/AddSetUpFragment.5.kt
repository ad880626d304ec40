package com.solvanex.entrep.ui.project

import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.drake.brv.utils.bindingAdapter
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.entrep.model.EntrepPublishConfigModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.TaskTypeModel
import com.lxj.xpopup.XPopup
import kotlinx.serialization.decodeFromString

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(),View.OnClickListener{
companion object {
    }
    private  var model : AddSetUpModel?=null
    private var currentStep = 1
    private var is_show_draft_edit=false
    var categoryTypelist:MutableList<TaskTypeModel> = mutableListOf()

    private var uuid=""
    private var is_added_ep=false
    private var epDataList:List<EpDataModel> = emptyList()
    private var pay_type=0
    private var fee_index=0
    private var is_check_ptfee=false



    /**
     * 获取分类
     */
    fun getAppCategory(){
        val self=this
        scopeNetLife {
          val list = Get<List<CategoryModel>>("entrepreneurship/app/category/project/options").await()
            // An empty response keeps the previously loaded types.
            if (list.isNotEmpty()) {
                categoryTypelist.clear()
                // The "全部" entry is left out of the selectable types.
                list.filter { it.name!="全部" }.forEach { category ->
                    categoryTypelist.add(TaskTypeModel(category.name,category.id,0))
                }
                // The type label is filled only when the bound task already has a positive
                // category id.
                if(binding.task?.categoryId!! >0){
                    binding.tvTaskTypeContent.text=categoryTypelist.find { self.binding.task?.categoryId == it.id }?.typename?:""
                }
            }

        }
    }


    /**
     * 更新详细价格
     */
    fun setDetailsText(index:Int,emodel:EpDataModel){
        // The chosen plan index is kept so that unticking free publishing restores this plan's
        // prices.
        fee_index=index
        binding.tvTotalMoney.text="¥"+emodel.originalPrice
        // The discount is original minus pay price, e.g. 99 and 79 show a discount of 20.
        binding.tvDiscountMoney.text="特惠价 -¥"+getFormattedAmount(emodel.originalPrice.toDouble()-emodel.payPrice.toDouble())
        binding.tvMeetMoney.text="¥"+emodel.payPrice
    }




    private fun getFreePublishConfig() {
        scopeNetLife {
            val model = Post<EntrepPublishConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 1,
                    "businessType" to 5,
                )
            }.await()
            val freePublishNum = model.freePublishNum
            val hasFree = freePublishNum > 0
            binding.clPtFee.visibility = if (hasFree) View.VISIBLE else View.GONE
            // The label is set even when the row is hidden because no free publishes are left.
            binding.tvPayPtfee.text = "免费发布（${model.freePublishNum}）"
            setFreePublishSelected(hasFree)
        }
    }

    private fun setFreePublishSelected(selected: Boolean) {
        is_check_ptfee = selected
        binding.ivCheckPtfee.isSelected = selected
        if (selected) {
            binding.ivPayCheck.isSelected = false
            binding.ivAlpayCheck.isSelected = false
            pay_type = 1
        } else {
            binding.ivAlpayCheck.isSelected = true
            binding.ivPayCheck.isSelected = false
            pay_type = 1
        }

        // With no plans loaded, only the flags and checkboxes change and the price lines stay as
        // they are.
        val currentItem = epDataList.firstOrNull() ?: return
        if (selected) {
            // Free publishing: pick the first plan and show its full price as discounted
            binding.rvPayTime.bindingAdapter.setChecked(0, true)
            setDetailsText(0, currentItem)
            // These must run after setDetailsText, which would otherwise overwrite the
            // free-publishing discount and the zero total.
            binding.tvDiscountMoney.text = "免费发布 -¥${currentItem.originalPrice}"
            binding.tvMeetMoney.text = "¥0.00"
        } else {
            // fee_index has to be a valid index into epDataList here.
            setDetailsText(fee_index, epDataList[fee_index])
        }
    }

    private fun showStep(step: Int) {
        // Out-of-range steps are clamped, e.g. 0 shows step 1 and 5 shows step 3.
        currentStep = step.coerceIn(1, 3)
        binding.llStepOne.visibility = if (currentStep == 1) View.VISIBLE else View.GONE
        binding.llStepTwo.visibility = if (currentStep == 2) View.VISIBLE else View.GONE
        binding.llStepThree.visibility = if (currentStep == 3) View.VISIBLE else View.GONE
        binding.ivPreview.visibility = if (currentStep == 3) View.VISIBLE else View.GONE
        binding.tvPrevious.visibility = if (currentStep > 1) View.VISIBLE else View.GONE
        binding.tvSubmit.setText(if (currentStep == 3) "发布" else "下一步")

        val activeColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val inactiveColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)
        listOf(
            Triple(binding.tvStepOne, binding.tvStepOneLabel, 1),
            Triple(binding.tvStepTwo, binding.tvStepTwoLabel, 2),
            Triple(binding.tvStepThree, binding.tvStepThreeLabel, 3)
        ).forEach { (number, label, stepNumber) ->
            val active = currentStep >= stepNumber
            number.setBackgroundResource(
                if (active) R.drawable.bg_entrep_step_active else R.drawable.bg_entrep_step_inactive
            )
            number.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (active) com.solvanex.theme.R.color.colorWhite else com.solvanex.theme.R.color.color1_999999
                )
            )
            label.setTextColor(if (active) activeColor else inactiveColor)
        }
        // Each step switch starts the form from the top.
        binding.nScrollview.scrollTo(0, 0)
    }

    private fun updateContactType(type: Int) {
        binding.task?.contactAntiHarassType = type
        // Only type 2 selects the call option; any other type selects paid contact, and myGroup
        // shows only for type 1.
        val isCall = type == 2
        binding.llTaskCall.isSelected = isCall
        binding.clPaidContact.isSelected = !isCall
        binding.myGroup.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    private fun appendContentPrompt(editText: EditText, prompt: String) {
        val current = editText.text?.toString().orEmpty()
        // A prompt is added once; it is skipped if that text already appears anywhere in the
        // field.
        if (current.contains(prompt)) return

        // An empty field gets "预算：", while "abc" becomes "abc\n预算：".
        val separator = if (current.isBlank()) "" else "\n"
        val next = "$current$separator$prompt："
        editText.setText(next)
        // Puts the cursor after the colon so typing continues the prompt.
        editText.setSelection(next.length)
    }


    private var hasCheckedDraft=false


    /**
     * 检查是否有草稿箱要修改
     */
    fun checkDraft(){
        val setbachdata= AppConfig.setUpDraftData
        // The draft prompt is offered only once, only after plans are loaded, only for a new item
        // without uuid, and only when a draft is stored.
        if(hasCheckedDraft){
            return
        }
        if(!is_added_ep){
            return
        }
        if(!uuid.isNullOrEmpty()){
            return
        }
        if(setbachdata.isEmpty()){
            return
        }

        activity?.let { activity->
            hasCheckedDraft=true
           val list = defaultJson.decodeFromString<MutableList<AddSetUpModel>>(setbachdata)
           if(list.isNotEmpty()){
               val self=this
               XPopup.Builder(activity)
                   .asCustom(
                       DialogTextViewCenter(activity, "温馨提示", "发现草稿数据，是否继续编辑？","继续编辑",null, {
                           // This choice discards the draft and starts from a blank model.
                           binding.task = AddSetUpModel()
                           self.setDataView()

                       }) {
                           // This choice loads the first stored draft and swaps the save-draft
                           // controls.
                           self.is_show_draft_edit=true
                           self.binding.task= list[0]
                           self.binding.ivSaveDraft.visibility=View.VISIBLE
                           self.binding.tvSaveDraft.visibility=View.GONE
                           self.setDataView()
                       }).show()
           }
        }
    }
}
