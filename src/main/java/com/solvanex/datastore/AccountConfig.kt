/*
 * Persists the session token, refresh token and user id in the "account_config" MMKV store through
 * serial delegates. clear() resets all three to their defaults, then sync() flushes the store.
 */
package com.solvanex.datastore

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.serial
import com.tencent.mmkv.MMKV

/**
 * 账号相关信息
 */
@SerializeConfig(mmapID = "account_config")
object AccountConfig {
    /** 默认为空字符串 */
    var token: String by serial("")
    var refreshToken: String by serial("")
    var uid: Long by serial(0L)

    fun sync() {
        // The safe call skips the flush if no store is returned for this ID.
        MMKV.mmkvWithID("account_config")?.sync()
    }

    fun clear() {
        token = ""
        refreshToken = ""
        uid = 0L
        sync()
    }

    // Java 风格访问，供 Kotlin 调用处使用
    @JvmName("uidOf") fun getUid() = uid
    @JvmName("tokenOf") fun getToken() = token
    @JvmName("uidTo") fun setUid(value: Long) { uid = value }
    @JvmName("tokenTo") fun setToken(value: String) { token = value }
    @JvmName("refreshTokenTo") fun setRefreshToken(value: String) { refreshToken = value }
}
