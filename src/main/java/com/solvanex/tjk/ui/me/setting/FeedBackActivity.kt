/*
 * Collects feedback text and up to three picked images, uploads the images through an event
 * channel, then posts the text and the resulting file urls to the feedback endpoint. initView
 * wires up the submit button and subscribes to upload results. initData builds the horizontal
 * image strip, whose models drive both picking and deletion. When media is attached, submit only
 * sends an upload request event. The subscription later receives the result, fills the shared list
 * and calls postAddFeedback, so request and answer are linked only through event labels, the
 * shared list and the loading dialog.
 */
package com.solvanex.tjk.ui.me.setting

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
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
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFeedbackBinding
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 *用户反馈
 */
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {

    /**
     * Media the picker last returned. It is passed back as the preselection, trimmed on delete,
     * and its emptiness decides whether submit uploads first.
     */
    private var selectedData: MutableList<LocalMedia> = arrayListOf()

    /**
     * Built on first use. It is shown before an upload and dismissed on upload failure, on a
     * successful post or on a request error.
     */
    private val dialog by lazy {
        XPopup.Builder(this).asLoading("正在上传...")
    }

    /**
     * Uploaded files filled in by the upload listener. Their urls become the "files" field of the
     * post, and submit with media clears it first.
     */
    private val list = mutableListOf<DynamicImgModel>()

    /**
     * JSON array of the uploaded urls, written and logged by the upload listener.
     */
    var filelist: String = ""


    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }

        setupTextWatcher()
        // Subscribed here, before any click can happen, so the upload result sent after a submit
        // always has a listener.
        setAttendanceListener()

        binding.tvSubmit.setOnClickListener {
            val text = binding.etContent.text
            if (text.isEmpty()) {
                toast("请填写反馈内容")
            } else {
                if (selectedData.isEmpty()) {
                    postAddFeedback()
                } else {
                    // Clears urls from an earlier attempt so they are not posted twice. The local
                    // list declared just below shadows this field and only carries the upload
                    // request.
                    list.clear()
                    dialog.show()
                    val list = mutableListOf<UploadFileList>()
                    binding.recyclerImg.mutable.map { it as DynamicImgModel }.forEach {
                        // Models with an empty url, such as a path that could not be resolved, are
                        // left out of the upload.
                        if (it.url.isNotEmpty())
                            list.add(UploadFileList("", it.type, it.url))
                    }
                    // The request goes out under "upload_file_notice", but this screen listens for
                    // results under "upload_image_home_send". Submission continues from there.
                    sendEvent(UploadOssEvent(20, false, list, "APP_COMPLAINT"), "upload_file_notice")
                }
            }


        }


    }

    override fun initData() {
        binding.recyclerImg.linear(RecyclerView.HORIZONTAL).setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain)
            // Fires for every item, filled or placeholder, so tapping any image reopens the
            // picker.
            onClick(R.id.item) {
                //申请读取图片权限
                this@FeedBackActivity.showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) {
                    if (it) {
                        // Opens with the current selection preselected and a cap of three, which
                        // matches the strip's maximum.
                        PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectedData(selectedData)
                            .isWithSelectVideoImage(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(3)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.isNotEmpty()) {
                                        // Replaces rather than appends, since the picker hands
                                        // back the whole selection.
                                        selectedData = result
                                        //刷新适配器数据
                                        // 用于存储新数据
                                        val newList = mutableListOf<DynamicImgModel>()

                                        // 2. 遍历 result 并添加到 newList
                                        for (media in result) {

                                            // Falls back to an empty string when no path resolves,
                                            // and submit later skips that model.
                                            val picPath = UriToPathUtil.getPathFromUri(
                                                this@FeedBackActivity,
                                                media.path,
                                                media.realPath
                                            ) ?: ""


                                            // 创建 DynamicImgModel 对象，并根据 mimeType 设置 type
                                            val type =
                                                if (media.mimeType?.startsWith("image/") == true) {
                                                    // A mime type like "image/jpeg" gives type 1.
                                                    1
                                                } else {
                                                    // Any other or null mime type gives 2.
                                                    2
                                                }
                                            val imgModel = DynamicImgModel(picPath, type)

                                            // 将 imgModel 添加到 newList
                                            newList.add(imgModel)
                                        }
                                        // 判断 newList 的大小，如果小于 3，添加新的 DynamicImgModel
                                        if (newList.size < 3) {
                                            // Adds an add-more slot. Picking two images shows
                                            // three items, while picking three shows no slot.
                                            newList.add(DynamicImgModel())
                                        }

                                        binding.recyclerImg.setModels(newList)  // 设置到适配器中
                                    }
                                }

                                override fun onCancel() {
                                }

                            })
                    }
                }

            }
            onClick(R.id.tv_detele_photo) {
                //删除图片
                val model = getModel<DynamicImgModel>()
                // Looks up the model's position so the removal can notify exactly that row.
                val indexOf = binding.recyclerImg.mutable.indexOf(model)
                binding.recyclerImg.mutable.removeAt(indexOf)
                binding.recyclerImg.adapter?.notifyItemRemoved(indexOf)

                // 2. 删除与 model 的 url 相匹配的 selectedData 元素
                if (selectedData.isNotEmpty()) {
                    // Matches either path field, because the model's url came from resolving path
                    // and realPath.
                    selectedData.removeIf { it.realPath == model.url || it.path == model.url }
                }

                // 3. 如果删除后列表为空，添加一个新的 DynamicImgModel
                if (binding.recyclerImg.mutable.isEmpty()) {
                    // Keeps one tappable slot so the picker stays reachable after the last image
                    // is deleted.
                    binding.recyclerImg.mutable.add(DynamicImgModel())
                    binding.recyclerImg.adapter?.notifyItemInserted(0)
                }
            }


        }.models = mutableListOf(DynamicImgModel())
    }


    private fun setAttendanceListener() {
        // The array is never empty, so only events sent under this label pass the filter.
        val tag = arrayOf("upload_image_home_send")

        // The subscription is cancelled when the activity reaches ON_DESTROY.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            broadcastChannel.openSubscription().consumeEach { (event, label) ->
                if (event is UploadOssEvent && (tag.isEmpty() || label in tag)) {
                    // Returning keeps the subscription alive, so a later retry of submit still
                    // gets its result.
                    if (!event.isSuccess) {
                        dialog.dismiss()
                        toast("图片上传失败，请重试")
                        // 上传失败后继续监听后续的上传结果
                        return@consumeEach
                    }
                    // Appends to the field that submit cleared just before sending the request.
                    event.fileList.forEach {
                        list.add(DynamicImgModel(it.fileUrl, it.fileType))
                    }
                    // Two uploaded urls a and b give ["a","b"].
                    filelist = defaultJson.encodeToString(list.map { it.url })
                    LogCat.d("提交的反馈图片数据：${filelist}", "用户反馈")
                    postAddFeedback()
                }
            }
        }
    }

    fun postAddFeedback() {
        scopeNetLife {
            // The server answers with an Int, and any value above zero counts as accepted.
            val str = Post<Int>("tjk/feedback/submit") {
                gson(
                    "content" to binding.etContent.text.toString(),
                    "files" to list.map { it.url }
                )
            }.await()
            // On success the dialog is closed and the screen finishes. A zero or negative answer
            // only shows a toast.
            if (str > 0) {
                toast("提交成功")
                dialog.dismiss()
                finish()
            } else {
                toast("提交失败")
            }

        }.catch {
            // Request or parse errors go to the base handler, and the loading dialog is closed.
            handleError(it)
           dialog.dismiss()
        }
    }

    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 更新文本字数显示
                val inputText = s.toString()
                // Typing fifteen characters shows "15/200".
                binding.tvRemarkNum.text = "${inputText.length}/200"
            }
        })
    }


}
