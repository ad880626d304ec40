/*
 * Turns a menu selection into an action on one comment. Position 0 prepares a reply to the
 * comment's author, 1 copies the comment text, and every other position deletes the comment
 * through the activity.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.softinput.showSoftInput
import com.drake.tooltip.toast
import com.solvanex.common.ext.copyText
import com.lxj.xpopup.interfaces.OnSelectListener

internal class CommentOptionListener(
    private val activity: DynamicDetailsActivity,
    private val model: DynamicCommentModel,
) : OnSelectListener {
    override fun onSelect(position: Int, text: String) {
        when (position) {
            0 -> {
                activity.sendId = model.userId
                // A zero user id leaves the input hint unchanged, but the keyboard still opens.
                if (activity.sendId != 0L)
                    activity.binding.tvCommit.hint = "回复" + model.nickName
                activity.binding.tvCommit.showSoftInput()
            }
            1 -> {
                model.content.copyText()
                "复制成功".toast()
            }

            else -> {
                activity.postDelTalk(model.id)
            }
        }
    }
}
