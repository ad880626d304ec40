package com.solvanex.c2c

import android.app.ComponentCaller
import android.content.Intent
import android.net.Uri
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.ui.audiorecorder.AudioPlayManager
import com.solvanex.ui.audiorecorder.AudioRecordManager
import com.solvanex.ui.audiorecorder.IAudioRecordListener
import com.solvanex.ui.audiorecorder.view.AudioRecordVoicePopWindow
import com.lxj.xpopup.XPopup
import java.io.File

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    private var receiverId = 0L
    private var refId = 0L
    private var receiverAvatar: String = ""
    private var receiverName: String = ""
    private var isShow = true

    private val messageViewModel by lazyMessageViewModel()

    private lateinit var textWatcher: TextWatcher

    val mAudioRecordVoicePopWindow by lazy { AudioRecordVoicePopWindow(this) }


    /**
     * Zeroes top and bottom padding on the content view but keeps the horizontal padding. Insets
     * are passed on unchanged.
     */
    private fun setupSystemNavigationBar() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { view, insets ->
            view.setPadding(view.paddingLeft, 0, view.paddingRight, 0)
            insets
        }
    }

    fun showConfirmPhone(isConfirm: Boolean, model: MessageModel) {
        // phoneId is read now, before the dialog shows. The request runs only when the right
        // button is clicked.
        val phoneId = model.phone_id
        val content = if (isConfirm) "同意对方申请查看手机号" else "拒绝对方申请查看手机号"

        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "温馨提示",
                    content = content,
                    rightClickListener = {
                        scopeNetLife {
                            messageViewModel.sendConfirmPhone(isConfirm, model, this@ChatActivity, phoneId)
                        }
                    })
            ).show()
    }

    private fun initAudioManager() {
        // Recordings are saved in audio_cache under the external cache dir, which is created on
        // first use.
        val audioCacheDir = File(externalCacheDir, "audio_cache")
        if (!audioCacheDir.exists()) {
            audioCacheDir.mkdirs()
        }

        AudioRecordManager.getInstance(this).setAudioSavePath(audioCacheDir.absolutePath)
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(120)

        AudioRecordManager.getInstance(this).setAudioRecordListener(
            object : IAudioRecordListener {
                override fun initTipView() {
                    mAudioRecordVoicePopWindow.showAsDropDown(binding.main)
                }

                override fun setTimeoutTipView(counter: Int) {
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

                override fun onFinish(audioPath: Uri, duration: Int) {
                    Log.d("录音成功", "录音成功 ${duration} s === ${audioPath.path} ")

                    // nonce is the local id that addItem and updateItem use to find this message
                    // in the list.
                    val nonce = uniqueId().toLongFixed()
                    val selfUid = AccountConfig.uid
                    val selfName = AppConfig.nickname

                    // 构建音频消息内容（包含音频路径和时长）
                    val voiceContent = "{\"hy_voice_path\": \"${audioPath.path}\", \"hy_voice_duration\": \"$duration\"}"

                    // Content carries the path and duration as JSON strings, e.g. a duration of 5
                    // gives "hy_voice_duration": "5". toUserId holds the quoted message's id only
                    // when the quote bar is visible with a positive id; otherwise it is 0.
                    val model = MessageModel(
                        nonce = nonce,
                        fromUid = selfUid,
                        fromUserName = selfName,
                        friendId = receiverId,
                        friendUserName = receiverName,
                        sendTimeFormatFive = "",
                        timestamp = System.currentTimeMillis(),
                        content = voiceContent,
                        messageType = 6, // 语音消息
                        role = 1,
                        toUserId = if (binding.quoteView.isVisible
                            && binding.quoteView.quoteMessageModel.messageId > 0
                        ) {
                            binding.quoteView.quoteMessageModel.messageId
                        } else 0L,
                    )

                    sendEvent(model, "send_message_model_msg_notice")

                    // Clears the quote under the same condition used for toUserId, so the next
                    // message is not quoted too.
                    if (binding.quoteView.isVisible
                        && binding.quoteView.quoteMessageModel.messageId > 0
                    ) {
                        binding.quoteView.setQuoteMessageModel(MessageModel())
                        binding.quoteView.isVisible = false
                    }
                }

                override fun onAudioDBChanged(db: Int) {
                    mAudioRecordVoicePopWindow.updateCurrentVolume(db)
                }
            })
    }

    /**
     * Removes the input listener and releases the notifier and recorder before super.onDestroy.
     */
    override fun onDestroy() {
        binding.etInput.removeTextChangedListener(textWatcher)
        notifier.release()
        AudioRecordManager.getInstance(this).destroyRecord()
        super.onDestroy()
    }


    /**
     * Adds a message, or updates it if one with the same nonce or the same messageId is already
     * listed. messageId is compared only above 0, so items still at id 0 don't all match each
     * other.
     */
    fun addItem(model: MessageModel) {
        model.friendAvatar = receiverAvatar
        // 查找消息在列表中的位置
        val position = binding.rvList.mutable.indexOfFirst { item ->
            if (item is MessageModel) {
                // 通过nonce(消息唯一标识)或messageId查找
                (item.nonce == model.nonce) ||
                        (model.messageId > 0 && item.messageId == model.messageId)
            } else {
                false
            }
        }

        if (position == -1) {
            val lastItem = binding.rvList.mutable.filterIsInstance<MessageModel>()
                .filter { it.messageType != 100000 }
                .lastOrNull()
            // New items go before any footers: with 10 models and 1 footer the index is 9.
            val newMessageSize =
                binding.rvList.bindingAdapter.modelCount - binding.rvList.bindingAdapter.footerCount
            if (newMessageSize >= 0) {
                // 300_000 ms is five minutes. A message within five minutes of the last real
                // message (time notices excluded) is added directly. Otherwise, and always on an
                // empty list, a time notice goes first.
                if (lastItem != null && ((model.timestamp - lastItem.timestamp) < 300_000)) {
                    binding.rvList.mutable.add(newMessageSize, model)
                    binding.rvList.bindingAdapter.notifyItemInserted(newMessageSize)
                } else {
                    // 超过5分钟，先插入一条时间提示
                    val model2 = MessageModel(
                        nonce = -model.nonce,
                        messageType = 100000,
                        sendTimeFormatFive = model.sendTimeFormatFive,
                        timestamp = model.timestamp - 1
                    )
                    // The notice uses the negated nonce so nonce lookups never match it to its
                    // message. Its timestamp is 1 ms earlier so it stays ahead of that message.
                    binding.rvList.mutable.add(newMessageSize, model2)
                    binding.rvList.bindingAdapter.notifyItemInserted(newMessageSize)

                    // The message goes right after the notice, e.g. notice at 9, message at 10.
                    val newIndex = newMessageSize + 1
                    // 添加到列表末尾
                    binding.rvList.mutable.add(newIndex, model)
                    binding.rvList.bindingAdapter.notifyItemInserted(newIndex)
                }
            } else {
                LogCat.e("【插入位置错误】 索引：$newMessageSize  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
            }
        } else {
            // 更新已存在的消息
            updateItem(model)
        }
    }

    fun removeItem(model: MessageModel) {
        val position = position(model.nonce)
        if (position >= 0 && position < binding.rvList.bindingAdapter.modelCount) {
            binding.rvList.mutable.remove(model)
            binding.rvList.bindingAdapter.notifyItemRemoved(position)
            removeOrphanTimeNotice(position)
        } else {
            LogCat.e("【插入位置错误】 索引：$position  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
        }
    }

    /**
     * Removes the time notice just above a removed message when no real message follows it. After
     * removal, the item at removedPosition is the next one; a missing item or another notice means
     * the notice heads nothing.
     */
    private fun removeOrphanTimeNotice(removedPosition: Int) {
        val noticePosition = removedPosition - 1
        val noticeItem = binding.rvList.mutable.getOrNull(noticePosition) as? MessageModel
            ?: return
        if (noticeItem.messageType != 100000) return

        val nextPosition = removedPosition
        val nextItem = binding.rvList.mutable.getOrNull(nextPosition) as? MessageModel
        if (nextItem == null || nextItem.messageType == 100000) {
            binding.rvList.mutable.removeAt(noticePosition)
            binding.rvList.bindingAdapter.notifyItemRemoved(noticePosition)
        }
    }

    fun updateItem(model: MessageModel) {
        val position = position(model.nonce)

        // 获取总消息数量，用于验证索引范围
        val totalModelCount = binding.rvList.bindingAdapter.modelCount

        if (position >= 0 && position < totalModelCount) {
            binding.rvList.mutable[position] = model
            binding.rvList.bindingAdapter.notifyItemChanged(position)
        } else {
            // 记录错误日志，包含索引和总消息数量以便调试
            LogCat.e("【插入位置错误】 索引：$position  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
        }
    }

    fun notifyItem(position: Int) {
        // 获取总消息数量，用于验证索引范围
        val totalModelCount = binding.rvList.bindingAdapter.modelCount

        if (position >= 0 && position < totalModelCount) {
            binding.rvList.bindingAdapter.notifyItemChanged(position)
        } else {
            LogCat.e("【插入位置错误】 索引：$position  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
        }
    }

    /**
     * Returns the index of the item with this nonce. When absent it returns modelCount, or 0 on an
     * empty list; the callers' range checks reject that index, so a miss only logs an error.
     */
    fun position(nonce: Long): Int {
        var position = binding.rvList.mutable.indexOfFirst {
            it is MessageModel && it.nonce == nonce
        }
        if (position == -1) {
            if (binding.rvList.bindingAdapter.modelCount > 0) {
                position = binding.rvList.bindingAdapter.modelCount
            } else {
                position = 0
            }
        }
        return position
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        // setIntent must run before initData so the new intent is read instead of the one that
        // started the activity.
        setIntent(intent) // 更新当前Intent
        initData() // 重新加载数据
        LogCat.d("receiverId: $receiverId, refId: $refId", "onNewIntent")
    }

    /**
     * Marks this conversation as the visible chat (type 1) only while in the foreground. onPause
     * resets both values to 0.
     */
    override fun onResume() {
        super.onResume()
        isShow = true
        CurrentChatConfig.receiverId = receiverId
        CurrentChatConfig.chatType = 1
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        CurrentChatConfig.receiverId = 0
        CurrentChatConfig.chatType = 0
        // Playback stops whenever the chat leaves the foreground.
        AudioPlayManager.getInstance().stopPlay()
    }
}
