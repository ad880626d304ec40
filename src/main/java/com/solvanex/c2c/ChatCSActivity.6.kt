package com.solvanex.c2c

import android.view.View
import com.welrevik.filepicker.FilePicker
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.solvanex.c2c.databinding.ActivityChatCsBinding
import com.solvanex.c2c.model.ChatExtraModel
import com.solvanex.c2c.model.ChatQAModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.formatFileSize
import com.solvanex.common.ext.formatVideoDuration
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.ext.showPermissionsDialog
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import unnamed.ChatImageVideoUtil

class ChatCSActivity : BaseActivity<ActivityChatCsBinding>() {

    private var lastMsgId = 0L

    private var receiverId = 0L

    /**
     * Until changed, the chat targets the customer-service center, with receiverId 0.
     */
    private var receiverAvatar = "cs"

    private var receiverName = "客服中心"

    private val filePicker = FilePicker.getInstance(this)

    /**
     * The coroutine runs in the view's scope, so it is tied to the view's lifecycle.
     */
    private fun initMessageConfigLambda(view: View, model: MessageModel, activity: ChatCSActivity, text: String) {
        view.scopeNetLife {
            initMessageConfigScope(model, activity, view, text)
        }
    }

    // 发送常用问题消息
    private fun addQAText(questionModel: ChatQAModel) {
        // Quick questions always go to receiver 0 and the customer-service name rather than the
        // stored receiver fields. The question id travels in messageIsOriginal, and isRead is true
        // because the sender wrote it.
        val messageModel = MessageModel(
            messageId = uniqueId().toLongFixed(),
            senderId = AccountConfig.getUid(),
            senderNickname = AppConfig.getNickname(),
            receiverId = 0L,
            receiverName = "客服中心",
            messageType = 1,
            messageStatus = 1,
            createTime = System.currentTimeMillis(),
            content = questionModel.question,
            contentDesc = "",
            isRead = true,
            messageIsOriginal = questionModel.id
        )
        // The message is handed off as an event, so the event name must match what the subscriber
        // listens for.
        sendEvent(messageModel, "send_message_model_msg_notice")
    }

    // 初始化扩展界面
    private fun initMorePanel() {
        // The tiles are laid out 4 per row, and a tap is dispatched on the model id.
        binding?.rvListTools?.grid(4)?.setup {
            addType<ChatExtraModel>(R.layout.item_chat_extra)
            onClick(R.id.item) {
                when (getModel<ChatExtraModel>().id) {
                    "transfer" -> {
                        // A transfer needs is_auth() to be 1; otherwise the real-name prompt is
                        // shown instead.
                        if (AppConfig.is_auth() == 1) {
                            TheRouter.build("/chat/chat_c2c_transfer_edit")
                                .withString("receiverName", receiverName)
                                .withString("receiverAvatar", receiverAvatar)
                                .withLong("receiverId", receiverId)
                                .withInt("chatType", 1)
                                .navigation()
                        } else showAuthPop()
                    }

                    "location" -> {
                        // Either fine or coarse location is enough to open the map picker, which
                        // reports its choice back through the named event.
                        showPermissions(
                            listOf<IPermission>(
                                PermissionLists.getAccessFineLocationPermission(),
                                PermissionLists.getAccessCoarseLocationPermission()
                            )
                        ) { anyPermissionGranted ->
                            if (anyPermissionGranted)
                                TheRouter.build("/map/map_select")
                                    .withString("event", "receive_map_data_notice")
                                    .navigation()
                        }
                    }

                    "photo" -> {
                        // After images and video are allowed here, albumOperation still asks again
                        // for image access with its own dialog.
                        showPermissionsDialog(
                            listOf<IPermission>(
                                PermissionLists.getReadMediaImagesPermission(),
                                PermissionLists.getReadMediaVideoPermission()
                            ), "图片和视频权限",
                            "为了正常使用发送图片和视频功能，请允许使用图片和视频权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                        ) {
                            if (it) albumOperation()
                        }
                    }

                    "favorite" -> {
                        TheRouter.build("/favorite/favorite_home")
                            .withInt("type", 1)
                            .withString("receiverAvatar", receiverAvatar)
                            .withLong("receiverId", receiverId)
                            .withString("receiverName", receiverName)
                            .navigation()
                    }
                    "imaudio" -> {

                    }
                    "imvideo" ->{

                    }
                    "file" -> {
                        filePick()
                    }
                }
            }
        }?.models = mutableListOf(
            ChatExtraModel(
                id = "photo",
                icon = com.solvanex.theme.R.drawable.ic_chat_photo,
                title = "相册"
            ),
            ChatExtraModel(
                id = "location",
                icon = com.solvanex.theme.R.drawable.ic_chat_location,
                title = "位置"
            ), ChatExtraModel(
                id = "file",
                icon = com.solvanex.theme.R.drawable.ic_chat_file,
                title = "文件"
            )
        )
    }

