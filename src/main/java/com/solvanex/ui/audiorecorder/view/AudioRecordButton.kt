package com.solvanex.ui.audiorecorder.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * 按住说话按钮：按下开始，上滑出按钮即将取消，滑回继续，松开结束
 */
class AudioRecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnVoiceButtonCallBack {
        fun onStartRecord()

        fun onStopRecord()

        fun onWillCancelRecord()

        fun onContinueRecord()
    }

    private var callBack: OnVoiceButtonCallBack? = null
    private var willCancel = false

    fun setOnVoiceButtonCallBack(callBack: OnVoiceButtonCallBack?) {
        this.callBack = callBack
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                willCancel = false
                isPressed = true
                callBack?.onStartRecord()
            }
            MotionEvent.ACTION_MOVE -> {
                val out = event.y < 0
                if (out != willCancel) {
                    willCancel = out
                    if (out) callBack?.onWillCancelRecord() else callBack?.onContinueRecord()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                if (event.action == MotionEvent.ACTION_CANCEL && !willCancel) callBack?.onWillCancelRecord()
                callBack?.onStopRecord()
            }
        }
        return true
    }
}
