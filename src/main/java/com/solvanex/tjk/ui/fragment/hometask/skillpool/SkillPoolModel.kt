package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.databinding.BaseObservable
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The class is marked for both kotlinx and java.io serialization, so any added field must suit
 * both.
 */
@Serializable
class SkillPoolModel : BaseObservable(), java.io.Serializable {
	/**
	 * Every property has a default, so kotlinx treats each key as optional. A missing key keeps
	 * its default (null, 0, 0.0 or false) instead of failing the decode.
	 */
	private var address: String? = null
	private var amount: String? = null
	private var price: String? = null
	private var serviceCount: String? = null
	private var avatar: String? = null
	private var isFavorites = 0
	private var city: String? = null
	private var contactPhone: String? = null
	private var id: Long = 0
	private var latitude = 0.0
	private var longitude = 0.0
	private var nick: String? = null
	private var gender = 0
	private var province: String? = null
	private var remark: String? = null
	private var createTime: Long = 0
	private var skillTitle: String? = null
	private var status = 0
	private var street: String? = null
	private var tag: String? = null
	private var timeType = 0
	private var orderModel = 0

	private var payAmount: String? = null
	private var publishDays: String? = null
	private var online = 0
	private var offline = 0
	private var skillType = 0
	private var skillScopeStr: String? = null
	private var skillTypeList: List<Int>? = null
	private var serviceItems:List<SkillServiceModel>? = null
	private var skillOrderUsers: List<SkillOrderUserModel>? = null
	private var commissionConfig: CommissionConfig? = null
	private var userId: Long = 0

	private var uuid: String? = null
	private var skillTypeStr: String? = null
	private var credit: String? = null
	private var closeRate: String? = null
	private var applauseRate: String? = null
	private var skillAttachments:List<FileList>? = null
	private var skillImages:List<FileList>? = null
	private var filephotolist:List<FileList>? = null

	private var askTimes = 0
	private var viewTimes = 0
	private var cause: String? = null
	private var offShelfReason: String? = null
	private var orderId: String? = null
	private var expireTime: Long = 0

	private var creditWeight = 0
	private var skillOrderCount = 0
	private val creditTag: String? = null
	private var coverImage: String? = null

	private val publisherTimelinessPackage: String? = null
	private val publisherPublishDate: String? = null
	private val publisherExpireDate: String? = null

	private var likeCount = 0
	private var dislikeCount = 0
	private var vote: String? = null
	private var categoryId = 0
	private var categoryName: String? = null
	private var categoryIconUrl: String? = null
	private var friendlyReminderRichText: String? = null
	private var taglist:List<TaskTagModel>? = null
	private var enterpriseAuth = 0

	private var topped = false
	private var remainTime: Long = 0
	private val skillOrderCountStr: String? = null
	private val contactPhoneStr: String? = null
	private var dislikeCountStr: String? = null
	private var likeCountStr: String? = null
	private var isVote = 0

	// Untyped value, so it is kept out of serialization
	@Transient
	private val coverImageAdd: Any? = null
	/**
	 * These vals have no writer in the class, so each holds either its default or the decoded
	 * value.
	 */
	private val coverImageStr: String? = null
	private val isPendingOrder = false
	/**
	 * Delegated properties have no backing field, so kotlinx serialization skips them. The value
	 * is fixed on first read, so later changes to skillTitle or remark are not reflected.
	 */
	private val skillTitleStr: String by lazy { skillTitle ?: "" }
	private val remarkStr: String by lazy { remark ?: "" }
	private val exTime: Long = 0
	private val distance = 0
	private val distanceStr: String? = null
	private val statusdes: String? = null
	private val distanceText: String? = null
	private val skillTypeText: String? = null
	private val taglistStr: String? = null
	private val nearbyTaglist: String? = null

	private var createTimeStr: String? = null
	private val collectTimeStr: String? = null
	private var statusStr: String? = null
	private var statustextcolor = 0
	private var statusbgcolor = 0
	private var statusbgPadding = false
	private var consultIsGone = false
	private var viewsIsGone = false
	private var consultStr: String? = null
	private var viewsStr: String? = null
	private var thumbnailimage: String? = null
	private val closeRateStr: String? = null
	private val applauseRateStr: String? = null
	private val remarkCollectStr: String? = null
	private val addressStr: String? = null
	private val viewTimesStr: String? = null
	private val homeViewTimesStr: String? = null
	private val amountStr: String? = null
}
