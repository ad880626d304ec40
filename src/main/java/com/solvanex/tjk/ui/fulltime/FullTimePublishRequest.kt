/*
 * Holds one full-time job publishing request as an immutable value that kotlinx.serialization can
 * encode and decode; every property is non-null and has no default, so decoding fails unless all
 * keys are present.
 */
package com.solvanex.tjk.ui.fulltime

import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names as written, so renaming a property changes the expected
 * wire format; the numeric fields such as education and restTime carry plain codes with no
 * validation here.
 */
@Serializable
data class FullTimePublishRequest(
    val address: String,
    val businessLicenseImage: String,
    val businessLicensePublic: Boolean,
    val city: String,
    val companyImage: String,
    val companyName: String,
    val companySize: Int,
    val contactPhone: String,
    val education: Int,
    val envImage: String,
    val experience: Int,
    val jobContent: String,
    val jobTitle: String,
    val jobCategoryId: Int,
    val jobPosition: String,
    val latitude: Double,
    val longitude: Double,
    val province: String,
    val publishDays: String,
    val recruitCount: Long,
    val restTime: Int,
    val rewardMaxAmount: Double,
    val rewardMinAmount: Double,
    val street: String,
    val tagList: List<String>,
    val workTimeEnd: String,
    val workTimeStart: String
)
