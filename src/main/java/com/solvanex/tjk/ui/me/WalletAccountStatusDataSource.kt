/*
 * Fetches the remote wallet account status; callers must await it inside a coroutine.
 */
package com.solvanex.tjk.ui.me

interface WalletAccountStatusDataSource {
    suspend fun queryStatus(): WalletAccountRemoteStatus
}
