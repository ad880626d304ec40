/*
 * Holds one skill-pool record decoded from JSON by kotlinx.serialization. Each property is tied to
 * its JSON key through @SerialName, so the Kotlin names can differ from the keys. Every property
 * has a default, so a key missing from the payload keeps that default and the decode still
 * succeeds. The class also extends BaseObservable for data binding and implements
 * java.io.Serializable. None of these setters raises a change notification, so bound views refresh
 * only when something else triggers it.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The BaseObservable parent adds no serialized properties. Only the vars declared in this body are
 * read from and written to JSON.
 */
@Serializable
class SkillPoolModel :BaseObservable(), java.io.Serializable{
    @SerialName("id")
    var id:String=""

    @SerialName("created_at")
    var createdAt:String=""

    @SerialName("name")
    var name:String=""

    @SerialName("alias")
    var alias:String=""

    @SerialName("user_id")
    var userId:String=""

    @SerialName("scene_id")
    var sceneId:Int=0 //场景ID

    @SerialName("cover")
    var cover:String="" //封面图

    @SerialName("city")
    var city:String=""

    /**
     * startAt, endAt and the other Long time fields default to 0, which is the value a reader gets
     * when the key is absent.
     */
    @SerialName("start_at")
    var startAt:Long=0

    /**
     * amount and historyAmount are Double, but best_price is an Int. Under default Json settings,
     * a fractional best_price in the payload fails decoding.
     */
    @SerialName("amount")
    var amount:Double=0.0 //费用

    @SerialName("history_amount")
    var historyAmount:Double=0.0 //原价

    @SerialName("province")
    var province:String=""

    @SerialName("status")
    var status:Int=0

    /**
     * update_date, updated_at and updatedAt are three separate keys held in three separate
     * properties.
     */
    @SerialName("update_date")
    var updateDate:String=""

    @SerialName("trade_no")
    var tradeNo:String=""

    @SerialName("end_at")
    var endAt:Long=0

    @SerialName("trans_id")
    var transId:String=""

    @SerialName("view_count")
    var view_count:Int=0 //查看次数

    @SerialName("intention_text")
    var intentionText:String=""

    @SerialName("scene_name")
    var sceneName:String=""

    @SerialName("intention")
    var intention:Int=0

    @SerialName("like_count")
    var likeCount:Int=0

    @SerialName("parent_scene")
    var parentScene:String=""

    @SerialName("company")
    var company:String=""

    @SerialName("is_ads")
    var isAds:Int=0

    @SerialName("ad_stage")
    var adStage:Int=0

    @SerialName("is_adopted")
    var is_adopted:Int=0

    @SerialName("position")
    var position:String=""

    /**
     * The list fields default to an empty list, so an absent key yields an empty list rather than
     * null. A JSON null here, or in any other non-nullable property, fails decoding unless the
     * Json instance coerces input values.
     */
    @SerialName("friend_user_ids")
    var friendUserIds:List<String> =listOf()

    @SerialName("apply_friend_user_ids")
    var applyFriendUserIds:List<String> =listOf()

    @SerialName("members")
    var members:List<String> =listOf()

    /**
     * commission_config is decoded through CommissionConfig's own serializer. When the key is
     * absent, a freshly constructed default instance is used.
     */
    @SerialName("commission_config")
    var commissionConfig:CommissionConfig=CommissionConfig()

    @SerialName("ad_end_date")
    var adEndDate:Long=0

    @SerialName("oss_url")
    var ossUrl:String=""

    @SerialName("oss_pool_url")
    var ossPoolUrl:String=""

    @SerialName("oss_mp_skill_pool_url")
    var ossMpSkillPoolUrl:String=""

    @SerialName("oss_invite_url")
    var ossInviteUrl:String=""

    @SerialName("oss_square_url")
    var ossSquareUrl:String=""

    @SerialName("selected_subsidy_ids")
    var selectedSubsidyIds:List<String> =listOf()

    @SerialName("subsidy_detail_map")
    var subsidyDetailMap:List<String> =listOf()

    @SerialName("labels")
    var labels:List<String> =listOf()

    @SerialName("purpose")
    var purpose:Int=0

    @SerialName("browse_user")
    var browseUser:Int=0

    @SerialName("user_username")
    var userUsername:String=""

    @SerialName("registration_cid")
    var registrationCid:String=""

