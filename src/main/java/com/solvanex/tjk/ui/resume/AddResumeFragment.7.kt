package com.solvanex.tjk.ui.resume

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.datastore.AppConfig
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.lxj.xpopup.XPopup

class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(), View.OnClickListener {
    // 草稿UUID
    private var uuid = ""

    private lateinit var feeStr: String
    
    // 多工作经历
    private lateinit var workExperiencelist: MutableList<WorkExperienceDTO>
    
    // 多技能服务
    private lateinit var projectExperiencelist: MutableList<ProjectExperienceDTO>

    val allFileList = mutableListOf<FileList>()
    
    // 是否保存草稿
    private var isDraft = false

    private fun setupTextWatcher() {
        binding.etResumeAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric input becomes 0, which validateForm rejects as an invalid
                // age.
                binding.skill?.age = s?.toString()?.toIntOrNull() ?: 0
            }
        })

        binding.edTaskTitle.allowChineseEnglishNumberDash(10) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }

        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 500, for example "120/500".
                binding.tvNum.text = "${s.toString().length}/500"
            }
        })
    }

    private fun validateForm(requireProfile: Boolean = true): Boolean {
        val name = binding.skill?.name?.trim() ?: ""
        val advantage = binding.skill?.personalAdvantage?.trim() ?: ""

        if (name.isEmpty()) {
            toast("请输入姓名")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(name)) {
            toast("名字仅支持中文、字母、数字和短横线-")
            return false
        }
        // An education value of 0 means none has been chosen.
        if (binding.skill?.education == 0) {
            toast("请选择学历")
            return false
        }
        // Phone is optional: the format check runs only when something was typed.
        if (binding.editResumePhone.text?.toString()?.trim()?.isNotEmpty() == true) {
            if (!RegexUtils.isMobileSimple(binding.editResumePhone.text.toString().trim())) {
                toast("请输入正确手机号")
                return false
            }
        }
        if ((binding.skill?.age ?: 0) <= 0) {
            toast("请输入有效年龄")
            return false
        }
        if (binding.skill?.city?.trim().isNullOrEmpty()) {
            toast("请选择常驻城市")
            return false
        }
        if (binding.skill?.jobIntention?.trim().isNullOrEmpty()) {
            toast("请选择您的意向岗位")
            return false
        }
        if (binding.skill?.workYearsDesc?.trim().isNullOrEmpty()) {
            toast("请选择您的工作年限")
            return false
        }
        if (binding.skill?.expectedSalaryDesc?.trim().isNullOrEmpty()) {
            toast("请选择您的期望薪资")
            return false
        }
        if (advantage.isEmpty()) {
            toast("请输入您的个人优势内容")
            return false
        }
        // Length is counted after trimming, so 19 characters plus spaces still fail.
        if (advantage.length < 20) {
            toast("个人优势内容不少于20个文字")
            return false
        }
        return true
    }

    private fun validateBasicForm(): Boolean = validateForm(false)

    private fun submitSkill() {
        // Repeated quick taps are ignored, so only one confirm popup opens.
        if (!ClickUtils.isDoubleClick()) {
            isDraft = false
            if (validateForm()) {
                // workExperiencelist and projectExperiencelist must be assigned before this point,
                // or the lateinit read throws.
                if (checkWorkExList(workExperiencelist) && checkSkillServiceList(
                        projectExperiencelist
                    )
                ) {
                    showReleaseConfirmDialog()
                }
            }
        }
    }

    private fun showReleaseConfirmDialog() {
        // Outside touches and back presses cannot dismiss the popup, so the user must answer it.
        // feeStr must already be assigned, or the lateinit read throws.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                TaskReleaseAskPopup(requireActivity()) { paymentType ->
                    postSkillSubmit()
                }.setFullText(4, feeStr)
            ).show()
    }


    private fun postSkillSubmit() {
        getDialogManager().show()
        // 本地图片尚未上传时先发起上传，否则直接提交
        val files = allFileList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
        // Nothing is submitted on this path. The dialog stays shown, and postSaveSubmit is not
        // called here once the upload event is sent.
        if (files.isNotEmpty()) {
            val uploadList = files.map {
                UploadFileList(it.fileTitle, it.fileType, it.imagePath)
            }
            sendEvent(
                UploadOssEvent(20, false, uploadList, "APP_SKILL", "upload_image_addresume_send"),
                "upload_file_notice"
            )
            return
        }
        postSaveSubmit()
    }

    private fun saveDraft() {
        // Prompting happens only for an unsaved draft (empty uuid) while the save-draft icon is
        // visible. Otherwise the screen closes without saving.
        if (uuid.isEmpty() && binding.ivSaveDraft.visibility != View.GONE) {
            DialogManager(requireActivity()).showOkCancelDialog(
                "是否将此需求单存草稿？", "保存", "不保存",
                true, object : DialogManager.AbsOkDialogListener() {
                    override fun onOk() {
                        isDraft = true
                        postSaveFile()
                    }

                    override fun onCancel() {
                        requireActivity().finish()
                    }
                })
        } else {
            requireActivity().finish()
        }
    }

    private fun postSaveFile() {
        // Drafts must still pass the full form check before saving.
        if (validateForm()) {
            if (!isDraft) {
                //发布逻辑
                if (checkWorkExList(workExperiencelist) && checkSkillServiceList(
                        projectExperiencelist
                    )
                ) {
                    setTaskRelease()
                }
            } else {
                //保存草稿逻辑
                saveTaskDraft()
            }
        }
    }

    /**
     * 保存草稿逻辑
     */
    private fun saveTaskDraft() {
        if (binding.skill?.name?.length == 0) {
            toast("请输入简历名字")
            return
        }
        if (binding.skill?.personalAdvantage?.length == 0) {
            toast("请输入个人优势")
            return
        }
        binding.skill?.apply {
            // The draft is stored without avatar or profile entries.
            this.avatar = ""
            this.profileList.clear()
            status = 10000
            statusDesc = "草稿"
            viewsStr = "删除"
            views = true
            cancel = true
            saveTimeStr = "保存时间：${
                TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
            }"
            // age.toString() is never blank, so age is always kept. For example, "Java" and 25
            // give "Java | 25", and a missing intention gives just "25".
            jobIntentionageStr = listOf(
                this.jobIntention,
                age.toString()
            )
                .filter { !it.isNullOrBlank() }
                .joinToString(" | ")
            // Null or blank parts are dropped rather than leaving empty separators. For example,
            // "Java", "3年", "本科", "10K" give "Java | 3年 | 本科 | 10K".
            homeResumeTypeStr = listOf(
                this.jobIntention,
                this.workYearsDesc,
                this.educationDesc,
                this.expectedSalaryDesc
            )
                .filter { !it.isNullOrBlank() }
                .joinToString(" | ")
            // 添加工作经历
            workExperienceList = workExperiencelist
            // 添加项目经历
            projectExperienceList = projectExperiencelist
            this.uuid = ""
        }

        // 新草稿放在首位，只保留一份
        val _draftResumes: List<ResumeAddModel> = if (AppConfig.createResumeDraftData.isNotEmpty()) {
            getDefaultJson().decodeFromString<List<ResumeAddModel>>(
                AppConfig.createResumeDraftData
            ).toMutableList().apply {
                // binding.skill must be non-null here, or this throws before anything is written.
                add(0, binding.skill!!)
                if (size > 1) {
                    removeAt(1)
                }
            }
        } else {
            mutableListOf(binding.skill!!)
        }
        AppConfig.createResumeDraftData = getDefaultJson().encodeToString(_draftResumes)
        toast("保存成功")
        sendTag("close_publish_type_pop")
        requireActivity().finish()
    }

    private fun setTaskRelease() {
        // 一次付费时直接提交，否则先弹出确认
        if (AppConfig.is_skill_payway_one) {
            postSkillSubmit()
        } else {
            showReleaseConfirmDialog()
        }
    }
}
