/*
 * Screen for filing a complaint: the user writes text, picks up to three images and confirms, and
 * the complaint is posted as JSON. With no images, submit calls commit directly. With images,
 * submit sends an UploadOssEvent listing their local paths on the "upload_file_notice" channel.
 * The listener registered in initView collects uploaded files from events on
 * "upload_image_home_send" into list, and commits once list holds as many entries as selectedData.
 * The image list always ends in an empty placeholder item unless three images are shown; isDelete
 * tracks that case so a deletion can restore the placeholder.
 */
package com.solvanex.tjk.ui.skill

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.model.DynamicImgModel
import com.solvanex.open.ComplainModel
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySkillComplainBinding
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.serialization.encodeToString
import com.therouter.router.Route

@Route(path = "/skill/skilltask_complain_order")
class SkillComplainActivity : BaseActivity<ActivitySkillComplainBinding>(R.layout.activity_skill_complain) {

    //已选满图片、列表中没有添加占位项时为true
    var isDelete = false


    val uuid: String? by lazy { intent.getStringExtra("uuid") }

    /**
     * Falls back to 0 when the intent has no such extra.
     */
    val receiveId: Long by lazy { intent.getLongExtra("receiveId", 0L) }


    private val dialog: LoadingPopupView by lazy { XPopup.Builder(this).asLoading("正在上传...") }
    /**
     * Current picker selection; it is handed back to the picker on reopen, and its size is the
     * number of uploaded files the listener waits for.
     */
    private var selectedData: MutableList<LocalMedia> = mutableListOf()

    /**
     * Uploaded file models gathered from upload events; submit clears it so each attempt counts
     * from zero.
     */
    private val list = mutableListOf<DynamicImgModel>()

