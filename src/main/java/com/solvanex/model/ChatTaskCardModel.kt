/*
 * Chat task card data class built from a message's fields plus an extra-data JSON string. Computed
 * getters map the numeric cardStatus to titles, subtitles, button texts and theme color
 * attributes. They compare the logged-in uid with senderId or taskUserId to pick wording and
 * decide which buttons are visible.
 */
package com.solvanex.model

import com.solvanex.datastore.AccountConfig
import com.solvanex.model.enhance.Json
import com.solvanex.theme.R
import kotlinx.serialization.Serializable

@Serializable
data class ChatTaskCardModel(
    val messageId: Long = 0,
    val sessionId: String = "",
    val senderId: String = "",
    var exJson: String = "{}",
    val id: Int = 0,
    val requestId: Int = 0,
    val taskUuid: String = "",
    val taskUserId: String = "",
    val title: String = "",
    var statusText: String = "",
    var cardStatus: Int = 0,
) {

    /**
     * Parsed once, on the first read of cardId, uuid or complaintId, so reassigning exJson after
     * that read is not seen by those getters.
     */
    private val json by lazy { Json(exJson) }
    /**
     * Read on every access, so it follows the account currently logged in.
     */
    private val currentUserId get() = AccountConfig.uid.toString()

    //卡片Id
    val cardId get() = json.str("cardId")

    //任务id
    val uuid get() = json.str("uuid")

    //投诉关联id
    val complaintId get() = json.str("complaintId")

    //状态显示标题
    val statusTitle: String
        get() {
            // For example, status 4 gives the completion title, while 41 and 42 fall to the empty
            // title but still have subtitles.
            return when (cardStatus) {
                40, 3, 4, 6 -> "已申请完成"
                7 -> "已取消订单"
                // The same status yields different wording for the sender and the receiver.
                50, 51 -> if (currentUserId == senderId) {
                    "您向对方推荐了一份任务单"
                } else {
                    "对方向您推荐了一份任务单"
                }

                1, 2, 5, 8 -> "已申请接单"
                else -> ""
            }
        }

    //状态显示副标题
    val statusSubTitle: String
        get() {
            return when (cardStatus) {
                41 -> "待平台处理"
                42 -> "已终止"
                51 -> "已申请"
                1 -> "待通过"
                2 -> "进行中"
                3 -> "待确认"
                4 -> "已确认"
                5 -> "已拒绝"
                6 -> "已驳回"
                7 -> "已取消"
                8 -> "接单失败"
                else -> ""
            }
        }

    //确认按钮文字颜色
    val confirmTextColor: Int
        get() {
            // Only statuses 1 and 3 get the highlighted button colors; every other status uses
            // grey.
            return when (cardStatus) {
                1, 3 -> R.attr.color_FFFFFF
                else -> R.attr.color_999999
            }
        }

    //确认按钮背景颜色
    val confirmBgColor: Int
        get() {
            return when (cardStatus) {
                1, 3 -> R.attr.color_D47F48
                else -> R.attr.color_f3f3f3
            }
        }

    //取消按钮文字颜色
    val cancelTextColor: Int
        get() {
            return when (cardStatus) {
                1, 3 -> R.attr.color_D47F48
                else -> R.attr.color_999999
            }
        }

    //取消按钮背景颜色
    val cancelBgColor: Int
        get() {
            return when (cardStatus) {
                1, 3 -> R.attr.color_DDF1FF
                else -> R.attr.color_f3f3f3
            }
        }

    //是否显示副标题
    val isSubTitleShow: Boolean
        get() {
            // For status 51 the subtitle shows only to users other than the task owner, whatever
            // statusSubTitle holds.
            return if (cardStatus == 51)
                currentUserId != taskUserId
            else
                statusSubTitle.isNotEmpty()
        }

    //确认按钮文本
    val confirmText: String
        get() {
            // Only statuses 1 and 3 give non-empty text, so the confirm and cancel buttons appear
            // only then, and only for the task owner.
            return when (cardStatus) {
                1 -> "通过"
                3 -> "确认"
                else -> ""
            }
        }

    //拒绝（取消）按钮文本
    val refuseText: String
        get() {
            return when (cardStatus) {
                1 -> "拒绝"
                3 -> "驳回"
                else -> ""
            }
        }

    //任务确认 驳回 按钮显示
    val isConfirmShow: Boolean
        get() = cardStatus != 50 && currentUserId == taskUserId && confirmText.isNotEmpty()

    //取消按钮显示
    val isCancelShow: Boolean
        get() = isConfirmShow
}
