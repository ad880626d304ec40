package com.solvanex.entrep.ui

import android.view.View
import com.welrevik.filepicker.FilePicker
import com.welrevik.result.FileResult
import com.drake.brv.utils.setModels
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.FileEpList
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {

    /**
     * Selects the crop ratio, the target list and the selection limit. Types 0, 1 and 4 are used
     * for cropping; types 2, 3 and 5 are used for multi-select.
     */
    private var currentImageType = 0 //圖片類型
    private lateinit var filephotolist: MutableList<FileEpList> //文件列表
    private lateinit var corporateImageList: MutableList<FileEpList>//形象图
    private lateinit var productImageList: MutableList<FileEpList>//产品图

    private val filePicker = FilePicker.getInstance(this)


    private fun albumOperationSingle() {
        // 进入相册 如果是单选不需要预览图片可以直接使用这个方法
        val selectData = getCurrentSelectedData()
        // 动态自定义裁剪比例
        var aspect_ratio_x = 1F

        var aspect_ratio_y = 1F

        // Any type not listed here keeps the 1:1 default. For example, type 0 crops at 264:327.
        when (currentImageType) {
            0 -> {//形象图
                aspect_ratio_x = 264f
                aspect_ratio_y = 327f


            }

            1 -> {//产品图 16:9比例
                aspect_ratio_x = 25f
                aspect_ratio_y = 14f

            }

            4 -> {//营业执照 不裁剪
                aspect_ratio_x = 0F
                aspect_ratio_y = 0F
            }

        }

        showPermissionDialog(PermissionLists.getReadMediaImagesPermission(),"读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统\"设置\"来进行权限管理，是否允许？"){
            if (it) {
                PictureSelector.create(requireActivity())
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)//在单选情况下图片视频混合选择
                    .isOriginalControl(true)//开启原图功能
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)//最大图片选择数量 int
                    .isDirectReturnSingle(true)
                    .setSelectedData(selectData)
                    .setCropEngine(
                        AlbumSingleCropEngine(
                            this,
                            aspect_ratio_x, aspect_ratio_y
                        )
                    )
                    .forResult(AlbumSingleResultCallback(this))
            }
        }

    }


    private fun selectIntroVideo(){
        showPermissionDialog(PermissionLists.getReadMediaVideoPermission(),"读取视频权限","为了上传品牌介绍视频，请允许读取设备中的视频。你可以通过系统设置管理该权限，是否允许？") {
            if (!it) {
                return@showPermissionDialog
            }
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofVideo())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)//最大图片选择数量 int
                .isDirectReturnSingle(true)
                .setFilterVideoMaxSecond(181)//视频筛选最大时长 秒
                .setFilterVideoMinSecond(1)//视频筛选最小时长 秒
                .setRecordVideoMaxSecond(180)//视频最大时长 秒
                .setSelectMaxDurationSecond(180)//最大时长
                .forResult(IntroVideoResultCallback(this))
        }

    }

    private fun albumOperation() {
        val maxLocalSelectCount = when(currentImageType){
            2,3->9
            else->6
        }
        // Type 5 and every unlisted type share filephotolist, so they also share its limit of 6.
        val imageList = when(currentImageType){
            2->corporateImageList
            3->productImageList
            5->filephotolist//資質證明
            else->filephotolist
        }
        // Only entries with a non-empty fileUrl count toward the limit, so picked files that have
        // no URL yet do not use up slots.
        val uploadedCount = imageList.count { it.fileUrl.isNotEmpty() }
        // Remaining slots. For example, type 2 with 4 entries that have a URL gives 9 - 4 = 5.
        val realCount = maxLocalSelectCount-uploadedCount
        LogCat.d("uploadedCount=$uploadedCount,maxLocalSelectCount=$realCount")
        val selectData = getCurrentSelectedData()
        // When there are zero or fewer slots, the user sees a toast and no permission dialog or
        // picker is opened.
        if (realCount<=0){
            val title = when(currentImageType){
                2 -> "企业形象图"
                3 -> "企业产品图"
                5 -> "资质证明"
                else -> "图片"
            }

            toast("$title"+"最多只能选择${maxLocalSelectCount}张")
            return
        }

        this@AddEntrepFragment.showPermissionDialog(PermissionLists.getReadMediaImagesPermission(),"读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统\"设置\"来进行权限管理，是否允许？") {
            if (!it) {
                return@showPermissionDialog
            }
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)//开启原图功能
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(realCount)//最大图片选择数量 int
                .setSelectedData(selectData)
                .forResult(AlbumResultCallback(selectData, imageList,realCount,
                    this@AddEntrepFragment))
        }
    }

    private fun openFile() {
        //选择多种类型文件
        filePicker.pickMultiMimeFiles("application/*") { files: List<FileResult?> ->
            for (f in files) {
                // A null result or a missing file gets its own toast, and the loop moves on to the
                // next file.
                val file = f?.file
                LogCat.d("文件选择器：文件名称：${file?.name}, 文件大小：${file?.length()}, 文件路径：$file", "文件选择")
                if (file != null && file.exists()) {
                    // 安全地访问 file 变量
                    if (formatFileSizeValue(file.length()) > 20) {
                        toast("超出最大文件20MB限制")
                        continue
                    }
                    // This extension check is case-sensitive, so "PDF" is rejected.
                    if (file.extension != "docx" && file.extension != "doc" && file.extension != "pdf" && file.extension != "xlsx" && file.extension != "xls") {
                        toast("只支持docx、doc、pdf、xlsx、xls格式")
                        continue
                    }
                    // This cap counts every entry in filephotolist, including images added under
                    // type 5. New files go to index 0, so the newest appears first.
                    if (filephotolist.size < 6) {
                        filephotolist.add(
                            0,
                            FileEpList(
                                file.name,
                                1,
                                "",
                                file.absolutePath ?: ""
                            )
                        )
                    } else {
                        toast("最多只能选择6份附件")
                    }
                } else {
                    toast("文件选择失败")
                }
            }
            // The list is refreshed once after the loop, even when every file was rejected.
            binding.rvFile.setModels(filephotolist)
        }
    }
}
