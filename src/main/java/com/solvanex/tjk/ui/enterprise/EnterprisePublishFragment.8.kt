package com.solvanex.tjk.ui.enterprise

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.drake.brv.utils.setModels
import com.drake.channel.sendEvent
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.DateUtils
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.lxj.xpopup.XPopup

class EnterprisePublishFragment  :
    BaseFragment<FragmentEnterprisePublishBinding>(), View.OnClickListener {
    //保存草稿时为true
    private var isDraft: Boolean = false
    private var uuid: String = ""

    //该集合保存所有添加的文件
    val allFileList: MutableList<FileList> = mutableListOf()

    //=====================================================字段===================================================

    var is_check_ptfee: Boolean = false
    var is_vip_pay: Boolean = false

    private lateinit var skillServiceList: MutableList<EnterpriseServiceItemModel>

    private var feeStr: String = ""

    fun refreshAllLists() {
        //企业附件
        val fileList = allFileList.filter { it.fileType == 1 }.toMutableList()
        binding.rvFile.setModels(fileList)

        //展示图片
        val fileListTaskImg = allFileList.filter { it.fileType == 0 }.toMutableList()
        binding.rvFileTaskImg.setModels(fileListTaskImg)

        // The 9 is only shown in the counter and is not enforced here.
        binding.tvTaskImgNum.text = "展示服务相关内容提高接单率 ${fileListTaskImg.size}/9"

        binding.skill?.apply {
            this.skillAttachments = fileList.map { it.toEnterpriseFileDto() }.toMutableList()
        }
        // filephotolist receives every file type, while skillAttachments above holds only type 1.
        binding.skill?.apply { this.filephotolist = allFileList }

    }


    private fun setupTextWatcher() {
        // 任务标题输入限制
        binding.edTaskTitleNew.allowChineseEnglishNumberDash(10) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }

        binding.etidContentNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvNumNew.text = "${s.toString().length}/800"
            }

        })
        //企业名称
        binding.edEnterpriseNameNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvEnNum.text = "${s.toString().length}/30"
            }
        })

        //报酬金额
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, s: Int, c1: Int, af: Int) {}
            override fun onTextChanged(c: CharSequence?, s: Int, c1: Int, cf: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length: Int = s?.length ?: 0
                if (length == 0) {
                    binding.tvTotalMoney.text = "¥ 0"
                    binding.tvMeetMoney.text = "¥ 0"
                } else if (length > 0) {
                    // Input that does not parse as a number counts as 0.0, so the payable amount
                    // then shows as zero or the plain input text.
                    val toDouble = s.toString().toDoubleOrNull() ?: 0.0
                    binding.tvTotalMoney.text = "¥ $s"
                    // With neither VIP pay nor the platform fee checked, the payable amount equals
                    // the input. Otherwise discountAmount is taken off but never below zero: 100
                    // with a discount of 30 shows 70, while 20 shows ¥ 0.
                    if (!is_vip_pay && !is_check_ptfee) {
                        binding.tvMeetMoney.text = "¥ $s"

                    } else if (toDouble < discountAmount) {
                        binding.tvMeetMoney.text = "¥ 0"

                    } else {
                        val amountStr = (toDouble - discountAmount).getFormattedAmount()
                        binding.tvMeetMoney.text = "¥ $amountStr"
                    }
                }
            }

        })
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

    }

    private fun validateForm(): Boolean {
        val skillTitle = binding.skill?.skillTitle?.trim() ?: ""
        val skillDesc = binding.skill?.companyName?.trim() ?: ""
        val payAmountInput = binding.skill?.payAmountInput ?: ""
        val skillContent = binding.skill?.remark?.trim() ?: ""

        if (skillDesc.isEmpty()) { toast("请输入公司名称"); return false }
        if (skillTitle.isEmpty()) { toast("请输入服务标题"); return false }
        if (!ChineseEnglishNumberDashFilter.isValid(skillTitle)) { toast("标题仅支持中文、字母、数字和短横线-"); return false }

        // A draft only needs a company name and a valid title.
        if (!isDraft) {
            // 非草稿才校验更多字段

            if (binding.skill?.orderModel == 1 && payAmountInput.isEmpty()) {
                toast("请输入报酬数额"); return false
            }
            // The amount format is checked whenever an amount is entered, even when orderModel is
            // not 1.
            if (payAmountInput.isNotEmpty() && !DateUtils.isValidAmount(payAmountInput)) {
                toast("请输入正确的报酬数额"); return false
            }
            // -1 means no category has been chosen.
            if (binding.skill?.categoryId == -1L) { toast("请选择服务分类"); return false }

            // A location is required only when skillType is 1.
            if (binding.skill?.skillType == 1 && binding.skill?.cityStr?.trim().isNullOrEmpty()) {
                toast("请选择服务地点"); return false
            }

            if (binding.skill?.contactPhone.toString().trim().isNotEmpty() &&
                !RegexUtils.isMobileSimple(binding.skill?.contactPhone.toString().trim())) {
                toast("请输入正确手机号"); return false
            }

            if (skillContent.isEmpty()) { toast("请输入服务描述内容"); return false }
            if (skillContent.length < 20) { toast("服务描述内容不少于20个文字"); return false }

            val hasCoverPic = allFileList.any { it.fileType == 2 }   // 企业封面图
            val hasCompanyPic = allFileList.any { it.fileType == 0 } // 企业相关图片
            val hasLicense = allFileList.any { it.fileType == 3 }    // 营业执照

            if (!hasCoverPic) { toast("请上传企业封面图"); return false }
            if (!hasCompanyPic) { toast("请上传至少一张企业图片"); return false }
            if (!hasLicense) { toast("请上传营业执照"); return false }

            // 发布天数
            if (binding.skill?.publishDays.toString().trim().isEmpty()) {
                toast("请输入发布天数"); return false
            }
            // A null publishDays becomes the text "null", which passes the empty check above. It
            // then parses to 0.0 and is rejected here, as is any text that is not a number.
            val publishDays = binding.skill?.publishDays.toString().trim().toDoubleOrNull() ?: 0.0
            // The lowest accepted value is 6 days.
            if (publishDays < 6) {
                toast("发布时效天数必须大于5天")
                return false
            }
        }

        return true
    }
    private fun submitSkill() {
        if (!ClickUtils.isDoubleClick()) {
            // This is reset because an earlier draft attempt may have left it true, which would
            // skip full validation.
            isDraft = false
            // skillServiceList is lateinit, so it must be assigned before a submit or this line
            // throws.
            if (validateForm() && checkSkillServiceList(skillServiceList)) {
                showReleaseConfirmDialog()

            }
        }
    }

    private fun showReleaseConfirmDialog() {
        // The popup can be closed only through its own buttons, and postSkillSubmit runs only on
        // confirm.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                TaskReleaseAskPopup(requireActivity()) {
                    postSkillSubmit()

                }.setFullText(2, feeStr)
            )
            .show()
    }

    private fun postSkillSubmit() {
        dialogManager.show()
        // Files that have a local path but no URL are still to be uploaded. If any remain, only
        // the upload event is sent and this method returns without submitting. The loading dialog
        // shown above is not dismissed here.
        val unuploadFiles = allFileList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }

        when {
            unuploadFiles.isNotEmpty() -> {
                val uploadFileList = unuploadFiles.map {
                    UploadFileList(it.fileTitle, it.fileType, it.imagePath)
                }
                sendEvent(
                    UploadOssEvent(
                        20,
                        false,
                        uploadFileList,
                        "APP_SKILL",
                        "upload_image_enterprise_send"
                    ),
                    "upload_file_notice"
                )
                return
            }
            else -> {
                postSaveSubmit()  // 提交最终表单
            }
        }
    }


    private fun saveDraft() {
        // With a uuid already set, or the draft button hidden, the screen closes without offering
        // to save a draft.
        if (uuid.length > 0 || binding?.ivSaveDraft!!.visibility == View.GONE) {
            requireActivity().finish()

        } else {
            DialogManager(requireActivity()).showOkCancelDialog(
                "是否将此需求单存草稿？",
                "保存",
                "不保存",
                true,
                object : DialogManager.AbsOkDialogListener() {
                    override fun onOk() {
                        // This must be set before postSaveFile, so that validateForm skips the
                        // full checks and the draft branch is taken.
                        isDraft = true
                        postSaveFile()
                    }

                    override fun onCancel() {
                        requireActivity().finish()
                    }
                })
        }
    }

    //---------------------------------------------场景1：草稿------------------------------------------------

    private fun postSaveFile() {
        if (validateForm()) {
            // 保存草稿
            if (isDraft) {
                saveTaskDraft()
            } else if (checkSkillServiceList(skillServiceList)) {
                //发布
                setTaskRelease()
            }
        }

    }
}
