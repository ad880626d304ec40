/*
 * Carries a call reply's channel, credentials, status, expiry and peer details as a
 * kotlinx.serialization data class.
 */
package com.solvanex.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when keys are absent.
 */
@Serializable
data class RtcCallResponse(
    val callId: String = "",
    val callType: Int = 0,
    val channelName: String = "",
    val appId: String = "",
    val token: String = "",
    val uid: Int = 0,
    val status: String = "",
    val expireSeconds: Int = 0,
    val peerUserId: Long = 0,
    val peerNickname: String = "",
    val peerAvatar: String = "",
    val expireAt: Long = 0,
    val answerable: Boolean = false,
)
