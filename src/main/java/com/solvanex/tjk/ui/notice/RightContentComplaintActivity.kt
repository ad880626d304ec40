/*
 * Lets the user write a complaint appeal about a piece of content, attach up to three pictures or
 * videos, and submit it. Picked media fill a horizontal list that ends in an add slot, and each
 * item can be removed. On submit, if nothing is selected the appeal is posted straight away.
 * Otherwise the files are handed off through a channel upload event, and a listener on the upload
 * result turns the returned files into a JSON string. The listener then posts the appeal. The lazy
 * loading dialog is shared by these steps, and each path that ends the request dismisses it.
 */
package com.solvanex.tjk.ui.notice

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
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
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightContentComplaintBinding
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import kotlinx.serialization.encodeToString

class RightContentComplaintActivity : BaseActivity<ActivityRightContentComplaintBinding>(R.layout.activity_right_content_complaint){
    /**
     * Falls back to 0 when the intent carries no complaintId extra; the value is sent as sourceId.
     */
    private val complaintId:Long by lazy { intent.getLongExtra("complaintId",0) }
    /**
     * Nullable; it is shown as-is in textView11.
     */
    private val rightContent:String?by lazy { intent.getStringExtra("rightContent") }
    /**
     * Only an exact match with the string "动态" gives appealType 2; any other value, including
     * null, gives 3.
     */
    private val contentType:String? by lazy {intent.getStringExtra("contentType")}

    override fun initView() {

        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.textView11.text=rightContent
        setupTextWatcher()
        setAttendanceListener()
        binding.tvSubmit.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm("","是否确认提交以上申诉材料？",{
                    val text=binding.etContent.text
                    // Rejects only a truly empty field. Text that is only spaces passes here and
                    // is caught later by the trimmed check in postAppealAdd.
                    if (text.isEmpty()){
                        toast("请填写申诉内容")
                        return@asConfirm
                    }
                    if (selectedData.isEmpty()){
                        postAppealAdd()
                    }else{
                        // Clears the shared result list so files from an earlier upload are not
                        // added twice when the listener appends new results.
                        list.clear()
                        dialog.show()
                        val list= mutableListOf<UploadFileList>()
                        // Keeps only items with a non-empty url, so entries without a resolved
                        // path are never uploaded.
                        val images=binding.recyclerImg.mutable.map { it as DynamicImgModel }.filter { it.url.length>0 }
                        for (image in images){
                            list.add(UploadFileList("",image.type,image.url))
                        }
                        // The upload result comes back asynchronously through the channel listener
                        // set up in setAttendanceListener, not as a return value here.
                        sendEvent(UploadOssEvent(20, false, list, "APP_COMPLAINT"), "upload_file_notice")
                    }
                }).show()

        }

    }

    override fun initData() {
        binding.recyclerImg.linear(RecyclerView.HORIZONTAL).setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain)
            onClick(R.id.item) {
                val readMediaImagesPermission = PermissionLists.getReadMediaImagesPermission()
                showPermissionDialog(readMediaImagesPermission, "读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",){
                    if(it) {
                        PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofAll())
                            .setSelectedData(selectedData)
                            .isWithSelectVideoImage(true)//图库选取是否选择时视频可以显示同一个集合
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(3)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.isNotEmpty()) {

                                        // Stores the picker's result so that reopening the gallery
                                        // pre-checks the same items through setSelectedData.
                                        selectedData=result
                                        val list= mutableListOf<DynamicImgModel>()
                                        for (media in result){
                                            // Type is 1 for images and 2 for everything else, e.g.
                                            // "image/jpeg" gives 1 and "video/mp4" gives 2. A null
                                            // mimeType also gives 2.
                                            list.add(DynamicImgModel(
                                                UriToPathUtil.getPathFromUri(this@RightContentComplaintActivity,media.path,media.realPath)?: "",
                                                if (media.mimeType?.startsWith("image/") == true) 1 else 2
                                            ))
                                        }
                                        // Appends an add slot while there is room. For example,
                                        // two picks give three items, but three picks give no
                                        // slot, because the picker is capped at three.
                                        if (list.size<3) {
                                            list.add(DynamicImgModel())
                                        }

                                        // Replaces the whole list, so earlier items and removals
                                        // are overwritten by the new pick.
                                        binding.recyclerImg.models = list
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
            }
            onClick(R.id.tv_detele_photo){
                val m=getModel<DynamicImgModel>()
                // Finds the tapped model's position in the adapter's mutable list so the removal
                // can be animated at that index.
                val index=binding.recyclerImg.mutable.indexOf(m)
                binding.recyclerImg.mutable.removeAt(index)
                binding.recyclerImg.adapter?.notifyItemRemoved(index)
                if (selectedData.isNotEmpty()){
                    // Matches on either realPath or path, so the picker selection stays in step
                    // with the thumbnails shown.
                    selectedData.removeIf { it.realPath == m.url || it.path == m.url }
                }
                // If the last item is deleted, a fresh add slot is put back at position 0 so the
                // user can still open the picker.
                if (binding.recyclerImg.mutable.isEmpty()) {
                    binding.recyclerImg.mutable.add(DynamicImgModel())
                    // 重新插入"添加"按钮项
                    binding.recyclerImg.adapter?.notifyItemInserted(0) // 将 "添加" 按钮重新插入到第一个位置
                }
            }
        }.models = mutableListOf(DynamicImgModel())
    }

    /**
     * An empty selection means no upload is needed, and submit goes straight to postAppealAdd.
     */
    var selectedData: MutableList<LocalMedia> = ArrayList()
    private val list= mutableListOf<DynamicImgModel>()
    /**
     * Stays empty unless an upload succeeds, so an appeal without media sends an empty file
     * string.
     */
    var filelist=""
    private val dialog by lazy {
        XPopup.Builder(this)
            .asLoading("正在上传...")
    }
    fun postAppealAdd(){
        // Dismisses the dialog too, because on the upload path it is already showing when this
        // runs.
        if(binding.etContent.text.toString().trim().isEmpty()){
            dialog.dismiss()
            toast("请输入申诉内容")
            return
        }
        scopeNetLife {
            val request=Post<Boolean>("tjk/appeal/add"){
                gson(
                    "appealType" to if (contentType=="动态") 2 else 3,
                    "sourceId" to complaintId,
                    "appealContent" to binding.etContent.text.toString(),
                    "file" to  filelist,
                )
            }
           // Suspends until the server's Boolean comes back. Only true closes the screen; false
           // leaves the form filled in so the user can retry.
           val data= request.await()
            dialog.dismiss()
            if (data){
                toast("材料提交成功，等待审核")
                finish()
            }else{
                toast("提交失败")
            }
        }.catch {
            handleError(it)
            dialog.dismiss()
        }
    }


    /**
     * 设置通道监听器
     */
    private fun setAttendanceListener() {
        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            if (!event.isSuccess) {
                dialog.dismiss()
                toast("图片上传失败，请重试")
            } else {
                // Appends each uploaded file's url and type to the shared list, which was cleared
                // before the upload started.
                for (file in event.fileList){
                    list.add(DynamicImgModel(file.fileUrl,file.fileType))
                }
               // filelist must be assigned before postAppealAdd runs, because the request body
               // reads it as the "file" field.
               filelist=defaultJson.encodeToString(list)
                postAppealAdd()

            }
        }
    }

    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200. For example, typing "hello" shows 5/200.
                binding.tvRemarkNum.text = "${s.toString().length}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

}
