/*
 * Holds one list entry with an id, a title and a drawable icon, and it can be serialized with both
 * kotlinx.serialization and Java serialization.
 */
package com.solvanex.tjk.ui.user

import com.solvanex.theme.R
import kotlinx.serialization.Serializable

@Serializable
class MeListModel(
    val id: Int = 0,
    val title: String = "",
    val icon: Int = R.drawable.ic_me_credit_score2
) : java.io.Serializable
