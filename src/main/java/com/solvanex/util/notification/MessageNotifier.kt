/*
 * Plays a notification sound and a vibration waveform for incoming messages, with each part
 * switchable and a time-based debounce that drops repeats. Instances come from the nested Builder.
 * notifyMessage gathers bursts of calls on a coroutine, then notifyMessageInternal checks the
 * interval and starts both outputs. The MediaPlayer is created and started on the main thread,
 * while vibration runs through the system Vibrator on the IO scope. Each new sound or vibration
 * first tears down the previous one, and release() cancels the scope.
 */
package com.solvanex.util.notification

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息通知工具类
 * 功能：同时支持播放提示音和震动，可独立配置
 */
class MessageNotifier private constructor(
    private val context: Context,
    private val playSound: Boolean = true,
    private val enableVibrate: Boolean = true,
    private val soundUri: Uri? = null,
    private val vibrationPattern: LongArray? = null,
    private val debounceInterval: Long = 1000L, // 防抖间隔（毫秒）
    private val enableDebounce: Boolean = true
) {
    
    companion object {
        // 默认震动模式：停顿0ms，震动400ms，停顿200ms，震动400ms（双次震动）
        private val DEFAULT_VIBRATION_PATTERN = longArrayOf(0, 400, 200, 400)
        
        // 创建构建器
        fun with(context: Context): Builder {
            return Builder(context)
        }
        
        // 创建默认实例
        fun createDefault(context: Context): MessageNotifier {
            // Defaults are sound on, vibration on, the system notification tone, the default
            // pattern, and debounce on with a 1000 ms interval.
            return Builder(context).build()
        }
    }
    
    /**
     * Holds only the player of the latest playback; each sound makes a new one, and stopPlaying
     * releases it and sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    /**
     * Claimed by notifyMessageInternal and cleared by stopPlaying, including when playback
     * completes or fails.
     */
    private val isPlaying = AtomicBoolean(false)
    /**
     * Starts at 0, so the first notifyMessage always passes. Only notifyMessageInternal updates
     * it, so playSound and vibrate read it but never move it.
     */
    private var lastNotifyTime = 0L
    private var debounceJob: Job? = null
    /**
     * The SupervisorJob keeps one failed child from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    init {
        initVibrator()
    }
    
    /**
     * 初始化振动器
     */
    private fun initVibrator() {
        // From Android 12 the vibrator comes from VibratorManager; older versions use the
        // deprecated VIBRATOR_SERVICE.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }
    
    /**
     * 触发通知（同时播放声音和震动）
     */
    fun notifyMessage() {
        if (enableDebounce) {
            // 防抖处理
            debounceJob?.cancel()
            // Each call cancels the pending job, so calls at 0 and 5 ms collapse into one run near
            // 15 ms.
            debounceJob = scope.launch {
                delay(10) // 短暂延迟，合并连续触发
                notifyMessageInternal()
            }
        } else {
            // Without debounce this runs on the caller's thread.
            notifyMessageInternal()
        }
    }
    
    /**
     * 内部执行通知
     */
    private fun notifyMessageInternal() {
        val currentTime = System.currentTimeMillis()
        
        // 检查防抖间隔
        if (enableDebounce && currentTime - lastNotifyTime < debounceInterval) {
            return
        }
        
        lastNotifyTime = currentTime
        
        // 防止重复触发
        stopPlaying()
        stopVibrate()
        if (isPlaying.compareAndSet(false, true)) {
            try {
                // 播放声音
                if (playSound) {
                    playSoundInternal()
                }
                
                // 执行震动
                if (enableVibrate) {
                    vibrateInternal()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                stop()
            }
        }
    }
    
    /**
     * 播放提示音
     */
    fun playSound() {
        // Uses the same interval check but records no time.
        if (shouldDebounce()) return
        playSoundInternal()
    }
    
    /**
     * 内部播放声音
     */
    private fun playSoundInternal() {
        stopPlaying()
        
        // An exception from setDataSource, prepare or start lands in the catch, which releases the
        // half-built player.
        scope.launch {
            try {
                withContext(Dispatchers.Main) {
                    // Stored before setup so stopPlaying can release it even if setup throws.
                    MediaPlayer().also { mediaPlayer = it }.apply {
                        // 设置音源
                        val uri = soundUri ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        setDataSource(context, uri)
                        
                        // 设置音频属性
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build()
                        )
                        
                        // 准备并播放
                        isLooping = false
                        setOnCompletionListener {
                            stopPlaying()
                        }
                        setOnErrorListener { _, _, _ ->
                            stopPlaying()
                            // Returning false also triggers the completion listener.
                            false
                        }
                        
                        prepare()
                        start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                stopPlaying()
            }
        }
    }
    
    /**
     * 执行震动
     */
    fun vibrate() {
        if (shouldDebounce()) return
        vibrateInternal()
    }
    
    /**
     * 内部执行震动
     */
    private fun vibrateInternal() {
        stopVibrate()
        
        // A null vibrator does not compare equal to false, so it passes this check and the safe
        // calls below do nothing.
        if (vibrator?.hasVibrator() == false) {
            return
        }
        
        val pattern = vibrationPattern ?: DEFAULT_VIBRATION_PATTERN
        
        try {
            scope.launch {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A repeat index of -1 plays the waveform once.
                    vibrator?.vibrate(
                        VibrationEffect.createWaveform(pattern, -1)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    vibrator?.vibrate(pattern, -1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 检查是否需要防抖
     */
    private fun shouldDebounce(): Boolean {
        if (!enableDebounce) return false
        
        val currentTime = System.currentTimeMillis()
        return currentTime - lastNotifyTime < debounceInterval
    }
    
    /**
     * 停止所有通知
     */
    fun stop() {
        // Runs asynchronously on the IO scope, so the sound may still be playing when this
        // returns.
        scope.launch {
            stopPlaying()
            stopVibrate()
        }
    }
    
    /**
     * 停止播放声音
     */
    private fun stopPlaying() {
        mediaPlayer?.apply {
            try {
                // Inside apply, this isPlaying is the MediaPlayer's own state, not the
                // AtomicBoolean, so stop() is called only on a playing player.
                if (isPlaying) {
                    stop()
                }
                release()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mediaPlayer = null
            }
        }
        // Reset even when there is no player, so the next notifyMessageInternal can claim the
        // flag.
        isPlaying.set(false)
    }
    
    /**
     * 停止震动
     */
    private fun stopVibrate() {
        try {
            vibrator?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 检查当前是否处于非静音模式
     */
    fun checkAudioPermission(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Returns true for both normal and vibrate ringer modes; only silent mode returns false.
        return audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT
    }
    
    /**
     * 设置音量
     */
    fun setVolume(volume: Float) {
        // Affects only the current player. The level is not stored, so the next sound starts at a
        // new player's default.
        mediaPlayer?.setVolume(volume, volume)
    }
    
    /**
     * 释放资源
     */
    fun release() {
        stop()
        debounceJob?.cancel()
        // After this, launches on the scope no longer run, so neither sound nor vibration can
        // start again.
        scope.cancel()
        vibrator = null
    }
    
    /**
     * 构建器类
     */
    class Builder(private val context: Context) {
        /**
         * These defaults match the constructor's.
         */
        private var playSound: Boolean = true
        private var enableVibrate: Boolean = true
        private var soundUri: Uri? = null
        private var vibrationPattern: LongArray? = null
        private var debounceInterval: Long = 1000L
        private var enableDebounce: Boolean = true
        
        fun setPlaySound(playSound: Boolean): Builder {
            this.playSound = playSound
            return this
        }
        
        fun setEnableVibrate(enableVibrate: Boolean): Builder {
            this.enableVibrate = enableVibrate
            return this
        }
        
        fun setSoundUri(uri: Uri): Builder {
            this.soundUri = uri
            return this
        }
        
        fun setSoundResource(resourceId: Int): Builder {
            // Builds an android.resource URI from this app's package name and the raw resource id.
            this.soundUri = Uri.parse("android.resource://${context.packageName}/$resourceId")
            return this
        }
        
        fun setVibrationPattern(pattern: LongArray): Builder {
            this.vibrationPattern = pattern
            return this
        }
        
        fun setDebounceInterval(intervalMs: Long): Builder {
            // The value is used unchecked: zero or a negative value turns off the interval check,
            // but the 10 ms merging still applies.
            this.debounceInterval = intervalMs
            return this
        }
        
        fun setEnableDebounce(enable: Boolean): Builder {
            this.enableDebounce = enable
            return this
        }
        
        fun build(): MessageNotifier {
            return MessageNotifier(
                context = context,
                playSound = playSound,
                enableVibrate = enableVibrate,
                soundUri = soundUri,
                vibrationPattern = vibrationPattern,
                debounceInterval = debounceInterval,
                enableDebounce = enableDebounce
            )
        }
    }
}
