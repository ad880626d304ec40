/*
 * Runs one outgoing one-to-one call at a time. calls checks that the local user is idle, fills the
 * shared UserState and CallState, asks the back end for an invitation, then joins the returned
 * channel through AgoraCallEngine. The engine observer marks everyone Accept when the remote user
 * joins and starts a one-second ticker that counts call seconds; the remote user leaving triggers
 * hangup. hangup leaves the channel, posts the hang-up for the current callId and resets both
 * states. init must run first, because calls and refreshRtcToken need the stored context.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.RtcCallResponse
import com.solvanex.model.api.Api
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.cloud.tuikit.engine.call.TUICallObserver
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallkit.state.CallState
import com.tencent.qcloud.tuikit.tuicallkit.state.UserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the state of the one call at a time and runs it: the invitation and hang-up go to the
 * REST back end, the media to AgoraCallEngine.
 */
class CallManager private constructor() {
    val userState = UserState()
    val callState = CallState()

    private var context: Context? = null
    /**
     * SupervisorJob keeps one failed request from cancelling the others. Dispatchers.Main puts
     * every state change and callback after an await on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Adds one to callDurationCount and schedules itself again a second later, until
     * removeCallbacks stops it.
     */
    private val ticker = object : Runnable {
        override fun run() {
            callState.callDurationCount.set(callState.callDurationCount.get() + 1)
            mainHandler.postDelayed(this, 1000)
        }
    }

    // The remote user entering the channel answers the call; leaving it ends the call.
    private val observer = object : TUICallObserver() {
        override fun onUserJoin(userId: String) {
            userState.selfUser.get().callStatus.set(TUICallDefine.Status.Accept)
            userState.remoteUserList.get().forEach { it.callStatus.set(TUICallDefine.Status.Accept) }
            // Removing first keeps a single ticker chain if a join is reported twice. The first
            // tick comes a second after the join, so the count is in whole seconds connected.
            mainHandler.removeCallbacks(ticker)
            mainHandler.postDelayed(ticker, 1000)
        }

        override fun onUserLeave(userId: String) {
            // Any remote user leaving ends the call; userId is not checked.
            hangup()
        }
    }

    companion object {
        @JvmField
        val instance = CallManager()

        @JvmStatic
        fun getInstance() = instance
    }

    fun init(context: Context) {
        this.context = context.applicationContext
        AgoraCallEngine.createInstance(context).addObserver(observer)
    }

