/*
 * Wraps one skill review as a serializable data class and derives the text, theme attributes and
 * button states that a data-binding layout reads from it. Most derived values are fixed when the
 * object is built. titleStr is evaluated on its first read and then kept. gradeStr, btnText,
 * status and statusStr are bindable getters that are recomputed on every read.
 */
package com.solvanex.tjk.ui.skill

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class SkillComments(
    val avatar: String = "",
    val comment: Int = 0,//评价
    val createTime: Long = 0L,
    val grade: Int = 0,//评分(1-5)
    val id: Long = 0L,
    val isAnonymous: Int = 0,//是否匿名(0-1)
    val isSender: Int = 0,//评价给谁(发布方与接单方)
    val isShow: Boolean = false,
    val nick: String = "",
    val remark: String = "",
    val userId: Long = 0L,
    val uuid: String = ""
) : BaseObservable() {
    //评论时间格式化
    val createTimeStr: String? = TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")

    //评价方身份
    val isSenderStr: String = if (isSender == 1) "需求方" else "承接方"

    /**
     * These are theme attribute ids, not colour values; any isSender other than 1, including the
     * default 0, gets the second pair.
     */
    val isSenderBg: Int = if (isSender == 1) R.attr.color_FFEFE4 else R.attr.color_E6F5FF
    val isSendertextColor: Int = if (isSender == 1) R.attr.color_FF6918 else R.attr.color_0096F3

    //评论对象描述
    val senderTypeStr: String = if (isSender == 1) "对承接方的评价" else "对需求方的评价"

    val titleStr:String by lazy{
        // Compares against the signed-in uid only on first access, so later account changes leave
        // the cached title unchanged.
        if(userId == AccountConfig.uid){
            "您对承接方满意吗？"
        }else{
            "您对需求方满意吗？"
        }
    }

    //头像
    val avatarStr: String = if (avatar.isNotEmpty()) size200(avatar.prefixQN()) else ""

    //星级
    @get:Bindable
    val gradeStr: String
        get() = when (grade) {
            // Any grade outside 1 to 5, such as the default 0, yields an empty string.
            1 -> "非常差"
            2 -> "差"
            3 -> "一般"
            4 -> "还行"
            5 -> "超级赞"
            else -> ""
        }

    //评论
    val commentStr: String = when (comment) {
        // Every comment value other than 0 and 1, including negatives, reads as the top rating.
        0 -> "不满意"
        1 -> "一般般"
        else -> "超级赞"
    }

    //评论
    val commentIcon: Int = when (comment) {
        // Case 2 and the fallback both give the satisfied icon, matching commentStr's catch-all.
        0 -> R.attr.ic_dissatisfied_select
        1 -> R.attr.ic_ordinary_select
        2 -> R.attr.ic_satisfied_select
        else -> R.attr.ic_satisfied_select
    }

    //是否可编辑
    val isEdit:Boolean = (userId == AccountConfig.uid)

    /**
     * An id of 0 marks a review not yet submitted, so it shows "去评价"; any other id shows "已评价".
     */
    @get:Bindable
    val btnText: String
        get() = if (id != 0L) {
            "已评价"
        }else{
            "去评价"
        }


    /**
     * True exactly when btnText shows "去评价".
     */
    @get:Bindable
    val status: Boolean
        get() = id == 0L

    @get:Bindable
    val statusStr: String
        get() = if(isAnonymous == 1){
            "已匿名评价"
        }else{
            "已评价"
        }

    override fun notifyChange() {
        // The base call reports property id 0, which binding listeners treat as all properties;
        // three specific ids are then reported as well.
        super.notifyChange()
        // data-binding property ids
        notifyPropertyChanged(24)
        notifyPropertyChanged(8)
        notifyPropertyChanged(63)
    }
}
