package com.solvanex.tjk.manager

import com.solvanex.database.AppDB
import com.solvanex.im.netty.NettyClient
import com.tencent.mmkv.MMKV

/**
 * Same cleanup as tokenInvalidBody, without dismissing the dialog or updating UI.
 */
suspend fun offlineBody() {
    val userMMKV = MMKV.mmkvWithID("account_config")
    userMMKV.clearAll()
    NettyClient.getInstance().disconnect()
    AppDB.logoutUserDB()
}
