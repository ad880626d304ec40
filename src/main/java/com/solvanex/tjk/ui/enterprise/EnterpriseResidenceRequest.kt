package com.solvanex.tjk.ui.enterprise

import kotlinx.serialization.Serializable

/**
 * 企业服务的驻地（skillType 1 时随发布请求提交）
 */
@Serializable
data class EnterpriseResidenceRequest(
    val address: String? = null,
    val city: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val province: String? = null,
    val street: String? = null
)
