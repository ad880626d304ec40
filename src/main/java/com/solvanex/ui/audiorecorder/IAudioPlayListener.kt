package com.solvanex.ui.audiorecorder

/**
 * 语音播放回调，参数为正在播放的地址
 */
interface IAudioPlayListener {
    fun onStart(path: String)

    fun onStop(path: String)

    fun onComplete(path: String)

    fun onError() {}
}
