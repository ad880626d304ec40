/*
 * Shows a skill task card by inflating its binding layout into this LinearLayout and handing the
 * model to the binding.
 */
package com.solvanex.c2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.LayoutChatSkillTaskCardBinding
import com.solvanex.model.ChatSkillTaskCardModel

/**
 * 技能任务卡片
 */
class ChatSkillTaskCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * attachToRoot true makes the inflated card a child of this view during construction.
     */
    private var binding: LayoutChatSkillTaskCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_chat_skill_task_card, this, true
    )

    fun setSkillTask(chatSkillTaskCardModel: ChatSkillTaskCardModel) {
        // Assigning the property calls setSkillTaskModel, which schedules a rebind.
        binding.skillTaskModel = chatSkillTaskCardModel
    }
}
