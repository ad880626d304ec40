package com.solvanex.tjk.ui.parttime

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.widget.BottomWorkTimeStartEndPop
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import com.solvanex.util.compress.VideoUtils
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * 发布兼职 Fragment
 */
class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(), View.OnClickListener {

    var is_add_task = false
    var weekdatalist: MutableList<TaskTypeModel> = mutableListOf() // 周次
    private var start_time: Long = 0L
    private var end_time: Long = 0L
    private var feeStr = ""
    private var businessLicenseImage = ""
    var filephotolist = mutableListOf<FileList>()
    val photolist = mutableListOf<FileList>()
    private val dialogManager by lazy { XPopup.Builder(requireContext()).asLoading("正在上传...") }
    private var environmentCompressionTaskId: Int? = null
    private var isDraft: Boolean = false


    /**
     * 工作时间
     */
    fun getWorkTimeStartEndPop() {
        XPopup.Builder(requireActivity())
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(BottomWorkTimeStartEndPop(
                requireActivity(),
                start_time,
                end_time,
                true,
                { startTime, endTime ->
                    start_time = startTime
                    end_time = endTime
                    LogCat.d( "$startTime=====endTime$endTime======")
                    binding.task?.workTimeStart = TimeUtils.millis2String(startTime, "HH:mm")
                    binding.task?.workTimeEnd = TimeUtils.millis2String(endTime, "HH:mm")
                    binding.stepOneContentNew.tvWorkTimeNew.text = PartTimePublishTimeFormatter.format(
                        binding.task?.workTimeStart.orEmpty(),
                        binding.task?.workTimeEnd.orEmpty()
                    )
                })).show()
    }

    /**
     * 发布费用弹窗
     */
    fun setTaskRelease(){
        // The fee popup can't be closed by touching outside or pressing back; only its own actions
        // close it.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) // 设置 XPopup 在弹出退出后销毁对象。
            .asCustom(TaskReleaseAskPopup(
                requireContext(),
                { postSubmit() }
            ).setFullText(6, feeStr))
            .show()
    }

    /**
     * 提交发布
     */
    fun postSubmit() {
        if (getSkipRenewalEnterpriseInfo()) {
            binding.task?.clearRenewalEnterpriseInfo()
            businessLicenseImage = ""
            filephotolist.removeAll { it.fileType == 5 || it.fileType == 3 }
            photolist.removeAll { it.fileType == 5 || it.fileType == 3 }
        }
        dialogManager.show()
        // Logo entries (type 5) are cleared before the logo is re-added, so repeated submits don't
        // duplicate it.
        filephotolist.removeAll { it.fileType == 5 }

        binding.task?.publishCompanyLogo?.takeIf { it.isNotBlank() }?.let {
            filephotolist.add(FileList(
                "企业Logo",
                5,
                if (it.startsWith("/") || it.startsWith("content:")) "" else it,
                it
            ))
        }
        prepareEnvironmentVideos()
    }

