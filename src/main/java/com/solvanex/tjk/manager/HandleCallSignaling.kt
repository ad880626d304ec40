/*
 * Applies an incoming call signal to the shared CallManager and AgoraCallEngine singletons. An end
 * signal makes the engine leave its channel and then resets CallManager. An invite sets up the
 * call kit and engine, then stores the call id, the media type and the single-call scene. It then
 * makes the caller the only remote user and marks the local user as the called party, with both in
 * Waiting. Any other message type changes nothing.
 */
package com.solvanex.tjk.manager

import com.solvanex.model.config.MessageConfig
import com.solvanex.model.enhance.Json
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuicallkit.manager.AgoraCallEngine
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager
import com.tencent.qcloud.tuikit.tuicallkit.state.UserState

/**
 * When isEnd is true, messageType and the call data are ignored and only the teardown branch runs.
 */
fun handleCallSignalingBody(isEnd: Boolean, self: IMChatManager, messageType: Int, content: Json, callId: String, mediaType: TUICallDefine.MediaType, form: String) {
    if (isEnd) {
        val callEngineManager = AgoraCallEngine.createInstance(self.context)
        // 离开频道
        callEngineManager.leaveChannel()

        // 清空单例对象中的值
        CallManager.getInstance().reset()
    } else when (messageType) {
        MessageConfig.RTC_CALL_INVITE -> {
            // 当前已经处于呼叫状态，不再处理
            val selfUser = CallManager.getInstance().userState.selfUser.get()
            // A status other than None means a call is already active, so a second invite returns
            // before any state is touched.
            if (selfUser.callStatus.get() != TUICallDefine.Status.None) return

            TUICallKit.createInstance(self.context)

            // 初始化音视频引擎
            val appId = content.str("appId")
            // The engine is initialized only when the payload carries an appId.
            if (appId.isNotEmpty()) {
                AgoraCallEngine.createInstance(self.context).init(appId, null)
            }

            CallManager.getInstance().syncSelfUserInfo()

            // 更新通话信息
            CallManager.getInstance().callState.callId = callId
            CallManager.getInstance().callState.mediaType.set(mediaType)
            CallManager.getInstance().callState.scene.set(TUICallDefine.Scene.SINGLE_CALL)

            // 设置远端用户信息
            var user = CallManager.getInstance().userState.remoteUserList.get().find { it.id == form }
            if (user == null) {
                user = UserState.User()
            }
            user.id = form
            user.nickname.set(content.str("callerName"))
            user.avatar.set(content.str("callerAvatar"))
            user.callRole = TUICallDefine.Role.Caller
            user.callStatus.set(TUICallDefine.Status.Waiting)
            user.videoAvailable.set(false)
            // Replacing the list with a one-element set drops any other remote users; the entry
            // found above is reused when the sender was already listed.
            val remoteUserList = mutableSetOf<UserState.User>(user)
            CallManager.getInstance().userState.remoteUserList.set(remoteUserList)

            // 更新本地用户信息
            selfUser.callRole = TUICallDefine.Role.Called
            selfUser.videoAvailable.set(mediaType == TUICallDefine.MediaType.Video)
            selfUser.callStatus.set(TUICallDefine.Status.Waiting)
        }
    }
}
