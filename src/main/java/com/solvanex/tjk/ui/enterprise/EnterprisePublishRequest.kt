/*
 * Describes, as a serializable data class, the body sent to publish an enterprise skill listing.
 */
package com.solvanex.tjk.ui.enterprise

import kotlinx.serialization.Serializable

/**
 * Unless the Json instance sets encodeDefaults, fields left at their defaults, such as nulls and
 * skillType 0, are left out of the output.
 */
@Serializable
data class EnterprisePublishRequest(
    val businessLicense: String,
    val categoryId: Long,
    val companyName: String? = null,
    val contactPhone: String? = null,
    val coverImage: String? = null,
    val isPublicLicense: Int? = null,
    val remark: String,
    val residence: EnterpriseResidenceRequest? = null,
    val serviceItems: List<EnterpriseServiceItemRequest>,
    val skillAttachments: List<EnterpriseFileDto>? = null,
    val skillImages: List<EnterpriseFileDto>? = null,
    val skillTitle: String,
    val skillType: Int = 0,
    val tag: String? = null
)
