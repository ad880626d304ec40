/*
 * Opens CommentTaskActivity in edit mode when an entry in the popup list is picked. It passes the
 * comment's uuid and user id as intent extras.
 */
package com.solvanex.tjk.ui.skill

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.lxj.xpopup.interfaces.OnSelectListener

class CommentEditSelectListener(private val activity: SkillSimpleDetailsOrderActivity, private val model: SkillComments) : OnSelectListener {
    /**
     * Position and text are not used, so every entry opens the same screen with the same extras.
     */
    override fun onSelect(position: Int, text: String?) {
        val context: Context = activity
        // Only isedit is fixed; uuid and taskUserId are read from the model at selection time and
        // may be null.
        val pairs = arrayOf<Pair<String, Any?>>(
            "uuid" to model.uuid,
            "isedit" to true,
            "taskUserId" to model.userId
        )
        val intent = Intent(context, CommentTaskActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        // A non-activity context needs a new task to start an activity
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }
}
