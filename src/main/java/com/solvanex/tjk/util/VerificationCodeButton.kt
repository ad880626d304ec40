/*
 * A text view that works as a verification-code button. A click starts a CountDownTimer, disables
 * the view and shows the remaining seconds through a format string. When the timer finishes, or
 * stopCountDown is called, the view is re-enabled, shows the finish or default text and notifies
 * the finish listener. Duration and labels come from XML styled attributes at construction, or
 * from setters later, and the isCountingDown flag blocks a second timer while one runs.
 */
package com.solvanex.tjk.util

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.solvanex.theme.R

class VerificationCodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 倒计时时长，单位：毫秒
    private var countDownTime: Long = 60 * 1000
    // 倒计时间隔，单位：毫秒
    private var interval: Long = 1000
    // 默认文字
    private var defaultText: String = "获取验证码"
    // 倒计时结束文字
    private var countDownFinishText: String = "重新获取"
    // 倒计时格式，%d表示秒数
    private var countDownFormat: String = "%ds"

    // 是否正在倒计时
    private var isCountingDown: Boolean = false

    // 倒计时计时器
    private var countDownTimer: CountDownTimer? = null

    // 倒计时开始监听器
    private var onCountDownStartListener: OnCountDownStartListener? = null

    // 倒计时结束监听器
    private var onCountDownFinishListener: OnCountDownFinishListener? = null

    /**
     * Attributes are read before initView so that an XML defaultText, not the built-in one, is the
     * first label shown.
     */
    init {
        // 读取自定义属性
        initAttributes(attrs)
        // 初始化视图
        initView()
        // 设置点击事件
        setOnClickListener {
            // A view holds one click listener, so a caller setting its own later replaces this one
            // and must then call startCountDown itself.
            startCountDown()
        }
    }

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // countDownTime is given in whole seconds in XML and stored in milliseconds: 30
            // becomes 30000, and a missing attribute gives 60000. Each text attribute falls back
            // to the same literal as its field default.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.VerificationCodeButton)

            // 读取各种属性
            countDownTime = typedArray.getInt(
                R.styleable.VerificationCodeButton_countDownTime,
                60
            ) * 1000L

            defaultText = typedArray.getString(
                R.styleable.VerificationCodeButton_defaultText
            ) ?: "获取验证码"

            countDownFinishText = typedArray.getString(
                R.styleable.VerificationCodeButton_countDownFinishText
            ) ?: "重新获取"

            countDownFormat = typedArray.getString(
                R.styleable.VerificationCodeButton_countDownFormat
            ) ?: "%ds"

            // Recycling comes only after every attribute has been read from the typed array.
            typedArray.recycle()
        }
    }

    private fun initView() {
        // 设置默认文字
        text = defaultText
        
        // 设置为可点击状态
        isClickable = true
        isEnabled = true
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // A repeated call while the timer runs does nothing, so no second timer or start event is
        // created.
        if (isCountingDown) {
            return // 如果正在倒计时，直接返回
        }

        isCountingDown = true
        // With the view disabled, further clicks cannot reach startCountDown until finishCountDown
        // enables it again.
        isEnabled = false
        isClickable = false

        // 创建倒计时计时器
        countDownTimer = object : CountDownTimer(countDownTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // 更新文字显示倒计时
                val seconds = millisUntilFinished / 1000
                // Integer division truncates, so a tick at 59987 ms left shows 59, and with the
                // default format the label reads "59s". The format must hold one integer
                // placeholder for the Long.
                text = String.format(countDownFormat, seconds)
            }

            override fun onFinish() {
                // 倒计时结束
                finishCountDown()
            }
        }.start()

        // 触发开始监听器
        onCountDownStartListener?.onStart()
    }

    /**
     * 停止倒计时
     */
    private fun finishCountDown() {
        // Both the timer's onFinish and stopCountDown reach here, and resetting the flag lets the
        // next click start a fresh timer.
        isCountingDown = false
        isEnabled = true
        isClickable = true

        // 设置为结束文字
        text = countDownFinishText

        // 取消计时器
        countDownTimer?.cancel()
        countDownTimer = null

        // 触发结束监听器
        onCountDownFinishListener?.onFinish()
    }

    /**
     * 手动结束倒计时
     */
    fun stopCountDown() {
        // finishCountDown sets the finish text and fires the finish listener, and then the label
        // is overwritten with the default text, so a manual stop still notifies the listener but
        // ends on the default label.
        finishCountDown()
        text = defaultText
    }

    /**
     * 设置倒计时时长（秒）
     */
    fun setCountDownTime(seconds: Int) {
        // A running timer keeps the duration it was built with, so the new value applies from the
        // next startCountDown.
        countDownTime = seconds * 1000L
    }

    /**
     * 设置默认文字
     */
    fun setDefaultText(text: String) {
        defaultText = text
        // During a countdown the ticks own the label, so the new default text is first shown after
        // stopCountDown.
        if (!isCountingDown) {
            this.text = text
        }
    }

    /**
     * 设置倒计时结束文字
     */
    fun setCountDownFinishText(text: String) {
        // Read only when finishCountDown runs, so a change during a countdown still shows when
        // that countdown ends.
        countDownFinishText = text
    }

    /**
     * 判断是否正在倒计时
     */
    fun isCountingDown(): Boolean = isCountingDown

    /**
     * 设置倒计时开始监听器
     */
    fun setOnCountDownStartListener(listener: OnCountDownStartListener) {
        onCountDownStartListener = listener
    }

    /**
     * 设置倒计时结束监听器
     */
    fun setOnCountDownFinishListener(listener: OnCountDownFinishListener) {
        onCountDownFinishListener = listener
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops further onTick and onFinish calls, so no text updates or finish
        // listener calls happen after detach.
        super.onDetachedFromWindow()
        // 视图分离时取消计时器，避免内存泄漏
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 倒计时开始监听器接口
     */
    interface OnCountDownStartListener {
        fun onStart()
    }

    /**
     * 倒计时结束监听器接口
     */
    interface OnCountDownFinishListener {
        fun onFinish()
    }
}
