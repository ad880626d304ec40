package com.solvanex.entrep.ui.project

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.welrevik.filepicker.FilePicker
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.FileEpList
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.util.GlideEngine
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {

    // 当前选择的图片类型：0 封面，1 首页图片，2 项目图片，4 营业执照，5 资质证明，6 BP封面
    private var currentImageType = 0

    private val filePicker = FilePicker.getInstance(this)

    private var introVideoLocalPath: String = ""
    private var introVideoUploadedUrl: String = ""

    private var filephotolist: MutableList<FileEpList> = ArrayList()
    private var projectImageList: MutableList<FileEpList> = ArrayList()

    private var coverSelectedData = ArrayList<LocalMedia>()
    private var homePageSelectedData = ArrayList<LocalMedia>()
    var bpCoverSelectedData = ArrayList<LocalMedia>()
    var businessLicenseSelectedData = ArrayList<LocalMedia>()
    var certificateSelectedData = ArrayList<LocalMedia>()
    private var projectSelectedData = ArrayList<LocalMedia>()

    /**
     * Types without their own list (3, or any value outside 0–6) fall back to the certificate
     * list. Each type keeps its own list so that reopening the gallery pre-checks only that slot's
     * earlier pick.
     */
    private fun getCurrentSelectedData(): ArrayList<LocalMedia> {
        return when (currentImageType) {
            0 -> coverSelectedData
            1 -> homePageSelectedData
            2 -> projectSelectedData
            4 -> businessLicenseSelectedData
            5 -> certificateSelectedData
            6 -> bpCoverSelectedData
            else -> certificateSelectedData
        }
    }

    private fun albumOperationSingle() {
        val selectedData = getCurrentSelectedData()
        // Types 2, 5 and 6 keep this 1:1 default crop ratio.
        var aspectRatioX1 = 1f
        var aspectRatioY1 = 1f

        // 根据当前图片类型设置不同的裁剪比例
        when (currentImageType) {
            // A 264:327 cover crops to about 0.81 wide per unit of height, so a 1000px-wide crop
            // is about 1239px tall.
            0 -> {
                // 项目封面
                aspectRatioX1 = 264f
                aspectRatioY1 = 327f
            }

            1 -> {
                // 首页图片
                aspectRatioX1 = 25f
                aspectRatioY1 = 14f
            }

            // In UCrop a 0:0 ratio keeps the source image's own proportions, so a licence photo is
            // not forced into a fixed frame.
            4 -> {
                // 营业执照
                aspectRatioX1 = 0f
                aspectRatioY1 = 0f
            }
        }

        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统\"设置\"来进行权限管理，是否允许？"
        ) { granted ->
            if (granted) {
                PictureSelector.create(requireActivity())
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectedData(selectedData)
                    .setCropEngine(object : CropFileEngine {
                        override fun onStartCrop(
                            fragment: Fragment?,
                            srcUri: Uri?,
                            destinationUri: Uri?,
                            dataSource: java.util.ArrayList<String>?,
                            requestCode: Int
                        ) {
                            val baseOptions = UCrop.Options().apply {
                                setHideBottomControls(true)
                                // Free-style cropping stays off so the ratio set above cannot be
                                // changed by dragging.
                                setFreeStyleCropEnabled(false)
                                setCircleDimmedLayer(false)
                                setShowCropFrame(true)
                                setShowCropGrid(true)
                            }
                            // Throws if the picker passes a null source, destination or fragment.
                            UCrop.of(srcUri!!, destinationUri!!, dataSource)
                                .withAspectRatio(aspectRatioX1, aspectRatioY1)
                                .withOptions(baseOptions)
                                .start(requireContext(), fragment!!, requestCode)
                        }
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null) {
                                // 更新当前类型的选择数据
                                updateSelectedData(result)
                                handleCropImage(result)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }

    private fun selectIntroVideo() {
        showPermissionDialog(
            PermissionLists.getReadMediaVideoPermission(),
            "读取视频权限",
            "为了上传项目介绍视频，请允许读取设备中的视频。你可以通过系统设置管理权限，是否允许？"
        ) { granted ->
            if (!granted) return@showPermissionDialog

            // The duration filter admits clips up to 181 seconds. The check below then drops
            // anything over 180,000 ms, so a 180.5-second clip is listed but rejected.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setFilterVideoMaxSecond(181)
                .setFilterVideoMinSecond(1)
                .setRecordVideoMaxSecond(180)
                .setSelectMaxDurationSecond(180)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) return
                        val media = result[0]
                        // 视频时长超过3分钟时放弃
                        if (media.duration > 180 * 1000) {
                            toast("所选视频超过3分钟，已自动放弃")
                            return
                        }
                        // A rejected or empty pick leaves the previous local path unchanged.
                        introVideoLocalPath = media.availablePath ?: ""
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    private fun previewIntroVideo() {
        // 优先使用本地路径，没有时使用已上传的视频地址
        var displayPath = introVideoLocalPath
        if (displayPath.isEmpty()) {
            // An uploaded value is a stored key and is only viewable after prefixQN turns it into
            // a full address.
            displayPath = introVideoUploadedUrl.takeIf { it.isNotEmpty() }?.let { prefixQN(it) } ?: ""
        }
        if (displayPath.isEmpty()) return

        val media = LocalMedia.create().apply {
            path = displayPath
            realPath = displayPath
            // The MIME type is fixed so the previewer always opens the item as a video, whether it
            // is a local file or a remote address.
            mimeType = "video/mp4"
        }

        PictureSelector.create(this).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, arrayListOf(media))
    }

    private fun albumOperation() {
        // Project images allow 9 and every other type allows 6. The same limits appear in both
        // toasts below.
        val maxCount = if (currentImageType == 2) 9 else 6

        // 计算当前已选择的图片数量（排除空地址）
        val imgs = if (currentImageType == 2) projectImageList else filephotolist
        // Entries with an empty fileUrl are not counted. For example, with 4 of 6 filled, 2 more
        // can be picked.
        val currentImageCount = imgs.count { it.fileUrl.isNotEmpty() }

        // 计算还可以选择的数量
        val remainingCount = maxCount - currentImageCount

        if (remainingCount <= 0) {
            val message = if (currentImageType == 2) "项目图片最多只能选择9张" else "资质证明最多只能选择6张"
            toast(message)
            return
        }
        val selectedData = getCurrentSelectedData()

        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了上传项目资料，请允许使用存储权限和相机权限。你可以通过系统设置管理权限，是否允许？"
        ) { granted ->
            if (!granted) return@showPermissionDialog

            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(remainingCount)
                .setSelectedData(selectedData)
                .forResult(object : OnResultCallbackListener<LocalMedia> {

                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // remainingCount was captured before the gallery opened, so a larger
                        // result is refused whole rather than trimmed.
                        if (result.isNullOrEmpty()) return
                        // 检查选择的图片数量是否超过剩余可选数量
                        if (result.size > remainingCount) {
                            toast(if (imgs === projectImageList) "项目图片最多只能选择9张" else "资质证明最多只能选择6张")
                            return
                        }
                        // The stored selection is replaced, not appended to, so it always mirrors
                        // the latest gallery result.
                        selectedData.clear()
                        selectedData.addAll(result)
                        handleSelectedImages(result)
                    }

                    override fun onCancel() {
                        // 用户取消选择，不需要处理
                    }
                })
        }
    }

    // =================================================
    // 选择文件
    // =================================================
    private fun openFile() {

        filePicker.pickMultiMimeFiles("application/*") { rxFiles ->
            if (rxFiles.isEmpty()) return@pickMultiMimeFiles

            // 取第一个文件作为商业计划书 BP 的原始文件
            val picked = rxFiles.firstOrNull()
            // Several files may be picked, but only the first is used.
            val rxFile = picked?.file

            LogCat.d(
                "文件选择器：文件名称：${rxFile?.name}, 文件大小：${rxFile?.length()}, " +
                        "文件路径：${rxFile}", "文件选择"
            )

            if (rxFile == null || !rxFile.exists()) {
                toast("文件选择失败")
                return@pickMultiMimeFiles
            }

            // The value is compared with 20.0 to match the 20MB message. If the size comes back
            // null, the limit is not checked.
            val fileSize = rxFile?.length()?.formatFileSizeValue()
            if (fileSize != null) {
                if (fileSize > 20.0) {
                    toast("超出最大文件20MB限制")
                    return@pickMultiMimeFiles
                }
            }

            val allowed = listOf("docx", "doc", "pdf", "xlsx", "xls", "ppt",
                "pptx")
            // Lower-casing makes the check case-insensitive, so "Plan.PDF" passes as "pdf".
            val extension = rxFile.extension.lowercase()
            if (extension in allowed) {
                // This stores the local absolute path, not an uploaded address. When task is null,
                // only the visible label and container change.
                binding.task?.bpFileUrl = rxFile.absolutePath
                binding.task?.bpFileName = rxFile.name
                binding.tvFileName.text = rxFile.name
                binding.clFileBook.visibility = View.VISIBLE
            } else {
                toast("只支持${allowed.joinToString(", ")}格式")
            }
        }
    }
}
