/*
 * Screen for viewing a complaint's details and attached files and for submitting an appeal with up
 * to three picked photos or videos. On start it loads the complaint detail by the id extra, binds
 * it, and decodes the complaint's file JSON into fileList, which is shown in one RecyclerView that
 * opens a full-screen image viewer. A second RecyclerView holds the picked media plus an empty add
 * slot, kept in step with isDelete and selectedData. Submitting without picked media posts the
 * appeal at once. Otherwise it shows the loading dialog and sends an upload request event, while a
 * separate receiver turns upload results into JSON in filelist and then posts the appeal.
 */
package com.solvanex.tjk.ui.notice

import android.text.Editable
import android.text.TextWatcher
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.model.DynamicImgModel
import com.solvanex.open.ImagePopupView
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightComplaintBinding
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class RightComplaintActivity :
    BaseActivity<ActivityRightComplaintBinding>(R.layout.activity_right_complaint) {

    /**
     * True when the picker grid holds three media and no empty add slot, so that a delete must put
     * the add slot back.
     */
    var isDelete: Boolean = false

    /**
     * 申诉ID
     */
    private val complaintId by lazy { intent.getLongExtra("complaintId", 0) }

    /**
     * 上传图片
     */
    private val dialog by lazy {
        // Built once and reused. It is shown before an upload and dismissed by every exit of
        // postAppealAdd and by the upload-failure branch.
        XPopup.Builder(this).asLoading("正在上传...")
    }

    /**
     * 图片文件
     */
    var selectedData = mutableListOf<LocalMedia>()

    /**
     * 图片和附件地址
     */
    private var list = mutableListOf<DynamicImgModel>()

    /**
     * JSON array of uploaded media, sent as the "file" field of the appeal. It is only rewritten
     * by the upload-result receiver.
     */
    var filelist: String = ""

    override fun initData() {

        // Tapping a row opens the picker, after the permission prompt is granted. Tapping its
        // delete button removes that row.
        binding.recyclerImg.linear().setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain)
            onClick(R.id.item) {
                this@RightComplaintActivity.showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) { granted ->
                    if (granted) {
                        PictureSelector.create(context)
                            .openGallery(
                                SelectMimeType.ofAll()
                            )
                            .setSelectedData(selectedData)
                            .isWithSelectVideoImage(true)
                            .setImageEngine(
                                GlideEngine.createGlideEngine()
                            )
                            .setMaxSelectNum(3)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.isNotEmpty()) {
                                        // The picker's result replaces the whole selection,
                                        // because the current selection is passed in through
                                        // setSelectedData.
                                        selectedData = result
                                        val mediaList = result.map {
                                            val realPath = UriToPathUtil.getPathFromUri(
                                                this@RightComplaintActivity, it.path, it.realPath
                                            )
                                            val mimeType = it.mimeType
                                            // 非图片按视频处理
                                            val type = if (mimeType == null || !mimeType.startsWith("image/")) 2 else 1
                                            // An unresolved path becomes an empty url, and rows
                                            // with an empty url are dropped before upload.
                                            DynamicImgModel(realPath ?: "", type)
                                        }.toMutableList()

                                        // An empty add slot is appended only while there is room.
                                        // Picking two items gives three rows (two media plus the
                                        // add slot) with isDelete false. Picking three gives three
                                        // media rows with isDelete true.
                                        if (mediaList.size < 3) {
                                            mediaList.add(DynamicImgModel())
                                            isDelete = false
                                        } else {
                                            isDelete = true
                                        }
                                        binding.recyclerImg.setModels(mediaList)
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                }
            }
            onClick(R.id.tv_detele_photo) {
                val item = getModel<DynamicImgModel>()
                val items = binding.recyclerImg.mutable
                val position = items.indexOf(item)
                if (position != -1) {
                    items.removeAt(position)
                    binding.recyclerImg.adapter?.notifyItemRemoved(position)
                    // Drops the matching LocalMedia so that the picker and the submit check no
                    // longer count it. It matches the row's url against either the picker path or
                    // the real path.
                    selectedData.removeIf {
                        it.path == item.url || it.realPath == item.url
                    }
                    // Deleting from a full grid of three re-adds the add slot at the end, so the
                    // user can pick again.
                    if (isDelete) {
                        isDelete = false
                        items.add(DynamicImgModel()) // 添加空项
                        binding.recyclerImg.adapter?.notifyItemInserted(items.size - 1)
                    }
                }
            }
        }.setModels(mutableListOf(DynamicImgModel()))

        getRightReportData()
    }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.tvLookImg.setOnClickListener {
            // Only files with a non-empty url are shown, each given the prefixQN prefix. The
            // viewer opens at index 0.
            val urls = fileList.filter { it.url.isNotEmpty() }.map { it.url.prefixQN() }

            val imagePopupView = ImagePopupView(this).apply {
                setSrcView(binding.ivBg, 0)           // 初始位置
                setImageUrls(urls)
                setSrcViewUpdateListener { popupView, position ->
                    popupView.updateSrcView(binding.ivBg)
                }
            }

            XPopup.Builder(this).asCustom(imagePopupView).show()
        }

        setupTextWatcher()
        setAttendanceListener()
        binding.tvSubmit.setOnClickListener {
            XPopup.Builder(this).asConfirm(
                "",
                "是否确认提交以上申诉材料？"
            ) {
                val content = binding.etContent.text
                // The content check happens inside the confirm callback, so an empty appeal never
                // starts an upload.
                if (content.isEmpty()) {
                    toast("请填写申诉内容")
                    return@asConfirm
                }

                // 如果没有图片，提交申诉
                if (selectedData.isEmpty()) {
                    postAppealAdd()
                    return@asConfirm
                }

                // 有图片时先上传
                list.clear()
                dialog.show()

                // Rows with an empty url, such as the add slot, are left out. Each remaining row
                // becomes an UploadFileList that carries its type and local path.
                val images = binding.recyclerImg.mutable
                    .map { it as DynamicImgModel }
                    .filter { it.url.isNotEmpty() }
                val fileList = mutableListOf<UploadFileList>()
                images.forEach { file ->
                    fileList.add(UploadFileList("", file.type, file.url))
                }

                sendEvent(UploadOssEvent(20, false, fileList, "APP_COMPLAINT"), "upload_file_notice")
            }.show()
        }

        binding.recyclerViewImg.linear().setup {
            addType<RightFileList>(R.layout.item_notice_file_view)
            onClick(R.id.cl_itme) {
                // The urls are filtered the same way as the list bound to this RecyclerView, so
                // layoutPosition indexes the matching image in the viewer.
                val urls =
                    fileList.filter { it.url.isNotEmpty() }.map { it.url.prefixQN() }
                val imagePopupView = ImagePopupView(this@RightComplaintActivity).apply {
                    setSrcView(binding.ivBg, layoutPosition)           // 初始位置
                    setImageUrls(urls)
                    setSrcViewUpdateListener { popupView, position ->
                        popupView.updateSrcView(binding.ivBg)
                    }
                }

                XPopup.Builder(this@RightComplaintActivity).asCustom(imagePopupView).show()
            }
        }
    }

    /**
     * 查看申诉材料
     */
    var fileList: List<RightFileList> = emptyList()
    /**
     * Posts the complaint id, binds the returned model to the layout, and when its file string is
     * non-empty, decodes it as a JSON list into fileList. Only entries with a non-empty url are
     * shown. An empty file string leaves fileList and the list unchanged.
     */
    fun getRightReportData() {
        scopeNetLife {
            val model = Post<RightReportModel>("tjk/complaint/complainee/detail") {
                param(
                    "id", complaintId
                )
            }.await()
            binding.nmodel = model
            if (model.file.isNotEmpty()){
                fileList = defaultJson.decodeFromString<List<RightFileList>>(model.file)
                binding.recyclerViewImg.setModels(fileList.filter {
                    it.url.isNotEmpty()
                })
            }
        }
    }

    fun postAppealAdd() {
        // The trimmed text is only used for the emptiness check. The untrimmed text is what gets
        // sent.
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            // Dismisses the dialog here as well, because this can be reached from the upload
            // receiver while the loading dialog is showing.
            dialog.dismiss()
            toast("请输入申诉内容")
            return
        }
        scopeNetLife {
            val record = Post<Boolean>("tjk/appeal/add") {
                gson(
                    "appealType" to 1,
                    "sourceId" to complaintId,
                    "appealContent" to binding.etContent.text.toString(),
                    "file" to filelist
                )
            }.await()
            dialog.dismiss()
            // The server replies with a Boolean. Only true finishes the screen, while false keeps
            // the user's input so they can retry.
            if (record) {
                toast("材料提交成功，等待审核")
                finish()
            } else {
                toast("提交失败")
            }
        }.catch {
            // A network or parse failure is passed to handleError and also closes the loading
            // dialog.
            handleError(it)
            dialog.dismiss()
        }
    }

    private fun setAttendanceListener() {
        // Each successful event appends all of its files to list. It then serializes the whole
        // accumulated list into filelist and posts the appeal.
        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            if (!event.isSuccess) {
                dialog.dismiss() // 上传失败关闭弹窗
                toast("图片上传失败，请重试")
                return@receiveEvent
            }
            event.fileList.forEach { info ->
                val fileUrl = info.fileUrl
                val notePhoto = DynamicImgModel(fileUrl, info.fileType)
                list.add(notePhoto)
            }
            filelist = defaultJson.encodeToString(list)
            postAppealAdd()
        }
    }

    /**
     * 设置输入框监听
     */
    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val remaining = s.toString().length
                // Shows the current text length out of 200. For example, after 35 characters it
                // shows "35/200".
                binding.tvRemarkNum.text = "$remaining/200"
            }
        })
    }
}
