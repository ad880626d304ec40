/*
 * Topic token for a tag name, with a mutable editing flag.
 */
package com.solvanex.model.inline

data class TopicToken(
    override val id: String,
    val tagName: String,
    var isEditing: Boolean = false
) : InlineToken()
