package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats a missing JSON key as optional and
 * fills in the default. java.io.Serializable lets the same instance go into a Bundle or Intent.
 */
@Serializable
class SkillPoolModel : BaseObservable(), java.io.Serializable {

    /**
     * Setters never call notifyPropertyChanged, so a bound view reads each value only when its
     * binding is evaluated, not when the value changes.
     */
    @get:Bindable var address: String = ""
        private set

    // 金额
    @get:Bindable var amount: String = ""
        private set

    // 价格
    @get:Bindable var price: String = ""
        private set

    // 服务人数
    @get:Bindable var serviceCount: String = ""
        private set

    /**
     * One of the few properties writable from outside the class, along with province and topped.
     */
    @get:Bindable
    var avatar: String = ""
        set(value) {
            field = value
        }

    @get:Bindable var isFavorites: Int = 0
        private set

    @get:Bindable var city: String = ""
        private set

    @get:Bindable var contactPhone: String = ""
        private set

    /**
     * 0 is also the value when the key is absent, so a zero id cannot be told apart from a missing
     * one.
     */
    @get:Bindable var id: Long = 0
        private set

    /**
     * 0.0 for both coordinates when absent, which is indistinguishable from a real point at 0,0.
     */
    @get:Bindable var latitude: Double = 0.0
        private set

    @get:Bindable var longitude: Double = 0.0
        private set

    @get:Bindable var nick: String = ""
        private set

    // 性别
    @get:Bindable var gender: Int = 0
        private set

    @get:Bindable
    var province: String = ""
        set(value) {
            field = value
        }

    @get:Bindable var remark: String = ""
        private set

    @get:Bindable var createTime: Long = 0
        private set

    @get:Bindable var skillTitle: String = ""
        private set

    // 状态
    @get:Bindable var status: Int = 0
        private set

    @get:Bindable var street: String = ""
        private set

    // 能力标签
    @get:Bindable var tag: String = ""
        private set

    // 服务周期类型
    @get:Bindable var timeType: Int = 0
        private set

    // 体验模式
    @get:Bindable var orderModel: Int = 0
        private set

    // 付款金额
    @get:Bindable var payAmount: String = ""
        private set

    // 发布时间  （精确到天）
    @get:Bindable var publishDays: String = ""
        private set

    @get:Bindable var online: Int = 0
        private set

    @get:Bindable var offline: Int = 0
        private set

    // 技能类别
    @get:Bindable var skillType: Int = 0
        private set


    @get:Bindable var skillScopeStr: String = ""
        private set

    @get:Bindable var skillTypeList: List<Int> = emptyList()
        private set

    @get:Bindable var serviceItems: List<SkillServiceModel> = emptyList()
        private set

    @get:Bindable var skillOrderUsers: List<SkillOrderUserModel> = emptyList()
        private set

    /**
     * Each model gets its own default instance, so changes to one never reach another.
     */
    @get:Bindable var commissionConfig: CommissionConfig = CommissionConfig()
        private set

    @get:Bindable var userId: Long = 0
        private set

    @get:Bindable var uuid: String = ""
        private set

    @get:Bindable var skillTypeStr: String = ""
        private set


    @get:Bindable
    var credit: String = ""
        private set

    @get:Bindable
    var closeRate: String = ""
        private set

    @get:Bindable
    var applauseRate: String = ""
        private set

    /**
     * 附件列表。
     */
    @get:Bindable var skillAttachments: List<FileList> = emptyList()
        private set

    @get:Bindable var skillImages: List<FileList> = emptyList()
        private set


    @get:Bindable var filephotolist: List<FileList> = emptyList()
        private set

    @get:Bindable var askTimes: Int = 0
        private set

    @get:Bindable var viewTimes: Int = 0
        private set

    @get:Bindable var cause: String = ""
        private set

    @get:Bindable var offShelfReason: String = ""
        private set

    @get:Bindable var orderId: String = ""
        private set

    @get:Bindable var expireTime: Long = 0
        private set

    @get:Bindable var creditWeight: Int = 0
        private set

    @get:Bindable var skillOrderCount: Int = 0
        private set

    /**
     * These val properties are read-only even inside the class, but deserialization still assigns
     * them from JSON.
     */
    @get:Bindable
    val creditTag: String = ""

    @get:Bindable var coverImage: String = ""
        private set


    @get:Bindable
    val publisherTimelinessPackage: String = ""

    @get:Bindable
    val publisherPublishDate: String = ""

    @get:Bindable
    val publisherExpireDate: String = ""

    @get:Bindable var likeCount: Int = 0
        private set

    @get:Bindable var dislikeCount: Int = 0
        private set

    @get:Bindable var vote: String = ""
        private set

    @get:Bindable var categoryId: Int = 0
        private set

    @get:Bindable var categoryName: String = ""
        private set

    @get:Bindable var categoryIconUrl: String = ""
        private set

    @get:Bindable var friendlyReminderRichText: String = ""
        private set

    @get:Bindable var taglist: List<TaskTagModel> = emptyList()
        private set

    @get:Bindable var enterpriseAuth: Int = 0
        private set

    /**
     * Publicly writable, unlike most fields here.
     */
    @get:Bindable var topped: Boolean = false
        get


    @get:Bindable
    var remainTime: Long = 0
        private set

    /**
     * This is not a data class, so a newly added property shows up here only if it is added by
     * hand.
     */
    override fun toString(): String =
        "SkillPoolModel(address=$address, amount=$amount, price=$price, serviceCount=$serviceCount, " +
            "avatar=$avatar, isFavorites=$isFavorites, city=$city, contactPhone=$contactPhone, id=$id, " +
            "latitude=$latitude, longitude=$longitude, nick=$nick, gender=$gender, province=$province, " +
            "remark=$remark, createTime=$createTime, skillTitle=$skillTitle, status=$status, street=$street, " +
            "tag=$tag, timeType=$timeType, orderModel=$orderModel, payAmount=$payAmount, " +
            "publishDays=$publishDays, online=$online, offline=$offline, skillType=$skillType, " +
            "skillScopeStr=$skillScopeStr, skillTypeList=$skillTypeList, serviceItems=$serviceItems, " +
            "skillOrderUsers=$skillOrderUsers, commissionConfig=$commissionConfig, userId=$userId, " +
            "uuid=$uuid, skillTypeStr=$skillTypeStr, credit=$credit, closeRate=$closeRate, " +
            "applauseRate=$applauseRate, skillAttachments=$skillAttachments, skillImages=$skillImages, " +
            "filephotolist=$filephotolist, askTimes=$askTimes, viewTimes=$viewTimes, cause=$cause, " +
            "offShelfReason=$offShelfReason, orderId=$orderId, expireTime=$expireTime, " +
            "creditWeight=$creditWeight, skillOrderCount=$skillOrderCount, creditTag=$creditTag, " +
            "coverImage=$coverImage, publisherTimelinessPackage=$publisherTimelinessPackage, " +
            "publisherPublishDate=$publisherPublishDate, publisherExpireDate=$publisherExpireDate, " +
            "likeCount=$likeCount, dislikeCount=$dislikeCount, vote=$vote, categoryId=$categoryId, " +
            "categoryName=$categoryName, categoryIconUrl=$categoryIconUrl, " +
            "friendlyReminderRichText=$friendlyReminderRichText, taglist=$taglist, " +
            "enterpriseAuth=$enterpriseAuth, topped=$topped, remainTime=$remainTime)"
}
