/*
 * Serializable wrapper for a Level list; a missing levels field decodes to an empty list.
 */
package com.solvanex.c2g.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupLevelModel(
    val levels: List<Level> = emptyList()
)
