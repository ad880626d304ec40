/*
 * Closed set of one-off outcomes a wallet status check can signal, so a when expression over it
 * can be exhaustive without an else branch.
 */
package com.solvanex.tjk.ui.me

sealed interface WalletAccountStatusEvent {
    data class OpenSignPage(val url: String) : WalletAccountStatusEvent
    data object OpenApplicationPage : WalletAccountStatusEvent
    data class OpenSupplementPage(
        val altMchId: Long,
        val isModify: Boolean
    ) : WalletAccountStatusEvent
    data object AccountEnabled : WalletAccountStatusEvent
    data class ShowError(val message: String) : WalletAccountStatusEvent
}
