/*
 * Fetches the wallet account status with a POST that sends no business parameters, awaiting the
 * parsed WalletAccountRemoteStatus inside a coroutineScope.
 */
package com.solvanex.tjk.ui.me

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

class WalletAccountStatusRepository : WalletAccountStatusDataSource {
    override suspend fun queryStatus(): WalletAccountRemoteStatus {
        // 收款账户状态查询不带业务请求参数。
        return coroutineScope {
            Post<WalletAccountRemoteStatus>("pay/joinpay/alt-mch/queryAltMchState").await()
        }
    }
}
