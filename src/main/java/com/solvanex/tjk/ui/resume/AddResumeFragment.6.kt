package com.solvanex.tjk.ui.resume

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.welrevik.filepicker.FilePicker
import com.drake.brv.utils.setModels
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import java.util.Locale

class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(), View.OnClickListener {

    private val filePicker = FilePicker.getInstance(this)
    private var workExperiencelist: MutableList<WorkExperienceDTO> = mutableListOf()
    private var projectExperiencelist: MutableList<ProjectExperienceDTO> = mutableListOf()

    internal val allFileList: MutableList<FileList> = mutableListOf()
    internal val selectedMediaList: ArrayList<LocalMedia> = ArrayList()
    var userFileStr: String = ""

    private inner class ImageSelectResultListener(
        private val fragment: AddResumeFragment
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result is ignored, so no temp files are created.
            if (!result.isNullOrEmpty()) {
                fragment.createTempFile(result)
            }
        }

        override fun onCancel() {
            // Nothing to do when the picker is cancelled
        }
    }

    private inner class SkillCoverResultListener(
        private val fragment: AddResumeFragment
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Only the first result is used, and only when it has a non-empty path.
            val media = result?.firstOrNull()
            val path = media?.availablePath

            if (!path.isNullOrEmpty()) {
                fragment.applySkillCoverResult(path)
            }
        }

        override fun onCancel() {
            // Nothing to do when the picker is cancelled
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showAddTagDialog() {
        val context: Context = requireActivity()
        val xPopupBuilder = XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0)
            .hasShadowBg(false)
            .moveUpToKeyboard(true) //弹窗是否跟随软键盘的高度进行偏移移动，默认为true
            .autoOpenSoftInput(true) //打开或关闭弹窗，同时打开或关闭软键盘，默认为false
            .autoFocusEditText(true) //控制输入框的焦点请求，设false不显示软键盘并且无法输入。默认为true。即弹窗显示时自动让输入框获取焦点，弹出键盘
            .isRequestFocus(true) //内容View是否自动获取焦点，它会影响到软键盘的弹出和返回键的监听，默认为true

        val bottomEditTagView = BottomEditTagView(requireActivity()) { tagText ->
            if (tagText.isNotEmpty()) {
                binding.rvTag.adapter?.notifyDataSetChanged()
            }

        }
        xPopupBuilder.asCustom(bottomEditTagView).show()
    }

    private fun getAddWorkServiceList(index: Int) {
        // Index 0 starts the list, either from the bound skill's entries or from one new item
        // marked isFirst. Any other index appends an item.
        if (index == 0) {

            if (binding.skill?.workExperienceList.isNullOrEmpty()) {

                val requirementsItem = WorkExperienceDTO(
                    index = index, isFirst = true
                )
                workExperiencelist = mutableListOf()
                workExperiencelist.add(requirementsItem)
            } else {
                // The cast keeps the same list instance as the skill's, so later additions also go
                // into that list.
                workExperiencelist = binding.skill?.workExperienceList!! as MutableList<WorkExperienceDTO>
            }

        } else {
            val requirementsItem = WorkExperienceDTO(
                index = index, isFirst = false
            )
            workExperiencelist.add(requirementsItem)
        }

        binding.recyclerViewWork.setModels(workExperiencelist)
    }

    private fun getAddSkillServiceList(index: Int) {
        if (index == 0) {

            if (binding.skill?.projectExperienceList.isNullOrEmpty()) {

                val requirementsItem = ProjectExperienceDTO(
                    index = index, isFirst = true
                )
                projectExperiencelist = mutableListOf()
                projectExperiencelist.add(requirementsItem)
            } else {
                projectExperiencelist = binding.skill?.projectExperienceList!! as MutableList<ProjectExperienceDTO>
            }

        } else {
            val requirementsItem = ProjectExperienceDTO(
                index = index, isFirst = false
            )
            projectExperiencelist.add(requirementsItem)
        }

        binding.recyclerView.setModels(projectExperiencelist)
    }

    private fun addSkillService() {
        // At most 5 entries. The sixth attempt only shows a toast.
        if (projectExperiencelist.size >= 5) {
            toast("最多只能添加5项项目经历")
            return
        }
        getAddSkillServiceList(projectExperiencelist.size)
    }

    private fun addWorkService() {
        // At most 5 entries. The sixth attempt only shows a toast.
        if (workExperiencelist.size >= 5) {
            toast("最多只能添加5项工作经历")
            return
        }
        // The index passed is the current size, so the list is only rebuilt when it is empty.
        getAddWorkServiceList(workExperiencelist.size)
    }

    /**
     * Stops at the first blank field and reports it with a 1-based position. A blank name in the
     * second item gives "第2项".
     */
    private fun checkSkillServiceList(skillServiceList: List<ProjectExperienceDTO>): Boolean {
        skillServiceList.forEachIndexed { index, skillServiceBean ->
            val order = index + 1
            if (skillServiceBean.projectName.isBlank()) {
                toast("第${order}项项目名称未填写")
                return false
            }
            if (skillServiceBean.projectStartDate.isBlank()) {
                toast("第${order}项项目开始时间未填写")
                return false
            }
            if (skillServiceBean.projectPosition.isBlank()) {
                toast("第${order}项项目岗位名称未填写")
                return false
            }
            if (skillServiceBean.workDescription.isBlank()) {
                toast("第${order}项项目描述内容未填写")
                return false
            }
        }
        return true
    }

    /**
     * Same rule as the project check: the first blank required field stops the check, with a
     * 1-based position in the toast.
     */
    private fun checkWorkExList(workExperience: List<WorkExperienceDTO>): Boolean {
        workExperience.forEachIndexed { index, experienceDTO ->
            val order = index + 1
            if (experienceDTO.companyName.isBlank()) {
                toast("第${order}项公司名称未填写")
                return false
            }
            if (experienceDTO.workStartDate.isBlank()) {
                toast("第${order}项在职开始时间未填写")
                return false
            }
            if (experienceDTO.positionName.isBlank()) {
                toast("第${order}项职位名称未填写")
                return false
            }
        }
        return true
    }

    private fun selectProfileImages() {
        // Images are fileType 0. For example, with 4 already in the list, at most 2 more can be
        // picked.
        val uploadedImageCount = allFileList.count { it.fileType == 0 }
        val maxSelectNum = 6 - uploadedImageCount
        if (maxSelectNum <= 0) {
            toast("最多只能上传6张形象照")
            return
        }
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (!allGranted) {
                return@showPermissionDialog
            }
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .setMaxSelectNum(maxSelectNum) //设置最多选择几张图 int
                .forResult(ImageSelectResultListener(this@AddResumeFragment))
        }

    }

    // Crops the selected skill cover to a square
    private inner class SkillCoverCropEngine(
        private val fragment: AddResumeFragment
    ) : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options: UCrop.Options = UCrop.Options()
            options.withAspectRatio(1f, 1f)
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }


    private fun uploadSkillCover() {
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (!allGranted) {
                return@showPermissionDialog
            }
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true) //是否使用原图功能
                .isOriginalSkipCompress(true) //是否跳过压缩
                .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .setMaxSelectNum(1) //设置最多选择几张图 int
                .isDirectReturnSingle(true) // 当只有maxSelectNum=1 生效
                .setCropEngine(SkillCoverCropEngine(this)) /*设置裁剪*/
                .forResult(SkillCoverResultListener(this))
        }
    }


    private fun openFile() {
        filePicker
            .pickMultiMimeFiles("application/*") { result ->

                result.forEach { fileSelectResult ->
                    val documentFile = fileSelectResult?.file
                    if (documentFile != null && documentFile.exists()) {
                        val fileSize = formatFileSizeValue(documentFile.length())
                        // The formatted size is compared against 20, matching the 20MB message.
                        if (fileSize > 20.0) {
                            toast("超出最大文件20MB限制")
                            // This skips only the current file. The other picked files are still
                            // checked.
                            return@forEach
                        }

                        val fileExtension = documentFile.extension.lowercase(Locale.ROOT)
                        if (fileExtension in listOf("docx", "doc", "pdf", "xlsx", "xls", "ppt", "pptx")
                        ) {
                            val fileType = 1
                            // Only one document (fileType 1) is kept. A new pick overwrites the
                            // existing entry instead of adding another.
                            val existingItem = allFileList.firstOrNull { it.fileType == fileType }
                            if (existingItem != null) {
                                existingItem.fileTitle = documentFile.name
                                existingItem.imagePath = documentFile.absolutePath
                                // An empty fileUrl is what the upload listener looks for when it
                                // fills in uploaded URLs.
                                existingItem.fileUrl = "" // 清空URL以标记为本地文件
                            } else {
                                // A new document goes to the front of allFileList, ahead of any
                                // images.
                                allFileList.add(
                                    0, FileList(
                                        fileTitle = documentFile.name,
                                        fileType = fileType,
                                        fileUrl = "",
                                        imagePath = documentFile.absolutePath
                                    )
                                )
                            }
                            binding.clFile.visibility = View.VISIBLE
                            binding.tvFileName.text = documentFile.name
                        } else {
                            toast("不支持此格式文件")

                        }
                    } else {
                        toast("文件选择失败")
                    }
                }
            }
    }

    private fun setupUploadListener() {
        receiveEvent<UploadOssEvent>("upload_image_addresume_send") { event ->
            if (!event.isSuccess) {
                getDialogManager().dismiss()
                toast("图片上传失败，请重新修改上传")
                return@receiveEvent
            }
            // Uploaded files are matched back to local items by imagePath. Only items whose
            // fileUrl is still empty get filled, and a path missing from the event leaves its
            // item's URL empty.
            val uploadedFilesMap = event.fileList.associate { it.imagePath to it.fileUrl }
            allFileList.forEach { itemInfo ->
                if (itemInfo.fileUrl.isEmpty()) {
                    val uploadedUrl = uploadedFilesMap[itemInfo.imagePath]
                    if (uploadedUrl != null) {
                        itemInfo.fileUrl = uploadedUrl
                    }
                }
            }
            // The picked media are cleared only after a successful upload, just before submitting.
            selectedMediaList.clear()
            postSaveSubmit()
        }
        // This tag closes the whole host activity, not just this fragment.
        receiveTag("activity_finish") {
            requireActivity().finish()
        }

    }
}
