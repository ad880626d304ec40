package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import kotlinx.serialization.Serializable

@Serializable
data class SkillPoolModel(
    var address: String,
    var amount: String,
    var price: String,
    var serviceCount: String,
    var avatar: String,
    var isFavorites: Int,
    var city: String,
    var contactPhone: String,
    var id: Long,
    var latitude: Double,
    var longitude: Double,
    var nick: String,
    var gender: Int,
    var province: String,
    var remark: String,
    var createTime: Long,
    var skillTitle: String,
    var status: Int,
    var street: String,
    var tag: String,
    var timeType: Int,
    var orderModel: Int,
    var payAmount: String,
    var publishDays: String,
    var online: Int,
    var offline: Int,
    var skillType: Int,
    var skillScopeStr: String,
    var skillTypeList: List<Int>,
    var serviceItems: List<SkillServiceModel>,
    var skillOrderUsers: List<SkillOrderUserModel>,
    var commissionConfig: CommissionConfig,
    var userId: Long,
    var uuid: String,
    var skillTypeStr: String,
    var credit: String,
    var closeRate: String,
    var applauseRate: String,
    var skillAttachments: List<FileList>,
    var skillImages: List<FileList>,
    var filephotolist: List<FileList>,
    var askTimes: Int,
    var viewTimes: Int,
    var cause: String,
    var offShelfReason: String,
    var orderId: String,
    var expireTime: Long,
    var creditWeight: Int,
    var skillOrderCount: Int,
    val creditTag: String,
    var coverImage: String,
    val publisherTimelinessPackage: String,
    val publisherPublishDate: String,
    val publisherExpireDate: String,
    var likeCount: Int,
    var dislikeCount: Int,
    var vote: String,
    var categoryId: Int,
    var categoryName: String,
    var categoryIconUrl: String,
    var friendlyReminderRichText: String,
    var taglist: List<TaskTagModel>,
    var enterpriseAuth: Int,
    var topped: Boolean,
    var remainTime: Long
) : BaseObservable(), java.io.Serializable {

    // Declared in the body rather than the constructor, so the generated equals, hashCode, copy
    // and toString leave it out; it defaults to "1".
    var kf_show:String = "1"//客服是否展示
    /*
     技能进度阶段：
     未认证显示“服务中”，未登录显示“已发布”，登录后根据状态码展示：
     0=“服务中”
     4=“（金额）技能金额”
     1、2、3、6=“待编辑能力”
     */
    fun getSkillProgressStage(hasAuth:Boolean,isLogin:Boolean): String {
        // Authorization is checked before login, so a caller without authorization gets "服务中" even
        // when not logged in.
        if (!hasAuth) return "服务中"
        if (isLogin) {
            when (status) {
                0 -> return "服务中"
                // The amount string is inserted as is between full-width parentheses, so "100"
                // becomes "（100）技能金额".
                4 -> return "（" + amount + "）" + "技能金额"
                // Statuses 5 and 7, and any other unlisted code, yield an empty label.
                1,2,3,6 -> return "待编辑能力"
                else -> return ""
            }
        } else {
            return "已发布"
        }
    }
    /*
    我的发布/技能列表(非拼单)
    显示卖家信息，状态：
    1=“待审核”
    6=“未上架”
    2=“已上架”
    0=“已下架”
    3=“被拒绝”*/
    fun getSkillState(): String {
        return when (status) {
            1 -> "待审核"
            2 -> "已上架"
            6->"未上架"
            // These statuses deliberately show no label, the same as an unknown code.
            4, 7, 8, 5 -> ""
            0 -> "已下架"
            3 -> "被拒绝"
            else -> ""
        }
    }

}
