/*
 * Holds linked account names plus a processing flag, and builds a one-line display summary of
 * those names.
 */
package com.solvanex.tjk.ui.me.setting

import kotlinx.serialization.Serializable

@Serializable
data class LinkedAccountInfo(
    val boundAccounts: List<String> = emptyList(),
    val needProcess: Boolean = false
) {
    /**
     * Computed once at construction, e.g. ["A","B"] gives the prefix followed by A、B.
     */
    val boundAccountsStr: String = formatBoundAccounts(boundAccounts)
    fun formatBoundAccounts(accounts: List<String>): String {
        return when (accounts.size) {
            0 -> "当前未绑定任何账户"
            1 -> "当前绑定了${accounts[0]}"
            else -> "当前绑定了${accounts.joinToString("、")}"
        }
    }
}
