/*
 * Reads launch-bundle values and wires two buttons: the title-bar back icon closes the screen, and
 * the view-comment button either closes it when isedit is set or opens CommentByListActivity with
 * a task_type flag. Nothing is kept beyond the bundle-backed fields.
 */
package com.solvanex.tjk.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.serialize.delegate.bundle
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityCommentSuccessBinding

class CommentSuccessActivity : BaseActivity<ActivityCommentSuccessBinding>(R.layout.activity_comment_success) {

    /**
     * Each property is read from the launching intent's extras and falls back to its default when
     * the key is absent.
     */
    val isedit: Boolean by bundle(defValue = false)
    val taskType: Int by bundle(defValue = 0)
    val taskUserId: Long by bundle(defValue = 0L)

    override fun initData() {

    }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }

        binding.tvLookComment.setOnClickListener {
            if (isedit) {
                finish()
            } else {
                val context: Context = this
                // task_type holds a Boolean, not taskType: it is true when taskUserId differs from
                // AccountConfig.uid, so the default 0L against uid 42 sends true.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "task_type" to (taskUserId != AccountConfig.uid)
                )
                val intent = Intent(context, CommentByListActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                // Starting from a non-activity context requires a new task
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
        }
    }
}
