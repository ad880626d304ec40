/*
 * Holds one chat comment record and the display values a data-bound view shows for it. Most
 * display fields are worked out once, when the object is built, from the constructor values, so
 * later changes to `comment` or `avatar` do not update them. `grade` and the `@Bindable` getters
 * are the live parts, refreshed through property-change notifications.
 */
package com.solvanex.c2c.widget.comment

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.c2c.BR
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class ChatCommentModel(
    var id: Int = 0,
    var userId: Long = 0L,
    var uuid: String = "",
    var title: String = "",
    var comment: Int = -1,
    var isShow: Int = 0,
    val isDelete: Int = 0,
    var remark: String = "",
    val createTime: Long = 0,
    val nick: String = "",
    val avatar: String = "",
    val isSender: Int = 0,
    var taskUserId: Long = 0L,
    var sessionId: String = "",
    var isAnonymous: Int = 0,
    var otherUserId: Long = 0L,
    var task_id: Long = 0L,
    var task_type: Int = 0,
) : BaseObservable() {
    /**
     * Formatted once at construction, so `createTime` must be set through the constructor.
     */
    val createTimeStr: String? = TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")
    /**
     * Only `isSender == 1` picks the first branch; the default 0 and any other value pick the
     * second.
     */
    val isSenderStr: String = if (isSender == 1) "需求方" else "承接方"
    val isSenderBg: Int = if (isSender == 1) R.attr.color_FFEFE4 else R.attr.color_E6F5FF
    val isSendertextColor: Int = if (isSender == 1) R.attr.color_FF6918 else R.attr.color_0096F3
    val senderTypeStr: String = if (isSender == 1) "对承接方的评价" else "对需求方的评价"

    //头像
    val avatarStr: String = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""

    //评分
    var grade: Float = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.gradeStr)
        }

    //评价类型
    val commentStr: String = when (comment) {
        // The default `comment` of -1 falls to the else branch, as does any value other than 0 or
        // 1.
        0 -> "不满意"
        1 -> "一般般"
        else -> "超级赞"
    }

    //评价图标
    val commentIcon: Int = when (comment) {
        0 -> R.attr.ic_dissatisfied_select
        1 -> R.attr.ic_ordinary_select
        else -> R.attr.ic_satisfied_select
    }

    //是否可以编辑
    val isEdit: Boolean = userId == AccountConfig.uid

    //标题
    val titleStr: String by lazy {
        // Evaluated on first access, using the current `AccountConfig.uid` at that moment.
        if (taskUserId == AccountConfig.uid) { //我是需求方 评价承接方
            "您对承接方满意吗？"
        } else { //我是承接方 去评价需求方
            "您对需求方满意吗？"
        }
    }

    @Bindable
    fun getGradeStr(): String {
        // `toInt` truncates, so 3.7 gives 3 and shows "一般"; 0 and values outside 1..5 show an
        // empty string.
        return when (grade.toInt()) {
            1 -> "非常差"
            2 -> "差"
            3 -> "一般"
            4 -> "还行"
            5 -> "超级赞"
            else -> ""
        }
    }

    @Bindable
    fun getBtnText(): String = if (id != 0) "已评价" else "去评价"

    /**
     * An `id` of 0 marks a comment that has not been saved yet.
     */
    @Bindable
    fun getStatus(): Boolean = id == 0

    @Bindable
    fun getStatusStr(): String = if (isAnonymous == 1) "已匿名评价" else "已评价"

    override fun notifyChange() {
        super.notifyChange()
        // Each change also raises these three ids by name, but not `statusStr`.
        notifyPropertyChanged(BR.gradeStr)
        notifyPropertyChanged(BR.btnText)
        notifyPropertyChanged(BR.status)
    }
}
