/*
 * Lets the user write a post, attach up to nine images or videos in a four-column grid, and then
 * publish it or save it as a draft. initView reads the intent, sets up the grid backed by
 * `results`, and then loads any existing files or offers a stored text draft. On submit, files
 * that already have remote URLs go straight into `photolist`. Local files are first compressed
 * (one video at most) and then sent out through the "upload_file_notice" event. The upload result
 * comes back on "upload_image_home_send", gets appended to `photolist`, and triggers the POST to
 * "tjk/share/add".
 */
package com.solvanex.tjk.ui.dynamic

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dp
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.AddDynamicImgModel
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.databinding.ItemAddDynamicImgBinding
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAddDynamicSolvanexBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter
import java.io.File
import java.util.concurrent.TimeUnit

class AddDynamicActivity : BaseActivity<ActivityAddDynamicSolvanexBinding>(R.layout.activity_add_dynamic_solvanex),
    View.OnClickListener {
    /**
     * Comes from the "DataModel" intent extra, or is a fresh instance; it is bound to
     * `binding.dym`, whose `fileList` getDataFile reads.
     */
    private var model: DynamicDetailsModel? = null

    /**
     * Id picked in BottomTaskTypeView and sent as "authority"; picking id 0 also turns on
     * `isRush`.
     */
    var authority: Int = 0
    /**
     * Last picker selection, handed back to the picker so earlier choices stay checked; delete
     * prunes it by matching either `realPath` or `path`.
     */
    var selectedData: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Grid backing list: a URL containing "http" is already uploaded, any other non-empty URL is a
     * local path, and an empty URL is the add placeholder.
     */
    var results: MutableList<AddDynamicImgModel> = mutableListOf()
    /**
     * Replaced in initView by the "is_edit" extra, defaulting to false there.
     */
    var is_edit = true
    var location: String = ""
    /**
     * Loading popup that neither outside touches nor back can close, so the user waits for the
     * upload or request to finish.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(this@AddDynamicActivity).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).popupWidth(200.dp.toInt())
            .asLoading("正在发布...")
    }

    /**
     * Files sent as "fileList"; postSaveFile rebuilds it from remote entries and the upload event
     * appends the newly uploaded ones.
     */
    private val photolist: MutableList<FileList> = mutableListOf()
    var province: String = ""
    /**
     * The shown submit click sets it to 1; it also picks which toast text appears on success or
     * failure.
     */
    var status: Int = 1//1-发布，其他-保存
    var isRush: Boolean = true//是否推送到淘金圈
    var content: String = ""

    override fun initView() {
        is_edit = intent.getBooleanExtra("is_edit",false)
        // The safe cast with a fallback guarantees `model` is non-null even without the extra.
        model = intent.extras?.getSerializable("DataModel") as? DynamicDetailsModel ?: DynamicDetailsModel()
        binding.dym = model
        binding.lifecycleOwner = this
        binding.click = this

        // When editing, the back arrow just closes; for a new post with non-blank text, it first
        // asks whether to keep a draft.
        binding.titleBarLayout.ivLeft.setOnClickListener {
            if (is_edit) {
                finish()
            } else {
                if (binding.etidContent.text.toString().trim().isNotEmpty()) {
                    saveDraft()
                } else {
                    finish()
                }
            }
        }
        
        setAttendanceListener()
        binding.rvFile.grid(4).setup {
            addType<AddDynamicImgModel>(com.solvanex.open.R.layout.item_add_dynamic_img)
            onBind {
                val itembinding = getBinding<ItemAddDynamicImgBinding>()
                // Counts only non-empty URLs, so the placeholder is excluded: three photos plus
                // the add tile shows "3/9".
                val size = results.count { it.url.isNotEmpty() }
                itembinding.tvImgNum.text = "上传照片${size}/9"
            }
            onClick(R.id.item) {
                // Only remote entries count here because the picker result replaces all local
                // ones; with 2 remote files the picker allows 9 - 2 = 7.
                val size = results.count { it.url.contains("http") }
                LogCat.d("${size}http长度")
                showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
                ) { allGranted ->
                    if (!allGranted) return@showPermissionDialog

                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .isWithSelectVideoImage(true)
                        .isOriginalControl(true)
                        .isOriginalSkipCompress(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(9 - size)
                        .setSelectedData(selectedData)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result leaves the grid as it was.
                                if (result.isNullOrEmpty()) return

                                selectedData = result
                                // Drops every non-remote entry, the placeholder included, so the
                                // local entries then mirror the full new picker selection.
                                results.removeAll { (!it.url.contains("http")) }
                                result.forEach {
                                    // MIME types starting with "image/" become type 1 and
                                    // everything else type 2; an unresolved path falls back to an
                                    // empty string.
                                    results.add(AddDynamicImgModel(
                                        UriToPathUtil.getPathFromUri(this@AddDynamicActivity,it.path,it.realPath)?:"",
                                        if (it.mimeType?.startsWith("image/") == true) 1 else 2
                                    ))
                                }

                                // The add tile appears only below nine entries; with nine files it
                                // is not added.
                                val isNeedAddPlaceholder =
                                    results.size < 9

                                if (isNeedAddPlaceholder) {
                                    results.add(AddDynamicImgModel(""))
                                }
                                binding.rvFile.setModels(results)
                            }

                            override fun onCancel() {}
                        })
                }
            }
            onClick(R.id.tv_detele_photo){
                val model = getModel<AddDynamicImgModel>()
                binding.rvFile.mutable.indexOf(model)
                if (selectedData.isNotEmpty()){
                    // A grid entry may hold either the picker's real path or its plain path, so
                    // both are matched.
                    selectedData.removeAll { it.realPath == model.url || it.path == model.url}
                }
                if (results.isNotEmpty()){
                    // Removes every entry with this URL, so duplicates of one path disappear
                    // together.
                    results.removeAll { it.url == model.url }
                }
                if (photolist.isNotEmpty())photolist.removeAll { it.fileUrl == model.url }
                if (results.size < 9 && results.none { it.type == -1 }) {
                    results.add(AddDynamicImgModel(""))
                }
                val size = results.count { it.url.isNotEmpty() }
                // Sets only the clicked item's counter; notifyDataSetChanged then rebinds all
                // items, and onBind recomputes each counter.
                getBinding<ItemAddDynamicImgBinding>().tvImgNum.text = "上传照片${size}/9"
                this@setup.notifyDataSetChanged()

            }

        }

        setupTextWatcher()
        
        // Editing loads the post's existing files directly, while a new post first checks for a
        // stored text draft.
        if (is_edit) {
            getDataFile()
        } else {
            showLocalDraftDialog()
        }
    }

    /**
     * When stored draft text exists, one dialog callback discards it and the other restores it
     * into the editor with the cursor at the end. Both then call getDataFile, so the grid always
     * gets its add tile.
     */
    private fun showLocalDraftDialog() {
        val localData = AppConfig.getAddDynamicDraftData()
        if (localData.isNotEmpty()) {
            XPopup.Builder(this)
                .asCustom(
                    DialogTextViewCenter(
                        this,
                        "温馨提示",
                        "发现本地草稿数据，是否继续编辑？",
                        "继续编辑", null,
                        {
                            AppConfig.setAddDynamicDraftData("")
                            getDataFile()
                        },{
                            model?.content = localData
                            binding.etidContent.setText(localData)
                            binding.etidContent.setSelection(localData.length)
                            getDataFile()
                        }
                    )
                )
                .show()
        } else {
            getDataFile()
        }
    }

    private fun getDataFile() {
        // Entries are appended to `results` without clearing it, so this is meant to run once per
        // screen.
        val itemList = binding.dym?.fileList
        if (!itemList.isNullOrEmpty()) {
            itemList.forEach {
                // Each stored URL goes through prefixQN before display and before later
                // remote/local checks.
                results.add(AddDynamicImgModel(it.fileUrl.prefixQN(), it.fileType))
            }

            val isNeedAddPlaceholder =
                results.size < 9
            if (isNeedAddPlaceholder) {
                results.add(AddDynamicImgModel(""))
            }
        } else {
            // No existing files, so the grid shows only the add tile.
            results.add(AddDynamicImgModel(""))
        }
        binding.rvFile.setModels(results)
    }

    /**
     * Listens only for "APP_FEED" upload results. A failure closes the popup and shows a toast
     * chosen by `status`, and nothing is posted. Success adds the returned files to the remote
     * ones that postSaveFile already put in `photolist`, then submits.
     */
    private fun setAttendanceListener() {
        // 接收附件上传结果
        receiveEvent<UploadOssEvent>("upload_image_home_send") { data ->
            if (data.appType == "APP_FEED") {
                if (!data.isSuccess) {
                    dialogManager.dismiss()
                    if (status == 1){
                        toast("发布失败")
                    }else{
                        toast("保存失败")
                    }
                    return@receiveEvent
                }
                data.fileList.forEach {
                    photolist.add(
                        FileList(
                            it.fileTitle,
                            it.fileType,
                            it.fileUrl
                        )
                    )
                }
                //开始发布或保存草稿
                postSaveSubmit()
            }
        }
    }

    private fun setupTextWatcher() {
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200 as the user types.
                binding.tvNum.text = "${s.toString().length}/200"
            }
        })
    }
    /**
     * Returns the live list itself, so callers see later changes.
     */
    fun getPhotolist()=photolist

    override fun initData() {
        // 接收地图选点结果
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") { data ->
            location =
                (data.cityName + (if (data.cityName == data.address) "" else data.address))
            province = data.provinceName
            binding.tvAddress.text = data.address
        }
    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.ll_permission_settings -> {
                // While pushing to the circle is on, the visibility choice is locked to public and
                // only a toast is shown.
                if (isRush){
                    toast("推送至淘金圈只能选择公开可见")
                }else {
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
                        .asCustom(
                            BottomTaskTypeView(this, {
                                binding.tvContent.text = it.typename

                                authority = it.id
                                // Id 0 (public) switches pushing on and updates the icon; any
                                // other id switches it off.
                                if (it.id == 0){
                                    isRush = true
                                    binding.ivRush.setImageResource(com.solvanex.theme.R.drawable.ic_adddynamic_check)
                                }else{
                                    isRush = false
                                    binding.ivRush.setImageResource(com.solvanex.theme.R.drawable.ic_adddynamic_uncheck)
                                }
                            }).setType(4,binding.tvContent.text.toString())
                        )
                        .show()
                }
            }
            v?.id == R.id.ll_location -> {

                // After both location permissions are granted, it opens the map picker with the
                // event name that initData listens on.
                this.showPermissions(
                    mutableListOf(
                        PermissionLists.getAccessFineLocationPermission(),
                        PermissionLists.getAccessCoarseLocationPermission()
                    )
                ) { allGranted ->
                    if (allGranted) {
                        TheRouter.build("/map/map_select")
                            .withString("event", "receive_add_task_skill_map_data_notice")
                            .navigation()
                    }
                }

            }
            v?.id == R.id.tv_submit_dynamic -> {
                // Double taps are ignored so one tap cannot start two uploads.
                if (!ClickUtils.isDoubleClick()){
                    status = 1
                    postSaveFile()
                }
            }
            v?.id == R.id.iv_rush -> {
                // Flips the push flag and its icon without touching `authority`.
                if (isRush){
                    isRush = false
                    binding.ivRush.setImageResource(com.solvanex.theme.R.drawable.ic_adddynamic_uncheck)
                }else{
                    isRush = true
                    binding.ivRush.setImageResource(com.solvanex.theme.R.drawable.ic_adddynamic_check)
                }
            }
        }
    }

    private fun postSaveFile() {
        content = binding.etidContent.text.toString()
        // Empty text aborts before the loading popup appears.
        if (content.isEmpty()) {
            toast("请输入生活碎片内容")
            return
        }
        dialogManager.show()
        Log.d("results=========", results.toString())
        // Cleared first so a repeated submit does not send remote files twice.
        photolist.clear()
        results.filter { it.url.contains("http") }.forEach {
            photolist.add(FileList("", it.type, it.url))
        }
        // Local files only: the placeholder (empty URL) and remote URLs are excluded.
        val resultsList = results.filter { it.url.isNotEmpty() && !it.url.contains("http") }
        Log.d("resultslist=========", resultsList.toString())
        if (resultsList.isNotEmpty()) {
            // 检查是否有视频需要压缩
            val videoToCompress = resultsList.find { 
                // Only the first video whose file exists is compressed; any other local files
                // upload as they are.
                it.type == 2 && File(it.url).exists() // type == 2 表示视频
            }

            if (videoToCompress != null) {
                // 有视频需要压缩
                dialogManager.show()
                
                val videoFile = File(videoToCompress.url)
                
                // Writes the compressed copy into the cache directory as "compressed_" plus the
                // original name.
                VideoCompressUtils.compress(
                    videoFile,
                    File(cacheDir.absolutePath),
                    "compressed_${videoFile.name}",
                    HighQualityStrategy(), // 使用高清质量策略
                    object : VideoCompressCallback {
                        override fun onProgress(percent: Float) {
                            LogCat.d("压缩视频","压缩中...${percent}%")
                        }

                        override fun onComplete(outputFile: File) {
                            // Integer division, so a 1.5 MB file is logged as 1.
                            val originalSizeMB = videoFile.length() / 1024 / 1024
                            val compressedSizeMB = outputFile.length() / 1024 / 1024
                            LogCat.d("视频压缩成功: 原大小=${originalSizeMB}MB, 压缩后=${compressedSizeMB}MB, 路径=${outputFile.absolutePath}")
                            
                            // 更新 videoToCompress 的路径为压缩后的路径
                            videoToCompress.url = outputFile.absolutePath
                            
                            // 在主线程执行上传
                            runOnUiThread {
                                executeUpload(resultsList)
                            }
                        }

                        override fun onError(errorCode: Int, errorMessage: String) {
                            // On failure nothing is uploaded or posted; the popup closes so the
                            // user can retry.
                            runOnUiThread {
                                dialogManager.dismiss()
                                toast("视频压缩失败，请重试")
                            }
                        }
                    }
                )
            } else {
                // 没有视频，直接上传
                dialogManager.show()
                executeUpload(resultsList)
            }
        } else {
            // No local files to upload, so the post goes out with only the remote files in
            // `photolist`.
            dialogManager.show()
            postSaveSubmit()
        }

    }

    /**
     * 执行文件上传
     */
    private fun executeUpload(resultsList: List<AddDynamicImgModel>) {
        // Builds upload entries with empty titles and sends them on "upload_file_notice". The
        // matching result is expected back on "upload_image_home_send", where
        // setAttendanceListener continues the flow.
        val post: MutableList<UploadFileList> = mutableListOf()
        resultsList.forEach {
            post.add(UploadFileList("", it.type, it.url))
        }
        sendEvent(UploadOssEvent(20,false,post,"APP_FEED"),"upload_file_notice")
    }

    private fun postSaveSubmit() {
        scopeNetLife {
            // Connect, read and write timeouts are each raised to 180 seconds for this request.
            val success= Post<Boolean>("tjk/share/add") {
                setClient {
                    connectTimeout(180, TimeUnit.SECONDS)
                    readTimeout(180, TimeUnit.SECONDS)
                    writeTimeout(180, TimeUnit.SECONDS)
                }
                // `circleShare` is 1 when pushing is on; files are sorted by `fileType`
                // descending, so type 2 (video) entries come before type 1 (image) entries.
                gson(
                    "content" to content,
                    "authority" to authority,
                    "location" to location,
                    "province" to province,
                    "status" to status,
                    "circleShare" to if (isRush)1 else 0,
                    "fileList" to photolist.sortedByDescending { it.fileType }
                )
            }.await()
            dialogManager.dismiss()
            if (success) {
                // A successful post clears any stored text draft and sends the
                // "refresh_userinfo_data" tag before closing.
                AppConfig.setAddDynamicDraftData("")
                if (status == 1){
                    toast("发布成功")
                }else{
                    toast("保存成功")
                }
                sendTag("refresh_userinfo_data")
                finish()
            } else {
                dialogManager.dismiss()
                if (status == 1){
                    toast("发布失败")
                }else{
                    toast("保存失败")
                }
            }

        }.catch {
            // Request errors go to handleError, and the popup is closed so the screen becomes
            // usable again.
            handleError(it)
            dialogManager.dismiss()
        }
    }

    /**
     * Saves only the trimmed text, never the attachments; blank text is not stored, and both
     * choices close the screen.
     */
    fun saveDraft(){
        DialogManager(this)
            .showOkCancelDialog("是否保存此动态？存草稿不保留图片素材", "保存", "不保存", true, object : DialogManager.AbsOkDialogListener(){
                override fun onOk() {
                    val content = binding.etidContent.text.toString().trim()
                    if (content.isNotEmpty()) {
                        AppConfig.setAddDynamicDraftData(content)
                        toast("保存成功")
                    }

                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            })

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For a new post with non-blank text, back opens the draft dialog and the event is
        // consumed by returning true; editing or blank text falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.etidContent.text.toString().trim().isNotEmpty()) {
                if (is_edit){
                    return super.onKeyDown(keyCode, event)
                }else{
                    saveDraft()
                }
            } else {
                return super.onKeyDown(keyCode, event)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
