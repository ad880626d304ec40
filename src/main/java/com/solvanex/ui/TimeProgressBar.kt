/*
 * A custom horizontal progress bar view that draws a rounded track, a filled part and a circular
 * thumb, plus a short-lived bubble showing the progress as whole seconds. Values come in two ways.
 * setProgress can animate animatedProgress toward targetProgress over several onDraw frames, while
 * touch drags set progress, animatedProgress and targetProgress together and stop any animation.
 * onDraw advances the animation and schedules the next frame until handleAnimation reports it is
 * finished. A main-looper Handler hides the bubble 2000 ms after the last touch update, and
 * onDetachedFromWindow drops any pending hide.
 */
package com.solvanex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.max
import kotlin.math.min

class TimeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 当前精确进度值
    var progress: Float = 0f
        /**
         * Holds the settled value. Only this class writes it, through setProgress, maxProgress
         * clamping, attribute reading and touch handling.
         */
        private set
    // 最大进度值（属性初始化时直接写入，不经过setter）
    private var maxProgressValue = 100f
    var maxProgress: Float
        get() = maxProgressValue
        set(value) {
            // A zero or negative value falls back to 100, so the division by maxProgress in onDraw
            // and onTouchEvent has a positive divisor. For example, setting 0 gives 100.
            maxProgressValue = if (value > 0) value else 100f
            // Lowering the max below the current value pulls all three progress fields down
            // together. For example, progress 150 with a new max of 120 becomes 120 everywhere.
            if (progress > maxProgressValue) {
                progress = maxProgressValue
                targetProgress = maxProgressValue
                animatedProgress = maxProgressValue
            }
            invalidate()
            // Fires on every assignment, even when the max grows and progress is unchanged.
            onProgressChangeListener?.onProgressChanged(this, animatedProgress)
        }

    // 进度条高度
    private var progressHeight = 8f
    // 已完成进度的颜色
    private var progressColor = Color.parseColor("#FF9F00")
    // 未完成进度的背景色
    private var backgroundColor = Color.parseColor("#E0E0E0")

    // 圆形标记的颜色
    private var thumbColor = Color.WHITE
    // 圆形标记的边框颜色
    private var thumbBorderColor = Color.parseColor("#FF9F00")
    // 圆形标记的边框宽度
    private var thumbBorderWidth = 2f
    // 圆形标记的半径
    private var thumbRadius = 12f

    // 是否显示精确进度文本
    private var showProgressText = true
    // 精确进度文本的颜色
    private var progressTextColor = Color.parseColor("#FF9F00")
    // 精确进度文本的大小
    private var progressTextSize = 14f
    // 精确进度文本的垂直偏移量
    private var progressTextOffsetY = -25f

    // 精确进度文本是否显示
    private var shouldShowProgressText = false
    // 精确进度文本背景色
    private var textBackgroundColor = Color.WHITE
    // 精确进度文本背景内边距
    private var textBackgroundPadding = 10f
    // 精确进度文本显示持续时间（毫秒）
    private val textShowDuration = 2000L
    // 精确进度文本显示开始时间
    private var textShowStartTime = 0L

    // 进度条渲染动画持续时间（毫秒）
    private var animationDuration = 800L
    // 动画开始时间
    private var startTime: Long = 0
    // 目标进度值
    private var targetProgress = 0f
    // 动画插值器
    private val interpolator = DecelerateInterpolator(1.5f)
    // 是否正在动画中
    private var isAnimating = false

    // 测量得到的视图期望高度
    private var desiredHeight = 0
    // 当前动画进度值
    private var animatedProgress = 0f
    // 是否正在拖动进度条
    private var isDragging = false
    // 最后触摸位置
    private var lastTouchX = 0f

    // 用于延时隐藏文本
    private val handler = Handler(Looper.getMainLooper())
    // 隐藏文本的Runnable
    private val hideTextRunnable = Runnable {
        // Posted to the main looper by showProgressText, so it runs on the UI thread and can call
        // invalidate.
        hideProgressText()
    }

    // 画笔
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so every field above
     * already holds its default before initAttributes overwrites it. Paints are set up after that
     * so they pick up the XML colors and sizes.
     */
    init {
        initAttributes(attrs)
        initPaints()
    }

    // 初始化属性
    private fun initAttributes(attrs: AttributeSet?) {
        // A view built in code has no attrs, so the declared defaults stay in place.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.TimeProgressBar)
            // getDimension returns pixels converted from the XML unit, while the fallback numbers
            // such as 8f are used as raw pixels.
            progress = typedArray.getFloat(R.styleable.TimeProgressBar_progress, 0f)
            maxProgressValue =
                typedArray.getFloat(R.styleable.TimeProgressBar_maxProgress, 100f)
            progressHeight =
                typedArray.getDimension(R.styleable.TimeProgressBar_progressHeight, 8f)
            progressColor = typedArray.getColor(
                R.styleable.TimeProgressBar_progressColor,
                Color.parseColor("#FF9F00")
            )
            backgroundColor = typedArray.getColor(
                R.styleable.TimeProgressBar_backgroundColor, Color.parseColor("#E0E0E0")
            )
            thumbColor = typedArray.getColor(R.styleable.TimeProgressBar_thumbColor, Color.WHITE)
            thumbBorderColor = typedArray.getColor(
                R.styleable.TimeProgressBar_thumbBorderColor,
                Color.parseColor("#FF9F00")
            )
            thumbBorderWidth =
                typedArray.getDimension(R.styleable.TimeProgressBar_thumbBorderWidth, 2f)
            thumbRadius = typedArray.getDimension(R.styleable.TimeProgressBar_thumbRadius, 12f)
            showProgressText =
                typedArray.getBoolean(R.styleable.TimeProgressBar_showProgressText, true)
            progressTextColor = typedArray.getColor(
                R.styleable.TimeProgressBar_progressTextColor,
                Color.parseColor("#FF9F00")
            )
            progressTextSize =
                typedArray.getDimension(R.styleable.TimeProgressBar_progressTextSize, 14f)
            progressTextOffsetY =
                typedArray.getDimension(R.styleable.TimeProgressBar_progressTextOffsetY, -25f)
            textBackgroundColor =
                typedArray.getColor(R.styleable.TimeProgressBar_textBackgroundColor, Color.WHITE)
            textBackgroundPadding =
                typedArray.getDimension(R.styleable.TimeProgressBar_textBackgroundPadding, 10f)
            animationDuration =
                typedArray.getInt(R.styleable.TimeProgressBar_animationDuration, 800).toLong()
            // Returns the TypedArray to the system pool; it must not be read after this call.
            typedArray.recycle()
        }
        // Clamps the XML value into [0, max]. For example, progress 130 with max 100 becomes 100,
        // and -3 becomes 0.
        if (progress > maxProgress) {
            progress = maxProgress
        }
        if (progress < 0) {
            progress = 0f
        }
        // Starting animatedProgress and targetProgress equal to progress means the first draw
        // shows the value without any animation.
        animatedProgress = progress
        targetProgress = animatedProgress
    }

    // 初始化画笔
    private fun initPaints() {
        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.FILL

        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.FILL

        thumbPaint.color = thumbColor
        thumbPaint.style = Paint.Style.FILL

        thumbBorderPaint.color = thumbBorderColor
        // The stroke is centered on the circle's edge, so half of thumbBorderWidth lies outside
        // thumbRadius.
        thumbBorderPaint.style = Paint.Style.STROKE
        thumbBorderPaint.strokeWidth = thumbBorderWidth

        textPaint.color = progressTextColor
        textPaint.textSize = progressTextSize
        // CENTER alignment lets drawText take thumbX directly as the horizontal center of the
        // text.
        textPaint.textAlign = Paint.Align.CENTER

        textBackgroundPaint.color = textBackgroundColor
        textBackgroundPaint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The screen width in pixels is used when the parent gives no limit, or as a cap under
        // AT_MOST.
        val defaultWidth = resources.displayMetrics.widthPixels
        // Kept in a field because onDraw and onTouchEvent place the center line at desiredHeight /
        // 2, not at the measured height.
        desiredHeight = calculateDesiredHeight()

        val measuredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(defaultWidth, widthSize)
            else -> defaultWidth
        }

        val measuredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Finds how far the thumb or the text bubble reaches from the center line, doubles that and
     * adds vertical padding. For example, with a text height of 20 and padding 10, the bubble is
     * 40 tall. That gives 40/2 - (-25) = 45, which beats the thumb's 12 + 2 = 14, so the result is
     * 90 plus padding.
     */
    private fun calculateDesiredHeight(): Int {
        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.bottom - fontMetrics.top
        val textBackgroundHeight = textHeight + 2 * textBackgroundPadding
        val thumbSize = 2 * (thumbRadius + thumbBorderWidth)
        val topPadding = paddingTop
        val bottomPadding = paddingBottom
        val height = thumbSize.coerceAtLeast(textBackgroundHeight)
        // 以中心线为基准，取标记与文本背景向外延伸的较大值
        val maxOverflow =
            max(thumbRadius + thumbBorderWidth, textBackgroundHeight / 2 - progressTextOffsetY)
        val totalPadding = topPadding + bottomPadding
        val desiredHeight = maxOverflow * 2 + totalPadding

        // The result never drops below 60 px when text is enabled, or 40 px otherwise.
        return max(desiredHeight, if (showProgressText) 60f else 40f).toInt()
    }

    /**
     * Clamps the input into [0, maxProgress], so -5 becomes 0. Only the non-animated path calls
     * onProgressChanged; the animated path just starts the frame loop.
     */
    fun setProgress(progress: Float, animate: Boolean = true) {
        val newProgress = if (progress > maxProgress) {
            maxProgress
        } else if (progress < 0f) {
            0f
        } else {
            progress
        }
        this.progress = newProgress
        targetProgress = newProgress

        if (animate) {
            startAnimation()
        } else {
            animatedProgress = newProgress
            invalidate()
            onProgressChangeListener?.onProgressChanged(this, animatedProgress)
        }
    }

    // 添加监听器
    private var onProgressChangeListener: OnProgressChangeListener? = null
    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        this.onProgressChangeListener = listener
    }

    /**
     * 进度监听！！！
     */
    interface OnProgressChangeListener {
        // 进度变化回调(0 ~ 最大进度值)
        fun onProgressChanged(view: TimeProgressBar, progress: Float)

        // 停止拖动回调
        fun onProgressChangeEnd(view: TimeProgressBar, progress: Float)
    }

    /**
     * Restarts the clock from the current animatedProgress. A call during a running animation
     * continues from the mid-way value toward the new target.
     */
    private fun startAnimation() {
        isAnimating = true
        startTime = System.currentTimeMillis()
        // Schedules onDraw for the next display frame, and onDraw then drives handleAnimation.
        postInvalidateOnAnimation()
    }

    private fun showProgressText() {
        if (!showProgressText) return

        shouldShowProgressText = true
        textShowStartTime = System.currentTimeMillis()
        invalidate()

        // Removing before posting restarts the 2-second timer, so while a drag keeps sending
        // events the bubble stays up until 2 s after the last one.
        handler.removeCallbacks(hideTextRunnable)
        handler.postDelayed(hideTextRunnable, textShowDuration)
    }

    private fun hideProgressText() {
        if (shouldShowProgressText) {
            shouldShowProgressText = false
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The animation step runs before any drawing, so this frame already uses the updated
        // value.
        if (isAnimating) {
            if (handleAnimation()) {
                postInvalidateOnAnimation()
            }
        }

        // Maps progress to pixels. For example, width 1000, animatedProgress 25 and max 100 give
        // 250.
        val progressWidth = width * (animatedProgress / maxProgress)
        val thumbCenterY = desiredHeight / 2f
        val progressTop = thumbCenterY - progressHeight / 2
        val progressBottom = thumbCenterY + progressHeight / 2
        val cornerRadius = progressHeight / 2

        // 绘制背景
        val backgroundRect = RectF(
            0f, progressTop, width.toFloat(), progressBottom
        )
        canvas.drawRoundRect(
            backgroundRect, cornerRadius, cornerRadius, backgroundPaint
        )

        // 绘制进度
        if (progressWidth > 0) {
            val progressRect = RectF(
                0f, progressTop, progressWidth, progressBottom
            )
            canvas.drawRoundRect(
                progressRect, cornerRadius, cornerRadius, progressPaint
            )
        }

        // The thumb center sits at the end of the fill, so at 0 or at max half of the thumb
        // reaches past the view's left or right edge.
        val thumbX = progressWidth

        // 绘制标记边框
        canvas.drawCircle(thumbX, thumbCenterY, thumbRadius, thumbBorderPaint)

        // 绘制标记
        val thumbInnerRadius = thumbRadius - thumbBorderWidth
        // The fill is drawn after the border and covers its inner part. With radius 12 and border
        // 2, the stroke spans 11 to 13 and the fill reaches 10, leaving a visible ring from 10 to
        // 13.
        canvas.drawCircle(thumbX, thumbCenterY, thumbInnerRadius, thumbPaint)

        // 绘制精确进度显示
        if (showProgressText && shouldShowProgressText) {
            val progressText = formatProgressText(animatedProgress)
            val textY = thumbCenterY + progressTextOffsetY

            // 计算文本背景矩形
            val textWidth = textPaint.measureText(progressText)
            // textSize stands in for the text's height above the baseline, so the box runs from
            // textY - textSize - padding to textY + padding. With textY 40, size 14 and padding
            // 10, it spans 16 to 50.
            val textHeight = textPaint.textSize
            val backgroundLeft =
                thumbX - textWidth / 2 - textBackgroundPadding
            val backgroundRight =
                thumbX + textWidth / 2 + textBackgroundPadding
            val backgroundTop = textY - textHeight - textBackgroundPadding
            val backgroundBottom = textY + textBackgroundPadding

            // 绘制文本背景
            val backgroundRect = RectF(
                backgroundLeft, backgroundTop, backgroundRight, backgroundBottom
            )
            canvas.drawRoundRect(
                backgroundRect, 4f, 4f, textBackgroundPaint
            )

            canvas.drawText(progressText, thumbX, textY, textPaint)
        }
    }

    // 格式化进度文本（显示秒数）
    private fun formatProgressText(progress: Float): String {
        // toInt truncates toward zero, so 12.9 becomes "12s".
        val seconds = progress.toInt()
        return "${seconds}s"
    }

    /**
     * Each frame moves animatedProgress by the interpolated fraction of the gap that remains,
     * rather than from a fixed start. At half the duration, 1 - (1 - 0.5)^3 = 0.875 of the
     * remaining gap is covered in that frame. It returns true while more frames are needed, and
     * once the duration has passed it snaps to the target and returns false.
     */
    private fun handleAnimation(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime

        return if (elapsedTime < animationDuration) {
            val fraction = elapsedTime.toFloat() / animationDuration
            val interpolatedFraction = interpolator.getInterpolation(fraction)
            animatedProgress += (targetProgress - animatedProgress) * interpolatedFraction
            true
        } else {
            animatedProgress = targetProgress
            isAnimating = false
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 检查是否点击在拖动点或进度条附近
                val thumbX = width * (animatedProgress / maxProgress)
                val thumbY = desiredHeight / 2f
                val distance = kotlin.math.sqrt(
                    ((touchX - thumbX) * (touchX - thumbX) + (event.y - thumbY) * (event.y - thumbY))
                )

                // A press counts if it lands within thumbRadius + 20 px of the thumb center, or
                // anywhere in a horizontal band. With progressHeight 8 and center 45, that band
                // runs from 17 to 73.
                if (distance <= thumbRadius + 20 ||
                    (event.y >= thumbY - progressHeight - 20 && event.y <= thumbY + progressHeight + 20)
                ) {

                    isDragging = true
                    lastTouchX = touchX

                    // A press jumps the value to the touch point and shows the bubble at once,
                    // before any move.
                    showProgressText()
                    updateProgressFromTouch(touchX)

                    // Stops a scrolling parent from taking over the move events while dragging.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    showProgressText()
                    updateProgressFromTouch(touchX)
                    lastTouchX = touchX
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false

                    parent?.requestDisallowInterceptTouchEvent(false)
                    // Reports the settled progress once, when the finger lifts or the gesture is
                    // cancelled.
                    onProgressChangeListener?.onProgressChangeEnd(this, progress)
                    return true
                }
            }
        }

        // Presses outside the hit zone leave isDragging false, so later MOVE and UP events also
        // fall through to View.
        return super.onTouchEvent(event)
    }

    private fun updateProgressFromTouch(touchX: Float) {
        // For example, width 1000, touchX 250 and max 60 give 15. Touches past either edge are
        // clamped, so touchX -30 gives 0.
        val touchProgress = (touchX / width) * maxProgress
        var clampedProgress = if (touchProgress > maxProgress) maxProgress else touchProgress
        if (clampedProgress < 0f) {
            clampedProgress = 0f
        }

        progress = clampedProgress
        animatedProgress = clampedProgress
        targetProgress = clampedProgress
        // Stops a running setProgress animation so the next frame does not pull the thumb away
        // from the finger.
        isAnimating = false

        onProgressChangeListener?.onProgressChanged(this, progress)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the pending hide runnable and any other queued messages on this handler once the
        // view leaves the window.
        handler.removeCallbacksAndMessages(null)
    }
}
