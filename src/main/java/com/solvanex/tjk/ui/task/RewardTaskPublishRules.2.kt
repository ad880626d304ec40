package com.solvanex.tjk.ui.task

/** 扩展字段仍为默认值时，从悬赏详情恢复；时长由小时换算为分钟。 */
fun RewardTaskPublishExtras.restoreFromBounty(bounty: BountyTaskDetailModel?): RewardTaskPublishExtras =
    bounty
        ?.takeIf { this == RewardTaskPublishExtras() }
        ?.let {
            // Each restored step gets a new random id and an empty imagePath.
            copy(
                presetTimeLimitMinutes = it.timeLimitHours.hoursToMinutesOrNull(),
                reviewHandlingMinutes = it.auditTimeHours.hoursToMinutesOrNull(),
                instructions = it.taskFlowList.map { step ->
                    RewardTaskStep(
                        content = step.description,
                        imageUrl = step.image
                    )
                },
                evidenceItems = it.uploadVerifyList.map { step ->
                    RewardTaskStep(
                        content = step.description,
                        imageUrl = step.image
                    )
                }
            )
        }
        ?: this

/**
 * Zero or negative hours give null. The cap keeps minutes within Int: 35791394 × 60 = 2147483640.
 */
private fun Int.hoursToMinutesOrNull(): Int? =
    takeIf { it in 1..35791394 }?.times(60)
