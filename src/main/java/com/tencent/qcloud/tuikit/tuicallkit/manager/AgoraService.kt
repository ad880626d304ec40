/*
 * Wraps one Agora RtcEngine behind a lazily created singleton for video calls. init must succeed
 * first, because the other methods reach the engine through a nullable reference and do nothing
 * while it is null. A typical order is init, setupLocalVideo, joinChannel, then the media toggles,
 * leaveChannel and destroy. After destroy, init can build a fresh engine.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager

import android.content.Context
import android.util.Log
import android.view.View
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas

class AgoraService private constructor(private val context: Context) {
    private var rtcEngine: RtcEngine? = null
    private var handler: IRtcEngineEventHandler? = null

    /**
     * 初始化 Agora SDK
     */
    fun init(appId: String, handler: IRtcEngineEventHandler) {
        // Repeat calls are ignored, even with a different appId or handler, until destroy clears
        // the engine.
        if (rtcEngine == null) {
            try {
                this.handler = handler
                val config = RtcEngineConfig().apply {
                    mContext = context
                    mAppId = appId
                    mEventHandler = handler
                }
                rtcEngine = RtcEngine.create(config)
                rtcEngine?.enableVideo()
                // 频道场景 1，角色 1
                rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                rtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            } catch (e: Exception) {
                // If create throws, the error is only logged and rtcEngine stays null, so later
                // calls silently do nothing and init can be retried.
                Log.e(TAG, "Agora init failed: ${e.message}")
            }
        }
    }

    /**
     * 加入频道
     */
    fun joinChannel(token: String?, channelId: String, userId: String) {
        // Joins by string user account rather than numeric uid, and passes a null token through
        // unchanged.
        rtcEngine?.joinChannelWithUserAccount(token, channelId, userId)
    }

    /**
     * 离开频道并停止预览
     */
    fun leaveChannel() {
        rtcEngine?.leaveChannel()
        rtcEngine?.stopPreview()
    }

    /**
     * 设置本地视频渲染视图
     */
    fun setupLocalVideo(view: View) {
        // 渲染模式 1，uid 0 表示本地用户
        val vc = VideoCanvas(view, Constants.RENDER_MODE_HIDDEN, 0)
        rtcEngine?.setupLocalVideo(vc)
        // Preview starts here and is stopped only by leaveChannel.
        rtcEngine?.startPreview()
    }

    /**
     * 远端视频渲染视图设置（当前为空实现）
     */
    fun setupRemoteVideo(userId: String, view: View) {
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        rtcEngine?.switchCamera()
    }

    /**
     * 启用/关闭本地麦克风
     */
    fun enableLocalAudio(enable: Boolean) {
        rtcEngine?.enableLocalAudio(enable)
    }

    /**
     * 静音/取消静音本地音频流
     */
    fun muteLocalAudio(mute: Boolean) {
        rtcEngine?.muteLocalAudioStream(mute)
    }

    /**
     * 启用/关闭本地视频
     */
    fun enableLocalVideo(enable: Boolean) {
        rtcEngine?.enableLocalVideo(enable)
    }

    /**
     * 设置音频输出路由（扬声器/听筒）
     */
    fun setAudioRoute(speaker: Boolean) {
        rtcEngine?.setEnableSpeakerphone(speaker)
    }

    /**
     * 销毁引擎
     */
    fun destroy() {
        // Clearing the reference after the static destroy lets the next init create a new engine.
        RtcEngine.destroy()
        rtcEngine = null
    }

    companion object {
        private const val TAG = "AgoraService"

        @Volatile
        private var instance: AgoraService? = null

        /**
         * Double-checked locking keeps only the first caller's Context for the process lifetime,
         * and later contexts are ignored.
         */
        fun getInstance(context: Context): AgoraService = instance ?: synchronized(this) {
            instance ?: AgoraService(context).also { instance = it }
        }
    }
}
