/*
 * Shows one skill-task complaint. loadData posts complaintId to tjk/complaint/overTaskDetail,
 * binds the returned model, decodes the complaint and defense material JSON into two preview
 * lists, starts the timeoutTime countdown and chooses visible sections by status. When isButton is
 * set, the supplementimg list starts with one placeholder row that opens a picker for up to three
 * images or videos. Submitting asks for confirmation, then either posts the response text at once
 * or sends the chosen files as an UploadOssEvent. It then waits for an UploadOssEvent on
 * upload_image_home_send, whose files are encoded into filelist before postAppealAdd posts to
 * tjk/complaint/respond.
 */
package com.solvanex.tjk.ui.skill

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.model.DynamicImgModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.ImagePopupView
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskskillorderComplaintDetailsBinding
import com.solvanex.tjk.ui.notice.RightFileList
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import com.therouter.router.Route

/**
 * 技能接单-投诉详情
 */
@Route(path = "/skill/skilltask_complain_order_detail")
class SkillTaskComplaintActivity :
    BaseActivity<ActivityTaskskillorderComplaintDetailsBinding>(R.layout.activity_taskskillorder_complaint_details) {

    /**
     * True only when the last pick filled all three slots, so no placeholder row exists; the
     * delete handler then appends one placeholder and clears the flag.
     */
    var isDelete = false//已选满，删除时需补回占位项
    /**
     * Read once from the launching intent; it is null when the extra is absent, and that value is
     * sent as is in both requests.
     */
    val complaintId by lazy { intent.getStringExtra("complaintId") }
    /**
     * Shared by the upload and submit steps and created on first use.
     */
    private val dialog: LoadingPopupView by lazy {
        XPopup.Builder(this@SkillTaskComplaintActivity).asLoading("正在上传...")
    }
    /**
     * Passed back to the picker as its current selection, replaced whole by each non-empty result
     * and trimmed by the delete handler; whether it is empty decides if submit uploads anything.
     */
    var selectedData: MutableList<LocalMedia> = mutableListOf() //选中图片回显
    /**
     * Holds the full decoded complaint files; the preview click filters it the same way the rows
     * were set, so a row's layoutPosition indexes the same sequence.
     */
    var fileList = listOf<RightFileList>()
    var defensefileList = listOf<RightFileList>()
    /**
     * Collects uploaded files from the upload result event; it is cleared before each upload so a
     * retry does not carry old entries.
     */
    private val list = mutableListOf<DynamicImgModel>()
    /**
     * Stays empty until an upload succeeds, so a submit without files sends an empty file value.
     */
    var filelist = ""//已上传文件的JSON

    override fun initView() {
        setupKeyboardListener()
        // Pads the scroll view's bottom by the keyboard height only: a 600px IME inset gives 600px
        // padding and a hidden keyboard gives 0. Returning the insets unconsumed lets children
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.nScrollview) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val bottomPadding = if (imeInsets.bottom > 0) imeInsets.bottom else 0
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
            insets
        }
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        // Opens the community norms page in the local web view, with the address built from the
        // configured H5 server.
        binding.tvUserNameover.setOnClickListener {
            TheRouter.build("/browser/local_webview").withString(
                "url",
                GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
            )
                .withString("title", "社区规范守则").navigation()
        }
        binding.recyclerViewImg.linear().setup {
            addType<RightFileList> { R.layout.item_notice_file_view }
            onClick(R.id.cl_itme) {
                // Uses the same url filter as loadData used for the rows, so the tapped row's
                // layoutPosition is the index of its url here; each url goes through prefixQN
                // before display.
                val urls = fileList.filter { it.url.isNotEmpty() }
                    .map { it.url.prefixQN() }
                XPopup.Builder(this@SkillTaskComplaintActivity)
                    .asCustom(ImagePopupView(this@SkillTaskComplaintActivity).apply {
                        setSrcView(
                            binding.ivBg,
                            layoutPosition
                        )  // 设置被点击的图片视图和它对应图片的位置
                        setImageUrls(urls)
                        setSrcViewUpdateListener { popupView, position ->
                            popupView.updateSrcView(
                                binding.ivBg
                            )
                        }
                    }).show()
            }
        }
        // Gives the defense material list the same preview behaviour, indexed against
        // defensefileList filtered the same way.
        binding.supplementimgs.linear().setup {
            addType<RightFileList> { R.layout.item_notice_file_view }
            onClick(R.id.cl_itme) {
                val urls = defensefileList.filter { it.url.isNotEmpty() }
                    .map { it.url.prefixQN() }
                XPopup.Builder(this@SkillTaskComplaintActivity)
                    .asCustom(ImagePopupView(this@SkillTaskComplaintActivity).apply {
                        setSrcView(
                            binding.ivBg,
                            layoutPosition
                        )  // 设置被点击的图片视图和它对应图片的位置
                        setImageUrls(urls)
                        setSrcViewUpdateListener { popupView, position ->
                            popupView.updateSrcView(
                                binding.ivBg
                            )
                        }
                    }).show()
            }
        }

        // Editable upload list: tapping a row opens the picker once the media permission is
        // granted, and the delete button removes one chosen file.
        binding.supplementimg.linear().setup {
            addType<DynamicImgModel> { com.solvanex.open.R.layout.item_complain }

            onClick(R.id.item) {
                this@SkillTaskComplaintActivity.showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) {
                    if (it) {
                        // Allows up to three images or videos with the current selection preset;
                        // the result replaces selectedData whole.
                        PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofAll()) //开启选择
                            .setSelectedData(selectedData)
                            .isWithSelectVideoImage(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(3)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // An empty result keeps the earlier selection and rows.
                                    result.takeIf { it.isNotEmpty() }?.let {
                                        selectedData = it

                                        // Each row keeps a resolved file path, or an empty string
                                        // if it cannot be resolved. Its type is 1 for an image/
                                        // mime type and 2 for anything else, including a missing
                                        // mime type.
                                        val mapList = selectedData.map { localMedia ->
                                            val path = UriToPathUtil.getPathFromUri(
                                                this@SkillTaskComplaintActivity,
                                                localMedia.path, localMedia.realPath
                                            ) ?: ""
                                            val isImage =
                                                localMedia.mimeType?.startsWith("image/") ?: false
                                            val type = if (isImage) 1 else 2
                                            DynamicImgModel(
                                                url = path,
                                                type = type
                                            )
                                        }.toMutableList()

                                        // 检查是否需要添加占位项
                                        if (mapList.size < 3) {
                                            // Two picks give two media rows plus a placeholder;
                                            // three picks give three rows and set isDelete, so a
                                            // later delete can add the placeholder back.
                                            mapList.add(DynamicImgModel())
                                            isDelete = false
                                        } else {
                                            isDelete = true
                                        }

                                        // 直接设置新的列表数据
                                        binding.supplementimg.setModels(mapList)
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                }
            }
            // After three picks, deleting one leaves two rows, and isDelete then adds a
            // placeholder to make three. After two picks, deleting one leaves one media row plus
            // the existing placeholder.
            onClick(R.id.tv_detele_photo) {
                // 1. 获取当前项 & 集合引用
                val delModel = getModel<DynamicImgModel>()
                val dataList = binding.supplementimg.mutable

                // 2. 找到对应索引
                val position = dataList.indexOf(delModel)
                // The row is looked up through DynamicImgModel equality; if it is not found,
                // nothing changes.
                if (position == -1) return@onClick // 项不存在，提前返回

                // 3. 按索引移除项
                dataList.removeAt(position)

                // 4. 同步更新适配器
                binding.supplementimg.adapter?.notifyItemRemoved(position)

                // 5. 从已选媒体中移除对应项
                selectedData.removeIf {
                    // Matches on either path field because the row url was resolved from both path
                    // and realPath.
                    it.path == delModel.url || it.realPath == delModel.url
                }

                // 6. 补充占位图（仅当需要时）
                if (isDelete) {
                    isDelete = false
                    dataList.add(DynamicImgModel()) // 添加占位图
                    binding.supplementimg.adapter?.notifyItemInserted(dataList.size - 1) // 确保UI同步
                }
            }
        }


        // Both listeners are registered before any submit, so the upload result handler exists
        // before the first upload event is sent.
        setupTextWatcher()
        setAttendanceListener()
        binding.tvSubmit.setOnClickListener {

            XPopup.Builder(this)
                .asConfirm(
                    "",
                    "是否确认提交以上申诉材料？",
                ) {
                    // This check is untrimmed, so whitespace-only text passes here and is rejected
                    // later by postAppealAdd.
                    val content = binding.etContent.getText()
                    if (content.isEmpty()) {
                        toast("请填写申诉内容")
                        return@asConfirm
                    }
                    //没有选择文件时直接提交
                    if (selectedData.isEmpty()) {
                        // With no files, no loading dialog is shown and filelist keeps its current
                        // value.
                        postAppealAdd()
                        return@asConfirm
                    }
                    // Clears results from any earlier upload before a new batch is gathered.
                    list.clear()
                    dialog.show()
                    // 1. 提前转换选中图片/视频数据
                    val imageFiles = mutableListOf<UploadFileList>()
                    // Takes file rows from the adapter rather than selectedData, and drops rows
                    // with an empty url.
                    val imagesVideUrl =
                        binding.supplementimg.mutable.map { it as DynamicImgModel }.filter {
                            it.url.isNotEmpty()

                        }
                    // uuid is left empty; fileType and fileUrl come from the row.
                    imagesVideUrl.forEach { json ->
                        val fileList = UploadFileList(

                            uuid = "",
                            fileType = json.type,
                            fileUrl = json.url,

                        )

                        imageFiles.add(fileList)
                    }
                    // 2. 批量发送上传事件
                    val uploadEvent =
                        UploadOssEvent(
                            20,
                            false,
                            imageFiles,
                            "APP_COMPLAINT"
                        )

                    // The activity continues only when an UploadOssEvent arrives on
                    // upload_image_home_send; until then the loading dialog stays up.
                    sendEvent(uploadEvent, "upload_file_notice")

                }
                .show()
        }
    }

    override fun initData() {
        loadData()
    }

    /**
     * 发起应诉
     */
    fun postAppealAdd() {
        // Second content check, this time trimmed; it dismisses the dialog because on the upload
        // path the dialog is already showing.
        if (binding.etContent.getText().toString().trim().isEmpty()) {
            dialog.dismiss()
            toast("请输入应诉内容")
            return
        }
        scopeNetLife {
            // Sends complaintId, the trimmed text and filelist, which is the JSON of uploaded
            // files or empty. A false result leaves the screen open so the user can try again.
            val booleanResult = Post<Boolean>("tjk/complaint/respond") {
                gson(
                    "complaintId" to complaintId,
                    "remark" to binding.etContent.getText().toString().trim(),
                    "file" to filelist
                )
            }.await()
            dialog.dismiss()
            if (booleanResult) {
                toast("材料提交成功，等待审核")
                finish()
            } else {
                toast("提交失败")
            }
        }.catch {
            // Network or parse errors go to handleError, and the dialog is dismissed so the screen
            // is usable again.
            handleError(it)
            dialog.dismiss()
        }
    }

    fun loadData() {
        scopeNetLife {
            val dataInfo = Post<SkillComplaintOrderModel>("tjk/complaint/overTaskDetail") {
                json("complaintId" to complaintId)
            }.await()
            binding.nmodel = dataInfo

            // An empty material string is not decoded, so that list and its rows stay as they
            // were.
            if(dataInfo.taskProcess.complaintMaterial.isNotEmpty()){
                // Keeps the full decoded list but shows only entries with a url; the click handler
                // repeats the same filter.
                fileList = defaultJson.decodeFromString<List<RightFileList>>(dataInfo.taskProcess.complaintMaterial)
                binding.recyclerViewImg.setModels(
                    fileList.filter { it.url.isNotEmpty() })
            }
            if(dataInfo.taskProcess.defenseMaterial.isNotEmpty()){
                defensefileList = defaultJson.decodeFromString<List<RightFileList>>(dataInfo.taskProcess.defenseMaterial)
                binding.supplementimgs.setModels(
                    defensefileList.filter { it.url.isNotEmpty() })
            }
            LogCat.d("时间倒计时" + dataInfo.taskProcess.timeoutTime)
            // The countdown runs until onDestroy stops it.
            binding.tvTime.setTimes(dataInfo.taskProcess.timeoutTime)
            binding.tvTime.start()
            // Only when isButton is true does the upload list get its first placeholder row;
            // otherwise it has no rows to tap.
            if (dataInfo.isButton) {
                binding.supplementimg.setModels(mutableListOf(DynamicImgModel()))
            }
            setStartDataView(dataInfo.status,dataInfo.isUser)
        }
    }

    /**
     * Only ever sets views to visible and never hides any, so sections from an earlier call stay
     * shown. Status 1 shows clStatusOne, plus cardViewImg only for isUser. Status 3 shows sections
     * one to four without cardDetails, and status 4 adds cardDetails. Any other status changes
     * nothing.
     */
    fun setStartDataView(status: Int,isUser: Boolean) {
        // 根据不同状态展示对应的视图组合
        when (status) {
            1 -> {
                if(isUser){
                    binding.cardViewImg.visibility = View.VISIBLE
                }
                binding.clStatusOne.visibility = View.VISIBLE
            }
            2 -> {
                binding.cardDetails.visibility = View.VISIBLE
                binding.clStatusTwo.visibility = View.VISIBLE
                binding.clStatusOne.visibility = View.VISIBLE
            }
            3 -> {
                binding.clStatusTwo.visibility = View.VISIBLE
                binding.clStatusOne.visibility = View.VISIBLE
                binding.clStatusThree.visibility = View.VISIBLE
                binding.clStatusFour.visibility = View.VISIBLE
            }
            4 -> {
                binding.cardDetails.visibility = View.VISIBLE
                binding.clStatusTwo.visibility = View.VISIBLE
                binding.clStatusOne.visibility = View.VISIBLE
                binding.clStatusThree.visibility = View.VISIBLE
                binding.clStatusFour.visibility = View.VISIBLE
            }
        }


    }

    private fun setAttendanceListener() {
        // On failure the flow ends with a toast. On success each returned file is appended as a
        // DynamicImgModel, the whole list is encoded into filelist and the response is posted; for
        // example, two returned files give a two-entry JSON array.
        receiveEvent("upload_image_home_send") { data: UploadOssEvent ->
            val isSuc = data.isSuccess
            if (!isSuc) {
                dialog.dismiss()
                toast("图片上传失败，请重试")
                return@receiveEvent
            }

            val urls = data.fileList
            for (json in urls) {
                val fileList = DynamicImgModel(
                    url = json.fileUrl,
                    type = json.fileType
                )
                list.add(fileList)
            }
            // The whole list is encoded, so a second event arriving before the next clear would
            // add to the first.
            filelist = defaultJson.encodeToString(list)
            postAppealAdd()

        }

    }


    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows characters used out of 200, e.g. 15 characters gives "15/200"; the counter
                // does not itself limit input.
                binding.tvRemarkNum.setText("${s.toString().length}/200")
            }
        })
    }

    // 解决键盘遮挡问题
    private fun setupKeyboardListener() {
        // The 300 ms delay lets layout and the keyboard settle. The edit's rect is converted into
        // scroll view coordinates, and scrolling to its top minus 100 leaves a 100px margin, so a
        // top of 900 scrolls to 800.
        binding.etContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // 强制滚动，确保EditText可见
                binding.nScrollview.postDelayed({
                    val rect = Rect()
                    binding.etContent.getDrawingRect(rect)
                    binding.nScrollview.offsetDescendantRectToMyCoords(binding.etContent, rect)
                    binding.nScrollview.smoothScrollTo(0, rect.top - 100)
                }, 300)
            }
        }
    }

    /**
     * Stops the countdown only if it is still running, so it does not keep ticking after the
     * screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 停止倒计时
        if (binding.tvTime.isRun) {
            binding.tvTime.stop()
        }
    }
}
