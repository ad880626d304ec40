/*
 * Serializable pending authentication fields; every property has a default, so missing keys decode
 * to blank strings or null size.
 */
package com.solvanex.tjk.ui.enterpriseauth

import kotlinx.serialization.Serializable

@Serializable
data class EnterpriseAuthPendingData(
    val companyName: String = "",
    val companySize: Int? = null,
    val enterpriseImage: String = "",
    val businessLicense: String = "",
    val entryApply: String = ""
)
