package com.solvanex.tjk.ui.skill

import android.view.View
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlin.random.Random

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {
    companion object {
        private const val STEP_SERVICE_INFO = 1
        private const val STEP_ATTACHMENTS = 2
        private const val STEP_PUBLISH = 3
    }

    private var userFileStr: String = ""

    private var isDraft: Boolean = false

    private var currentStep = 1

    internal val allFileList: MutableList<FileList> = ArrayList()

    private var skillServiceList: List<SkillServiceModel>? = null

    private var is_vip_pay: Boolean = false

    private var freePublishDays: String = ""

    private var pay_type = 0

    private var is_check_ptfee: Boolean = false

    /**
     * 扣款天数
     */
    private var discountAmount: Double = 0.0

    // Routes each tapped view to its matching action.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_skill_service -> {
                addSkillService()
            }

            R.id.iv_user_file -> {
                val builder = XPopup.Builder(requireActivity())
                val view = ImagePopupView(requireActivity())
                view.setSingleSrcView(
                    binding.ivUserFile,
                    if (userFileStr.contains("http")) userFileStr.prefixQN() else userFileStr
                )
                builder.asCustom(view)
                    .show()
            }

            R.id.dt_cover_upload -> {
                uploadSkillCover()
            }

            R.id.dt_service_images_upload -> {
                albumOperation()
            }

            R.id.tv_detele_photo -> {
                // Clearing puts back the placeholder cover and hides the delete button, the image
                // and the count. It does nothing when no file is set.
                if (userFileStr.isNotEmpty()) {
                    userFileStr = ""
                    binding.ivUserFile.setImageResource(com.solvanex.theme.R.drawable.ic_skill_attachment_cover)
                    binding.tvDetelePhoto.visibility = View.GONE
                    binding.ivUserFile.visibility = View.GONE
                    binding.tvImgNum.visibility = View.GONE
                }
            }

            R.id.tv_description_prompt_strength -> appendDescriptionPrompt("我擅长的：")
            R.id.tv_description_prompt_suitable -> appendDescriptionPrompt("适合：")
            R.id.tv_description_prompt_duration -> appendDescriptionPrompt("服务时长：")
            R.id.tv_pay_content_skill -> selectContactWay()
            R.id.cl_add_file -> openFile()
            R.id.tv_address_location, R.id.iv_task_address, R.id.cl_service_location_new,
            R.id.ll_service_location_input_new, R.id.tv_service_location_new,
            R.id.iv_service_location_new -> selectAddress()
            R.id.tv_save_draft, R.id.iv_save_draft -> { saveTaskDraft()
            }
            // Goes back one step. From step 1 this passes 0 to showStep.
            R.id.tv_previous -> showStep(currentStep - 1)
            // Advancing clears isDraft so that the final submitSkill call is not treated as a
            // draft save.
            R.id.tv_submit -> {
                isDraft = false
                // Steps 1 and 2 advance only when their own validation passes. Any other step
                // value, including STEP_PUBLISH, submits.
                when (currentStep) {
                    STEP_SERVICE_INFO -> {
                        if (validateServiceInfoStep()) showStep(STEP_ATTACHMENTS)
                    }
                    STEP_ATTACHMENTS -> {
                        if (validateAttachmentStep()) showStep(STEP_PUBLISH)
                    }
                    else -> submitSkill()
                }
            }
            R.id.tv_preview, R.id.iv_preview -> {
                previewSkill()
            }
            R.id.tv_pay_skill, R.id.tv_pay_skill_red, R.id.iv_skillpay_ask -> {
                showPayTip()
            }
            R.id.cl_vip, R.id.iv_check_vip -> {
                if (is_vip_pay) {
                    is_vip_pay = false
                    // Both branches re-enable the amount field, so toggling VIP always leaves it
                    // editable.
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckVip.isSelected = false
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvDiscountMoney.visibility = View.GONE
                    // If the amount field is empty, the total and payable labels keep whatever
                    // they showed before.
                    if (binding.editPayMoney.text.isNotEmpty()) {
                        val payMoneyText = binding.editPayMoney.text.toString().trim()
                        // 总价 = 文本框的值
                        binding.tvTotalMoney.text = "¥ $payMoneyText"
                        // 需付 = 总价（未选择会员，不减会员金额）
                        binding.tvMeetMoney.text = "¥ $payMoneyText"
                    }
                } else {
                    // VIP and free publishing are exclusive, so choosing VIP clears the
                    // free-publish flag and its check mark. Un-choosing VIP does not restore it.
                    is_vip_pay = true
                    // 选中会员特权时，取消其他选项的选中状态
                    is_check_ptfee = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckPtfee.isSelected = false
                    binding.ivCheckVip.isSelected = true
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscountMoney.visibility = View.VISIBLE
                    binding.tvDiscountMoney.text = "会员特权  - ¥${discountAmount.getFormattedAmount()}元"
                    if (binding.editPayMoney.text.isNotEmpty()) {
                        val payMoneyText = binding.editPayMoney.text.toString().trim()
                        val meetMoneyValue = payMoneyText.toDoubleOrNull() ?: 0.0

                        // 总价 = 文本框的值
                        binding.tvTotalMoney.text = "¥ $payMoneyText"

                        // 需付 = 总价 - 会员金额，但如果小于会员金额则直接显示总价
                        if (meetMoneyValue < discountAmount) {
                            // 如果需付金额小于会员金额，直接显示总价
                            binding.tvMeetMoney.text = "¥ $payMoneyText"
                        } else {
                            // 正常计算需付金额
                            val actualPayAmount = meetMoneyValue - discountAmount
                            binding.tvMeetMoney.text = "¥ ${actualPayAmount.getFormattedAmount()}"
                        }
                    }
                }
            }

            // This toggles free publishing. If it is already on, it reverts to paid publishing,
            // selects Alipay (pay_type 1) and returns from onClick. Otherwise it turns free
            // publishing on.
            R.id.iv_check_ptfee, R.id.cl_pt_fee -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                    binding.ivAlpayCheck.isSelected = true
                    binding.ivPayCheck.isSelected = false
                    pay_type = 1
                    return
                }
                // freePublishDays is seeded from discountAmount only the first time it is blank.
                // Later toggles reuse the stored value.
                if (freePublishDays.isBlank()) {
                    freePublishDays = discountAmount.getFormattedAmount()
                }
                applyFreePublishState()
            }

            R.id.tv_pay_time, R.id.tv_pay_time_red, R.id.tv_money_time -> {
                val popupView = CustomBubbleAttachPopup(requireActivity())
                    .setContent_2("发布成功后在淘金客展示的时效天数")
                // This tooltip is anchored above tvPayTime and lets touches pass through to the
                // views beneath it.
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .atView(binding.tvPayTime)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(popupView)
                    .show()
            }

            R.id.tv_pay_vip, R.id.iv_pay_vip -> {
                // discountAmount is shown here both as a yuan amount and as a number of days.
                val popupView = CustomBubbleAttachPopup(requireActivity())
                    .setContent_2("使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天")
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(popupView)
                    .show()
            }
            // Choosing a payment method while free publishing is on first reverts to paid
            // publishing. Here pay_type 2 goes with the WeChat check.
            R.id.cl_wx_pay ->{
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }
            R.id.cl_al_pay ->{
                // 选中支付宝
                if (is_check_ptfee) {
                    // Same rule as WeChat. Alipay maps to pay_type 1.
                    restorePaidPublishState()
                }
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }
            R.id.ll_skill_type -> {
                selectSkillType()
            }
            R.id.cl_scope_online_new, R.id.iv_check_online_new -> {
                // skillType 0 marks online scope and 1 marks nearby scope. If skill is null the
                // assignment is skipped, but the selection view still refreshes.
                binding.skill?.skillType = 0
                updateServiceScopeSelection()
            }
            R.id.cl_scope_nearby_new, R.id.iv_check_nearby_new -> {
                binding.skill?.skillType = 1
                updateServiceScopeSelection()
            }

            R.id.ll_skill_typecaty, R.id.ll_skill_typecaty_new -> {
                selectSkillCatyType()
            }

            // Sandbox only. This fills the form with fixed sample data and posts it straight away,
            // without going through the step validation.
            R.id.tv_one_send -> if (GlobalConfig.SANDBOX_DEBUG){
                binding.skill?.let {
                    isDraft = false
                    dialogManager.show()
                    it.uuid = ""
                    it.skillTitle = "个人服务测试${Random.nextInt(1, 1001)}"
                    it.tag = "来来来,摸摸,突击了了"
                    it.skillType = 0
                    it.timeType = -1
                    it.amount = ""
                    it.remark = "来咯努力了距离了了了就来咯啦他了了了了就考虑他"
                    it.categoryId = 2
                    it.contactPhone = "13000000000"
                    it.address = ""
                    it.city = ""
                    it.latitude = 0.0
                    it.longitude = 0.0
                    it.province = ""
                    it.street = ""
                    it.coverImage="app/skill/image/2026/08/20/11933/b445e695c0c441af9b4b7eeef75ce5bc.jpg"
                    it.publishDays = "30" //发布时效
                    it.status = 0
                    val tm1 = SkillServiceModel(
                        amount = "5",
                        expireDays = -1,
                        title = "咯",
                        remark = "兔兔我摸我摸摸哦哦",
                        sortOrder = 0,
                        isExpanded = true,
                        isSubmitted = true,
                    )
                    val tm2 = SkillServiceModel(
                        amount = "30",
                        expireDays = -1,
                        title = "贪墨",
                        remark = "突击了了",
                        sortOrder = 1,
                        isExpanded = false,
                        isSubmitted = true,

                        )
                    // skillServiceList and serviceItems point to this same list, so a change made
                    // through either one is seen by both.
                    val serviceList = mutableListOf(tm1, tm2)
                    skillServiceList = serviceList
                    it.serviceItems = serviceList
                    // The tag list is rebuilt to hold the same three names that the tag string
                    // lists.
                    getTaglist().clear()
                    val tag1=TaskTagModel(
                        name = "来来来",
                        type=1
                    )
                    val tag2=TaskTagModel(
                        name = "摸摸",
                        type=1
                    )
                    val tag3=TaskTagModel(
                        name = "突击了了",
                        type=1
                    )
                    getTaglist().add(tag1)
                    getTaglist().add(tag2)
                    getTaglist().add(tag3)
                    // The sample files replace anything already picked. The first entry reuses
                    // coverImage as its path.
                    allFileList.clear()
                    val FileLists1=
                        FileList(
                            "cover_image",
                            2,
                            it.coverImage,
                        )
                    allFileList.add(FileLists1)
                    val FileLists2 =
                        FileList(
                            "Screenshot_2026-06-05-17-07-28-38_381ccdb2612721c5cb4a924b7b84b525.jpg",
                            0,
                            "app/skill/image/2026/08/20/11933/d01d7d77bab04302a31b8de214752343.jpg",
                            "/storage/emulated/0/DCIM/Screenshots/Screenshot_2026-06-05-17-07-28-38_381ccdb2612721c5cb4a924b7b84b525.jpg",
                        )
                    allFileList.add(FileLists2)
                    val FileLists3 =
                        FileList(
                            "测试ppt.pptx",
                            1,
                            "app/skill/file/2026/08/20/11933/ba58449ea22c459d873b32dbd86d8326.pptx",
                            "/data/user/0/com.solvanex.tjk/cache/测试ppt.pptx",
                        )
                    allFileList.add(FileLists3)
                    postSaveSubmit()
                }
            }
        }
    }

}
