package com.solvanex.tjk.ui.enterprise

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.welrevik.filepicker.FilePicker
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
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
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * This fragment collects the enterprise listing: tags, service items, service images, one document
 * and a business licence. Local files are added with an empty fileUrl and receive their URL from
 * the upload event before submitting.
 */
class EnterprisePublishFragment :
    BaseFragment<FragmentEnterprisePublishBinding>(), View.OnClickListener {

    private lateinit var model: EnterprisePublishModel
    private val filePicker: FilePicker = FilePicker.getInstance(this)
    private val allFileList: MutableList<FileList> = mutableListOf()
    private val selectedMediaList = ArrayList<LocalMedia>()
    private var skillServiceList: MutableList<EnterpriseServiceItemModel> = mutableListOf()

    private fun showAddTagDialog() {
        // A negative offsetY equal to the navigation bar height lifts the popup above the bar when
        // the bar is shown.
        val popupView = XPopup.Builder(this.requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (this.requireActivity().isNavigationBar()) -this.requireActivity().getNavigationBarHeight() else 0)
            .hasShadowBg(false)
            .moveUpToKeyboard(true)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true) //是否让弹窗内的EditText自动获取焦点
            .isRequestFocus(true)
            .asCustom(BottomEditTagView(this.requireActivity(), { tagText ->
                if (tagText.isNotEmpty()) {
                    // The new tag goes just before the final entry so that entry stays last.
                    // taglist must hold at least one entry, otherwise add(-1) throws
                    // IndexOutOfBoundsException.
                    taglist.add(taglist.count() - 1, TaskTagModel(tagText, 1))
                    // Starting from one trailing entry, the fourth tag makes the count 5. The
                    // trailing entry is then dropped, leaving four tags.
                    if (taglist.count() == 5) {
                        taglist.removeAt(taglist.count() - 1)
                    }
                    binding.skill?.taglist = taglist
                    // taglist is changed in place, so the adapter has to be told to rebind
                    // everything.
                    binding.rvTagNew.adapter?.notifyDataSetChanged()
                }
            }))
        popupView.show()
    }

    private fun normalizeSkillServiceItems(items: List<EnterpriseServiceItemModel>) {
        for ((index, item) in items.withIndex()) {
            item.indexItem = index
            // Only the first item gets isDelete set to true; every other item is set to false.
            item.isDelete = index == 0
        }
    }

    private fun getAddSkillServiceList(index: Int) {
        if (index == 0) {
            // This reuses the bound serviceItems when there are any. toMutableList copies the list
            // but not the items, so normalising below changes the bound items too.
            skillServiceList = if (!binding.skill?.serviceItems.isNullOrEmpty()) {
                binding.skill?.serviceItems!!.toMutableList()
            } else {
                mutableListOf(
                    EnterpriseServiceItemModel(
                        isSelect = true,
                        indexItem = index
                    )
                )
            }

            // Indexes are renumbered 0..n-1 before the list is bound.
            normalizeSkillServiceItems(skillServiceList)
            binding.recyclerView.models = skillServiceList
        } else {
            val item = EnterpriseServiceItemModel(
                isSelect = false,
                indexItem = index
            )
            binding.recyclerView.addModels(listOf(item))
            // The scroll is posted so it runs after the new row is laid out. The 200 ms delay
            // gives the row's view time to exist; if findViewByPosition still returns null,
            // focusing is skipped.
            binding.nScrollview.post {
                binding.nScrollview.fullScroll(View.FOCUS_DOWN)
                val fragment = this
                binding.recyclerView.postDelayed({
                    val adapter = fragment.binding.recyclerView.bindingAdapter
                    // With no adapter this falls back to position 0.
                    val lastIndex = (adapter?.itemCount ?: 1) - 1
                    val lastHolder = fragment.binding.recyclerView.layoutManager?.findViewByPosition(lastIndex)
                    val edTitle = lastHolder?.findViewById<EditText>(R.id.ed_task_title_skill)
                    edTitle?.let {
                        it.isFocusableInTouchMode = true
                        it.requestFocus()
                        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                        // The cursor is put after any existing text.
                        it.setSelection(it.text.length)
                    }
                }, 200)
            }
        }
    }

    private fun addSkillService() {
        // At most 10 service items are allowed; at 10 the add is refused.
        if (skillServiceList.size >= 10) {
            toast("最多只能添加10条服务")
            return
        }
        getAddSkillServiceList(1)
    }

    private fun checkSkillServiceList(jobServiceList: List<EnterpriseServiceItemModel>): Boolean {
        // Checking stops at the first failing item. The message counts from 1, so a blank title on
        // the third item shows "第3项".
        jobServiceList.forEachIndexed { index, serviceItem ->
            if (serviceItem.title.isBlank()) {
                toast("第${index + 1}项 服务项标题未填写")
                return false
            } else if (serviceItem.priceInput.isBlank()) {
                toast("第${index + 1}项 价格未填写")
                return false
            } else if (serviceItem.price < 2) {
                toast("第${index + 1}项 价格单笔最低 2 元，请重新填写金额")
                return false
            }
        }
        return true
    }
    private fun uploadSkillCover() {
        val fragment = this
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            title = "读取图片和相机权限",
            message = "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (allGranted) {
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .setCropEngine(object : CropFileEngine {
                        override fun onStartCrop(
                            fragment: Fragment?,
                            srcUri: Uri?,
                            destinationUri: Uri?,
                            dataSource: ArrayList<String>?,
                            requestCode: Int
                        ) {
                            // When the source URI has no path, onStartCrop returns without
                            // starting a crop.
                            val sourceFile = srcUri?.path?.let { path ->
                                File(path)
                            } ?: return
                            // An empty or missing file reports length 0; it is raised to 1 here.
                            val size = sourceFile.length().coerceAtLeast(1)
                            val millisLeft = formatFileSizeValue(size)

                            // fragment and destinationUri are forced non-null here, so a null
                            // value throws.
                            CropImageEngine.build().startCrop(fragment!!, srcUri, destinationUri!!, dataSource, requestCode,true, millisLeft)
                        }
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            // 结果回调
                            result?.let { arrayList ->
                                arrayList.forEach {
                                    it?.let { media ->
                                        if (media.availablePath.isNotEmpty()) {
                                            val file = File(media.availablePath)
                                            val size = file.length().coerceAtLeast(1)
                                            val millisLeft = formatFileSizeValue(size)
                                            // Any picked image whose formatFileSizeValue result is
                                            // above 20.00 is rejected.
                                            if (millisLeft > 20.00) {
                                                toast("超出最大图片10MB限制")
                                            } else {
                                                // Each accepted image appends one new blank service
                                                // row.
                                                getAddSkillServiceList(1)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }
    private fun uploadBusinessLicense() {
        val fragment = this
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            title = "读取图片和相机权限",
            message = "为了正常使用营业执照上传服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (allGranted) {
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            // 结果回调
                            result?.let { arrayList ->
                                arrayList.forEach {
                                    it?.let { media ->
                                        if (media.availablePath.isNotEmpty()) {
                                            val file = File(media.availablePath)
                                            val size = file.length().coerceAtLeast(1)
                                            val millisLeft = formatFileSizeValue(size)
                                            if (millisLeft > 20.00) {
                                                toast("超出最大图片10MB限制")
                                            } else {
                                                // The model writes are run on the main thread.
                                                requireActivity().runOnUiThread {
                                                    model.isLookLicense.value =
                                                        media.cutPath ?: media.availablePath
                                                    model.isLookSource.value = 0
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }
    private fun albumOperation() {
        // Only image entries (fileType 0) that already have an uploaded fileUrl are counted. For
        // example, 4 such images leave 5 slots.
        val currentCount = allFileList.count { it.fileType == 0 && it.fileUrl.isNotEmpty() }
        val remainingSlots = 9 - currentCount

        if (remainingSlots <= 0) {
            toast("最多只能上传9张服务图片")
            return
        }
        val fragment = this
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            title = "读取图片和相机权限",
            message = "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
        ) { allGranted ->
            if (allGranted) {
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(remainingSlots)
                    .setSelectedData(selectedMediaList)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            // 结果回调
                            result?.let { arrayList ->
                                arrayList.forEach {
                                    it?.let { media ->
                                        if (media.availablePath.isNotEmpty()) {
                                            // Each pick is inserted at index 0, so picks from one
                                            // result end up in reverse of the returned order.
                                            allFileList.add(
                                                0,
                                                FileList(
                                                    fileTitle = "",
                                                    fileType = 0,
                                                    fileUrl = "",
                                                    imagePath = media.availablePath
                                                )
                                            )
                                        }
                                    }
                                }
                                // The lists are refreshed once after the whole result is added,
                                // not once per item.
                                refreshAllLists()
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }
    private fun openFile() {
        filePicker.pickMultiMimeFiles(mimeType = "application/*", onResult = { fileResult ->
            fileResult.forEach {
                val file = it?.file
                // Only this entry is skipped; return@forEach moves on to the next picked file.
                if (file == null || !file.exists()) {
                    toast("文件选择失败")
                    return@forEach
                }
                val millisLeft = formatFileSizeValue(file.length())
                if (millisLeft > 20.00) {
                    toast("超出最大文件20MB限制")
                } else {
                    // The extension is lowercased, so "PDF" and "pdf" both match.
                    val extension = file.extension.lowercase()
                    val documentSuffixes = listOf("docx", "doc", "pdf", "xlsx", "xls", "ppt", "pptx")
                    if (extension in documentSuffixes) {
                        //  service item 文件 只能有一个
                        val fileItem = allFileList.find { item -> item.fileType == 1 }
                        // Only one document entry (fileType 1) is kept. A new pick overwrites the
                        // existing entry instead of adding another.
                        if (null != fileItem) {
                            fileItem.apply {
                                fileTitle = file.name
                                imagePath = file.absolutePath
                                // fileUrl is reset to "" so the replaced document counts as not
                                // uploaded and gets a new URL from the upload event.
                                fileUrl = ""
                            }
                        } else {
                            allFileList.add(
                                0, FileList(
                                    file.name, 1, "",
                                    file.absolutePath
                                )
                            )
                        }
                        refreshAllLists()
                    } else {
                        toast("不支持此格式文件")
                    }
                }
            }
        })
    }

    private fun setupUploadListener() {
        // Upload results are matched back by imagePath. Only entries whose fileUrl is still empty
        // are filled, so entries that already have a URL keep it. associate keeps the last URL
        // when one imagePath appears twice.
        this.receiveEvent<UploadOssEvent>("upload_image_enterprise_send") { event ->
            if (!event.isSuccess) {
                // On failure nothing is submitted. Entries keep their empty fileUrl, so a later
                // upload can fill them.
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
                return@receiveEvent
            }
            val uploadedFileMap = event.fileList.associate { item ->
                item.imagePath to item.fileUrl
            }
            allFileList.forEach { item ->
                if (item.fileUrl.isEmpty()) {
                    val uploadedUrl = uploadedFileMap[item.imagePath]
                    if (uploadedUrl != null) {
                        item.fileUrl = uploadedUrl
                    }
                }
            }
            // The picker selection is cleared before submitting, so the next album pick starts
            // empty.
            selectedMediaList.clear()
            postSaveSubmit()
        }
        this.receiveTag("activity_finish") {
            // This does nothing when the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }
}
