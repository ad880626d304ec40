package com.solvanex.entrep.ui.project

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.RegexUtils
import com.drake.brv.utils.setModels
import com.drake.channel.sendEvent
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.entrep.model.TeamMember
import com.solvanex.open.ImagePopupView
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.util.DateUtils
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {

    private var currentStep = 1

    private var fee_index = -1
    private lateinit var epDataList: MutableList<EpDataModel>

    private lateinit var teamMemberlist: MutableList<TeamMember>

    internal var introVideoLocalPath = ""
    internal var introVideoUploadedUrl = ""

    private lateinit var filephotolist: MutableList<FileEpList>
    private lateinit var projectImageList: MutableList<FileEpList>
    private lateinit var businessLicenseList: MutableList<FileEpList>

    private fun addTeamlistService() {
        // The cap applies only to adding; editing an existing position never checks it.
        if (teamMemberlist.size >= 5) {
            toast("最多只能添加5位团队成员")
            return
        }
        showTeamMemberPopup()
    }

    private fun showTeamMemberPopup(position: Int? = null) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(
                ProjectTeamMemberPopup(
                    requireActivity(),
                    position?.let { teamMemberlist.getOrNull(it) },
                    ::selectMemberAvatar
                ) { member ->
                    if (position == null) {
                        // indexItem is read before the add, so a new member gets its own list
                        // position, from 0 to 4 under the five-member cap.
                        member.indexItem = teamMemberlist.size
                        teamMemberlist.add(member)
                    } else {
                        teamMemberlist[position] = member
                    }
                    binding.recyclerViewUser.setModels(teamMemberlist)
                    updateTeamMemberUi()
                }
            )
            .show()
    }

    internal fun selectMemberAvatar(popup: ProjectTeamMemberPopup) {
        this@AddSetUpFragment.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了上传成员头像，请允许使用存储权限和相机权限。你可以通过系统设置管理权限，是否允许？"
        ) { all ->
            if (!all) return@showPermissionDialog
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setCropEngine(object : CropFileEngine {
                    override fun onStartCrop(
                        fragment: Fragment,
                        srcUri: Uri,
                        destinationUri: Uri,
                        dataSources: java.util.ArrayList<String?>,
                        requestCode: Int
                    ) {
                        val options = UCrop.Options().apply {
                            // Only the 1:1 ratio is offered, so avatars always come out square.
                            setAspectRatioOptions(
                                0,
                                AspectRatio("1:1", 1f, 1f)
                            )
                        }
                        UCrop.of(srcUri, destinationUri, dataSources)
                            .withOptions(options)
                            .start(fragment.requireActivity(), fragment, requestCode)
                    }
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // A null or empty result leaves the popup's avatar unchanged.
                        val media = result?.firstOrNull() ?: return
                        // realPath is preferred, and cutPath is used only when realPath is null.
                        val avatarPath = media.realPath ?: media.cutPath ?: return
                        popup.setMemberAvatar(avatarPath)
                        toast("头像已选择")
                    }

                    override fun onCancel() {
                    }
                })
        }
    }


    fun showImagePopupView(imgUrl: String, ivImg: ImageView) {
        XPopup.Builder(requireActivity())
            .asCustom(ImagePopupView(requireActivity()).apply { setSingleSrcView(ivImg, imgUrl) })
            .show()
    }

    private fun validateRequiredFields(): Boolean {
        // The && stops at the first failing step, so only that step's toast is shown.
        return validateStepOne() && validateStepTwo() && validateStepThree()
    }

    private fun validateCurrentStep(): Boolean {
        // Any step other than 1 or 2 is validated as step three.
        return when (currentStep) {
            1 -> validateStepOne()
            2 -> validateStepTwo()
            else -> validateStepThree()
        }
    }

    private fun validateStepOne(): Boolean {
        val task = binding.task ?: return false
        val title = task.title.trim()
        if (title.isEmpty()) return toastValidation("请输入项目名称")
        if (!ChineseEnglishNumberDashFilter.isValid(title)) {
            return toastValidation("标题仅支持中文、字母、数字和短横线-")
        }
        if (task.categoryId == 0) return toastValidation("请选择行业分类")
        if (task.projectProgress == 0) return toastValidation("请选择项目进度")
        if (task.fundingTargetStr.isEmpty() || !DateUtils.isValidAmount(task.fundingTargetStr)) {
            return toastValidation("请输入正确的筹措目标")
        }
        if (task.equityRatioStr.isEmpty() || !DateUtils.isValidAmount(task.equityRatioStr)) {
            return toastValidation("请输入正确的出让股份比例")
        }
        // This parse only runs after isValidAmount has passed. The accepted range is (0, 100], so
        // "100" passes and "0" fails.
        val equity = task.equityRatioStr.toDouble()
        if (equity <= 0 || equity > 100) return toastValidation("出让股份比例需大于0且不超过100%")
        // Contact info is optional and is checked as a mobile number only when it is filled in.
        if (task.contactInfo.isNotEmpty() && !RegexUtils.isMobileSimple(task.contactInfo)) {
            return toastValidation("请输入正确手机号")
        }
        if (task.contactAntiHarassType == 0) return toastValidation("请选择咨询方式")
        // Type 1 also needs a price in (0, 5], so "5" passes and "5.01" fails.
        if (task.contactAntiHarassType == 1) {
            if (task.antiHarassPrice.isEmpty() || !DateUtils.isValidAmount(task.antiHarassPrice)) {
                return toastValidation("请输入正确的付费数额")
            }
            val price = task.antiHarassPrice.toDouble()
            if (price <= 0 || price > 5) return toastValidation("付费数额需大于0元且不超过5元")
        }
        if (task.projectCity.trim().isEmpty()) return toastValidation("请选择项目驻地")
        // The length is measured after trimming, so padding spaces do not count toward the 20
        // characters.
        if (task.bpIntro.trim().length < 20) return toastValidation("商业计划书简介不能少于20个字符")
        return true
    }

    private fun validateStepTwo(): Boolean {
        val task = binding.task ?: return false
        if (task.coreTeamIntro.trim().length < 20) return toastValidation("核心团队介绍不能少于20个字符")
        if (teamMemberlist.isEmpty()) return toastValidation("请添加至少一位核心成员")
        if (!checkWorkExList(teamMemberlist)) return false
        // An image counts if it has either an uploaded URL or a local path waiting to upload.
        val hasProjectImage = projectImageList.any { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        if (!hasProjectImage) return toastValidation("请上传项目图片（至少1张）")
        return true
    }

    private fun validateStepThree(): Boolean {
        // fee_index starts at -1, so this step fails until a fee option inside epDataList has been
        // chosen.
        if (epDataList.isEmpty() || fee_index !in epDataList.indices) {
            return toastValidation("发布配置加载中，请稍后重试")
        }
        return true
    }

    /**
     * This always returns false, so a validator can toast and fail in a single return.
     */
    private fun toastValidation(message: String): Boolean {
        toast(message)
        return false
    }

    fun postSaveFile(){
        if (!validateRequiredFields()) return

        // A picked video with no uploaded URL goes to compression first; in every other case the
        // pending files are uploaded directly.
        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            compressIntroVideo()
        } else {
            uploadPendingFiles()
        }
    }

    private fun uploadPendingFiles() {
        val uploadList = arrayListOf<UploadFileList>()

        // Only entries with a local path and no uploaded URL are queued, so entries that already
        // have a URL are not uploaded again.
        projectImageList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
            .forEach { uploadList.add(UploadFileList(it.fileTitle, 0, it.imagePath)) }

        businessLicenseList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
            .forEach { uploadList.add(UploadFileList(it.fileTitle, 0, it.imagePath)) }

        filephotolist.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
            .forEach { uploadList.add(UploadFileList(it.fileTitle, it.fileType, it.imagePath)) }

        // Only avatars that still point at a local file need uploading
        teamMemberlist.filter { it.avatarUrl.isNotEmpty() && File(it.avatarUrl).exists() }
            .forEach { uploadList.add(UploadFileList("member_avatar", 0, it.avatarUrl)) }

        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            // Each upload is tagged by type: the video is 2, the BP file 1, and project and
            // license images 0, while filephotolist entries keep their own fileType.
            uploadList.add(UploadFileList(File(introVideoLocalPath).name, 2, introVideoLocalPath))
        }

        val bpFile = binding.task?.bpFileUrl.orEmpty()
        // Requiring the file to exist locally skips a BP value that is already a remote URL.
        if (bpFile.isNotEmpty() && File(bpFile).exists()) {
            uploadList.add(UploadFileList(binding.tvFileName.text.toString(), 1, bpFile))
        }

        // With nothing local left to upload, the form is submitted at once and no progress dialog
        // is shown.
        if (uploadList.isEmpty()) {
            postSaveSubmit()
            return
        }

        getDialogManager().show()
        sendEvent(
            UploadOssEvent(20, false, uploadList, "APP_ENTREPRENEURSHIP_QUALIFICATION", "setup_upload_file_notice"),
            "upload_file_notice"
        )
    }

}
