package com.solvanex.tjk.ui.skill

import android.view.View
import androidx.core.view.isGone
import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.task.TaskLocation
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {

    private var isDraft: Boolean = false //是否需要保存草稿

    private var isShowDraftEdit: Boolean = false

    private var uuid = ""       //提交成功之后返回的uuid
    private var orderNo = ""    //付款订单号

    lateinit var taglist: List<TaskTagModel>

    var indexFee: Int = 0

    private var skillServiceList: List<SkillServiceModel>? = null

    /**
     * 最终拼接的图片或者视频集合列表
     */
    val allFileList: MutableList<FileList> = mutableListOf<FileList>()

    private fun postSkillSubmit() {
        dialogManager.show()
        //检查文件是否上传完毕
        val allFileListCheck = allFileList.filter {
            // A file still needs uploading when it has a local path but no remote URL yet; files
            // with neither are ignored.
            it.fileUrl.isEmpty() && it.imagePath.isNotEmpty()
        }

        //文件没有上传完毕 调用上传文件
        if (allFileListCheck.isNotEmpty()) {
            val fileLists = mutableListOf<UploadFileList>()
            allFileListCheck.forEach {
                fileLists.add(UploadFileList(it.fileTitle, it.fileType, it.imagePath))
            }
            //开始上传文件到OSS
            sendEvent(
                UploadOssEvent(
                    type = 20,
                    ignoreThrowError = false,
                    uploadOssList = fileLists,
                    businessType = "APP_SKILL"
                ), "upload_file_notice"
            )
            // The loading dialog stays shown and publishing stops here while any file is pending;
            // postSaveSubmit is reached only when nothing is left to upload.
            return
        }

        postSaveSubmit()
    }

    private fun saveDraft() {
        // Once a publish has returned a uuid, or when the draft button is hidden, leaving skips
        // the save-draft prompt.
        if (uuid.isNotEmpty() || binding.ivSaveDraft.isGone) {
            requireActivity().finish()
            return
        }

        DialogManager(requireActivity()).showOkCancelDialog(
            message = "是否将此需求单存草稿？",
            okText = "保存",
            cancelText = "不保存",
            isOutSide = true,
            listener = object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    //保存草稿
                    isDraft = true
                    postSaveFile()
                }

                override fun onCancel() {
                    requireActivity().finish()
                }
            })
    }

    /**
     * 校验表单后保存草稿或发布技能
     */
    private fun postSaveFile() {
        if (validateForm()) {

            // A draft is saved only to local AppConfig storage; no request is made on this path.
            if (isDraft) {
                //保存草稿
                saveTaskDraft()
                return
            } else {

                val check = checkSkillServiceList(skillServiceList)
                if (check) {
                    //发布需求
                    setTaskRelease()
                    return
                }

            }
        }
    }

    /**
     * 保存草稿
     */
    private fun saveTaskDraft() {
        if (binding.skill?. skillTitle == "") {
            toast("请输入技能标题")
            return
        }

        if (binding.skill?.remark == "") {
            toast("请输入技能描述内容")
            return
        }

        binding.skill?.apply {
            // 保存草稿时间
            createTimeStr = "保存时间：${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}"
            status = 10000
            skillTypeStr  = "线上人才"
            coverImage = ""
            statusStr = "草稿"
            serviceItems = skillServiceList
            filephotolist?.clear()
            skillImages?.clear()
            skillAttachments?.clear()
            uuid = ""
            // Only tags with type other than 0 are sent, comma-joined: a(1), b(0), c(2) gives
            // "a,c".
            tag = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
        }

        //更新草稿数据
        val data = if (AppConfig.createSkillDraftData.isNotEmpty()) {
            defaultJson.decodeFromString<MutableList<SkillPoolModel>>(AppConfig.createSkillDraftData)
                .apply {
                    // Inside apply, uuid resolves to the skill's own property, so the fragment's
                    // uuid is untouched; the draft is stored without a server id and without its
                    // file lists.
                    add(0, binding.skill!!)
                    // The new draft goes in front and the old one at index 1 is dropped: stored
                    // [old] becomes [new, old], then [new], so the list never grows past one
                    // entry.
                    if (size > 1) {//只保存最新一个草稿
                        removeAt(1)
                    }
                }
        } else {
            mutableListOf(binding.skill!!)
        }

        AppConfig.createSkillDraftData = defaultJson.encodeToString<MutableList<SkillPoolModel>>(data)

        toast("保存成功")

        notifyPublishFlowFinished()
        requireActivity().finish()
    }

    private fun setTaskRelease() {
        // This flag decides whether publishing submits at once or first asks for confirmation.
        if (AppConfig.is_skill_payway_one) {
            postSkillSubmit()
        } else {
            showReleaseConfirmDialog()
        }

    }

    private fun postSaveSubmit() {
        //标签
        val tag = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
        //封面图片
        val coverImageUrl = allFileList.find { it.fileType == 2 }?.fileUrl ?: ""
        //服务展示
       val skillImages = allFileList.filter { it.fileType == 0 }
        //服务附件
        val skillAttachments = allFileList.filter { it.fileType == 1 }

        LogCat.d("coverImageUrl========{$coverImageUrl}")

         orderNo = ""
        scopeNetLife {
            val result = Post<String>("tjk/appskill/new/publish") {
                gson(
                    "uuid" to binding.skill?.uuid,
                    "skillTitle" to binding.skill?.skillTitle.toString().trim(),
                    "tag" to tag,
                    "skillType" to binding.skill?.skillType,
                    "timeType" to binding.skill?.timeType,
                    "amount" to binding.skill?.amount,
                    "remark" to binding.skill?.remark,
                    "categoryId" to binding.skill?.categoryId,
                    "draft" to isDraft,
                    "serviceItems" to skillServiceList,
                    "contactPhone" to binding.skill?.contactPhone,
                    "residence" to TaskLocation(
                        address = binding.skill?.address ?: "",
                        city = binding.skill?.city ?: "",
                        latitude = binding.skill?.latitude ?: 0.0,
                        longitude = binding.skill?.longitude ?: 0.0,
                        province = binding.skill?.province ?: "",
                        street = binding.skill?.street ?: ""
                    ),
                    "coverImage" to coverImageUrl,
                    "skillImages" to skillImages,
                    "skillAttachments" to skillAttachments,
                    "status" to "0"
                )
            }.await()

            dialogManager.dismiss()

            if (isDraft) {

                toast("保存成功")

                notifyPublishFlowFinished()
                activity?.finish()

            } else {
                //编辑存草稿
                if (isShowDraftEdit) {
                    // Publishing a reopened draft discards the locally stored draft.
                    AppConfig.createSkillDraftData = ""
                }

                // An edit of a skill with status 1 ends here and skips the payment step that
                // follows a new publish.
                if (binding.skill?.status == 1) {
                    toast("编辑成功，请等待审核")
                    notifyPublishFlowFinished()
                    activity?.finish()
                    return@scopeNetLife
                }

                // Setting uuid here also makes a later saveDraft call finish directly instead of
                // prompting.
                binding.skill?.uuid = result
                uuid = result
                postPowertoken()
            }

        }.catch {
            // On failure the page stays open, so the user can retry with the same form.
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }



    private fun postTaskAddPay(taskAmount: TaskAmountModel) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar()) {
                    -requireActivity().navigationBarHeight
                } else {
                    0
                }
            )
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                BottomPaymentPopView(
                    requireActivity(),
                    popAmountDismissFun = { isDismiss, indexFee, payType ->
                        this@AddSkillFragment.indexFee = indexFee

                    }).setTastAmount(taskAmount, "支付服务费发布技能", "", 1)
            ).show()
    }



}
