package com.solvanex.entrep.ui.project

import android.view.View
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.EpTagModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.entrep.model.TeamMember
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import com.solvanex.util.compress.VideoUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.builtins.ListSerializer

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {
    var fee_index = 0
    var is_check_ptfee = false
    var is_show_draft_edit = false
    private var model: AddSetUpModel? = null
    lateinit var taglist: List<EpTagModel>

    private lateinit var introVideoLocalPath: String
    private var introVideoUploadedUrl: String? = null
    private lateinit var feeStr: String
    private lateinit var teamMemberlist: List<TeamMember>
    var pay_type = 0
    var uuid: String = ""

    var epDataList: List<EpDataModel> = ArrayList()
    private lateinit var filephotolist: List<FileEpList>
    private lateinit var projectImageList: List<FileEpList>
    private lateinit var businessLicenseList: List<FileEpList>

    companion object

    private fun compressIntroVideo() {
        val originalFile = File(introVideoLocalPath)
        if (!originalFile.exists()) {
            toast("视频文件不存在，请重新选择")
            return
        }

        getDialogManager().show()

        // If metadata cannot be read, the duration falls back to 0 and is then raised to 1, so the
        // strategy never gets a zero duration.
        val durationMs = runCatching {
            VideoUtils.getMetadata(originalFile).durationMs
        }.getOrDefault(0L).coerceAtLeast(1L)
        // Clips up to 90 s get 75, longer ones 95. Multiplied by 1024 * 1024, 75 becomes
        // 78,643,200 for the strategy.
        val targetBitrateMbps = if (durationMs <= 90_000L) 75L else 95L

        VideoCompressUtils.compress(
            inputFile = originalFile,
            outputDir = File(requireContext().cacheDir.absolutePath),
            outputFileName = "compressed_${originalFile.name}",
            strategy = HighQualityStrategy(durationMs, targetBitrateMbps * 1024 * 1024),
            callback = object : VideoCompressCallback {
                override fun onProgress(percent: Float) {
                    // Callbacks may arrive off the main thread. If the fragment has no activity,
                    // the UI update is skipped.
                    activity?.runOnUiThread {
                        (getDialogManager() as? LoadingPopupView)
                            ?.setTitle("压缩视频中:${percent.toInt()}%")
                    }
                }

                override fun onComplete(outputFile: File) {
                    activity?.runOnUiThread {
                        // Later steps read this path, so they use the compressed file rather than
                        // the original.
                        introVideoLocalPath = outputFile.absolutePath
                        (getDialogManager() as? LoadingPopupView)
                            ?.setTitle("正在准备上传...")
                        // Upload starts only once compression has finished, and the loading dialog
                        // is kept open for it.
                        uploadPendingFiles()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    activity?.runOnUiThread {
                        // Closes the loading dialog on failure; nothing is uploaded.
                        getDialogManager().dismiss()
                        LogCat.d("项目介绍视频压缩失败 code=$code, msg=$msg")
                        toast("视频压缩失败，请重试")
                    }
                }
            },
        )
    }

    /**
     * 弹出发布确认框，确认后提交项目信息。
     */
    fun postSaveSubmit() {
        // Closes any open loading dialog before the confirm popup appears.
        if (getDialogManager().isShow()) {
            getDialogManager().dismiss()
        }
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    TaskReleaseAskPopup(requireActivity()) { ask_tag ->
                        getDialogManager().show()
                        // The loading dialog is shown again only after the user confirms.
                        postAddEpInformation()
                    }.setFullText(5, feeStr)

                )
                .show()


    }

    private fun postAddEpInformation() {
        // 标签
        val taglist = this.taglist.filter { it.type != 0 }.let { selectedList ->
            if (selectedList.isNotEmpty()) selectedList.joinToString(",") { it.tag } else ""
        }

        // 1) 项目图片
        val projectLogo = projectImageList.map { it.fileUrl }.filter { it.isNotEmpty() }
        // The first non-empty project image serves as both logoUrl and homePageUrl. With none, an
        // empty string is sent.
        val logoUrl = projectLogo.firstOrNull() ?: ""

        val bpUrl = binding.task?.bpFileUrl ?: ""

        val businessLicense = businessLicenseList.firstOrNull { it.fileUrl.isNotEmpty() }?.fileUrl ?: ""

        val certificateUrls =
            filephotolist.filter { it.fileUrl.isNotEmpty() }.map { it.fileUrl }

        // 使用单个 scopeNetLife，顺序执行，任一失败只提示一个 Toast，并立即结束 loading
        scopeNetLife {
            val model = Post<EpDataModel>(
                "entrepreneurship/app/publish/project/publish"
            ) {
                // 将超时时间延长到 180 秒
                setClient {
                    // Timeouts are longer than usual because the publish request can take a long
                    // time.
                    connectTimeout(180, TimeUnit.SECONDS)
                    readTimeout(180, TimeUnit.SECONDS)
                    writeTimeout(180, TimeUnit.SECONDS)
                }
                // serviceFeeConfigId reads epDataList at fee_index. An index outside the list
                // throws inside the scope and ends in the catch block.
                gson(
                    "title" to binding.task?.title.toString().trim(),
                    "categoryId" to binding.task?.categoryId.toString(),
                    "projectProgress" to binding.task?.projectProgress.toString(),
                    "fundingTarget" to binding.task?.fundingTargetStr.toString(),
                    "equityRatio" to binding.task?.equityRatioStr.toString(),
                    "contactInfo" to binding.task?.contactInfo.toString(),
                    "projectCity" to binding.task?.projectCity.toString().trim(),
                    "contactAntiHarassType" to binding.task?.contactAntiHarassType.toString(),
                    "antiHarassPrice" to binding.task?.antiHarassPrice.toString(),
                    "logoUrl" to logoUrl,
                    "homePageUrl" to logoUrl,
                    "projectImages" to projectLogo,
                    "introVideo" to (introVideoUploadedUrl),
                    "bpFileUrl" to bpUrl,
                    "businessLicenseUrl" to (businessLicense),
                    "certificateUrls" to certificateUrls,
                    "teamMembers" to teamMemberlist,

                    // BP封面（置空）
                    "bpCoverUrl" to "",

                    // 是否公示：ON 公示，OFF 不公示
                    "licensePublicDisplay" to binding.swNocallBusiness.isChecked,
                    "certificatePublicDisplay" to binding.swNocallFile.isChecked,
                    // 文本字段
                    "bpIntro" to binding.task?.bpIntro.toString().trim(),
                    "coreTeamIntro" to binding.task?.coreTeamIntro.toString().trim(),
                    "tags" to taglist,
                    "serviceFeeConfigId" to epDataList[fee_index].id
                )

            }.await()

            // Only when editing a draft is the first stored draft removed, after a successful
            // publish. The edited draft is taken to be that first entry.
            if (is_show_draft_edit) {
                // 发布成功后移除第一条草稿
                val setUpDraftData =
                    AppConfig.setUpDraftData
                // A stored string that fails to decode throws here and goes to the catch block
                // below.
                val savedDrafts = defaultJson.decodeFromString(
                    ListSerializer(AddSetUpModel.serializer()), setUpDraftData
                ).toMutableList()

                // An empty draft list leaves the stored value untouched.
                if (savedDrafts.size > 0) {
                    savedDrafts.removeAt(0)
                    AppConfig.setUpDraftData =
                        defaultJson.encodeToString(
                            ListSerializer(AddSetUpModel.serializer()), savedDrafts
                        )
                }
            }
            // postPowertoken runs only after publishing succeeds, with the uuid from the response
            // already stored.
            uuid = model.uuid
            postPowertoken()
        }.catch {
            // 提示失败并结束 loading
            handleError(it)
            // The loading dialog is closed and the flow is marked finished on any failure in the
            // scope.
            getDialogManager().dismiss()
            notifyPublishFlowFinished()
        }


    }

}
