/*
 * Wraps a chat skill card's sender ID and extra JSON string and exposes each card field as a
 * lazily read property, so nothing is parsed until a field is first used. The status title depends
 * on whether the logged-in user is the recommender.
 */
package com.solvanex.model

import com.solvanex.datastore.AccountConfig
import com.solvanex.model.enhance.Json
import kotlinx.serialization.Serializable

@Serializable
class ChatSkillCardModel(
    val senderId: String = "",
    val exJson: String = "",
) {

    /**
     * Read once when the object is built, so a later account switch does not change statusTitle.
     */
    val currentUserId: String = AccountConfig.uid.toString()

    /**
     * Each lazy field builds its own Json from exJson, so the string is parsed again for every
     * field.
     */
    val recommendUserId: String by lazy { Json(exJson).str("hy_skill_recommend_user_id") }
    val recommendUserText: String by lazy { Json(exJson).str("hy_skill_recommend_user_text") }

    val receiveUserText: String by lazy { Json(exJson).str("hy_skill_receive_user_text") }

    // 推荐人看到推荐方文案，其他人看到接收方文案
    val statusTitle: String by lazy {
        // Plain string comparison, so a recommender ID stored in a different form than the uid
        // falls to the receiver text.
        if (currentUserId == recommendUserId)
            recommendUserText
        else
            receiveUserText
    }

    val uuid: String by lazy { Json(exJson).str("hy_skill_uuid") }

    // 类型
    val hy_type: Int by lazy { Json(exJson).num("hy_type").toInt() }

    //标题
    val title: String by lazy {
        val originalText = Json(exJson).str("hy_skill_title")
        //标题最多显示8个字符
        if (originalText.isNotEmpty()) {
            // length counts UTF-16 units: a 10-unit title keeps its first 8 plus "...", giving 11,
            // while exactly 8 stays unchanged.
            if (originalText.length > 8) {
                originalText.substring(0, 8) + "..."
            } else
                originalText
        } else
            ""
    }

    //金额
    val amount: String by lazy { Json(exJson).str("hy_skill_amount") }

    //时间类型
    val timeType: String by lazy { Json(exJson).str("hy_skill_time_type") }

    //时间类型名称
    val timeTypeStr: String by lazy { Json(exJson).str("hy_skill_time_type_str") }

    //金额展示（含时间类型）
    val amountTimeTypeStr: String by lazy { Json(exJson).str("hy_skill_amount_time_type_str") }

    //技能类型
    val skillType: String by lazy { Json(exJson).str("hy_skill_type") }

    //技能类型名称
    val skillTypeStr: String by lazy { Json(exJson).str("hy_skill_type_str") }

    //技能详情
    val remark: String by lazy { Json(exJson).str("hy_skill_remark") }

    //技能详情（展示）
    val remarkStr: String by lazy { "技能详情：" + remark }

    //标签
    val tag: String by lazy { Json(exJson).str("hy_skill_tag") }

}
