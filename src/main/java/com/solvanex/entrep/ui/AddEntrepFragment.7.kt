package com.solvanex.entrep.ui

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.open.ImagePopupView
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.util.DateUtils
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import com.solvanex.util.compress.VideoUtils
import com.lxj.xpopup.XPopup
import java.io.File

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {
    var pay_type = 0
    var introVideoLocalPath: String = ""
    var introVideoUploadedUrl: String = ""

    var fee_index: Int = 0
    private var freePublishValidityDays: Int? = null
    var is_check_ptfee = false
    private var feeStr: String = ""
    var epDataList: List<EpDataModel> = emptyList()
    private var currentStep: Int = 0
    var uuid: String = ""
    private val filephotolist = mutableListOf<FileEpList>()
    private val corporateImageList = mutableListOf<FileEpList>()
    private val productImageList = mutableListOf<FileEpList>()
    private val businessLicenseList = mutableListOf<FileEpList>()

    /**
     * 打开图片预览弹窗
     * @param imgUrl 大图 URL 或本地路径
     * @param ivImg 点击的 ImageView，用于动画过渡
     */
    fun showImagePopupView(imgUrl: String, ivImg: ImageView) {
        val view = ImagePopupView(requireActivity())
        view.setSingleSrcView(ivImg, imgUrl)
        XPopup.Builder(requireActivity()).asCustom(view).show()
    }

    // 依次校验三个步骤的必填字段
    private fun validateRequiredFields(): Boolean {
        // && stops at the first failing step, so only one toast is shown.
        return validateStepOne() && validateStepTwo() && validateStepThree()
    }

    private fun validateCurrentStep(): Boolean {
        // currentStep starts at 0, and 0 or any other value falls through to step three.
        return when (currentStep) {
            1 -> validateStepOne()
            2 -> validateStepTwo()
            else -> validateStepThree()
        }
    }

    private fun validateStepOne(): Boolean {
        val task = binding.task ?: return false
        if (task.title.trim().isEmpty()) {
            return toastValidation("请输入品牌标题")
        }
        if (!ChineseEnglishNumberDashFilter.isValid(task.title.trim())) {
            return toastValidation("标题仅支持中文、字母、数字和短横线-")
        }
        if (task.categoryId == 0) {
            return toastValidation("请选择行业分类")
        }
        if (task.thresholdMin.isEmpty() || !DateUtils.isValidAmount(task.thresholdMin) || task.thresholdMin.toDouble() < 1.0) {
            return toastValidation("请输入不小于1万的投资额度下限")
        }
        if (task.thresholdMax.isEmpty() || !DateUtils.isValidAmount(task.thresholdMax) || task.thresholdMax.toDouble() <= 0.0) {
            return toastValidation("请输入正确的投资额度上限")
        }
        // Both bounds were already checked, so comparing them is the last rule. An upper limit
        // equal to the lower one is accepted.
        if (task.thresholdMax.toDouble() < task.thresholdMin.toDouble()) {
            return toastValidation("投资额度上限不能小于下限")
        }
        // The mobile number is optional and is checked only when filled in.
        if (task.contactMobile.isNotEmpty() && !RegexUtils.isMobileSimple(task.contactMobile)) {
            return toastValidation("请输入正确手机号")
        }
        if (task.contactAntiHarassType == 0) {
            return toastValidation("请选择咨询方式")
        }
        if (task.contactAntiHarassType == 1) {
            if (task.antiHarassPrice.isEmpty() || !DateUtils.isValidAmount(task.antiHarassPrice)) {
                return toastValidation("请输入正确的付费数额")
            }
            val price = task.antiHarassPrice.toDouble()
            // The price must be above 0 and at most 5, so 5.0 passes and 0.0 fails.
            if (price <= 0.0 || price > 5.0) {
                return toastValidation("付费数额需大于0元且不超过5元")
            }
        }
        if (task.headquartersCity.trim().isEmpty()) {
            return toastValidation("请选择总部驻地")
        }
        // Length is counted after trimming, so padding spaces do not reach the 20-character
        // minimum.
        if (task.projectDetail.trim().length < 20) {
            return toastValidation("品牌介绍描述不能少于20个字符")
        }
        if (task.franchiseConditions.trim().length < 20) {
            return toastValidation("加盟模式描述不能少于20个字符")
        }
        return true
    }


    private fun validateStepTwo(): Boolean {
        // A slot counts as filled if it has either an uploaded URL or a local path. An empty list
        // also fails, because all() is true for no elements.
        if (corporateImageList.all { it.fileUrl.isEmpty() && it.imagePath.isEmpty() }) {
            return toastValidation("请上传品牌形象图片（至少1张）")
        }
        if (productImageList.all { it.fileUrl.isEmpty() && it.imagePath.isEmpty() }) {
            return toastValidation("请上传品牌产品图片（至少1张）")
        }
        if (businessLicenseList.all { it.fileUrl.isEmpty() && it.imagePath.isEmpty() }) {
            return toastValidation("请上传营业执照")
        }
        return true
    }

    private fun validateStepThree(): Boolean {
        if (is_check_ptfee && freePublishValidityDays == null) {
            return toastValidation("免费发布时效未配置，请稍后重试或选择其他支付方式")
        }
        // fee_index must point inside epDataList. An empty list means the publish configuration
        // has not arrived yet.
        if (epDataList.isEmpty() || fee_index !in epDataList.indices) {
            return toastValidation("发布配置加载中，请稍后重试")
        }
        return true
    }

    /**
     * 以 Toast 提示校验失败信息，并返回 false。
     */
    private fun toastValidation(message: String): Boolean {
        toast(message)
        return false
    }


    /** 添加提交任务逻辑 - 上传文件 */
    fun postSaveFile() {
        if (!validateRequiredFields()) {
            return
        }
        // An intro video that has not been uploaded yet is compressed first. Its onComplete calls
        // uploadPendingFiles, so returning here stops the uncompressed file from being uploaded
        // too.
        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            compressIntroVideo()
            return
        }
        uploadPendingFiles()
    }

    private fun uploadPendingFiles() {
        /** oss文件列表 - 添加到上传组件的文件列表 */
        val allFiles = mutableListOf<UploadFileList>()
        /** oss文件列表 - 已上传过的文件列表 */
        val saveFiles = mutableListOf<FileEpList>()
        // Entries that already have a fileUrl are kept as saved; the rest are queued for upload
        // from their local path.
        corporateImageList.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        productImageList.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        businessLicenseList.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        filephotolist.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            val videoName = File(introVideoLocalPath).name
            allFiles.add(UploadFileList(videoName, 2, introVideoLocalPath))
        }
        LogCat.d("${allFiles.size}" + "allFiles.size=" + allFiles)
        val imageUpload = mutableListOf<UploadFileList>()
        // Queued entries without a local path are dropped.
        allFiles.forEach { list ->
            if (list.imagePath.isNotEmpty()) {
                imageUpload.add(list)
            }
        }
        LogCat.d("${imageUpload.size}" + "去掉allFiles.size=" + imageUpload)

        // With nothing to upload, the form goes straight to the submit confirmation.
        if (imageUpload.isEmpty()) {
            postSaveSubmit()
            return
        }
        dialogManager?.show()
        // The upload is sent as an event on "upload_file_notice", and this method returns without
        // waiting for it.
        sendEvent(
            UploadOssEvent(
                action_index = 20,
                is_upload_file_list = false,
                upload_file_list = imageUpload,
                uuid = "APP_ENTREPRENEURSHIP_QUALIFICATION"
            ), "upload_file_notice"
        )
    }

    /** 压缩品牌介绍视频至约 75–95MB 再上传 */
    private fun compressIntroVideo() {
        val input = File(introVideoLocalPath)
        // A missing file aborts before the progress dialog is shown.
        if (!input.exists()) {
            toast("视频文件不存在，请重新选择")
            return
        }
        dialogManager?.show()

        // Falls back to 1 ms if the metadata read throws, and never passes a duration below 1 ms,
        // so the strategy never receives zero.
        val durationMs = runCatching { VideoUtils.getMetadata(input).durationMs }.getOrDefault(1L).coerceAtLeast(1L)
        // Clips of 90 s or less target 75 MB and longer ones 95 MB. For example, 120000 ms gives
        // 95 * 1024 * 1024 = 99,614,720 bytes.
        val targetMb = if (durationMs <= 90 * 1000L) 75L else 95L
        val maxBytes = targetMb * 1024L * 1024L

        VideoCompressUtils.compress(
            inputFile = input,
            outputDir = File(requireContext().cacheDir.absolutePath),
            outputName = "compressed_${input.name}",
            strategy = HighQualityStrategy(
                durationMs = durationMs,
                maxBytes = maxBytes,
            ),
            callback = object : VideoCompressCallback {
                override fun onProgress(percent: Float) {
                    // UI updates go through the activity. If the fragment has no activity, the
                    // update is skipped.
                    activity?.runOnUiThread {
                        dialogManager?.setTitle("压缩视频中:${percent.toInt()}%")
                    }
                }

                override fun onComplete(output: File) {
                    activity?.runOnUiThread {
                        // Points the local path at the compressed output. The uploaded URL is
                        // still empty, so uploadPendingFiles queues the compressed file.
                        introVideoLocalPath = output.absolutePath
                        dialogManager?.setTitle("正在准备上传...")
                        uploadPendingFiles()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    activity?.runOnUiThread {
                        dialogManager?.dismiss()
                        LogCat.d("品牌介绍视频压缩失败 code=$code, msg=$msg")
                        toast("视频压缩失败，请重试")
                    }
                }
            }
        )
    }

    /** 添加提交任务逻辑-提交数据 */
    fun postSaveSubmit() {
        // Closes any progress dialog left open by compression or upload before the confirmation
        // popup opens.
        if (dialogManager?.isShow == true) {
            dialogManager?.dismiss()
        }
        // Outside taps and back presses cannot close the popup. Confirming reopens the dialog and
        // posts the data.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                TaskReleaseAskPopup(requireActivity(), {
                    dialogManager?.show()
                    postAddEpInformation()
                }).setFullText(3, feeStr)
            )
            .show()
    }
}
