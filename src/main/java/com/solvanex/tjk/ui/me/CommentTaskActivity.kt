/*
 * Lets a user rate a task: pick a satisfaction level, set a star grade, write a remark and choose
 * whether to stay anonymous. Taps write into the bound ChatCommentModel, and Submit sends that
 * model to "tjk/comment/add" or, in edit mode, "tjk/comment/update". In edit mode initData first
 * loads the user's existing comment into the form. After a successful submit the activity posts a
 * "comment_success_notice" event and, unless opened from chat, moves on to CommentSuccessActivity.
 */
package com.solvanex.tjk.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.drake.tooltip.toast
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.handler.handleNoToastError
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityCommentTaskBinding
import com.therouter.router.Route

@Route(path = "/task/skill_task_comment")
class CommentTaskActivity : BaseActivity<ActivityCommentTaskBinding>(R.layout.activity_comment_task) {
    /**
     * Read from the launching intent's extras; uuid has no default, the others fall back to 0 or
     * false.
     */
    val uuid by bundle<String>()
    val taskUserId by bundle<Long>(0)
    val imChat by bundle<Int>(0)
    val taskType by bundle<Int>(0)
    /**
     * Decides both whether an existing comment is loaded on start and which endpoint Submit calls.
     */
    val isedit by bundle<Boolean>(false)
    /**
     * Anonymity choice, sent as isAnonymous 1 when true and 0 when false.
     */
    var isChecked = false
    /**
     * Server id of the comment being edited, filled by getComment; stays 0 when adding.
     */
    var commentId = 0

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.rlCheck.setOnClickListener {
            // Flips the flag and swaps the checkbox icon so the icon always matches isChecked.
            isChecked = if (isChecked) {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_uncheck)
                false
            } else {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_check)
                true
            }
        }
        // Satisfaction codes are satisfied 2, ordinary 1, dissatisfied 0; notifyChange refreshes
        // views bound to the model.
        binding.ivSatisfied.setOnClickListener {
            binding.comment?.comment = 2
            binding.comment?.notifyChange()
        }
        binding.ivDissatisfied.setOnClickListener {
            binding.comment?.comment = 0
            binding.comment?.notifyChange()
        }
        binding.ivOrdinary.setOnClickListener {
            binding.comment?.comment = 1
            binding.comment?.notifyChange()
        }

        binding.ratingBar.setOnRatingChangedListener {
            binding.comment?.grade = it
        }

        binding.tvSubmit.throttleClick {
            // A comment of -1 or a grade of 0 counts as unfinished, so nothing is sent until both
            // a level and a star rating are chosen.
            if (binding.comment?.comment == -1 || binding.comment?.grade == 0F) {
                toast("请完成评价")
                return@throttleClick
            }
            // Blocks repeat submits while the request is in flight; the finally block re-enables
            // the button whether the request succeeds or fails.
            binding.tvSubmit.isClickable = false
            if (isedit) {
                it.scopeNetLife {
                    // The update body carries the stored commentId as "id", unlike the add
                    // request.
                    Post<Boolean>("tjk/comment/update") {
                        json(
                            "uuid" to binding.comment?.uuid,
                            "id" to commentId,
                            "comment" to binding.comment?.comment,
                            "grade" to binding.comment?.grade,
                            "remark" to binding.comment?.remark,
                            "isAnonymous" to if (isChecked) 1 else 0
                        )
                    }.await()
                    // Tells listeners of this tag which task's comment changed, keyed by the
                    // model's uuid.
                    sendEvent(binding.comment?.uuid ?: "", "comment_success_notice")
                    // When imChat is 1 the activity just closes instead of showing the success
                    // screen.
                    if (imChat != 1) {
                        val context: Context = this@CommentTaskActivity
                        val pairs = arrayOf<Pair<String, Any?>>(
                            "taskUserId" to taskUserId,
                            "isedit" to isedit,
                            "uuid" to uuid,
                            "taskType" to taskType
                        )
                        val intent = Intent(context, CommentSuccessActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    finish()
                }.finally {
                    binding.tvSubmit.isClickable = true
                }
            } else {
                it.scopeNetLife {
                    // Same body as the update call but without "id", so the server creates a new
                    // comment.
                    Post<Int>("tjk/comment/add") {
                        json(
                            "uuid" to binding.comment?.uuid,
                            "comment" to binding.comment?.comment,
                            "grade" to binding.comment?.grade,
                            "remark" to binding.comment?.remark,
                            "isAnonymous" to if (isChecked) 1 else 0
                        )
                    }.await()
                    sendEvent(binding.comment?.uuid ?: "", "comment_success_notice")
                    if (imChat != 1) {
                        val context: Context = this@CommentTaskActivity
                        val pairs = arrayOf<Pair<String, Any?>>(
                            "taskUserId" to taskUserId,
                            "isedit" to isedit,
                            "uuid" to uuid,
                            "taskType" to taskType
                        )
                        val intent = Intent(context, CommentSuccessActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    finish()
                }.finally {
                    binding.tvSubmit.isClickable = true
                }
            }
        }
    }

    override fun initData() {
        getComment()
    }

    fun getComment(){
        if(isedit){
            scopeNetLife {
                // Fetches the comment this user already left for the task identified by uuid.
                val comment= Post<ChatCommentModel>("tjk/comment/getByUser") {
                    param("uuid",uuid)
                    param("userId",taskUserId)
                }.await()
                // Keeps the taskUserId from any model already bound, or 0 if none is bound yet.
                comment.taskUserId = binding.comment?.taskUserId?:0
                // The id is moved into commentId and zeroed on the model, so only the update
                // request's explicit "id" field carries it.
                commentId = comment.id
                comment.id = 0
                binding.comment = comment
                // The rating bar is set by hand because its listener only writes grade back to the
                // model.
                binding.ratingBar.rating = comment.grade
                // In edit mode the Submit button is shown only once the existing comment has
                // loaded.
                binding.tvSubmit.isVisible = true
            }.catch {
                LogCat.e(it,"getComment")
                handleNoToastError(it)
            }
        }else {
            // A fresh model for adding, tied to this task's uuid and user.
            binding.comment = ChatCommentModel()
            binding.comment?.uuid = uuid.toString()
            binding.comment?.taskUserId = taskUserId
        }
    }
}
