package com.solvanex.ui.audiorecorder

import android.content.Context
import android.media.MediaPlayer

/**
 * 语音播放：同一时间只播一条
 */
class AudioPlayManager private constructor() {

    private var player: MediaPlayer? = null
    private var playingPath: String? = null
    private var listener: IAudioPlayListener? = null

    fun startPlay(context: Context?, path: String, listener: IAudioPlayListener?) {
        stopPlay()
        this.listener = listener
        playingPath = path
        MediaPlayer().also { player = it }.apply {
            setOnPreparedListener {
                it.start()
                listener?.onStart(path)
            }
            setOnCompletionListener {
                this@AudioPlayManager.release()
                listener?.onComplete(path)
            }
            setOnErrorListener { _, _, _ ->
                this@AudioPlayManager.release()
                listener?.onError()
                true
            }
            try {
                setDataSource(path)
                prepareAsync()
            } catch (e: Exception) {
                this@AudioPlayManager.release()
                listener?.onError()
            }
        }
    }

    fun stopPlay() {
        val p = player ?: return
        val path = playingPath
        val l = listener
        if (p.isPlaying) p.stop()
        release()
        if (path != null) l?.onStop(path)
    }

    private fun release() {
        player?.release()
        player = null
        playingPath = null
        listener = null
    }

    companion object {
        private val manager by lazy { AudioPlayManager() }

        @JvmStatic
        fun getInstance(): AudioPlayManager = manager
    }
}
