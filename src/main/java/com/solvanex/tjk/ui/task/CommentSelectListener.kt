package com.solvanex.tjk.ui.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.lxj.xpopup.interfaces.OnSelectListener

/*选中*/
internal
class CommentSelectListener(
    private val activity: TaskDetailsActivity,
    private val model: ChatCommentModel
) : OnSelectListener {
    /**
     * Position and text are ignored; any selection opens the comment editor in edit mode for this
     * model's uuid and userId.
     */
    override fun onSelect(position: Int, text: String?) {
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>(
            Pair("uuid", model.uuid),
            Pair("isedit", true),
            Pair("taskUserId", model.userId)
        )
        val intent = Intent(context, CommentTaskActivity::class.java)
        // pairs always holds three entries here, so the arguments are always attached.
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
