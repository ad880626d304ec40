package com.solvanex.c2c

import com.welrevik.filepicker.FilePicker
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.c2c.model.ChatExtraModel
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
import com.lxj.xpopup.XPopup
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.therouter.TheRouter
import com.therouter.router.Autowired
import com.therouter.router.Route
import unnamed.ChatImageVideoUtil

@Route(path = "/chat/chat_c2c")
class ChatActivity : BaseActivity<ActivityChatBinding>() {
  /**
   * This stays 0 when the route gives no receiverId.
   */
  @Autowired(name = "receiverId") var receiverId: Long = 0L

  // 接收者头像
  @Autowired(name = "receiverAvatar") var receiverAvatar: String = ""

  // 接收者名称
  @Autowired(name = "receiverName") var receiverName: String = ""

  // 更多工具面板
  private fun initMorePanel() {
    // The grid has four columns, so the six entries fill one row of four and one row of two.
    binding.rvListTools.grid(4).setup {
        addType<ChatExtraModel>(R.layout.item_chat_extra)
        onClick(R.id.item) {
            // These ids must match the ids in the models list below; an id with no matching entry
            // never triggers its branch.
            when (getModel<ChatExtraModel>().id) {
                "photo" -> {
                    // Both image and video read permissions are needed, because the album can
                    // return either kind.
                    showPermissionsDialog(listOf(PermissionLists.getReadMediaImagesPermission(), PermissionLists.getReadMediaVideoPermission()), "图片和视频权限", "为了正常使用发送图片和视频功能，请允许使用图片和视频权限。你可以通过系统“设置”来进行权限管理，是否允许？") { result ->
                        if (result) {
                            // albumOperation shows its own image permission dialog before opening
                            // the picker.
                            albumOperation()
                        }
                    }
                }
                "file" -> {
                    filePick()
                }
                "location" -> {
                    showPermissions(listOf(PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission())) { result ->
                        if (result) {
                            // The event tag is passed to the map screen as a string argument.
                            TheRouter.build("/map/map_select")
                                .withString("event", "receive_map_data_notice")
                                .navigation()
                        }
                    }
                }
                "favorite" -> {
                    // The receiver fields are forwarded so the favorites screen can target this
                    // conversation.
                    TheRouter.build("/favorite/favorite_home")
                        .withInt("type", 1)
                        .withString("receiverAvatar", receiverAvatar)
                        .withLong("receiverId", receiverId)
                        .withString("receiverName", receiverName)
                        .navigation()
                }
                "imaudio" -> {
                    // The call target is the receiver id as a string.
                    val userIdList: MutableList<String> = ArrayList()
                    userIdList.add(receiverId.toString())
                    TUICallKit.createInstance(this@ChatActivity).calls(userIdList, TUICallDefine.MediaType.Audio, TUICallDefine.CallParams(), null)
                }
                "imvideo" -> {
                    val userIdList: MutableList<String> = ArrayList()
                    userIdList.add(receiverId.toString())
                    TUICallKit.createInstance(this@ChatActivity).calls(userIdList, TUICallDefine.MediaType.Video, TUICallDefine.CallParams(), null)
                }
                "transfer" -> {
                    // A transfer is only opened when is_auth is 1; any other value shows the auth
                    // popup instead.
                    if (AppConfig.is_auth == 1) {
                        TheRouter.build("/chat/chat_c2c_transfer_edit")
                            .withString("receiverName", receiverName)
                            .withString("receiverAvatar", receiverAvatar)
                            .withLong("receiverId", receiverId)
                            .withInt("chatType", 1)
                            .navigation()
                    } else {
                        showAuthPop()
                    }
                }
            }
        }
    }.models = mutableListOf(
        ChatExtraModel("photo", com.solvanex.theme.R.drawable.ic_chat_photo, "相册"),
        ChatExtraModel("favorite", com.solvanex.theme.R.drawable.ic_chat_favorite, "收藏"),
        ChatExtraModel("imaudio", com.solvanex.theme.R.drawable.ic_chat_audio, "语音聊天"),
        ChatExtraModel("imvideo", com.solvanex.theme.R.drawable.ic_chat_video, "视频聊天"),
        ChatExtraModel("location", com.solvanex.theme.R.drawable.ic_chat_location, "位置"),
        ChatExtraModel("file", com.solvanex.theme.R.drawable.ic_chat_file, "文件"),
    )
  }

  /**
   * 显示认证弹窗
   */
  fun showAuthPop() {
      XPopup.Builder(this).asCustom(
        AuthNameCenterView(this@ChatActivity) {
          TheRouter.build("/account/me_user_auth")
            .withInt("nameAuth", 0)
            .navigation()
        }
      ).show()
  }

  /**
   * 文件选择
   */
  private val filePicker = FilePicker(
    this,
    multipleFile = true,
    horizontalScroll = true
  )