    private fun prepareEnvironmentVideos() {
        val publishView = view ?: return
        // Takes the first video (type 4) with no uploaded URL whose file is not already compressed
        // output. Compressed files carry the "parttime_compressed_" prefix, so each pass handles
        // one video until none is left.
        val video = filephotolist.firstOrNull {
            it.fileType == 4 && it.fileUrl.isBlank() && File(it.imagePath).name
                .startsWith("parttime_compressed_").not()
        }
        if (video == null) {
            dialogManager.setTitle("正在上传...")
            uploadPartTimeFiles()
            return
        }

        val videoFile = File(video.imagePath)
        if (!videoFile.exists()) {
            // The loading dialog was shown in postSubmit, so it must be dismissed before each
            // early return.
            dialogManager.dismiss()
            "视频文件不存在，请重新选择".toast()
            return
        }

        // If the metadata can't be read, the duration falls back to 1 ms. The lower bound of 1
        // keeps it positive for the strategy.
        val originDuration = runCatching {
            VideoUtils.getMetadata(videoFile).durationMs
        }.getOrDefault(1L).coerceAtLeast(1L)
        // 181 000 ms allows a three-minute clip plus one second of slack.
        if (originDuration > 181_000L) {
            dialogManager.dismiss()
            "请选择不超过3分钟的视频".toast()
            return
        }

        // Target size is 75 MiB (78 643 200 bytes) for clips up to 90 s, otherwise 95 MiB.
        val compressedSizeBytes = if (originDuration <= 90_000L) {
            75L * 1024 * 1024
        } else {
            95L * 1024 * 1024
        }
        environmentCompressionTaskId = VideoCompressUtils.compress(
            videoFile,
            File(requireContext().cacheDir.absolutePath),
            "parttime_compressed_" + System.currentTimeMillis() + "_" + videoFile.name,
            HighQualityStrategy(originDuration, compressedSizeBytes),
            object : VideoCompressCallback {
                override fun onProgress(percent: Float) {
                    activity?.runOnUiThread {
                        // Progress can arrive after the view is destroyed or recreated, so the
                        // title only changes while the view captured at start is still current.
                        if (view == publishView) {
                            dialogManager.setTitle("压缩视频中:${percent.toInt()}%")
                        }
                    }
                }

                override fun onComplete(output: File) {
                    activity?.runOnUiThread {
                        // Ignore a result that arrives after the view captured at start is gone,
                        // so a stale binding or list is never touched.
                        if (view != publishView) return@runOnUiThread
                        environmentCompressionTaskId = null
                        // 替换所有引用原始文件的媒体（包括选中列表中的）
                        getSelectedData().filter {
                            it.realPath == video.imagePath || it.path == video.imagePath
                        }.forEach { media ->
                            media.path = output.absolutePath
                            media.realPath = output.absolutePath
                        }
                        video.imagePath = output.absolutePath
                        binding.task?.recruitImages = getRecruitMediaPaths()
                        // Recurse so the next uncompressed video is processed; when none remain,
                        // the upload starts.
                        prepareEnvironmentVideos()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    activity?.runOnUiThread {
                        // Same stale-view guard as on completion; a late error must not dismiss a
                        // dialog that belongs to a newer view.
                        if (view != publishView) return@runOnUiThread
                        dialogManager.dismiss()
                        environmentCompressionTaskId = null
                        "视频压缩失败，请重试".toast()
                    }
                }
            }
        )
    }

    private fun uploadPartTimeFiles() {
        if (filephotolist.isNotEmpty()) {
            // Rebuilt on each submit. Entries with a URL go in directly, the rest are sent for
            // upload.
            photolist.clear()
            var tempList= mutableListOf<UploadFileList>()
            filephotolist.forEach {
                if (it.fileUrl.isEmpty()) {
                    val imagePath = it.imagePath
                    tempList.add(UploadFileList(it.fileTitle, it. fileType, imagePath))
                } else {
                    photolist.add(FileList(it.fileTitle, it.fileType, it.fileUrl))
                }
            }
            // When nothing needs uploading, submit at once.
            if(tempList.isEmpty()){
                postSaveSubmit()
            }else{
                sendEvent(
                    UploadOssEvent(
                        20,
                        false,
                        tempList,
                        "APP_TASK",
                        "upload_image_parttime_send"
                    ),
                    "upload_file_notice"
                )
            }
        } else {
            postSaveSubmit()
        }
    }

    /**
     * 保存&草稿
     */
    private fun postSaveFile() {
        if (binding.task?.jobTitle.toString().trim().isEmpty()) {
            "请输入兼职名称".toast()
            return
        }
        if (!ChineseEnglishNumberDashFilter.isValid(binding.task?.jobTitle.toString().trim())) {
            "兼职名称仅支持中文、字母、数字和短横线-".toast()
            return
        }
        // Drafts skip full validation but still need a valid title.
        if (!isDraft && !validateTaskForPublish()) return
        if (!isDraft) {
            setTaskRelease()
        }else{
            saveTaskDraft()
        }
    }


}
