package com.solvanex.ui.audiorecorder.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 录音提示窗：录音中（音量）、松开取消、倒计时、时间太短
 */
class AudioRecordVoicePopWindow(context: Context) : PopupWindow(context) {

    private val volume: ProgressBar
    private val tip: TextView

    init {
        val d = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val p = (16 * d).toInt()
            setPadding(p, p, p, p)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#99000000"))
                cornerRadius = 8 * d
            }
        }
        volume = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 90 }
        tip = TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        root.addView(volume, LinearLayout.LayoutParams((120 * d).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(tip)
        contentView = root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
    }

    fun showRecordingTipView() {
        volume.visibility = android.view.View.VISIBLE
        tip.text = "手指上滑，取消发送"
    }

    fun showCancelTipView() {
        tip.text = "松开手指，取消发送"
    }

    fun showTimeOutTipView(counter: Int) {
        tip.text = "还可以说${counter}秒"
    }

    fun showRecordTooShortTipView() {
        volume.visibility = android.view.View.INVISIBLE
        tip.text = "说话时间太短"
    }

    fun updateCurrentVolume(db: Int) {
        volume.progress = db
    }
}
