/*
 * Decodes one task-pool list entry from JSON and turns it into a QuickTaskRecord for the quick
 * task screens. Every field has a default, so missing keys still decode; toRecord cleans devices,
 * price, frequency and publisher fields, and feeds onlineTime through parseOnlineTime into the
 * publish-time text.
 */
package com.solvanex.tjk.ui.quicktask

import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPublishTimeFormatter
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class QuickTaskPoolItemResponse(
    val uuid: String = "",
    val title: String = "",
    val unitPrice: JsonPrimitive? = null,
    val remainCount: Int? = null,
    val rewardCount: Int? = null,
    val finishedCount: Int? = null,
    val deviceRequire: String = "",
    val timeLimit: Int? = null,
    val auditLimit: Int? = null,
    val acceptFrequency: Int? = null,
    val avgFinishSeconds: Long? = null,
    val avgAuditSeconds: Long? = null,
    val onlineTime: JsonPrimitive? = null,
    val topped: Boolean = false,
    val isFav: Boolean = false,
    val isOwner: Boolean = false,
    val publisherUserId: JsonPrimitive? = null,
    val nick: String = "",
    val avatar: String = "",
    val enterpriseAuth: Int = 0
) {
    /**
     * Device ids come from a comma list, keeping only integers 0..3; "1, 5,x,3" gives {1,3}. Price
     * "12.50" becomes "12.5", and a non-numeric price becomes "". An acceptFrequency outside 1 and
     * 2, or null, leaves frequency null. A publisherUserId whose content is the text "null"
     * becomes "".
     */
    fun toRecord(): QuickTaskRecord {
        // uuid fills both taskId and bizUuid, and finishedCount fills both completed and earned.
        return QuickTaskRecord(
            taskId = uuid,
            form = QuickTaskForm(
                title = title,
                devices = deviceRequire.split(',').mapNotNull { raw ->
                    raw.trim().toIntOrNull()?.takeIf { deviceId -> deviceId in 0..3 }
                }.toSet(),
                price = unitPrice?.content?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString().orEmpty(),
                quantity = rewardCount?.toString().orEmpty(),
                // Accept frequency 1 and 2 map to form frequencies 0 and 1
                frequency = when (acceptFrequency) {
                    1 -> 0
                    2 -> 1
                    else -> null
                },
                timeLimitMinutes = timeLimit,
                reviewMinutes = auditLimit
            ),
            publisher = nick,
            publisherUserId = publisherUserId?.content?.takeUnless { it == "null" }.orEmpty(),
            publisherAvatar = if (avatar.isBlank()) "" else prefixQN(avatar),
            publishedText = TaskPublishTimeFormatter.format(parseOnlineTime(onlineTime?.content.orEmpty())),
            remaining = remainCount,
            completed = finishedCount,
            earned = finishedCount,
            favorite = isFav,
            owned = isOwner,
            enterpriseVerified = enterpriseAuth == 1,
            topped = topped,
            bizUuid = uuid
        )
    }

    companion object {
        /**
         * A missing onlineTime arrives here as an empty string, and
         * QuickTaskTimeFormatter.parseMillis does the parsing.
         */
        internal fun parseOnlineTime(value: String): Long {
            return QuickTaskTimeFormatter.parseMillis(value)
        }
    }
}
