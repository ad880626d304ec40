/*
 * Holds one dynamic post decoded by kotlinx.serialization and exposes display strings for data
 * binding. The derived values (avatar, title, like count, dates, first image) are computed once in
 * property initializers from constructor values, so later changes to likeTimes or isLike do not
 * refresh them. getWaterfallCoverUrl chooses a cover URL on each call.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.util.DateUtil
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class MeDynamicModel(
    val authority: Int = 0,
    val content: String = "",
    val nick: String = "",
    val title: String = "",
    val createTime: Long = 0,
    val fileList: List<DynamicFileList> = emptyList(),
    val id: Long = 0,
    val location: String = "",
    val status: Int = 0,
    val mediaType: Int = 0,//	动态类型 1:图集，其他按视频处理
    var likeTimes: Int = 0,
    val userId: String = "",
    val avatar: String = "",
    val associatedInfo: AssociatedInfo = AssociatedInfo(),
    var isLike: Boolean = false,//	点赞状态
    val uuid: String = "",
    val coverImage: String? = null,//瀑布流封面图
) : BaseObservable(), java.io.Serializable {

    val avatarStr: String = avatar.prefixQN()
        .size200()
    /**
     * Falls back to content when title is empty.
     */
    val titleStr: String = if (title.isNotEmpty()) title else content
    //点赞数量
    var likeTimesStr: String = if (likeTimes >= 10000) {
        "${likeTimes / 10000}W+"
    } else "${likeTimes}"

    //发布时间格式化 年月日
    val createTimeStr = TimeUtils.millis2String(createTime, "yyyy-MM-dd")

    /**
     * Month comes from the formatted date string via DateUtil and is wrapped as "/…月".
     */
    val monthtime: String = if (createTimeStr.isNotEmpty()) {
        val substring = DateUtil.getFormatMonth(createTimeStr)
        "/${substring}月"
    } else ""

    val daytime = if (createTimeStr.isNotEmpty()) {
        DateUtil.getFormatDay(createTimeStr)
    } else ""
    /**
     * Set once from fileList; as a var it can be changed later without reacting to fileList.
     */
    var img_visible: Boolean = fileList.isNotEmpty()

    /**
     * First file's URL, prefixed and sized to 200; empty when there are no files.
     */
    val imageOne: String = if (fileList.isNotEmpty()) {
        val str = fileList[0].fileUrl.prefixQN()
        str.size200()
    } else {
        ""
    }

    /**
     * 获取瀑布流封面URL
     *
     * 1. 如果 coverImage 不为空，返回其完整地址
     * 2. 如果 fileList 不为空，取第一个文件：
     *    - mediaType == 1（图集），直接返回 url
     *    - 其他（视频），返回视频首帧地址
     * 3. 否则返回空字符串
     */
    fun getWaterfallCoverUrl(): String {
        // ✅ coverImage 优先
        if (!coverImage.isNullOrEmpty()) {
            // A non-empty coverImage wins over any file and is only prefixed, never resized.
            return coverImage.prefixQN()
        }
        if (fileList.isNotEmpty()) {
            // Only mediaType 1 uses the raw URL; every other value, including the default 0, is
            // treated as video and gets the first-frame suffix.
            return when (mediaType) {
                // 图集：直接返回
                1 -> fileList[0].fileUrl.prefixQN()
                // 视频：取首帧
                else -> fileList[0].fileUrl.prefixQN().sizeVideoFirst()
            }
        }
        // Reached only when there is neither a cover image nor any file.
        return ""
    }
}