    @SerialName("user_avatar_url")
    var userAvatarUrl:String=""

    /**
     * The updated_at key lands in updatedDate as a Long. The camelCase updatedAt key is a String,
     * so a reader must choose the property that matches the source key.
     */
    @SerialName("updated_at")
    var updatedDate:Long=0

    @SerialName("best_price")
    var bestPrice:Int=0

    @SerialName("message_exceeded_count")
    var messageExceededCount:Int=0

    @SerialName("user_real_name")
    var userRealName:String=""

    @SerialName("oss_platform_url")
    var ossPlatformUrl:String=""

    @SerialName("updatedAt")
    var updatedAt:String=""

    @SerialName("oss_share_url")
    var ossShareUrl:String=""

    @SerialName("oss_launch_url")
    var ossLaunchUrl:String=""

    @SerialName("is_partner")
    var isPartner:Int=0

    @SerialName("is_partner_check")
    var isPartnerCheck:Int=0

    /**
     * browse_user_ids and browse_user_avatar_urls are typed as single Strings, unlike
     * friend_user_ids and like_ids. A JSON array under these two keys fails decoding.
     */
    @SerialName("browse_user_ids")
    var browseUserIds:String=""

    @SerialName("is_template")
    var isTemplate:Int=0

    @SerialName("browse_user_avatar_urls")
    var browseUserAvatarUrls:String=""

    @SerialName("category_name")
    var categoryName:String=""

    @SerialName("enterpriseType")
    var enterpriseType:String=""

    @SerialName("like_ids")
    var likeIds:List<String> =listOf()

    @SerialName("match_employment_score")
    var matchEmploymentScore:Int=0

    /**
     * Flags here come in two shapes. Keys such as showNoAdmire, is_liked and is_friend expect JSON
     * booleans, while is_ads, is_partner and is_template expect numbers. A mismatched JSON type
     * fails decoding under default Json settings.
     */
    @SerialName("showNoAdmire")
    var showNoAdmire:Boolean=false

    @SerialName("publish_at")
    var publishAt:Long=0

    @SerialName("hot_skill")
    var hotSkill:String=""

    @SerialName("attribution")
    var attribution:String=""

    @SerialName("uid")
    var uid:String=""

    @SerialName("jpush_id")
    var jpushId:String=""

    @SerialName("match_startup_score")
    var matchStartupScore:Int=0

    /**
     * countAt is a String, unlike the Long time fields such as expire_at and publish_at, so its
     * value is kept exactly as sent.
     */
    @SerialName("countAt")
    var countAt:String=""

    @SerialName("is_liked")
    var isLiked:Boolean=false

    @SerialName("expire_at")
    var expireAt:Long=0

    @SerialName("publish_stage")
    var publishStage:Int=0

    @SerialName("user_referred_by")
    var userReferredBy:String=""

    @SerialName("location")
    var location:String=""

    @SerialName("gender")
    var gender:String=""

    @SerialName("reason")
    var reason:String=""

    @SerialName("creator_id")
    var creatorId:String=""

    @SerialName("user_avatar")
    var userAvatar:String=""

    @SerialName("user_nick_name")
    var userNickName:String=""

    @SerialName("completed_revision_content")
    var completedRevisionContent:String=""

    @SerialName("match_pass_tag")
    var matchPassTag:String=""

    @SerialName("comment_count")
    var commentCount:Int=0

    @SerialName("share_count")
    var shareCount:Int=0

    @SerialName("is_friend")
    var isFriend:Boolean=false

    @SerialName("is_follow")
    var isFollow:Boolean=false

    @SerialName("is_collected")
    var isCollected:Boolean=false

    /**
     * revisionContent and completed_revision_content are separate keys, each filled only from its
     * own key.
     */
    @SerialName("revisionContent")
    var revisionContent:String=""

    @SerialName("match_eval_reason")
    var matchEvalReason:String=""

    @SerialName("contact")
    var contact:String=""

    /**
     * The text fields from title through experience default to empty strings, so a blank value
     * cannot be told apart from a missing key.
     */
    @SerialName("title")
    var title:String=""

    @SerialName("content")
    var content:String=""

    @SerialName("remark")
    var remark:String=""

    @SerialName("source")
    var source:String=""

    @SerialName("industry")
    var industry:String=""

    @SerialName("education")
    var education:String=""

    @SerialName("experience")
    var experience:String=""
}
