package com.solvanex.tjk.ui.skill

import android.text.TextWatcher
import android.view.View
import com.welrevik.filepicker.FilePicker
import com.blankj.utilcode.util.RegexUtils
import com.drake.brv.utils.models
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.DateUtils
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {

    private var isDraft = false

    private val filePicker = FilePicker.getInstance(this@AddSkillFragment)

    private var is_check_ptfee = false

    private var is_vip_pay = false

    internal val allFileList = mutableListOf<FileList>()

    internal val selectedMediaList = arrayListOf<LocalMedia>()

    private var skillServiceList : List<SkillServiceModel>? = null

    private fun openFile() {
        filePicker.pickMultiMimeFiles("application/*") { fileList->
            fileList.forEach { fileResult ->
                val file = fileResult?.file
                if(file != null && file.exists()) {
                    val fileSize = formatFileSizeValue(file.length())
                    // The limit is compared against 20.0, the same figure the toast reports as
                    // 20MB.
                    if(fileSize>20.0){
                        toast("超出最大文件20MB限制")
                    }else{

                        val fileExtension = file.extension.lowercase()

                        if (fileExtension in listOf("docx","doc", "pdf", "xlsx","xls","ppt","pptx")) {
                            // Only one attachment (fileType 1) is kept. Picking another overwrites
                            // it in place, so with several picked files the last valid one wins.
                            allFileList.indexOfFirst { it.fileType == 1 }.let {
                                if(it >= 0){
                                    allFileList[it].fileTitle = file.name
                                    allFileList[it].imagePath = file.absolutePath
                                    // The URL is cleared so the upload listener treats this entry
                                    // as not yet uploaded and fills in the new address.
                                    allFileList[it].fileUrl = ""
                                }else{
                                    // A first attachment goes to the front of the list.
                                    allFileList.add(0,FileList(fileTitle = file.name , fileType = 1, fileUrl = "", imagePath = file.absolutePath))
                                }
                            }
                            refreshAllLists()
                        } else {
                            toast("不支持此格式文件")
                        }
                    }
                } else {
                    toast("文件选择失败")
                }
            }
        }
    }

    private fun setupUploadListener() {
        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            if(!event.isSuccess){
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
            }else{
                // 用上传结果回填尚无地址的文件
                val fileMap = event.fileList.associate { it.imagePath to it.fileUrl }

                allFileList.forEach { fileItem ->
                    if(fileItem.fileUrl.isEmpty()){
                        fileMap[fileItem.imagePath]?.let { newUrl ->
                            fileItem.fileUrl = newUrl
                        }
                    }
                }
                // The selection is cleared before submitting, so a later upload does not resend
                // the same media.
                selectedMediaList.clear()
                postSaveSubmit()
            }
        }

        receiveTag("activity_finish"){
            activity?.finish()
        }
    }

    internal fun refreshAllLists() {
        // 附件列表
        val list = allFileList.filter{ it.fileType == 1 }.toMutableList()
        binding.rvFile.models = list

        // 图片列表
        val imgList = allFileList.filter{ it.fileType == 0 }.toMutableList()
        binding.rvFileTaskImg.models = imgList
        // The counter shows images against a limit of 9.
        binding.tvServiceImagesDescription.text="展示服务相关内容提高接单率 ${imgList.size}/9"

        binding.skill?.skillAttachments = list
        // The full list, including the cover, is handed to the binding, while attachments are
        // handed over separately.
        binding.skill?.filephotolist = allFileList
    }

    private fun setupTextWatcher() {
        allowChineseEnglishNumberDash(binding.edTaskTitleNew,10) { str ->
            toast("不允许输入: $str\n仅支持中文、字母、数字和短横线-")
        }
        binding.etidContentNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.tvNumNew.text = s.toString().length.toString() + "/800"
                if (binding.etidContentNew.hasFocus()) {
                    scheduleFocusedInputScroll(80L)
                }
            }
        })

        binding.editPayMoney.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                val length = s?.length ?: 0
                if(length == 0){
                    binding.tvTotalMoney.text = "¥ 0"
                    binding.tvMeetMoney.text = "¥ 0"
                }
                if (length > 0) {
                    // Text that does not parse counts as 0.0, while the total still shows the raw
                    // text.
                    val amount = s.toString().toDoubleOrNull() ?: 0.0
                    binding.tvTotalMoney.text = "¥ $s"
                    if(is_vip_pay() || is_check_ptfee()){
                        // The payable amount never goes negative. For example, 100 with a discount
                        // of 10 shows 90, and 5 with a discount of 10 shows 0.
                        if(amount < discountAmount){
                            binding.tvMeetMoney.text = "¥ 0"
                        }else{
                            val newAmount = amount - discountAmount
                            val formattedAmount = getFormattedAmount(newAmount)
                            binding.tvMeetMoney.text = "¥ $formattedAmount"
                        }
                    }else{
                        binding.tvMeetMoney.text = "¥ $s"
                    }
                }
            }
        })

        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
    }

    private fun validateForm(): Boolean {
        val title = binding.skill?.skillTitle?.trim() ?: ""
        val money = binding.skill?.payAmount ?: ""
        val content = binding.skill?.remark?.trim() ?: ""

        if (title.isEmpty()) {
            toast("请输入技能标题")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(title)) {
            toast("标题仅支持中文、字母、数字和短横线-")
            return false
        }
        // Drafts only need a valid title. Every other check applies to a real release.
        if(!isDraft){
            // Pay is required only when orderModel is 1. If it is given, it must still be a valid
            // amount.
            if(binding.skill?.orderModel == 1 && money.isEmpty()){
                toast("请输入报酬数额")
                return false
            }
            if(money.isNotEmpty()&& !DateUtils.isValidAmount(money)) {
                toast("请输入正确的报酬数额")
                return false
            }
            // A categoryId of -1 means no type has been picked.
            if(binding.skill?.categoryId == -1){
                toast("请选择技能类型")
                return false
            }
            // The phone is optional and is checked only when it is not blank.
            if("${binding.skill?.contactPhone}".trim().isNotEmpty() && !RegexUtils.isMobileSimple("${binding.skill?.contactPhone}".trim())) {
                toast("请输入正确手机号")
                return false
            }
            if (content.isEmpty()) {
                toast("请输入技能描述内容")
                return false
            }
            // The length is counted in characters of the trimmed text.
            if(content.length < 20){
                toast("技能描述内容不少于20个文字")
                return false
            }

            val skillCoverImage = allFileList.any { it.fileType == 2}
            val skillImage = allFileList.any { it.fileType == 0}

            if(!skillCoverImage){
                toast("请上传技能封面图")
                return false
            }
            if (!skillImage){
                toast("请上传至少一张技能图片")
                return false
            }

            if("${binding.skill?.publishDays}".trim().isEmpty()){
                toast("请输入发布天数")
                return false
            }

            // Text that does not parse counts as 0, so at least 6 days is required.
            if(("${binding.skill?.publishDays}".trim().toDoubleOrNull()?:0.0)<6.0){
                toast("发布时效天数必须大于5天")
                return false
            }
        }
        return true
    }

    private fun submitSkill() {
        if(ClickUtils.isDoubleClick())return
        // This must be reset before validateForm, which runs the full checks only when isDraft is
        // false.
        isDraft = false
        if(validateForm() && checkSkillServiceList(skillServiceList)){
            showReleaseConfirmDialog()
        }
    }

    private var feeStr:String? = null

    private fun showReleaseConfirmDialog() {
        // The dialog cannot be closed by an outside touch or the back key. Submission happens only
        // through its confirm callback.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(TaskReleaseAskPopup(requireActivity(),{
                postSkillSubmit()
            }).setFullText(2,feeStr)).show()
    }
}
