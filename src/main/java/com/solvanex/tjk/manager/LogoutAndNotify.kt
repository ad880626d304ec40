/*
 * Ends the session: clears stored account settings, disconnects Netty, and logs out the database.
 */
package com.solvanex.tjk.manager

import com.drake.net.utils.withMain
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.AppDB
import com.solvanex.im.netty.NettyClient
import com.tencent.mmkv.MMKV

suspend fun tokenInvalidBody() {
    val userMMKV = MMKV.mmkvWithID("account_config")
    userMMKV.clearAll()
    NettyClient.getInstance().disconnect()
    AppDB.logoutUserDB()
    BaseActivity.dismissLogoutDialog()
    // Only the UI update is moved to the main thread.
    withMain {
        logoutUiUpdate()
    }
}
