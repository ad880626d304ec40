/*
 * Serializable account-binding record where every field has a default, so JSON missing a key still
 * decodes, with absent flags read as false.
 */
package com.solvanex.tjk.ui.me.setting

import kotlinx.serialization.Serializable

@Serializable
data class BindAccountListModel(
    val accountType: Int = 0,
    val accountName: String = "",
    val loginAccount: String = "",
    val id: Int = 0,
    val alipayBind: Boolean = false,
    val wxBind: Boolean = false,
    val brandBind: Boolean = false,
    val lingGongBind: Boolean = false
)
