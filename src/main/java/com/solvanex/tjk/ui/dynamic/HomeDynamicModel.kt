/*
 * Holds one feed item and derives its display values: the avatar, title, activity flag and like
 * text are computed once at construction, while the exposure text and list cover are recomputed on
 * every read, so they follow later changes to exposureTimes.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.util.toCompactCountText
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 *description：推荐动态数据模型
 */
@Serializable
data class HomeDynamicModel(
    val activityCardId: Int = 0, // 活动号ID
    val id: Long = 0, // 动态ID
    val commentTimes: Int = 0, // 评论数
    val content: String = "", // 动态内容
    val title: String = "", // 标题
    val coverUrl: String = "", // 封面
    val createTime: String = "", // 创建时间
    val files: MutableList<FilesModel> = arrayListOf(), // 动态图片 本地使用
    val itemType: String = "", // ACTIVITY:活动
    val jumpUrl: String = "", // 跳转链接
    val coverImage: String? = null, // 图片封面
    var likeTimes: Int = 0, // 点赞次数
    var exposureTimes: Int = 0, // 曝光次数
    val mediaType: Int = 0, // 是否有视频 本地使用
    val userAvatar: String = "", // 动态用户头像
    val userNick: String = "", // 动态用户昵称
    var isLike: Boolean = false, // 是否点赞
    val associatedInfo: AssociatedInfo = AssociatedInfo(), // 头部关联的其他信息
    val uuid: String = "",
    val enterpriseAuth: Int = 0, // 企业认证 1 已认证
) : BaseObservable() {
    val avatarStr = size200(userAvatar.prefixQN()) // 用户头像

    /**
     * Falls back to content only when title is empty.
     */
    val titleStr = if (title.isNotEmpty()) title else content // 标题


    /**
     * Integer division rounds down, so 25000 gives "2W+" and 9999 stays "9999"; it is set once, so
     * changing likeTimes later leaves it stale unless it is reassigned.
     */
    var likeTimesStr = if (likeTimes >= 10000) "${likeTimes / 10000}W+" else "$likeTimes" // 点赞数量
    val homeexposureTimesStr: String // 首页曝光数量  前端计算
        get() = exposureTimes.toCompactCountText()

    val isItemType = itemType == "ACTIVITY" // 是否是活动

    /**
     * Checked in order: activity items use coverUrl even when coverImage is set, then a non-empty
     * coverImage, then the first file.
     */
    val waterfallCoverUrl: String // 列表显示图片
        get() = when {
            itemType == "ACTIVITY" -> coverUrl.prefixQN() // 活动
            coverImage.isNullOrEmpty().not() -> coverImage!!.prefixQN() // 自定义封面
            files.isNotEmpty() -> { // 图片 本地使用
                // sizeVideoFirst is applied only when mediaType is not 1.
                if (mediaType == 1) files[0].url.prefixQN() else files[0].url.prefixQN().sizeVideoFirst()
            }

            else -> ""
        }

}
