/*
 * Shows one complaint's detail, looked up by the id passed in the intent, and lets the user submit
 * a written supplementary appeal with up to three picked images or videos. initView wires the
 * title bar, the character counter, keyboard scrolling, the upload-result listener and the
 * read-only file and timeline lists. initData sets up the media picker list and only then loads
 * the detail, so the lists the loader fills are already configured. On submit with no picked media
 * the appeal is posted at once; otherwise the picked files go out as an UploadOssEvent, and a
 * received upload-result event is encoded into filelist before postAppealAdd posts it. The shared
 * loading dialog is shown before upload, and postAppealAdd dismisses it on each of its outcomes.
 */
package com.solvanex.tjk.ui.notice

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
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
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.gson
import com.solvanex.model.DynamicImgModel
import com.solvanex.open.ImagePopupView
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightReportNoticeBinding
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString

class RightReportNoticeActivity :
    BaseActivity<ActivityRightReportNoticeBinding>(R.layout.activity_right_report_notice) {

    /**
     * True when the picker list holds three media and no add placeholder; the delete handler reads
     * it to decide whether to re-append the placeholder.
     */
    var isDelete = false
    /**
     * Defaults to 0 when the extra is missing; it is sent as "id" to the detail request and as
     * "complaintId" on submit.
     */
    private val complaintId: Long by lazy { intent.getLongExtra("complaintId", 0L) }

    /**
     * One lazily built loading popup, so the submit button, the upload listener and postAppealAdd
     * all show and dismiss the same instance.
     */
    private val dialog by lazy {
        XPopup.Builder(this).asLoading("正在上传...")
    }

    /**
     * Passed back into the picker so the earlier choice is preselected; it is replaced on each
     * non-empty pick and trimmed on delete.
     */
    var selectedData = mutableListOf<LocalMedia>()
    /**
     * Collects uploaded file URLs and types from upload-result events; it is cleared only when a
     * submit with media starts.
     */
    private val list = mutableListOf<DynamicImgModel>()
    /**
     * Full decoded lists kept for building preview URL lists; the adapters get only the entries
     * with a non-empty url.
     */
    var fileList: List<RightFileList> = listOf()
    var supFileList: List<RightFileList> = listOf()
    /**
     * JSON sent as supplementFile; it stays an empty string until an upload-result event encodes
     * one.
     */
    var filelist = ""

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        setupTextWatcher()
        setAttendanceListener()
        setupKeyboardListener()

        binding.tvSubmit.setOnClickListener {
            // Input is validated only after the user confirms, inside this callback.
            XPopup.Builder(this).asConfirm("", "是否确认提交以上申诉材料？") {
                // Checks the raw text, so whitespace-only input passes here and is rejected later
                // by the trimmed check in postAppealAdd.
                if (binding.etContent.text.isEmpty()) {
                    toast("请填写申诉内容")
                    return@asConfirm
                }
                if (selectedData.isEmpty()) {
                    postAppealAdd()
                    return@asConfirm
                }
                // Clearing first keeps URLs from an earlier upload attempt out of this submission.
                list.clear()
                dialog.show()
                val uploadFileList = mutableListOf<UploadFileList>()
                // Built from the adapter's current models rather than selectedData; entries with
                // an empty url are skipped, and type is 1 for images and 2 otherwise, as set when
                // picking.
                binding.recyclerImg.mutable.map {
                    it as DynamicImgModel
                }.filter { it.url.isNotEmpty() }.forEach {
                    uploadFileList.add(UploadFileList("", it.type, it.url))
                }
                // The dialog stays up after this; it is dismissed by the upload listener on
                // failure or by postAppealAdd.
                sendEvent(UploadOssEvent(20, false, uploadFileList, "APP_COMPLAINT"), "upload_file_notice")
                     }.show()
        }

        binding.tvLookImg.setOnClickListener {
            // Opens the complaint's files in a full-screen viewer starting at the first image,
            // with every URL passed through prefixQN.
            val list = fileList.filter { it.url.isNotEmpty() }.map { it.url.prefixQN() }
            val popupView = ImagePopupView(this)
                .setSrcView(binding.ivBg, 0)
            popupView.setImageUrls(list)
            popupView.setSrcViewUpdateListener { popupView, _ ->
                popupView.updateSrcView(binding.ivBg)
            }
            XPopup.Builder(this).asCustom(popupView).show()
        }

        // The tapped layoutPosition indexes into a list filtered the same way as the adapter's
        // models, so the viewer opens on the tapped file.
        binding.recyclerViewImg.linear(RecyclerView.HORIZONTAL).setup {
            addType<RightFileList> { R.layout.item_notice_file_view }
            onClick(R.id.cl_itme) {
                val list = fileList.filter { it.url.isNotEmpty() }.map { it.url.prefixQN() }
                val  popupView = ImagePopupView(this@RightReportNoticeActivity)
                    .setSrcView(binding.ivBg, layoutPosition) // 传入瞬间浮现出来的View
                popupView.setImageUrls(list)
                popupView.setSrcViewUpdateListener { popupView, _ ->
                    popupView.updateSrcView(binding.ivBg)
                }
                XPopup.Builder(this@RightReportNoticeActivity).asCustom(popupView).show()
            }
        }

        // Same viewer behaviour as above, but over the supplementary files.
        binding.supplementimg.linear(RecyclerView.HORIZONTAL).setup {
            addType<RightFileList> { R.layout.item_notice_file_view }
            onClick(R.id.cl_itme) {
                val list = supFileList.filter { it.url.isNotEmpty() }.map { it.url.prefixQN() }
                val  popupView = ImagePopupView(this@RightReportNoticeActivity)
                    .setSrcView(binding.ivBg, layoutPosition) // 传入瞬间浮现出来的View
                popupView.setImageUrls(list)
                popupView.setSrcViewUpdateListener { popupView, _ ->
                    popupView.updateSrcView(binding.ivBg)
                }
                XPopup.Builder(this@RightReportNoticeActivity).asCustom(popupView).show()
            }
        }
        // Shows the detail's timeline entries, filled by getRightReportData.
        binding.recyclerView.linear().setup {
            addType<Timeline> { R.layout.item_right_reportnotice_view }
        }
    }

    override fun initData() {
        // Picker list: tapping an item asks for media-read permission and opens the gallery; the
        // delete button removes one entry.
        binding.recyclerImg.linear(RecyclerView.HORIZONTAL).setup {
            addType<DynamicImgModel> { com.solvanex.open.R.layout.item_complain }
            onClick(R.id.item) {
                this@RightReportNoticeActivity.showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
                ) { granted ->
                    if (granted) {
                        // Images and videos can be mixed, up to three in total.
                        PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofAll())
                            .setSelectedData(selectedData)
                            .isWithSelectVideoImage(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(3)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.isNotEmpty()) {
                                        // The new result replaces the whole selection, so the
                                        // model list is rebuilt from scratch rather than appended
                                        // to.
                                        selectedData = result
                                        val list: MutableList<DynamicImgModel> = ArrayList()
                                        result.forEach {
                                            // Falls back to an empty string when no path can be
                                            // resolved.
                                            val realPath =
                                                UriToPathUtil.getPathFromUri(
                                                    this@RightReportNoticeActivity,
                                                    it.path,
                                                    it.realPath,
                                                ) ?: ""

                                            list.add(
                                                DynamicImgModel(
                                                    realPath, if (it.mimeType?.startsWith("image/") == true) {
                                                        1
                                                    } else {
                                                        2
                                                    },
                                                ),
                                            )
                                        }
                                        // Example: two picks give three items with the add
                                        // placeholder and isDelete false; three picks give three
                                        // items, no placeholder and isDelete true.
                                        if (list.size < 3) {
                                            list.add(DynamicImgModel())
                                            isDelete = false
                                        } else {
                                            isDelete = true
                                        }
                                        binding.recyclerImg.setModels(list)
                                    }
                                }
                                override fun onCancel() {
                                }
                            })
                    }
                }
            }
            onClick(R.id.tv_detele_photo) {
                val nmodel = getModel<DynamicImgModel>()
                val list = binding.recyclerImg.mutable
                // indexOf returns -1 when the model is no longer in the list, and then nothing is
                // changed.
                val position = list.indexOf(nmodel)
                if (position != -1) {
                    list.removeAt(position)
                    binding.recyclerImg.adapter?.notifyItemRemoved(position)
                    // Matches the model's url against either path or realPath, so the item can be
                    // dropped from the picker's preselection.
                    selectedData.removeIf { it.path == nmodel.url || it.realPath == nmodel.url }
                    // The list was full, so after one removal the add placeholder comes back:
                    // three items become two plus the placeholder.
                    if (isDelete) {
                        isDelete = false
                        list.add(DynamicImgModel())
                        binding.recyclerImg.adapter?.notifyItemInserted(list.size - 1)
                    }
                }
            }
        }

        // Runs after the picker adapter is set up, because the loader calls setModels on it.
        getRightReportData()
    }

    /* 获取申诉数据 */
    fun getRightReportData() {
        // The request scope is tied to the activity's lifecycle.
        scopeNetLife {
            val data: RightReportModel = Post<RightReportModel>("tjk/complaint/complainee/detail"){
                param("id", complaintId)
            }.await()
            binding.nmodel = data
            // An empty supplementContent means no supplement was submitted yet, so the countdown
            // and the add tile are shown; otherwise the stored text is shown read-only.
            if(data.supplementContent.isEmpty()) {
                // Seconds are converted to milliseconds; a value of 0 leaves the countdown
                // unstarted.
                if (data.remainingEvidenceSeconds != 0L) {
                    binding.tvTime.setTimes(data.remainingEvidenceSeconds * 1000)
                    binding.tvTime.start()
                }
                val list = mutableListOf<DynamicImgModel>()
                // A single default model serves as the add tile.
                list.add(DynamicImgModel())
                binding.recyclerImg.setModels(list)
            } else{
                binding.etContent.apply {
                    setFocusable(false) //设置输入框不可聚焦，即失去焦点和光标
                    setEnabled(false) //不可用
                    setClickable(false) //点击无反应
                    setText(data.supplementContent) //申诉内容
                }
            }
            binding.recyclerView.setModels(data.timeline)

            // file and supplementFile hold JSON arrays; each is decoded only when non-empty, and
            // only entries with a URL are displayed.
            if(data.file.isNotEmpty()){
                val file = data.file
                fileList =
                    getDefaultJson().decodeFromString<List<RightFileList>>(file)
                val list = fileList.filter { it.url.isNotEmpty() }.toMutableList()
                binding.recyclerViewImg.setModels(list)
            }
            if(data.supplementFile.isNotEmpty()){
                val supplementFile = data.supplementFile
                supFileList =
                    getDefaultJson().decodeFromString<List<RightFileList>>(supplementFile)

                val list = supFileList.filter { it.url.isNotEmpty() }.toMutableList()
                binding.supplementimg.setModels(list)
            }
        }

    }

    /* 提交申诉 */
    fun postAppealAdd() {
        // Trimmed check; it dismisses the dialog because this path can be reached from the upload
        // listener while the dialog is showing.
        if (binding.etContent.text.toString().trim().isEmpty()) {
            dialog.dismiss()
            toast("请输入申诉内容")
            return
        }
        scopeNetLife {
            // supplementType is always 2 here; filelist is whatever the last upload event encoded,
            // or empty.
            val data:Boolean = Post<Boolean>("tjk/complaint/supplement"){
                gson(
                    "complaintId" to complaintId,
                    "supplementContent" to binding.etContent.text.toString(),
                    "supplementType" to 2,
                    "supplementFile" to filelist
                )
            }.await()
            dialog.dismiss()
            // The server returns a Boolean; the screen closes only on true.
            if(data){
                toast("材料提交成功，等待审核")
                finish()
            }else{
                toast("提交失败")
            }
        }.catch {
            // Request errors go to handleError and the dialog is dismissed, so it never stays on
            // screen after a failure.
            handleError(it)
            dialog.dismiss()
        }
    }

    private fun setAttendanceListener() {
        receiveEvent<UploadOssEvent>("upload_image_home_send") {
            // On failure nothing is added to list and nothing is posted.
            if (!it.isSuccess) {
                dialog.dismiss()
                toast("图片上传失败，请重试")
                return@receiveEvent
            }
            // Results are appended, so several events before the next submit accumulate in list.
            it.fileList.forEach {
                list.add(
                    DynamicImgModel(
                        it.fileUrl,
                        it.fileType,
                    ),
                )
            }
            // The whole accumulated list is encoded each time, then posted right away.
            filelist =
                getDefaultJson().encodeToString(
                    ListSerializer(DynamicImgModel.serializer()),
                    list,
                )
            postAppealAdd()
        }
    }

    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 200; the count is only displayed here and not
                // limited.
                binding.tvRemarkNum.text = "${s.toString().length}/200" // 更新计数
            }
        })
    }

    private fun setupKeyboardListener() {
        binding.etContent.setOnClickListener {
            // The scroll is posted 100 ms later rather than run inside the click.
            binding.nScrollview.postDelayed({
                binding.nScrollview.smoothScrollTo(0, binding.etContent.top)
            }, 100)
        }
        binding.etContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focus gain scrolls the editor to the top of the scroll view after the same 100
                // ms delay.
                Handler().postDelayed({
                    binding.nScrollview.smoothScrollTo(0, binding.etContent.top)
                }, 100)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown only if it was started, which happens only when no supplement
        // exists.
        if(binding.tvTime.isRun){
            binding.tvTime.stop()
        }
    }

}
