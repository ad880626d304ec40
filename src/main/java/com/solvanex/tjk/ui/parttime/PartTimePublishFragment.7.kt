package com.solvanex.tjk.ui.parttime

import android.view.View
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.ImagePopupView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.GlideEngine
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter
import kotlin.ranges.coerceIn
import kotlin.text.contains
import kotlin.text.isBlank
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull
import kotlin.text.trim

/**
 * Publish screen for part-time jobs.
 *
 * Handles step navigation, enterprise authorization checks, image upload,
 * payment calculation, membership interaction and final draft/submit actions.
 */
class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(),
    View.OnClickListener {

    /**
     * Values 1 and 2 are the entry steps. Any other value makes tv_submit perform the final save.
     */
    private var currentStep = 1
    private var isDraft = false
    private var discountAmount = 0.0
    /**
     * The flag is cleared when member pricing is toggled off and set when it is toggled on.
     */
    private var is_vip_pay = false
    private var is_check_ptfee = false
    private var pay_type = 0
    /**
     * This flag is only set to true here, right before navigating to enterprise auth. Nothing in
     * this handler clears it.
     */
    private var awaitingEnterpriseAuth = false
    private var freePublishDays = ""
    private var businessLicenseImage = ""
    /**
     * filephotolist and photolist both hold the business license as fileType 3 entries, and
     * deleting the license clears those entries from both.
     */
    private var filephotolist = mutableListOf<FileList>()
    private val photolist = mutableListOf<FileList>()
    private var model: AddPartTimeModel? = null

    /**
     * Handles all click events on the part-time publish page, including:
     *
     * - enterprise authentication navigation
     * - enterprise information selection
     * - recruitment counter updates
     * - work frequency and reward config switching
     * - publish payment selection
     * - image upload and preview
     * - draft saving and final submission
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_publish_enterprise_auth -> {
                // The flag is set before navigation, so it is already true when this screen is
                // left.
                awaitingEnterpriseAuth = true
                TheRouter.build("/account/enterprise_auth").navigation()
            }

            R.id.tv_publish_company_size -> {
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        BottomTaskTypeView(requireActivity()) { option ->
                            binding.task?.publishCompanySize = option.id
                            binding.task?.companySize = option.id
                            binding.task?.publishCompanySizeText = option.typename
                            binding.task?.notifyChange()
                        }.setType(33, binding.task?.publishCompanySizeText.orEmpty())
                    ).show()
            }

            R.id.iv_publish_company_logo -> {
                val image = binding.task?.publishCompanyLogo.orEmpty()
                // A blank logo opens the picker and an existing logo opens a preview. The
                // surrounding row (ll_publish_company_logo) always opens the picker, which is how
                // a logo is replaced.
                if (image.isBlank()) {
                    selectCompanyLogo()
                } else {
                    XPopup.Builder(requireContext())
                        .asCustom(ImagePopupView(requireContext()).apply {
                            setSingleSrcView(binding.ivPublishCompanyLogo, image)
                        }).show()
                }
            }

            R.id.ll_publish_company_logo -> selectCompanyLogo()
            R.id.tv_publish_start_date -> selectPublishStartDate()
            R.id.tv_recruit_minus -> {
                // The base is the edited text, not task.recruitCount, so a count typed by hand is
                // what gets stepped.
                val current =
                    binding.stepOneContentNew.editRecruitCountNew.text.toString().toIntOrNull() ?: 1
                // One handler body serves both buttons, and v.id picks the direction. Text that
                // does not parse counts as 1, and the result is clamped to 1..100. So "100" plus
                // stays 100, and an empty field minus gives 1.
                val updated = (current + if (v.id == R.id.tv_recruit_plus) 1 else -1).coerceIn(1, 100)
                binding.task?.recruitCount = updated.toString()
                binding.task?.notifyChange()
            }
            R.id.tv_recruit_plus -> {
                val current =
                    binding.stepOneContentNew.editRecruitCountNew.text.toString().toIntOrNull() ?: 1
                val updated = (current + if (v.id == R.id.tv_recruit_plus) 1 else -1).coerceIn(1, 100)
                binding.task?.recruitCount = updated.toString()
                binding.task?.notifyChange()
            }
            R.id.iv_back -> goPreviousStep()
            R.id.tv_previous -> goPreviousStep()
            R.id.cl_work_temp_new -> updateWorkFrequencySelection(1)
            R.id.cl_work_day_new -> updateWorkFrequencySelection(2)
            R.id.ll_work_date_new -> showWorkDatePicker()
            R.id.ll_work_time_new -> getWorkTimeStartEndPop()
            R.id.ll_task_address_new -> selectPartTimeAddress()
            R.id.tv_fixed_reward_new -> updateRewardTypeSelection(1)
            R.id.tv_range_reward_new -> updateRewardTypeSelection(2)
            R.id.tv_reward_unit_hour_new -> updateRewardUnitSelection(1)
            R.id.tv_reward_unit_day_new -> updateRewardUnitSelection(2)
            R.id.tv_reward_unit_time_new -> updateRewardUnitSelection(3)
            R.id.tv_settlement_daily_new -> updateSettlementSelection(1)
            R.id.tv_settlement_monthly_new -> updateSettlementSelection(2)
            R.id.tv_job_prompt_content_new -> appendJobContentPrompt("工作内容：")
            R.id.tv_job_prompt_requirement_new -> appendJobContentPrompt("人员要求：")
            R.id.tv_job_prompt_notice_new -> appendJobContentPrompt("注意事项：")
            R.id.tv_task_img -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvTaskImg)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent_2(
                            "发布成功后在淘金客展示的时效天数"
                        )
                    ).show()
            }
            R.id.tv_work_daymoney -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvTaskImg)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent_2(
                            "发布成功后在淘金客展示的时效天数"
                        )
                    ).show()
            }
            R.id.tv_money_hint -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvTaskImg)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent_2(
                            "发布成功后在淘金客展示的时效天数"
                        )
                    ).show()
            }
            R.id.tv_send_part_test -> {}
            // The container row and the check icon share one toggle, so tapping either flips
            // member pricing.
            R.id.cl_vip, R.id.iv_check_vip -> {
                if (is_vip_pay) {
                    is_vip_pay = false
                    // The amount field stays editable in both pricing modes.
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckVip.isSelected = false
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvDiscountMoney.visibility = View.GONE
                    // Totals refresh only when the amount field has text, so an empty field leaves
                    // the previous totals showing.
                    if (binding.editPayMoney.text.isNotEmpty()) {
                        binding.tvTotalMoney.text =
                            formatPublishAmount(binding.editPayMoney.text.toString().trim())
                        binding.tvMeetMoney.text =
                            formatPublishAmount(binding.editPayMoney.text.toString().trim())
                    }
                } else {
                    is_vip_pay = true
                    // Member pricing and free publish exclude each other, so switching member
                    // pricing on clears the free-publish flag.
                    is_check_ptfee = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckPtfee.isSelected = false
                    binding.ivCheckVip.isSelected = true
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscountMoney.visibility = View.VISIBLE
                    // The discount row always shows the full discountAmount, whatever amount has
                    // been entered.
                    binding.tvDiscountMoney.text = "会员特权  - ${formatPublishAmount(discountAmount.toString())}"
                    if (binding.editPayMoney.text.isNotEmpty()) {
                        val money = binding.editPayMoney.text.toString().trim()
                        val dMoney = money.toString().toDoubleOrNull() ?: 0.0
                        binding.tvTotalMoney.text = formatPublishAmount(money)
                        // The discount applies only when the amount covers it. With discountAmount
                        // 5, an entry of 20 pays 15, while an entry of 3 pays the full 3.
                        if (dMoney < discountAmount) {
                            binding.tvMeetMoney.text = formatPublishAmount(money)
                        } else {
                            binding.tvMeetMoney.text =
                                formatPublishAmount((dMoney - discountAmount).getFormattedAmount())
                        }
                    }
                }
            }
            R.id.cl_pt_fee, R.id.iv_check_ptfee -> {
                if (is_check_ptfee) {
                    // Turning free publish off falls back to paid publishing with the pay_type 1
                    // row selected.
                    restorePaidPublishState()
                    binding.ivAlpayCheck.isSelected = true
                    binding.ivPayCheck.isSelected = false
                    pay_type = 1
                } else {
                    // freePublishDays is filled from discountAmount only the first time it is
                    // blank. Later toggles keep the stored value even if discountAmount changes.
                    if (freePublishDays.isBlank()) {
                        freePublishDays = discountAmount.getFormattedAmount()
                    }
                    applyFreePublishState()
                }
            }
            R.id.cl_wx_pay -> {
                // Choosing a payment method while free publish is on turns free publish off first,
                // so a method is never selected together with it.
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                // pay_type 2 belongs to the cl_wx_pay row and pay_type 1 to the cl_al_pay row.
                pay_type = 2
            }
            R.id.cl_al_pay -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }
            R.id.tv_pay_vip -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent_2(
                            "使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天"
                        )
                    ).show()
            }
            R.id.iv_pay_vip -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent_2(
                            "使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天"
                        )
                    ).show()
            }
            R.id.tv_save_draft, R.id.iv_save_draft -> {
                // Repeat taps within the ClickUtils window are dropped with a toast, so a draft is
                // not saved twice.
                if (ClickUtils.isDoubleClick()) {
                    toast("手速太快啦，系统跟不上~")
                    return
                }
                isDraft = true
                postSaveFile()
            }
            R.id.tv_submit -> {
                if (ClickUtils.isDoubleClick()) {
                    toast("手速太快啦，系统跟不上~")
                    return
                }
                // Steps 1 and 2 advance only after their validation passes. Any other step value
                // performs the final submit.
                when (currentStep) {
                    1 -> {
                        if (validateImageQualificationStep()) {
                            showStep(2)
                        }
                    }
                    2 -> {
                        if (validateWorkAndRewardStep()) {
                            showStep(3)
                        }
                    }
                    else -> {
                        // isDraft is set right before each postSaveFile call, so it always
                        // reflects the most recent save action.
                        isDraft = false
                        postSaveFile()
                    }
                }
            }
            R.id.tv_preview, R.id.iv_preview -> {
                if (ClickUtils.isDoubleClick()) {
                    // Preview drops repeat taps silently, unlike draft and submit, which show a
                    // toast.
                    return
                }
                // Data is synced before binding.task is serialized, so the preview receives the
                // current input.
                syncTaskData()
                TheRouter.build("/parttime/parttime_preview")
                    .withSerializable("DataModel", binding.task)
                    .navigation()
            }
            R.id.dt_service_images_upload -> selectRecruitImages()
            R.id.tv_license_upload -> {
                showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) { allGranted ->
                    if (allGranted == true) {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .isOriginalControl(true)
                            .isOriginalSkipCompress(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .isDirectReturnSingle(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // A cancelled or empty selection returns without touching the
                                    // current license image.
                                    val path = result?.firstOrNull()?.availablePath ?: return
                                    setBusinessLicenseImage(path)
                                }

                                override fun onCancel() {}
                            })
                    }
                }
            }
            R.id.iv_business_file -> {
                if (businessLicenseImage.isNotEmpty()) {
                    XPopup.Builder(requireContext())
                        .asCustom(ImagePopupView(requireContext()).apply {
                            setSingleSrcView(
                                binding.ivBusinessFile,
                                if (businessLicenseImage.contains("http")) businessLicenseImage.prefixQN() else businessLicenseImage
                            )
                        }).show()
                }
            }
            R.id.tv_detele_business -> {
                // Nothing happens when no license image is set.
                if (businessLicenseImage.isNotEmpty()) {
                    businessLicenseImage = ""
                    binding.ivBusinessFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDeteleBusiness.visibility = View.GONE
                    binding.ivBusinessFile.visibility = View.GONE
                    // fileType 3 entries are removed from both lists, so the deleted license is
                    // not sent along with the other files.
                    filephotolist.removeAll { it.fileType == 3 }
                    photolist.removeAll { it.fileType == 3 }
                    // The task field is cleared as well, so a later sync or preview does not bring
                    // the license back.
                    binding.task?.businessLicenseImage = businessLicenseImage
                }
            }
        }
    }

}
