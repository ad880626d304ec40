/*
 * Pairs a share request id with the recipients chosen for it.
 */
package com.solvanex.open

data class ShareRecipientResult(
    val requestId: String,
    val recipients: List<ShareRecipient>
)
