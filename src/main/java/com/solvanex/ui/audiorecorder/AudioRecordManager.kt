package com.solvanex.ui.audiorecorder

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import kotlin.math.log10

/**
 * 录音：按下开始，松开结束；上滑取消；不足 1 秒作废；到最大时长自动结束，最后 10 秒倒数
 */
class AudioRecordManager private constructor(private val context: Context) {

    private var savePath: String = context.cacheDir.absolutePath
    private var maxSeconds = 60
    private var listener: IAudioRecordListener? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startAt = 0L
    private var cancel = false
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            val r = recorder ?: return
            val amplitude = try { r.maxAmplitude } catch (e: Exception) { 0 }
            listener?.onAudioDBChanged(if (amplitude > 1) (20 * log10(amplitude.toDouble())).toInt() else 0)
            val left = maxSeconds - ((SystemClock.elapsedRealtime() - startAt) / 1000).toInt()
            when {
                left <= 0 -> {
                    stopRecord()
                    return
                }
                left <= 10 && !cancel -> listener?.setTimeoutTipView(left)
            }
            handler.postDelayed(this, 150)
        }
    }

    fun setAudioSavePath(path: String) {
        savePath = path
    }

    fun setMaxVoiceDuration(seconds: Int) {
        maxSeconds = seconds
    }

    fun setAudioRecordListener(listener: IAudioRecordListener?) {
        this.listener = listener
    }

    fun startRecord() {
        if (recorder != null) return
        cancel = false
        val f = File(savePath, "${System.currentTimeMillis()}.aac").also { file = it }
        try {
            MediaRecorder().also { recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(f.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            release()
            return
        }
        startAt = SystemClock.elapsedRealtime()
        listener?.initTipView()
        listener?.setRecordingTipView()
        listener?.onStartRecord()
        handler.post(tick)
    }

    fun willCancelRecord() {
        if (recorder == null) return
        cancel = true
        listener?.setCancelTipView()
    }

    fun continueRecord() {
        if (recorder == null) return
        cancel = false
        listener?.setRecordingTipView()
    }

    fun stopRecord() {
        if (recorder == null) return
        val seconds = ((SystemClock.elapsedRealtime() - startAt) / 1000).toInt().coerceAtMost(maxSeconds)
        val f = file
        release()
        when {
            cancel || f == null -> {
                f?.delete()
                listener?.destroyTipView()
            }
            seconds < 1 -> {
                f.delete()
                listener?.setAudioShortTipView()
                handler.postDelayed({ listener?.destroyTipView() }, 1000)
            }
            else -> {
                listener?.destroyTipView()
                listener?.onFinish(Uri.fromFile(f), seconds)
            }
        }
    }

    fun destroyRecord() {
        cancel = true
        stopRecord()
        handler.removeCallbacksAndMessages(null)
        listener = null
    }

    private fun release() {
        handler.removeCallbacks(tick)
        try {
            recorder?.stop()
        } catch (e: Exception) {
        }
        recorder?.release()
        recorder = null
    }

    companion object {
        private var instance: AudioRecordManager? = null

        @JvmStatic
        fun getInstance(context: Context): AudioRecordManager =
            instance ?: AudioRecordManager(context.applicationContext).also { instance = it }
    }
}
