/*
 * Shows a comment card inside a chat, loads its data with a server request and routes its button
 * to a comment screen or a task detail screen. setComment copies the identifying fields into a
 * fresh bound model, then getComment posts the uuid and a user id and swaps in the response as the
 * bound model. The click handler reads the bound model only when clicked, so it acts on whichever
 * model was assigned last.
 */
package com.solvanex.c2c.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.LayoutChatCommentBinding
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.handler.handleNoToastError
import com.solvanex.datastore.AccountConfig
import com.therouter.TheRouter

class ChatCommentView : LinearLayout {

    private lateinit var binding: LayoutChatCommentBinding
    var isChecked = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_chat_comment,
            this,
            true
        )
        // The branch depends on the button text that getBtnText returns from the bound model, not
        // on a stored flag.
        binding.tvSubmit.throttleClick {
            LogCat.e("=============请完成评价11111")
            // For this label, the comment screen opens with the uuid, task type and task user id,
            // and lookComment and imChat set to 1.
            if (binding.comment?.getBtnText() == "去评价") {
                TheRouter
                    .build("/task/skill_task_comment")
                    .withString("uuid", binding.comment?.uuid)
                    .withInt("lookComment", 1)
                    .withInt("imChat", 1)
                    .withInt("taskType", binding.comment?.task_type!!)
                    .withLong("taskUserId", binding.comment?.taskUserId!!)
                    .navigation()
            } else {
                // Otherwise the route depends on task_type: 1 opens the simple task detail with
                // editing off, 8 opens the enterprise order detail, and any other value, including
                // a 0 default, opens the skill order detail.
                if (binding.comment?.task_type == 1) {
                    TheRouter
                        .build("/task/task_simple_detail")
                        .withString("uuid", binding.comment?.uuid)
                        .withBoolean("isedit", false)
                        .navigation()

                } else if (binding.comment?.task_type == 8) {
                    TheRouter
                        .build("/enterprise_publish/enterprise_simple_detail_order")
                        .withLong("skill_cardid_taskid", binding.comment?.task_id!!)
                        .withInt("lookComment", 1)
                        .navigation()
                } else {
                    TheRouter
                        .build("/skill/skill_simple_detail_order")
                        .withLong("skill_cardid_taskid", binding.comment?.task_id!!)
                        .withInt("lookComment", 1)
                        .navigation()
                }
            }



        }
    }


    fun setComment(comment: ChatCommentModel) {
        // A new model is bound instead of the argument, so only these five fields carry over, and
        // getComment reads them back from the binding.
        this.binding.comment = ChatCommentModel()
        binding.comment?.uuid = comment.uuid
        binding.comment?.taskUserId = comment.taskUserId
        binding.comment?.otherUserId = comment.otherUserId
        binding.comment?.task_id = comment.task_id
        binding.comment?.task_type = comment.task_type
        LogCat.d("获取到的数据comment${comment}")
        getComment()
    }

    fun getComment() {
        scopeNetLife() {
            Post<ChatCommentModel>("tjk/comment/getByUser") {
                param("uuid", binding.comment?.uuid)
                // Without another user id, the comment of the current account is requested
                param(
                    "userId",
                    if (binding.comment?.otherUserId == 0L) AccountConfig.uid else binding.comment?.otherUserId
                )
            }.await().apply {
                // The response's task fields are overwritten with the ones held locally, and
                // become 0 or 0L if the binding has no model.
                this.taskUserId = this@ChatCommentView.binding.comment?.taskUserId?:0L
                this.task_id = this@ChatCommentView.binding.comment?.task_id?:0L
                this.task_type = this@ChatCommentView.binding.comment?.task_type?:0
                LogCat.d("获取到的数据${this}")
                this@ChatCommentView.binding.comment = this
            }
        }.catch {
            // On failure the error is logged and passed to handleNoToastError, and the model bound
            // by setComment stays in place.
            LogCat.e(it, "getComment")
            handleNoToastError(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
