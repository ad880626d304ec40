package com.solvanex.tjk.ui.enterprise

import android.view.View
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(),
    View.OnClickListener {

    /**
     * Holds one of the STEP_ constants and starts on the service-info step.
     */
    private var currentStep = 1
    private var isDraft: Boolean = false
    private var userFileStr: String = ""
    private var is_vip_pay: Boolean = false
    private var is_check_ptfee: Boolean = false
    private var freePublishDays: String = ""
    /**
     * 1 goes with ivAlpayCheck and 2 with ivPayCheck, as set by the cl_al_pay and cl_wx_pay
     * branches.
     */
    private var pay_type: Int = 1
    private var discountAmount: Double = 0.00

    // fileType 2: cover image, fileType 3: business license
    private val allFileList = mutableListOf<FileList>()

    companion object {
        const val STEP_SERVICE_INFO = 1
        const val STEP_ENTERPRISE_ATTACHMENT = 2
        const val STEP_AUDIT_CONTENT = 3
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_user_file -> {
                XPopup.Builder(requireActivity())
                    .asCustom(
                        ImagePopupView(requireActivity()).apply {
                            setSingleSrcView(
                                binding.ivUserFile,
                                if (userFileStr.contains("http")) userFileStr.prefixQN() else userFileStr
                            )
                        }
                    ).show()
            }

            R.id.dt_cover_upload -> uploadSkillCover()

            R.id.iv_business_file -> {
                // With no business-license entry there is nothing to preview, so the click is
                // ignored.
                val businessLicense = allFileList.firstOrNull { it.fileType == 3 } ?: return
                if (businessLicense.imagePath.isNotEmpty() || businessLicense.fileUrl.isNotEmpty()) {
                    // The imagePath is preferred and used as is; only the fileUrl fallback goes
                    // through prefixQN.
                    val showUrl = businessLicense.imagePath.takeIf { it.isNotEmpty() }
                        ?: businessLicense.fileUrl.prefixQN()
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            ImagePopupView(requireActivity()).apply {
                                setSingleSrcView(binding.ivBusinessFile, showUrl)
                            }
                        ).show()
                }
            }

            R.id.dt_business_upload -> uploadBusinessLicense()

            R.id.dt_service_images_upload -> albumOperation()

            R.id.tv_detele_photo -> {
                userFileStr = ""
                // Only cover entries are removed, so a business-license entry survives, and
                // filephotolist is given this same list.
                allFileList.removeAll { it.fileType == 2 }
                binding.skill?.coverImage = ""
                binding.skill?.filephotolist = allFileList
                binding.ivUserFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                binding.tvDetelePhoto.visibility = View.GONE
                binding.ivUserFile.visibility = View.GONE
            }

            R.id.tv_detele_business -> {
                allFileList.removeAll { it.fileType == 3 }
                binding.skill?.businessLicense = ""
                binding.ivBusinessFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                binding.tvDeteleBusiness.visibility = View.GONE
                binding.ivBusinessFile.visibility = View.GONE
            }

            R.id.tv_add_skill_service -> addSkillService()

            R.id.cl_scope_online_new, R.id.iv_check_online_new -> {
                binding.skill?.skillType = 0
                updateServiceScopeSelection()
            }

            R.id.cl_scope_nearby_new, R.id.iv_check_nearby_new -> {
                binding.skill?.skillType = 1
                updateServiceScopeSelection()
            }

            R.id.cl_service_location_new, R.id.ll_service_location_input_new,
            R.id.tv_service_location_new, R.id.iv_service_location_new -> selectAddress()

            R.id.ll_skill_typecaty_new -> selectSkillCatyType()

            R.id.cl_add_file -> openFile()

            R.id.tv_save_draft, R.id.iv_save_draft -> saveTaskDraft()

            R.id.tv_previous -> showStep(currentStep - 1)

            R.id.tv_submit -> {
                // Clears any draft flag set earlier, so this path counts as a real submission.
                isDraft = false
                // Steps 1 and 2 advance only after their checks pass; any other step value
                // submits.
                when (currentStep) {
                    STEP_SERVICE_INFO -> {
                        if (validateServiceInfoStep()) {
                            showStep(STEP_ENTERPRISE_ATTACHMENT)
                        }
                    }

                    STEP_ENTERPRISE_ATTACHMENT -> {
                        if (validateEnterpriseAttachmentStep()) {
                            showStep(STEP_AUDIT_CONTENT)
                        }
                    }

                    else -> submitSkill()
                }
            }

            R.id.tv_preview, R.id.iv_preview -> previewSkill()

            R.id.cl_vip, R.id.iv_check_vip -> {
                if (is_vip_pay) {
                    is_vip_pay = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckVip.isSelected = false
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvDiscountMoney.visibility = View.GONE

                    // With an empty price field the totals keep their previous text.
                    if (binding.editPayMoney.text.length > 0) {
                        val money = binding.editPayMoney.text.toString().trim()
                        binding.tvTotalMoney.text = "¥ $money"
                        binding.tvMeetMoney.text = "¥ $money"
                    }
                } else {
                    is_vip_pay = true
                    // The member discount and free publishing are mutually exclusive, so ticking
                    // this clears the free-publish flag and its check mark.
                    is_check_ptfee = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckPtfee.isSelected = false
                    binding.ivCheckVip.isSelected = true
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscountMoney.visibility = View.VISIBLE
                    binding.tvDiscountMoney.text = "会员特权  - ¥${discountAmount.getFormattedAmount()}元"

                    if (binding.editPayMoney.text.length > 0) {
                        val money = binding.editPayMoney.text.toString().trim()
                        // Text that does not parse counts as 0.0, which falls into the full-price
                        // branch whenever discountAmount is positive.
                        val finalMoney = money.toDoubleOrNull() ?: 0.0
                        binding.tvTotalMoney.text = "¥ $money"
                        // A price below the discount is shown as payable in full rather than going
                        // negative, so the discount only applies once the price covers it.
                        if (finalMoney < discountAmount) {
                            binding.tvMeetMoney.text = "¥ $money"
                        } else {
                            // For example, a price of 50 with a discount of 10 shows 40, formatted
                            // by getFormattedAmount.
                            val moneys = (finalMoney - discountAmount).getFormattedAmount()
                            binding.tvMeetMoney.text = "¥ $moneys"
                        }
                    }
                }
            }

            R.id.cl_pt_fee, R.id.iv_check_ptfee -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                    // Leaving free publishing resets the method to pay_type 1, the same pairing
                    // the cl_al_pay branch uses.
                    binding.ivAlpayCheck.isSelected = true
                    binding.ivPayCheck.isSelected = false
                    pay_type = 1
                } else {
                    // Filled in only on first use and then kept, so later changes to
                    // discountAmount do not alter it.
                    if (freePublishDays.isBlank()) {
                        freePublishDays = discountAmount.getFormattedAmount()
                    }
                    applyFreePublishState()
                }
            }

            R.id.cl_wx_pay -> {
                // Picking a payment method while free publishing is on switches back to paid
                // publishing first.
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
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

            R.id.tv_pay_time, R.id.tv_pay_time_red, R.id.tv_money_time -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayTime)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            requireActivity()
                        ).setContent_2("发布成功后在淘金客展示的时效天数")
                    ).show()
            }

            R.id.tv_pay_vip, R.id.iv_pay_vip -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            requireActivity()
                        ).setContent_2("使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天")
                    ).show()
            }
        }
    }
}
