package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.solvanex.datastore.AccountConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import kotlinx.serialization.Serializable

/**
 * Marked for kotlinx.serialization and also java.io.Serializable, so the same object can be parsed
 * from JSON and passed through Java serialization.
 */
@Serializable
class SkillPoolModel : BaseObservable(),
    java.io.Serializable {
    var address = ""
    var amount = ""
    var price = ""
    var serviceCount = ""
    var avatar = ""
    var isFavorites = 0
    var city = ""
    var id : Long = 0
    var latitude = 0.0
    var longitude = 0.0
    var nick = ""

    var gender = 0
    var province = "" //地址
    var remark = "" //服务内容
    var createTime : Long = 0 //录入时间
    var skillTitle = "" //技能名称
    var status = 0 //状态 //0待审核 1上架使用 2提交编辑 3审核失败 4已下架 5预上架
    var street = "" //所在区
    var tag = "" //标签,多标签使用,隔开
    var timeType = 0
    var orderModel = 0

    var payAmount = ""
    var publishDays = ""
    var online = 0
    var offline = 0

    var skillType = 0
    var skillScopeStr = "" //服务范围
    var skillTypeList : List<Int> = emptyList()

    var serviceItems : List<SkillServiceModel> = emptyList()
    var skillOrderUsers : List<SkillOrderUserModel> = emptyList()
    var commissionConfig : CommissionConfig = CommissionConfig()

    var userId : Long= 0

    var uuid = ""
    var skillTypeStr = ""

    var credit = ""
    var closeRate = ""
    var applauseRate = ""

    var skillAttachments : List<FileList> = emptyList()
    var skillImages : List<FileList> = emptyList()
    var filephotolist : List<FileList> = emptyList()

    var askTimes = 0
    var viewTimes = 0

    var cause = ""
    var offShelfReason = ""

    var orderId = ""
    var expireTime = 0L
    var creditWeight = 0


    var skillOrderCount : Int = 0

    /**
     * This initializer runs once at construction, while skillOrderCount is still 0, so later
     * assignments don't change the text. The same holds for statusdes, skillTypeText,
     * nearbyTaglist, coverImageStr and distanceStr.
     */
    val skillOrderCountStr : String = "已转单${skillOrderCount}次"

    var contactPhone = ""
    val contactPhoneStr : String = ""



    val creditTag = "信用值"

    var coverImage = ""
    val publisherTimelinessPackage = ""
    val publisherPublishDate = ""
    val publisherExpireDate = ""

    var likeCount = 0
    var dislikeCount = 0
    var vote = ""

    var categoryId = 0
    var categoryName = ""
    var categoryIconUrl = ""
    var friendlyReminderRichText = ""
    var taglist : List<TaskTagModel> = emptyList()
    var enterpriseAuth = 0
    var topped = false
    var remainTime : Long = 0

    var dislikeCountStr = ""
    var likeCountStr = ""

    var isVote = 0

    //技能标题
    val skillTitleStr : String by lazy { skillTitle }


    /**
     * Copies remark on first read; later changes to remark are not seen. skillTitleStr behaves the
     * same way with skillTitle.
     */
    val remarkStr : String by lazy { remark }

    val exTime : Long = 0L //倒计时时间戳差值

    val distance = 0
    val distanceStr : String = "$distance米"

    val statusdes : String = if (status == 0) "未接单" else ""
    val coverImageAdd: Any? = null

    val coverImageStr: String = coverImage


    val distanceText: String = "${distance}米"

    /**
     * Re-evaluated on every read, so it follows the current AccountConfig.uid.
     */
    val isMySkill: Boolean
        get() = userId == AccountConfig.uid

    val isPendingOrder : Boolean = false

    val skillTypeText: String = if (skillType== 1) "飞手" else if (skillType== 2) "技工" else "全部"

    val taglistStr: String = "" + skillTypeStr

    /**
     * Keeps only the first comma-separated tag: "a,b" gives "a", ",b" gives "", and an empty tag
     * gives "".
     */
    val nearbyTaglist: String = if (tag.isNotEmpty()) {
            if (tag.contains(",")) {
                tag.split(",").toTypedArray()[0]
            } else {
                tag
            }
        } else {
            ""
        }

    var createTimeStr = ""

    val collectTimeStr: String = ""

    var statusStr = ""

    var statustextcolor = 0

    /**
     * Only this class can set it.
     */
    var statusbgcolor = 0
        private set


}