    /**
     * Shared by submit, which reads businessType to pick appType, by the listener, which stores
     * the file JSON, and by commit.
     */
    val complainModel = ComplainModel()
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }

        // Notice text whose middle clause gets a highlight in the theme colour; the span's click
        // action does nothing.
        binding.textView10.text = SpannableStringBuilder().append("确认终止后将进入人工审核，")
            .append(SpannableString("结果不可修改，").setSpan(
                HighlightSpan(
                    resources.getColor(
                        com.solvanex.theme.R.color.color1_FF3A3A
                    )
                ) {}
            ))
            .append("请与对方协商后再投诉")
        setAttendanceListener()
        binding.tvSubmit.setOnClickListener {
            XPopup.Builder(this).asConfirm(
                "", "是否确认提交此投诉？"
            ) {
                val trim = binding.etContent.text
                // Empty content stops here with a toast, before any upload starts.
                if (trim.isEmpty()) {
                    toast("请填写投诉内容")
                    return@asConfirm
                }
                if (selectedData.isEmpty()) {
                    commit()
                } else {
                    list.clear()
                    dialog.show()
                    //先上传图片
                    val uploadFileList = mutableListOf<UploadFileList>()
                    // The placeholder has an empty url, so the filter drops it; two picked images
                    // plus the placeholder give two UploadFileList entries.
                    binding.rvList.mutable.map { it as DynamicImgModel }.filter {

                        it.url.isNotEmpty()

                    }.forEach {
                        UploadFileList(
                            fileTitle = "",
                            fileType = it.type,
                            fileUrl = it.url
                        ).run {
                            uploadFileList.add(this)
                        }
                    }


                    // appType is "APP_ENTREPRENEURSHIP_COMPLAINT" only when businessType is 66,
                    // otherwise "APP_COMPLAINT"; the listener below acts only on "APP_COMPLAINT".
                    sendEvent(
                        UploadOssEvent(
                            fileList = uploadFileList,
                            type = complainModel.businessType,
                            isSuccess = false,
                            appType = if(complainModel.businessType==66) "APP_ENTREPRENEURSHIP_COMPLAINT" else "APP_COMPLAINT"
                        ),
                        "upload_file_notice"
                    )
                }
            }.show()

        }

        // The adapter starts with a single placeholder item, which is the tap target for adding
        // images.
        binding.rvList.linear().setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain);
            // Any item tap, the placeholder included, asks for read-media permission and opens the
            // gallery only if it is granted.
            onClick(com.solvanex.open.R.id.item) {
                context.showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) { granted ->
                    if (granted) {
                        PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectedData(selectedData)
                            .isWithSelectVideoImage(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(3)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.isNotEmpty()) {
                                        // The result replaces the selection, and the shown list is
                                        // rebuilt from it.
                                        selectedData = result

                                        Log.d("========","选择图片："+result.toString())

                                        //把结果填写到list
                                        val rvList = mutableListOf<DynamicImgModel>()
                                        result.forEach {
                                            // The path is resolved from path and realPath; an
                                            // unresolved one becomes an empty string.
                                            val filePath = UriToPathUtil.getPathFromUri(context, it.path,it.realPath)?:""
                                            Log.d("========","选择图片路径："+filePath)

                                            DynamicImgModel(
                                                url = filePath,
                                                type = if (it.mimeType.isNullOrEmpty() || !it.mimeType.startsWith("image/")) 2 else 1
                                            ).run {
                                                rvList.add(this)
                                            }
                                        }
                                        // Two picks show two images plus a placeholder; three
                                        // picks show no placeholder and set isDelete.
                                        if(rvList.size<3) {
                                            rvList.add(DynamicImgModel())
                                        } else{
                                            isDelete = true
                                        }


                                        binding.rvList.models = rvList


                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

            }
            onClick(com.solvanex.open.R.id.tv_detele_photo) {
                val model = getModel<DynamicImgModel>()
                // The index is taken before removal so notifyItemRemoved gets the old position.
                val indexOf = binding.rvList.mutable.indexOf(model)
                binding.rvList.mutable.remove(model)
                binding.rvList.adapter?.notifyItemRemoved(indexOf)
                if (selectedData.isNotEmpty()){
                    // Drops the picker entry whose path or realPath equals the removed url, so
                    // selectedData shrinks along with the shown list.
                    selectedData.removeIf { it.path == model.url || it.realPath == model.url }
                }
                LogCat.d("${modelCount.toString()} =剩余长度")

                // When the list was full, deleting one of three images re-adds the placeholder at
                // the end, leaving two images and a placeholder.
                if(isDelete){
                    isDelete =false
                    (binding.rvList.models as MutableList<DynamicImgModel>).add(DynamicImgModel())
                    binding.rvList.adapter?.notifyItemInserted(binding.rvList.mutable.size - 1)
                }
            }
        }.models = mutableListOf(DynamicImgModel())


    }

    override fun initData() {

    }

    /**
     * Fills the model and posts it to "tjk/complaint/add". On a true reply it toasts, hides the
     * loading dialog and closes the screen; a false reply does nothing. Errors go to handleError
     * and hide the dialog.
     */
    private fun commit() {
        complainModel.uuid = uuid.toString()
        complainModel.receiveId = receiveId.toString()
        complainModel.remark = binding.etContent.text.toString()
        // Set here, after the submit handler has already read businessType to choose appType.
        complainModel.businessType = 5

        scopeNetLife {
            val success = Post<Boolean>("tjk/complaint/add") {
                json(getDefaultJson().encodeToString(complainModel))
            }.await()
            if (success){
                toast("提交成功")
                dialog.dismiss()
                finish()

            }

        }.catch {
            handleError(it)
            dialog.dismiss()
        }
    }

    /**
     * 监听图片上传结果，全部上传完成后提交投诉
     */
    private fun setAttendanceListener() {
        // On failure this hides the dialog and shows a retry toast; on success it appends the
        // event's files to list. Either way it then compares counts: with two selected images, one
        // event carrying two files makes both sizes 2, so list is serialised into the model's file
        // field and commit runs.
        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            event.run {
                if(appType == "APP_COMPLAINT") {
                    if (!isSuccess) {
                        dialog.dismiss()
                        toast("图片上传失败，请重试")
                        SnackbarUtils.dismiss()
                    } else {
                        fileList.forEach { list.add(DynamicImgModel(it.fileUrl, it.fileType)) }
                    }
                    if (selectedData.size == list.size) {
                        complainModel.file = getDefaultJson().encodeToString(list)

                        commit()
                    }
                }

            }
        }
    }
}
