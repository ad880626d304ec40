/*
 * Adapts a single Agora RtcEngine to the TUICallObserver callback model: createInstance keeps one
 * process-wide instance, init(appId, ...) creates and configures the engine, and joinChannel and
 * the camera, microphone and view methods drive the media. Handler events are posted to the main
 * looper and fanned out to the registered observers, with each numeric uid turned into a string
 * user id. Token events ask CallManager to refresh the token, and the new token comes back through
 * renewToken. Every engine call is a no-op while rtcEngine is null, so init must succeed before
 * the other methods have any effect.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.tencent.cloud.tuikit.engine.call.TUICallObserver
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.util.concurrent.CopyOnWriteArrayList

class AgoraCallEngine private constructor(private val context: Context) {
    private var rtcEngine: RtcEngine? = null
    /**
     * Copy-on-write lets observers add or remove themselves while a posted callback is iterating
     * the list.
     */
    private val observers = CopyOnWriteArrayList<TUICallObserver>()
    /**
     * Every observer notification and view change is posted through this handler, so observers and
     * views are touched only on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "AgoraCallEngine"
        private var instance: AgoraCallEngine? = null

        // Stores the application context so the singleton does not hold an Activity; once an
        // instance exists, later calls return it and ignore their context argument.
        fun createInstance(context: Context): AgoraCallEngine {
            if (instance == null) {
                instance = AgoraCallEngine(context.applicationContext)
            }
            return instance!!
        }

        // The only path to destroy(); after this call, the next createInstance builds a fresh
        // object with no engine.
        fun destroyInstance() {
            instance?.destroy()
            instance = null
        }
    }

    /**
     * Reports success without touching the engine; only the appId overload creates rtcEngine.
     */
    fun init(sdkAppId: Int, userId: String, userSig: String, callback: TUICommonDefine.Callback?) {
        callback?.onSuccess()
    }

    fun init(appId: String, callback: TUICommonDefine.Callback?) {
        // A repeat call reports success and keeps the existing engine, so a different appId passed
        // later is never applied.
        if (rtcEngine != null) {
            callback?.onSuccess()
            return
        }

        try {
            val config = RtcEngineConfig().apply {
                mContext = context
                mAppId = appId
                mEventHandler = object : IRtcEngineEventHandler() {
                    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                        Log.i(TAG, "onJoinChannelSuccess: $channel, uid: $uid")
                    }

                    override fun onUserJoined(uid: Int, elapsed: Int) {
                        Log.i(TAG, "onUserJoined: uid=$uid")
                        mainHandler.post {
                            observers.forEach { it.onUserJoin(uid.toString()) }
                        }
                    }

                    override fun onUserOffline(uid: Int, reason: Int) {
                        Log.i(TAG, "onUserOffline: uid=$uid, reason=$reason")
                        mainHandler.post {
                            observers.forEach { it.onUserLeave(uid.toString()) }
                        }
                    }

                    override fun onTokenPrivilegeWillExpire(token: String) {
                        Log.i(TAG, "onTokenPrivilegeWillExpire")
                        // Token will expire, we should renew it
                        mainHandler.post {
                            CallManager.getInstance().refreshRtcToken(CallManager.getInstance().callState.callId)
                        }
                    }

                    override fun onRequestToken() {
                        Log.i(TAG, "onRequestToken")
                        // Token expired, we must provide a new one
                        mainHandler.post {
                            CallManager.getInstance().refreshRtcToken(CallManager.getInstance().callState.callId)
                        }
                    }
                    
                    override fun onError(err: Int) {
                        Log.e(TAG, "Agora RTC Error: $err")
                    }
                    
                    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                        mainHandler.post {
                            observers.forEach { it.onUserVideoAvailable(uid.toString(), !muted) }
                        }
                    }

                    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
                        mainHandler.post {
                            observers.forEach { it.onUserAudioAvailable(uid.toString(), !muted) }
                        }
                    }

                    override fun onConnectionStateChanged(state: Int, reason: Int) {
                        Log.i(TAG, "onConnectionStateChanged: state=$state, reason=$reason")
                        // Only the failed state acts: the channel is left before observers get
                        // onError(-1, ...), so they see the engine already out of the channel.
                        if (state == Constants.CONNECTION_STATE_FAILED) {
                            // Leave the channel and notify observers of the failure
                            mainHandler.post {
                                leaveChannel()
                                observers.forEach { it.onError(-1, "Agora connection failed: reason $reason") }
                            }
                        }
                    }
                    
                    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                        Log.i(TAG, "onRemoteVideoStateChanged: uid=$uid, state=$state, reason=$reason")
                        mainHandler.post {
                            // STATE 2 is DECODING
                            val available = state == 2 || state == 1
                            observers.forEach { it.onUserVideoAvailable(uid.toString(), available) }
                        }
                    }
                    
                    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                        Log.i(TAG, "onRemoteAudioStateChanged: uid=$uid, state=$state, reason=$reason")
                        mainHandler.post {
                            val available = state == 2 || state == 1
                            observers.forEach { it.onUserAudioAvailable(uid.toString(), available) }
                        }
                    }
                }
            }
            // Any exception from creation or setup lands in the catch and reaches the callback as
            // onError(-1, message).
            rtcEngine = RtcEngine.create(config)
            rtcEngine?.enableAudio()
            rtcEngine?.enableVideo()
            rtcEngine?.setAudioProfile(Constants.AUDIO_PROFILE_DEFAULT, Constants.AUDIO_SCENARIO_DEFAULT)
            // The live-broadcasting profile plus the broadcaster role lets this client both
            // publish and receive, which a two-way call needs; joinChannel repeats both in its
            // options.
            rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            rtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            
            // Asks for volume reports every 300 ms with smoothing factor 3 and voice-activity
            // detection on.
            rtcEngine?.enableAudioVolumeIndication(300, 3, true)
            
            callback?.onSuccess()
        } catch (e: Exception) {
            Log.e(TAG, "Agora init failed: ${e.message}")
            callback?.onError(-1, e.message ?: "Agora init failed")
        }
    }

    /**
     * Set by joinChannel and cleared by leaveChannel; it is read only for the renewToken log line.
     */
    private var currentChannelId: String? = null

    /**
     * currentChannelId is recorded even when rtcEngine is null and the join call is skipped.
     */
    fun joinChannel(token: String, channelName: String, uid: Int) {
        currentChannelId = channelName
        val options = ChannelMediaOptions().apply {
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            publishMicrophoneTrack = true
            publishCameraTrack = true
            autoSubscribeAudio = true
            autoSubscribeVideo = true
        }
        
        Log.i(TAG, "joinChannel: channel=$channelName, uid=$uid")
        rtcEngine?.joinChannel(token, channelName, uid, options)
    }

    fun renewToken(token: String) {
        // A blank token is dropped before it reaches the engine, so a failed refresh leaves the
        // current token in place.
        if (token.isBlank()) {
            Log.w(TAG, "renewToken ignored: token is empty")
            return
        }

        val result = rtcEngine?.renewToken(token)
        Log.i(TAG, "renewToken result=$result, channel=$currentChannelId")
    }

    fun leaveChannel() {
        Log.i(TAG, "leaveChannel")
        // Stops the local preview before leaving, so the camera preview does not keep running
        // outside the channel.
        rtcEngine?.stopPreview()
        rtcEngine?.leaveChannel()
        currentChannelId = null
    }

    fun addObserver(observer: TUICallObserver) {
        // Skips an observer that is already registered, so no observer receives the same event
        // twice.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: TUICallObserver) {
        observers.remove(observer)
    }

    /**
     * Success is reported synchronously, before the posted view binding in bindLocalVideo has run.
     */
    fun openCamera(camera: TUICommonDefine.Camera, view: View?, callback: TUICommonDefine.Callback?) {
        rtcEngine?.enableLocalVideo(true)
        bindLocalVideo(view)
        rtcEngine?.startPreview()
        callback?.onSuccess()
    }

    /**
     * Only a ViewGroup container is used; a null or plain View is ignored. The container's old
     * children are replaced by one full-size SurfaceView bound with uid 0, the local user.
     */
    fun bindLocalVideo(container: View?, isOverlay: Boolean = false) {
        Log.i(TAG, "bindLocalVideo, container: $container, isOverlay: $isOverlay")
        if (container is ViewGroup) {
            mainHandler.post {
                container.removeAllViews()
                val surfaceView = SurfaceView(context)
                // With isOverlay true, the surface is drawn above other media surfaces, as a small
                // preview stacked on a full-screen remote view needs.
                surfaceView.setZOrderMediaOverlay(isOverlay)
                container.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val canvas = VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, 0)
                rtcEngine?.setupLocalVideo(canvas)
                rtcEngine?.startPreview()
            }
        }
    }

    fun closeCamera() {
        rtcEngine?.stopPreview()
        rtcEngine?.enableLocalVideo(false)
    }

    fun switchCamera(camera: TUICommonDefine.Camera) {
        // Flips to the other camera on each call.
        rtcEngine?.switchCamera()
    }

    fun openMicrophone(callback: TUICommonDefine.Callback?) {
        rtcEngine?.enableLocalAudio(true)
        callback?.onSuccess()
    }

    fun closeMicrophone() {
        rtcEngine?.enableLocalAudio(false)
    }

    fun selectAudioPlaybackDevice(device: TUICommonDefine.AudioPlaybackDevice) {
        // Speakerphone turns the speaker on; any other device value turns it off.
        rtcEngine?.setEnableSpeakerphone(device == TUICommonDefine.AudioPlaybackDevice.Speakerphone)
    }

    fun startRemoteView(userId: String, container: View?, isOverlay: Boolean = false) {
        // Non-numeric ids fall back to 0, and uid 0 is skipped, so "1234" binds uid 1234 while
        // "alice" or "0" binds nothing.
        val uid = userId.toIntOrNull() ?: 0
        Log.i(TAG, "startRemoteView, userId: $userId, uid: $uid, isOverlay: $isOverlay, container: $container")
        if (uid != 0 && container is ViewGroup) {
            mainHandler.post {
                container.removeAllViews()
                val surfaceView = SurfaceView(context)
                surfaceView.setZOrderMediaOverlay(isOverlay)
                container.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val canvas = VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, uid)
                val result = rtcEngine?.setupRemoteVideo(canvas)
                Log.i(TAG, "setupRemoteVideo result: $result for uid: $uid")
            }
        }
    }

    fun stopRemoteView(userId: String) {
        val uid = userId.toIntOrNull() ?: 0
        if (uid != 0) {
            // Runs on the caller's thread; passing a canvas with a null view unbinds that uid's
            // video. Ids that do not parse to a nonzero uid are ignored, as in startRemoteView.
            rtcEngine?.setupRemoteVideo(VideoCanvas(null, Constants.RENDER_MODE_HIDDEN, uid))
        }
    }

    fun setVideoEncoderParams(params: TUICommonDefine.VideoEncoderParams, callback: TUICommonDefine.Callback?) {
        // Only orientation is taken from params: Landscape maps to fixed landscape and any other
        // mode to fixed portrait, while the other encoder fields keep their defaults.
        val config = VideoEncoderConfiguration().apply {
            orientationMode = if (params.resolutionMode == TUICommonDefine.VideoEncoderParams.ResolutionMode.Landscape) {
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
            } else {
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            }
        }
        rtcEngine?.setVideoEncoderConfiguration(config)
        callback?.onSuccess()
    }

    /**
     * setBlurBackground and setSelfInfo report success without changing the engine, and
     * callExperimentalAPI does nothing.
     */
    fun setBlurBackground(level: Int, callback: TUICommonDefine.Callback?) {
        callback?.onSuccess()
    }

    fun callExperimentalAPI(jsonStr: String) {
    }

    fun setSelfInfo(nickname: String?, avatar: String?, callback: TUICommonDefine.Callback?) {
        callback?.onSuccess()
    }

    private fun destroy() {
        Log.i(TAG, "destroy engine")
        // Leaves the channel before the static RtcEngine.destroy(). Clearing the reference
        // afterwards lets a later init create a new engine instead of returning early.
        rtcEngine?.stopPreview()
        rtcEngine?.leaveChannel()
        RtcEngine.destroy()
        rtcEngine = null
    }
}
