/*
 * Opens CommentTaskActivity in edit mode for one comment when an item in an XPopup selection list
 * is picked. The chosen position and text are ignored, so every item starts the same screen.
 */
package com.solvanex.tjk.ui.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.lxj.xpopup.interfaces.OnSelectListener

class CommentEditSelectListener(
    private val activity: TaskSimpleDetailsActivity,
    private val model: ChatCommentModel
) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        val context: Context = activity
        // Extras are the comment's uuid, a fixed true edit flag, and the comment's userId under
        // the taskUserId key.
        val pairs = arrayOf<Pair<String, Any?>>(
            "uuid" to model.uuid,
            "isedit" to true,
            "taskUserId" to model.userId
        )
        val intent = Intent(context, CommentTaskActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        // Starting from a non-Activity context requires a new task
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }
}
