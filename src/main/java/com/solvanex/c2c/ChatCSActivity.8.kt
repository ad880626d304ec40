package com.solvanex.c2c

import android.net.Uri
import android.text.TextWatcher
import android.util.Log
import androidx.core.view.isVisible
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.getMutable
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.solvanex.c2c.databinding.ActivityChatCsBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.ui.audiorecorder.AudioPlayManager
import com.solvanex.ui.audiorecorder.AudioRecordManager
import com.solvanex.ui.audiorecorder.IAudioRecordListener
import com.lxj.xpopup.XPopup
import java.io.File

class ChatCSActivity : BaseActivity<ActivityChatCsBinding>() {

    private lateinit var textWatcher: TextWatcher

    private fun initAudioManager() {
        // The directory must exist before the recorder is given its path.
        val audioDir = File(externalCacheDir, "audio_cache").apply { if (!exists()) mkdirs() }
        AudioRecordManager.getInstance(this).apply {
            setAudioSavePath(audioDir.absolutePath) // 录音文件保存路径
            setMaxVoiceDuration(120) // 最大录音时长
        }
        AudioRecordManager.getInstance(this).setAudioRecordListener(object : IAudioRecordListener {
            override fun initTipView() { // 录音开始
                mAudioRecordVoicePopWindow.showAsDropDown(binding.main)
            }

            override fun setTimeoutTipView(counter: Int) { // 即将结束录音
                mAudioRecordVoicePopWindow.showTimeOutTipView(counter)
            }

            override fun setRecordingTipView() {
                mAudioRecordVoicePopWindow.showRecordingTipView()
            }

            override fun setAudioShortTipView() {
                mAudioRecordVoicePopWindow.showRecordTooShortTipView()
            }

            override fun setCancelTipView() {
                mAudioRecordVoicePopWindow.showCancelTipView()
            }

            override fun destroyTipView() {
                mAudioRecordVoicePopWindow.dismiss()
            }

            override fun onStartRecord() {

            }

            override fun onFinish(audioPath: Uri, duration: Int) { // 录音结束
                Log.d("录音成功", "录音成功 $duration s === ${audioPath.path} ")
                val nonce = uniqueId().toLongFixed()
                sendEvent(
                    MessageModel(
                        nonce = nonce,
                        msgType = 6,
                        speech = 1,
                        userId = AccountConfig.uid,
                        userName = AppConfig.nickname,
                        friendId = receiverId,
                        friendName = receiverName,
                        sendTimeFormatFive = "",
                        timestamp = System.currentTimeMillis(),
                        sendContent = "{\"hy_voice_path\": \"${audioPath.path}\", \"hy_voice_duration\": \"$duration\"}",
                        refMsgNonce = if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) binding.quoteView.quoteMessageModel.messageId else 0L, // 引用消息的id
                        isRead = false,
                        isPlayed = false
                    ), "send_message_model_msg_notice"
                )

                // Clears the quote after sending so the next message does not reuse it.
                if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) { // 处理引用
                    binding.quoteView.setQuoteMessageModel(MessageModel())
                    binding.quoteView.isVisible = false
                }
            }

            override fun onAudioDBChanged(db: Int) {
                mAudioRecordVoicePopWindow.updateCurrentVolume(db)
            }
        })
    }

    override fun onDestroy() {
        binding.etInput.removeTextChangedListener(textWatcher)
        notifier.release()
        AudioRecordManager.getInstance(this).destroyRecord()
        // Runs before super.onDestroy() while the binding and receiver fields are still readable.
        sendEndSession()
        super.onDestroy()
    }

    private fun sendEndSession(){
        // Only an active customer-service session (state 2) produces an end-of-session message.
        if(isContactCS == 2) {
            val nonce = uniqueId().toLongFixed()
            val msg = MessageModel(
                nonce = nonce,
                msgType = 20,
                speech = 1,
                userId = AccountConfig.uid,
                userName = AppConfig.nickname,
                friendId = receiverId,
                friendName = receiverName,
                sendTimeFormatFive = "会话已结束",
                timestamp = System.currentTimeMillis(),
                sendContent = "",
                sentSuccessfully = 1,
                refMsgNonce = 0L,
                isRead = false,
                isPlayed = false,
                csSessionEnded = true,
            )
            // When connected, the end-of-session message is uploaded at once. Otherwise it is
            // queued for sending later. In both cases session_end is posted afterwards.
            if (NettyClient.getInstance().isConnected()) {
                sendEvent(msg, "upload_message_model_msg_notice")
                LogCat.d("连接正常，直接发送：$msg", "消息队列")
            } else {
                sendEvent(msg, "add_message_queen")
                LogCat.d("连接断开，加入消息队列：$msg", "消息队列")
            }
            sendEvent(msg, "session_end")
        }
    }

    private var isShow = true

    var receiverId: Long = 0
    var receiverName = "客服中心"
    var receiverAvatar = "cs"
    var isContactCS = 0 // 会话中：2

    fun addItem(messageModel: MessageModel) {
        messageModel.friendAvatar = receiverAvatar // 确保好友头像正确
        val index = position(messageModel.nonce)
        // Duplicates are detected only by a positive messageId. Messages with messageId 0, such as
        // locally sent ones, are never treated as duplicates here.
        val existList = binding.rvList.getMutable().map { it as MessageModel }.filter { it.messageId > 0 && it.messageId == messageModel.messageId }
        if (existList.isNotEmpty()) {
            LogCat.d("【重复消息】 已存在消息")
            return
        }
        // "<=" allows index == modelCount, which is the append position for a new nonce. A known
        // nonce yields its own index, so the item is inserted in front of the existing entry.
        if (index >= 0 && index <= binding.rvList.getBindingAdapter().modelCount) {
            val item: MessageModel? =
                if (index > 0) (binding.rvList.getMutable()[index - 1] as? MessageModel) else null
            // A time header is added when there is no previous item or the gap is at least 300000
            // ms. With a previous item at 1000000, a message at 1299999 gets no header, but one at
            // 1300000 does.
            if (item != null && messageModel.timestamp - item.timestamp < 300000L) {
                binding.rvList.getMutable().add(index, messageModel)
                binding.rvList.getBindingAdapter().notifyItemInserted(index)
            } else {
                // 在消息前插入时间戳消息
                val timestampMessage = MessageModel(
                    nonce = (-messageModel.nonce),
                    msgType = 100000,
                    timestamp = messageModel.timestamp - 1,
                    sendTimeFormatFive = messageModel.sendTimeFormatFive
                )
                binding.rvList.getMutable().add(index, timestampMessage)
                binding.rvList.getBindingAdapter().notifyItemInserted(index) // 插入位置为当前index，所以直接使用index

                // The header now occupies index, so the message goes one slot after it.
                val indexNew = index + 1
                binding.rvList.getMutable().add(indexNew, messageModel)
                binding.rvList.getBindingAdapter().notifyItemInserted(indexNew)
            }
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }

    fun removeItem(messageModel: MessageModel) {
        val index = position(messageModel.nonce)
        if (index >= 0 && index < binding.rvList.getBindingAdapter().modelCount) {
            binding.rvList.getMutable().remove(messageModel)
            binding.rvList.getBindingAdapter().notifyItemRemoved(index)
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }


    fun updateItem(messageModel: MessageModel) {
        val index = position(messageModel.nonce)
        if (index >= 0 && index < binding.rvList.getBindingAdapter().modelCount) {
            binding.rvList.getMutable()[index] = messageModel
            binding.rvList.getBindingAdapter().notifyItemChanged(index)
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }

    fun notifyItem(index: Int) {
        if (index >= 0 && index < binding.rvList.getBindingAdapter().modelCount) {
            binding.rvList.getBindingAdapter().notifyItemChanged(index)
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }

    /**
     * Looks up a message by nonce. When the nonce is absent it returns the current item count (0
     * for an empty list), so addItem appends at the end while removeItem, updateItem and
     * notifyItem reject that index with their "< modelCount" check.
     */
    fun position(nonce: Long): Int {
        val index = binding.rvList.getMutable().map { it as MessageModel }.indexOfFirst { it.nonce == nonce }
        if (index == -1) {
            if (binding.rvList.getBindingAdapter().modelCount > 0) {
                return binding.rvList.getBindingAdapter().modelCount
            }
            return 0
        }
        return index
    }

    override fun onResume() {
        super.onResume()
        isShow = true
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        // Stops voice playback whenever the screen leaves the foreground.
        AudioPlayManager.getInstance().stopPlay()
    }

    override fun onBackPressed() {
        backToEndSession {
            super.onBackPressed()
        }
    }

    private fun backToEndSession(block: () -> Unit) {
        // Only an active session asks for confirmation. Cancelling keeps the activity open because
        // block never runs.
        if (isContactCS == 2) {
            XPopup.Builder(this)
                .asCustom(
                    DialogTextViewCenter(
                        this,
                        "是否关闭该会话并返回？",
                        confirmText = "确认",
                        cancelText = "取消",
                        onConfirm = {
                            block()
                        }
                    )
                )
                .show()
        } else {
            block()
        }
    }
}
