/*
 * Inflates a data-bound task card layout into this LinearLayout and prepares a horizontal list for
 * String tags during construction. setTask then hands a ChatTaskCardModel to the binding so the
 * layout's expressions can display it.
 */
package com.solvanex.c2g.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.LayoutGroupChatTaskCardBinding
import com.solvanex.model.ChatTaskCardModel

/**
 * 任务卡片
 */
class GroupChatTaskCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var binding: LayoutGroupChatTaskCardBinding

    init {
        // Passing this as parent with attach set to true puts the inflated layout inside this
        // view, and the binding is ready before any setTask call.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_group_chat_task_card,
                this,
                true
            )
        // Only String items are registered, each shown with item_tag; no tag models are set here.
        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag)
        }
    }

    fun setTask(chatTaskCardModel: ChatTaskCardModel) {
        // The layout redraws its bound fields from this model; nothing else in the view is
        // changed.
        binding.taskModel = chatTaskCardModel
        LogCat.d("setTask()", "ChatTaskCardView")
    }
}
