package com.tencent.qcloud.tuikit.tuicallkit.state

import com.tencent.cloud.tuikit.engine.call.TUICallDefine

/**
 * The local user and the remote users of the current call.
 */
class UserState {
    val selfUser = LiveData(User())
    val remoteUserList = LiveData<MutableSet<User>>(linkedSetOf())

    class User {
        var id = ""
        val nickname = LiveData("")
        val avatar = LiveData("")
        var callRole = TUICallDefine.Role.None
        val callStatus = LiveData(TUICallDefine.Status.None)
        val videoAvailable = LiveData(false)
    }

    // The local user keeps id, nickname and avatar; only the call fields go back to idle.
    fun reset() {
        val self = selfUser.get()
        self.callRole = TUICallDefine.Role.None
        self.callStatus.set(TUICallDefine.Status.None)
        self.videoAvailable.set(false)
        remoteUserList.set(linkedSetOf())
    }
}
