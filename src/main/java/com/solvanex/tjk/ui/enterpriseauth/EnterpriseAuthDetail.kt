/*
 * Holds an enterprise authentication record as a serializable value; defaults let absent JSON
 * fields decode to zero, null or empty strings.
 */
package com.solvanex.tjk.ui.enterpriseauth

import kotlinx.serialization.Serializable

/**
 * auditStatus and companySize are nullable, so an absent value stays distinct from zero.
 */
@Serializable
data class EnterpriseAuthDetail(
    val authStatus: Int = 0,
    val auditStatus: Int? = null,
    val companyName: String = "",
    val companySize: Int? = null,
    val businessLicense: String = "",
    val enterpriseImage: String = "",
    val entryApply: String = "",
    // 待审核数据
    val pendingData: String = "",
    // 驳回原因
    val rejectReason: String = "",
    // 下架原因
    val downReason: String = "",
    val createTime: String = ""
)
