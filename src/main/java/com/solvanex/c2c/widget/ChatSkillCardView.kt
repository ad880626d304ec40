/*
 * Inflates the skill card layout with data binding inside this linear layout; setSkill hands a
 * model to the binding for display.
 */
package com.solvanex.c2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.LayoutChatSkillCardBinding
import com.solvanex.model.ChatSkillCardModel

class ChatSkillCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private var binding: LayoutChatSkillCardBinding
    init {
        // attachToRoot true adds the inflated root as this view's child, so the binding exists
        // before any setSkill call.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_chat_skill_card, this, true
        )

    }

    fun setSkill(chatSkillCardModel: ChatSkillCardModel) {
        binding.skillModel = chatSkillCardModel
    }
}
