/*
 * A horizontal layout that inflates a data-binding skill card into itself and shows a row of tags.
 * setSkill hands the model to the binding and replaces the tag list with the strings that
 * toTagList derives from the model's tag.
 */
package com.solvanex.c2g.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.LayoutGroupChatSkillCardBinding
import com.solvanex.common.ext.toTagList
import com.solvanex.model.ChatSkillCardModel

/**
 * 群聊内容技能卡片
 */
class GroupChatSkillCardView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Assigned once in init; because attachToParent is true, the inflated card becomes a child of
     * this view.
     */
    private var binding: LayoutGroupChatSkillCardBinding

    init {
        //设置xml布局
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_group_chat_skill_card, this, true
        )
        //设置技能标签列表视图
        binding.rvListTags.linear(orientation = LinearLayout.HORIZONTAL).setup {
            // Each tag string is shown with the item_tag layout.
            addType<String>(R.layout.item_tag)
        }
    }

    //设置技能卡片数据
    fun setSkill(chatSkillCardModel: ChatSkillCardModel) {
        binding.skillModel = chatSkillCardModel
        // Each call replaces the previous tags rather than adding to them.
        binding.rvListTags.setModels(chatSkillCardModel.tag.toTagList())
        LogCat.d("setSkill()", "ChatSkillCardView")
    }


}