    fun showAuthPop() {
        XPopup.Builder(this)
            .asCustom(AuthNameCenterView(this) {
                // The auth page is opened with nameAuth set to 0.
                TheRouter.build("/account/me_user_auth")
                    .withInt("nameAuth", 0)
                    .navigation()
            })
            .show()
    }

    // 文件选择操作
    private fun filePick() {
        filePicker.pickMultiMimeFiles("application/*") { files ->
            files.forEach {
                val file = it?.file
                LogCat.d("文件选择器：文件名称：${file?.name}, 文件大小：${file?.length()}, 文件路径：$file", "文件选择")
                // Each picked entry is handled on its own, so a missing or null file shows a toast
                // and the rest are still sent.
                if (file != null && file.exists()) {
                    // A result of 5 is sent as a video and 2 as an image; every other extension
                    // goes out as a file message of type 4.
                    when (getMessageType(file.extension)) {
                        5 -> {
                            val videoInfo =
                                ChatImageVideoUtil.getVideoInfoFromPath(file.absolutePath ?: "")
                            val messageModel = MessageModel(
                                messageId = uniqueId().toLongFixed(),
                                senderId = AccountConfig.getUid(),
                                senderNickname = AppConfig.getNickname(),
                                receiverId = receiverId,
                                receiverName = receiverName,
                                messageType = 5,
                                messageStatus = 1,
                                createTime = System.currentTimeMillis(),
                                contentDesc = "{\"hy_video_path\":\"" + file.absoluteFile
                                        + "\", \"hy_video_name\":\"" + file.name
                                        + "\", \"hy_video_duration\": \"" + formatVideoDuration(videoInfo.duration)
                                        + "\", \"hy_video_width\":\"" + videoInfo.width
                                        + "\", \"hy_video_height\":\"" + videoInfo.height
                                        + "\"}",
                            )
                            sendEvent(messageModel, "send_message_model_msg_notice")
                        }

                        2 -> {
                            // 图片类型
                            val fileOptions = ChatImageVideoUtil.getImageInfoFromFile(file)
                            val messageModel = MessageModel(
                                messageId = uniqueId().toLongFixed(),
                                senderId = AccountConfig.getUid(),
                                senderNickname = AppConfig.getNickname(),
                                receiverId = receiverId,
                                receiverName = receiverName,
                                messageType = 2,
                                messageStatus = 1,
                                createTime = System.currentTimeMillis(),
                                contentDesc = "{\"hy_img_path\":\"" + file.absolutePath
                                        + "\", \"hy_img_name\":\"" + file.name
                                        + "\", \"hy_img_width\":\"" + (fileOptions?.width ?: 150)
                                        + "\", \"hy_img_height\":\"" + (fileOptions?.height ?: 300)
                                        + "\"}",
                            )
                            sendEvent(messageModel, "send_message_model_msg_notice")
                        }

                        else -> {
                            val messageModel = MessageModel(
                                messageId = uniqueId().toLongFixed(),
                                senderId = AccountConfig.getUid(),
                                senderNickname = AppConfig.getNickname(),
                                receiverId = receiverId,
                                receiverName = receiverName,
                                messageType = 4,
                                messageStatus = 1,
                                createTime = System.currentTimeMillis(),
                                contentDesc = "{\"hy_file_path\": \"" + file.absoluteFile
                                        + "\", \"hy_file_name\": \"" + file.name
                                        + "\", \"hy_file_size\": \"" + file.length().formatFileSize()
                                        + "\"}",
                            )
                            sendEvent(messageModel, "send_message_model_msg_notice")
                        }
                    }
                } else {
                    toast("文件选择失败")
                }
            }
        }
    }

    private fun locationTextModeProcess(): Boolean {
        // An empty list can't be in locate mode.
        if (binding?.rvList?.bindingAdapter?.modelCount == 0) return false
        // Reads the message id of the last item in the list, which must be a MessageModel; an id
        // of 0 counts as no anchor.
        val lastMessageId = (binding?.rvList?.mutable?.get(binding?.rvList!!.bindingAdapter.modelCount - 1) as MessageModel).messageId
        if (lastMessageId == 0L) return false
        // True when the list ends before the remembered message, e.g. last item 100 and lastMsgId
        // 120. With lastMsgId still 0, any positive id gives false.
        val isLocationMode = lastMessageId < lastMsgId
        LogCat.d("是否是定位原文位置模式: $isLocationMode")
        return isLocationMode
    }

    // 相册操作
    private fun albumOperation(){
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
        ) {
            if (it) {
                // Up to 9 images and videos can be picked together, and originals skip
                // compression.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofAll())
                    .isWithSelectVideoImage(true)    // 视频和图片支持同选
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(9)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val fileList = mutableListOf<File>()
                            result.forEach {
                                // realPath is used so that receivers get a plain File rather than
                                // a content URI.
                                fileList.add(File(it.realPath))
                            }
                            // The whole selection goes out as one event; a cancel sends nothing.
                            sendEvent(fileList, "receive_album_data_notice")
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }
}