    /**
     * Places a one-to-one call to the first id of userIdList: the back end answers the invitation
     * with the channel and token, and the engine joins that channel.
     */
    fun calls(
        userIdList: List<String>,
        mediaType: TUICallDefine.MediaType,
        params: TUICallDefine.CallParams?,
        callback: TUICommonDefine.Callback?
    ) {
        val context = context
        val calleeId = userIdList.firstOrNull()
        // Only the first id is called and any others are ignored.
        if (context == null || calleeId.isNullOrEmpty()) {
            callback?.onError(-1, "no callee")
            return
        }
        val self = userState.selfUser.get()
        // A status of Waiting or Accept means a call is already under way, so the request is
        // rejected before any state changes.
        if (self.callStatus.get() != TUICallDefine.Status.None) {
            callback?.onError(-1, "already in a call")
            return
        }

        // State is set before the request so the UI shows Waiting at once. The callee object is
        // kept so the code can tell later whether this call is still the current one.
        syncSelfUserInfo()
        self.callRole = TUICallDefine.Role.Caller
        self.callStatus.set(TUICallDefine.Status.Waiting)
        self.videoAvailable.set(mediaType == TUICallDefine.MediaType.Video)
        val callee = UserState.User().apply {
            id = calleeId
            callRole = TUICallDefine.Role.Called
            callStatus.set(TUICallDefine.Status.Waiting)
        }
        userState.remoteUserList.set(linkedSetOf(callee))
        callState.mediaType.set(mediaType)
        callState.scene.set(TUICallDefine.Scene.SINGLE_CALL)

        scope.launch {
            try {
                // callType is 2 for video and 1 for any other media type.
                val data = Post<RtcCallResponse>(Api.RTC_CALL_INVITE) {
                    json(
                        "calleeId" to calleeId,
                        "callType" to if (mediaType == TUICallDefine.MediaType.Video) 2 else 1
                    )
                }.await()
                // The call was hung up while the invitation was pending (status reset to None) or
                // replaced by another call (a different callee object, compared by identity).
                // hangup ran with an empty callId and sent nothing, so this branch hangs up the
                // new invitation itself.
                if (userState.selfUser.get().callStatus.get() == TUICallDefine.Status.None ||
                    userState.remoteUserList.get().firstOrNull() !== callee
                ) {
                    try {
                        Post<Boolean>(Api.RTC_CALL_HANGUP) { json("callId" to data.callId) }.await()
                    } catch (e: Exception) {
                        LogCat.e("挂断通话失败: ${e.message}", "RTC")
                    }
                    callback?.onError(-1, "call ended")
                    return@launch
                }
                // callId is stored only here, so a hangup before this point leaves the back-end
                // hang-up to the branch above.
                callState.callId = data.callId
                callState.channelName = data.channelName
                val engine = AgoraCallEngine.createInstance(context)
                // The engine is initialised again only when the response carries an appId.
                if (data.appId.isNotEmpty()) engine.init(data.appId, null)
                engine.joinChannel(data.token, data.channelName, data.uid)
                // Success means the join was requested; the Accept status comes later from
                // onUserJoin.
                callback?.onSuccess()
            } catch (e: Exception) {
                LogCat.e("发起通话失败: ${e.message}", "RTC")
                // Any failure, including one from the engine, clears the state so a new call can
                // be placed.
                reset()
                callback?.onError(-1, e.message ?: "invite failed")
            }
        }
    }

    /**
     * Ends the current call: leaves the channel, tells the back end and clears the state.
     */
    fun hangup() {
        // callId is read before reset clears it, and the launched request keeps this copy.
        val callId = callState.callId
        context?.let { AgoraCallEngine.createInstance(it).leaveChannel() }
        // An empty callId means the invitation has not returned yet; the pending calls coroutine
        // then sends the hang-up.
        if (callId.isNotEmpty()) {
            scope.launch {
                try {
                    Post<Boolean>(Api.RTC_CALL_HANGUP) { json("callId" to callId) }.await()
                } catch (e: Exception) {
                    LogCat.e("挂断通话失败: ${e.message}", "RTC")
                }
            }
        }
        // The state resets at once, without waiting for the request, whose failure is only logged.
        reset()
    }

    /**
     * Fetches a new token for callId and hands it to the engine. An empty id or a missing context
     * does nothing, and failures are only logged.
     */
    fun refreshRtcToken(callId: String) {
        if (callId.isEmpty()) return
        val context = context ?: return
        scope.launch {
            try {
                val data = Post<RtcCallResponse>(Api.RTC_TOKEN_REFRESH) { json("callId" to callId) }.await()
                AgoraCallEngine.createInstance(context).renewToken(data.token)
            } catch (e: Exception) {
                LogCat.e("刷新通话 token 失败: ${e.message}", "RTC")
            }
        }
    }

    /**
     * Copies the signed-in account's id, nickname and avatar into the local user. calls runs it
     * each time, so profile changes show in the next call.
     */
    fun syncSelfUserInfo() {
        val self = userState.selfUser.get()
        self.id = AccountConfig.uid.toString()
        self.nickname.set(AppConfig.nickname)
        self.avatar.set(AppConfig.avatar)
    }

    /**
     * The ticker stops first so it cannot tick after the count is cleared. CallState.reset keeps a
     * positive count as lastDuration.
     */
    fun reset() {
        mainHandler.removeCallbacks(ticker)
        callState.reset()
        userState.reset()
    }
}