  private fun filePick() {
      filePicker.pickMultiMimeFiles("application/*") {
          for (file in it) {
              // This logs before the null check, so a null entry logs "null" values instead of
              // failing.
              LogCat.d("文件选择器：文件名称：${file?.file?.name}, 文件大小：${file?.file?.length()}, 文件路径：${file?.file}", "文件选择")
              // Null entries and files that no longer exist are skipped, and each one shows its
              // own toast.
              if (file != null && file.file?.exists() == true) {
                  // This is the file extension without the dot, not a MIME type; for example
                  // "report.pdf" gives "pdf".
                  val mimeType = file.file!!.extension
                  // Types 2 and 5 are sent as image and video messages; every other value is sent
                  // as a file message with type 4.
                  when (getMessageType(mimeType)) {
                      // 图片
                      2 -> {
                          // If no image info is found, 150 by 300 is sent as the size.
                          val imgInfo = ChatImageVideoUtil.getImageInfoFromFile(file.file!!)
                          sendEvent(
                              MessageModel(
                                  isCreate = false,
                                  messageId = uniqueId().toLongFixed(),
                                  referMessageId = 0,
                                  messageType = 2,
                                  chatType = 1,
                                  sendId = AccountConfig.uid,
                                  sendName = AppConfig.nickname,
                                  receiverId = receiverId,
                                  receiverName = receiverName,
                                  receiverAvatar = "",
                                  messageTime = System.currentTimeMillis(),
                                  messageContent = "{\"hy_img_path\":\"${file.file?.absolutePath}\", \"hy_img_name\":\"${file.file?.name}\", \"hy_img_width\":\"${imgInfo?.width ?: 150}\", \"hy_img_height\":\"${imgInfo?.height ?: 300}\"}"
                              ),
                              "send_message_model_msg_notice"
                          )
                      }
                      // 视频
                      5 -> {
                          val videoInfo = ChatImageVideoUtil.getVideoInfoFromPath(file.file?.absolutePath ?: "")
                          sendEvent(
                              MessageModel(
                                  isCreate = false,
                                  messageId = uniqueId().toLongFixed(),
                                  referMessageId = 0,
                                  messageType = 5,
                                  chatType = 1,
                                  sendId = AccountConfig.uid,
                                  sendName = AppConfig.nickname,
                                  receiverId = receiverId,
                                  receiverName = receiverName,
                                  receiverAvatar = "",
                                  messageTime = System.currentTimeMillis(),
                                  messageContent = "{\"hy_video_path\":\"${file.file?.absoluteFile}\", \"hy_video_name\":\"${file.file?.name}\", \"hy_video_duration\": \"${videoInfo.duration.formatVideoDuration()}\", \"hy_video_width\":\"${videoInfo.width}\", \"hy_video_height\":\"${videoInfo.height}\"}"
                              ),
                              "send_message_model_msg_notice"
                          )
                      }
                      // 文件
                      else -> {
                          sendEvent(
                              MessageModel(
                                  isCreate = false,
                                  messageId = uniqueId().toLongFixed(),
                                  referMessageId = 0,
                                  messageType = 4,
                                  chatType = 1,
                                  sendId = AccountConfig.uid,
                                  sendName = AppConfig.nickname,
                                  receiverId = receiverId,
                                  receiverName = receiverName,
                                  receiverAvatar = "",
                                  messageTime = System.currentTimeMillis(),
                                  messageContent = "{\"hy_file_path\": \"${file.file?.absoluteFile}\", \"hy_file_name\": \"${file.file?.name}\", \"hy_file_size\": \"${file.file?.length()?.formatFileSize()}\"}"
                              ),
                              "send_message_model_msg_notice"
                          )
                      }
                  }
              } else {
                  toast("文件选择失败")
              }
          }
      }
  }

  /**
   * 定位原文模式检测
   */
  private fun locationTextModeProcess(): Boolean {
      // An empty list is never treated as located-original mode.
      if (binding.rvList.bindingAdapter.modelCount == 0) return false
      // The list must hold only MessageModel items; the cast throws otherwise. If the newest
      // loaded message is older than lastMsgId, the list does not reach the latest message, so the
      // screen is in located-original mode.
      val bottomMsgId: Long = (binding.rvList.mutable[binding.rvList.bindingAdapter.modelCount - 1] as MessageModel).messageId
      // A bottom id of 0 is treated as "at the latest message", not as a located position.
      return if (bottomMsgId == 0L) {
          false
      } else {
          (bottomMsgId < lastMsgId).apply { LogCat.d("是否是定位原文位置模式: $this") }
      }
  }

  /**
   * 回到底部时加载消息
   */
  private fun backBottomMessage(block: () -> Unit = {}) {
      // The list is cleared before reloading so the reloaded history does not mix with a
      // located-original page.
      binding.rvList.mutable.clear()
      getHistoryChatList {
          // After the reload the list ends at the newest message, so only older pages remain to
          // load from the top.
          chatScrollListener.apply {
              setTopHasMore(true)
              setBottomHasMore(false)
              enable()
          }
          // The callback runs only after the history load completes, so it sees the reloaded list.
          block.invoke()
      }
  }

  /**
   * 从相册选择图片或视频
   */
  private fun albumOperation() {
      showPermissionDialog(PermissionLists.getReadMediaImagesPermission(), "读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？") { result ->
          if (result) {
              // At most one item is picked, and the result goes to AlbumResultCallback.
              PictureSelector.create(this)
                  .openGallery(SelectMimeType.ofAll())
                  .isWithSelectVideoImage(true)
                  .isOriginalControl(true)
                  .isOriginalSkipCompress(true)
                  .setImageEngine(GlideEngine.createGlideEngine())
                  .setFilterVideoMaxSecond(61)
                  .setFilterVideoMinSecond(1)
                  .setRecordVideoMaxSecond(60)
                  .setSelectMaxDurationSecond(60)
                  .setMaxSelectNum(1).forResult(
                      AlbumResultCallback(
                          this
                      )
                  )
          }
      }
  }
}
