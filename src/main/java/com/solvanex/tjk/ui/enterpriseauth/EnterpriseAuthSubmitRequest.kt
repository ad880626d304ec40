package com.solvanex.tjk.ui.enterpriseauth

/**
 * 企业认证提交的请求模型。
 */
data class EnterpriseAuthSubmitRequest(
    val companyName: String,
    val companySize: Int,
    val enterpriseImage: String,
    val businessLicense: String,
    val entryApply: String,
)
