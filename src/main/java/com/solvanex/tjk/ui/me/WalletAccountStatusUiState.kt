/*
 * Screen state that starts as loading with NOT_OPENED until a fetched status replaces it.
 */
package com.solvanex.tjk.ui.me

data class WalletAccountStatusUiState(
    val isLoading: Boolean = true,
    val pageStatus: WalletAccountPageStatus = WalletAccountPageStatus.NOT_OPENED
)
