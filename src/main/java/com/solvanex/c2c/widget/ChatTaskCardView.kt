/*
 * Shows a task card by inflating its binding layout into this LinearLayout and passing the task
 * model to the binding.
 */
package com.solvanex.c2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.LayoutChatTaskCardBinding
import com.solvanex.model.ChatTaskCardModel

/**
 * 任务卡片
 */
class ChatTaskCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * The card is attached as a child here, so no later addView is needed.
     */
    private var binding: LayoutChatTaskCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_chat_task_card, this, true
    )

    fun setTask(chatTaskCardModel: ChatTaskCardModel) {
        binding.taskModel = chatTaskCardModel
    }
}
