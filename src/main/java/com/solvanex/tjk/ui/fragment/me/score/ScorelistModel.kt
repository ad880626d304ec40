/*
 * Holds one credit-score history entry and builds its display strings once, at construction, from
 * the balance, the signed change and the creation time.
 */
package com.solvanex.tjk.ui.fragment.me.score

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class ScorelistModel(
    val createTime: Long = 0,
    val creditChange: Int = 0,
    val creditAfter: String = "",
    val id: Int = 0,
    val operationTypeDesc: String = ""
) {
    val creditAfterStr: String = "信用分：${creditAfter}"
    /**
     * Only positive changes get an explicit plus, so 5 shows as "+5", while 0 and -3 print
     * unchanged.
     */
    val creditChangeText: String = if (creditChange > 0) "+${creditChange}" else "${creditChange}"
    val createTimeStr: String? = TimeUtils.millis2String(createTime, "yyyy年MM月dd日 HH:mm")
}
