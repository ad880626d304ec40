/*
 * Turns the publish form's extras, plus the price and count text, into a create request. Every
 * check runs before the request is built, and each failure throws IllegalArgumentException with a
 * message for the user. Step and proof image URLs are reduced to relative paths.
 */
package com.solvanex.tjk.ui.task

import java.net.URI

fun RewardTaskPublishExtras.toBountyTaskRequest(
    price: String,
    count: String
): BountyTaskCreateRequest {
    val priceValue = price.toBigDecimalOrNull()
    val countValue = count.toIntOrNull()
    require(priceValue != null && priceValue.signum() > 0 && countValue != null && countValue > 0) {
        "请填写正确的任务单价和单数"
    }
    return BountyTaskCreateRequest(
        taskFlowList = steps.toItems(),
        uploadVerifyList = proofs.toItems(),
        timeLimitHours = timeLimitMinutes.toHours(),
        auditTimeHours = reviewMinutes.toHours(),
        unitPrice = priceValue,
        totalOrderCount = countValue
    )
}

fun bountyTaskImagePath(value: String): String {
    val uri = URI(value.trim())
    if (uri.isAbsolute) {
        val valid = uri.scheme.lowercase() in setOf("http", "https") && !uri.host.isNullOrBlank()
        require(valid) { "图片地址无效，请重新上传" }
    }
    return uri.rawPath.orEmpty().trimStart('/').ifBlank { throw IllegalArgumentException("图片路径为空，请重新上传") }
}

private fun Int?.toHours(): Int {
    val minutes = this
    // Only whole hours of at least one are accepted: 90 minutes fails, 120 gives 2.
    require(minutes != null && minutes >= 60 && minutes % 60 == 0) {
        "请重新选择任务时间规则"
    }
    return minutes / 60
}

private fun List<RewardTaskStep>.toItems(): List<BountyTaskItemRequest> {
    // The length limit is checked before trimming, so surrounding spaces count toward 200.
    require(isNotEmpty() && all { item ->
        item.imageUrl.isNotBlank() && item.content.isNotBlank() && item.content.length <= 200
    }) { "请补全图文步骤并完成图片上传" }
    return map { item ->
        BountyTaskItemRequest(bountyTaskImagePath(item.imageUrl), item.content.trim())
    }
}
