/*
 * Shows a full-width bottom popup where the user writes a complaint, picks up to three gallery
 * media items as evidence and submits it. The chosen media fill both selectedData and the
 * RecyclerView models. An empty trailing model serves as the add button until three items are
 * chosen. Submitting with media sends an upload request over the event channel, then waits for
 * upload results on another tag. Once as many uploaded files as selected items have arrived, the
 * complaint is posted: businessType 66 goes to the entrepreneurship endpoint with a URL list, and
 * any other value posts the serialized complainModel.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.gson
import com.solvanex.model.DynamicImgModel
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * complainModel is changed before it is sent: commit sets remark from the text box, and the upload
 * listener sets file to the JSON of the uploaded files.
 */
@SuppressLint("ViewConstructor")
class BottomComplainView(context: Context, val complainModel: ComplainModel) : BottomPopupView(context) {

    private lateinit var tv_submit: TextView
    lateinit var rv_list: RecyclerView
    private lateinit var et_content: EditText
    /**
     * Holds the current picker selection. It preselects items when the gallery reopens, and its
     * size is the number of uploaded files the listener waits for before submitting.
     */
    var selectedData: MutableList<LocalMedia> = mutableListOf()
    /**
     * True only when three media items fill the list and no add placeholder is shown, so that a
     * deletion knows to append one back.
     */
    var isDelete = false
    /**
     * Uploaded file entries gathered from upload events. It is cleared before each upload, so a
     * retry counts from zero again.
     */
    private val list:MutableList<DynamicImgModel> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_complain_view
    }

    override fun onCreate() {
        super.onCreate()
        // Registers the upload-result receiver when the popup is created, before any submit can
        // send an upload request.
        setAttendanceListener()
        tv_submit = findViewById(R.id.tv_submit)
        rv_list = findViewById(R.id.rv_list)
        et_content = findViewById(R.id.et_content)

        // Submission runs only after the user accepts the confirm dialog.
        tv_submit.setOnClickListener {
            XPopup.Builder(context)
                .asConfirm("", "是否确认提交此投诉？") {
                    val content = et_content.text
                    if (content.isEmpty()) return@asConfirm toast("请填写投诉内容")
                    // With no chosen media nothing is uploaded, and any non-66 complaint is posted
                    // at once with only its text.
                    if (selectedData.isEmpty()) {
                        if (complainModel.businessType == 66) {
                            if (selectedData.isEmpty()) return@asConfirm toast("请上传投诉证据")
                            postEntrepCommit(list)
                        } else {
                            commit()
                        }
                        return@asConfirm
                    }
                    list.clear()
                    // The loading dialog stays up until the upload listener or a submit path
                    // dismisses it.
                    dialog.show()
                    // 只上传已选择的图片，跳过末尾的加号占位项
                    val uploadList = mutableListOf<UploadFileList>()
                    rv_list.mutable.map { it as DynamicImgModel }.filter { it.url.isNotEmpty() }.forEach {
                        uploadList.add(UploadFileList("", it.type, it.url))
                    }
                    // The request goes out on the upload_file_notice tag, and the answer is
                    // expected on upload_image_home_send in setAttendanceListener. The app type
                    // string picked here is the one that listener filters on.
                    sendEvent(
                        UploadOssEvent(
                            complainModel.businessType,
                            false,
                            uploadList,
                            if (complainModel.businessType == 66) "APP_ENTREPRENEURSHIP_COMPLAINT" else "APP_COMPLAINT"
                        ), "upload_file_notice"
                    )
                }.show()
        }
        // The model list starts with a single empty model, the add placeholder. Clicking any
        // item's root view opens the picker.
        rv_list.linear().setup {
            addType<DynamicImgModel>(R.layout.item_complain)
            onClick(R.id.item) {
                //相册
                context.showPermissionDialog(
                    permission = PermissionLists.getReadMediaImagesPermission(),
                    title = "读取图片和相机权限",
                    content = "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
                ) {
                    if (it) {
                        // The gallery is limited to images, at most three, and opens with the
                        // current selection already checked, so the result replaces the old
                        // selection rather than adding to it.
                        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                            .setSelectedData(selectedData)
                            .isWithSelectVideoImage(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(3)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                @SuppressLint("NotifyDataSetChanged")
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.isEmpty()) return
                                    // The new result replaces the whole selection and the whole
                                    // row list, so earlier rows are not kept.
                                    selectedData = result
                                    Log.d("========", "选择图片：$result")
                                    val arrayList = arrayListOf<DynamicImgModel>()
                                    result.forEach { media ->
                                        val path = UriToPathUtil.getPathFromUri(context, media.path, media.realPath)?:""
                                        Log.d("========", "选择图片路径：$path")
                                        // Type 1 marks a MIME type starting with image/, and 2
                                        // marks anything else, including a null MIME type.
                                        arrayList.add(
                                            DynamicImgModel(
                                                path,
                                                if (media.mimeType?.startsWith("image/") == true) 1 else 2,
                                            )
                                        )
                                    }
                                    // Example: picking two items gives two rows plus a placeholder
                                    // with isDelete false, while picking three gives three rows,
                                    // no placeholder and isDelete true.
                                    if (arrayList.size < 3) {
                                        //加号的位置
                                        arrayList.add(DynamicImgModel())
                                        isDelete = false
                                    } else {
                                        isDelete = true
                                    }
                                    rv_list.setModels(arrayList)
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
            }
            // Delete removes the row and every selection entry whose path or realPath equals the
            // row's url, so the expected upload count shrinks with it.
            onClick(R.id.tv_detele_photo) {
                val model = getModel<DynamicImgModel>()
                val mutable = rv_list.mutable
                val indexOf = mutable.indexOf(model)
                // An index of -1 means the model is no longer in the list, and nothing changes.
                if (indexOf != -1) {
                    mutable.removeAt(indexOf)
                    rv_list.adapter?.notifyItemRemoved(indexOf)
                    selectedData.removeIf {
                        it.path == model.url || it.realPath == model.url
                    }
                    // Example: with three items and no placeholder, deleting one leaves two rows
                    // and appends the placeholder at index 2. A later deletion finds isDelete
                    // false and adds none, since the placeholder is already there.
                    if (isDelete) { //在最后一个item才添加新的
                        isDelete = false
                        mutable.add(DynamicImgModel())
                        rv_list.adapter?.notifyItemInserted(mutable.size - 1)
                    }
                }
            }
        }.models = mutableListOf(DynamicImgModel())
    }

    /**
     * The popup spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    private fun setAttendanceListener() {
        // Events with any other app type are ignored, so uploads made elsewhere do not touch this
        // list.
        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            if (event.appType == "APP_COMPLAINT" || event.appType == "APP_ENTREPRENEURSHIP_COMPLAINT") {
                // On failure, both the loading dialog and the popup close.
                if (!event.isSuccess) {
                    dialog.dismiss()
                    toast("图片上传失败，请重试")
                    dismiss()
                } else {
                    event.fileList.forEach {
                        list.add(DynamicImgModel(url = it.fileUrl, type = it.fileType))
                    }
                }

                // Submission fires only when the count of uploaded files equals the count of
                // selected items. For example, with two selected, an event carrying one file
                // waits, and a second event with one more file triggers the post.
                if (selectedData.size == list.size) {
                    // The uploaded list is stored as JSON in complainModel.file, which commit
                    // later serializes with the rest of the model.
                    complainModel.file = getDefaultJson().encodeToString(list)
                    if (complainModel.businessType == 66) {
                        postEntrepCommit(list)
                    } else {
                        commit()
                    }
                }
            }
        }
    }

    /**
     * Built on first access and reused by the upload and submit paths.
     */
    private val dialog by lazy {
        XPopup.Builder(context)
            .asLoading("正在上传...")
    }

    /**
     * Sends only the URLs of the given files, together with complainModel's uuid and the current
     * text, as a JSON body.
     */
    fun postEntrepCommit(filelist: List<DynamicImgModel>) {
        val urlList = filelist.map { it.url }
        // The request runs in a coroutine in the popup's lifecycle scope.
        lifecycle.coroutineScope.launch {
            try {
                Post<Boolean>("entrepreneurship/app/complaint/create") {
                    gson(
                        "publishUuid" to complainModel.uuid,
                        "complaintContent" to et_content.text.toString(),
                        "complaintEvidenceUrls" to urlList
                    )
                }.await().apply {
                    // A false result closes the loading dialog and shows a message, while the
                    // popup stays open.
                    if (this) {
                        toast("提交成功")
                        dialog.dismiss()
                        dismiss()
                    } else {
                        dialog.dismiss()
                        toast("提交失败")
                    }
                }
            } catch (e: Exception) {
                // An exception closes both the loading dialog and the popup, then shows the
                // exception message.
                LogCat.e(e, "提交投诉失败")
                dialog.dismiss()
                dismiss()
                toast(e.message)
            }
        }
    }

    /**
     * Posts the whole complainModel serialized with the default Json, so remark has to be set
     * before encoding. Result and error handling follow the same pattern as postEntrepCommit.
     */
    private fun commit() {
        complainModel.remark = et_content.text.toString()
        lifecycle.coroutineScope.launch {
            try {
                Post<Boolean>("tjk/complaint/add") {
                    json(getDefaultJson().encodeToString(complainModel))
                }.await().apply {
                    if (this) {
                        toast("提交成功")
                        dialog.dismiss()
                        dismiss()
                    } else {
                        dialog.dismiss()
                        toast("提交失败")
                    }
                }
            } catch (e: Exception) {
                LogCat.e(e, "提交投诉失败")
                dialog.dismiss()
                dismiss()
                toast(e.message)
            }
        }
    }


}
