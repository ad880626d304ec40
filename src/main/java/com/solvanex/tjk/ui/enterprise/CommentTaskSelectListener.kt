/*
 * Opens CommentTaskActivity in edit mode when a row is picked from an XPopup selection list. It
 * passes the stored comment's uuid and user id as intent extras, and the chosen row's position and
 * text are not used.
 */
package com.solvanex.tjk.ui.enterprise

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.skill.SkillComments
import com.lxj.xpopup.interfaces.OnSelectListener

internal class CommentTaskSelectListener(
    private val activity: EnterpriseSimpleDetailsOrderActivity,
    private val model: SkillComments
) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        val context: Context = activity
        // The three extras are fixed at construction, so every row yields the same intent, and
        // "isedit" is always true.
        val params = arrayOf<Pair<String, Any?>>(
            "uuid" to model.uuid,
            "isedit" to true,
            "taskUserId" to model.userId
        )
        val intent = Intent(context, CommentTaskActivity::class.java)
        if (params.isNotEmpty()) intent.withArguments(*params)
        // Starting from a non-activity context requires a new task
        if (context !is Activity) intent.newTask()
        context.startActivity(intent)
    }
}
