/*
 * Mention token for a user id and nickname; equality ignores the inherited positions.
 */
package com.solvanex.model.inline

data class MentionToken(
    override val id: String,
    val userId: Long,
    val nickname: String
) : InlineToken()
