package com.solvanex.ui.audiorecorder

import android.net.Uri

/**
 * 录音过程回调：提示窗的各个状态、开始、结束（文件与秒数）、音量
 */
interface IAudioRecordListener {
    fun initTipView()

    fun setTimeoutTipView(counter: Int)

    fun setRecordingTipView()

    fun setAudioShortTipView()

    fun setCancelTipView()

    fun destroyTipView()

    fun onStartRecord()

    fun onFinish(audioPath: Uri, duration: Int)

    fun onAudioDBChanged(db: Int)
}
