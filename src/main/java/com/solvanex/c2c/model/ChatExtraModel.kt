/*
 * Plain holder of an id, an Int img and tittle; every field is required and none is serializable.
 */
package com.solvanex.c2c.model

data class ChatExtraModel(
    val id: String,
    val img: Int,
    val tittle: String,
)
