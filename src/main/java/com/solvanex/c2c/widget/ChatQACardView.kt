/*
 * Shows a Q&A message card through data binding and lets the user rate the answer. Either button
 * posts feedback for the bound message's qaId. On success, both buttons become unclickable and the
 * click's callback sets likeStatus to 1 for like or 2 for unlike.
 */
package com.solvanex.c2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.LayoutChatQaCardBinding
import com.solvanex.database.model.MessageModel

class ChatQACardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var binding: LayoutChatQaCardBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_qa_card, this, true)

    init {
        binding.llLike.setOnClickListener {
            likeOrUnlike(true) {
                binding.msg?.likeStatus = 1
                // Reassigning the same object re-runs the binding so the new status shows.
                binding.msg = binding.msg
            }
        }
        binding.llUnlike.setOnClickListener {
            likeOrUnlike(false) {
                binding.msg?.likeStatus = 2
                binding.msg = binding.msg
            }
        }
    }

    /**
     * 设置数据
     */
    fun setMessageModel(messageModel: MessageModel) {
        binding.msg = messageModel
        LogCat.d("setMessageModel()", "ChatQAView")

    }

    /**
     * 提交问答反馈，成功后禁用按钮并回调
     */
    fun likeOrUnlike(isLike: Boolean, block: () -> Unit) {
        // The scope is tied to the view's lifecycle. If await throws, the following lines are
        // skipped, so the buttons stay clickable and the status is unchanged.
        scopeNetLife {
            val result = Post<Boolean>("im/app/qa/feedback") {
                json("id" to binding.msg?.qaId, "useful" to isLike)
            }.await()
            LogCat.d("点赞：$result", "ChatQAView")
            binding.llLike.isClickable = false
            binding.llUnlike.isClickable = false
            block.invoke()
        }
    }


}
