/*
 * Draggable circular floating button that shows an icon above one line of text, fires a click on a
 * tap, and after resting near the left or right edge slides half of itself outside its parent.
 * Construction reads styled attributes into fields and builds a circle background plus a vertical
 * icon-and-text column from them. Layout records the parent's size and places the button at the
 * top right. Position is held entirely in translationX/translationY, clamped between the parent's
 * sides and the top and bottom margin limits, and centerX/centerY are kept equal to translation
 * plus radius. Touches, preset moves and animations each cancel, reset or schedule a single
 * delayed auto-hide task on a main-looper handler, and that handler is cleared when the view
 * detaches.
 */
package com.solvanex.c2c.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solvanex.theme.R
import kotlin.math.sqrt

/**
 * Measured as a square whose side is twice circleRadius. Its children are a centered circle view
 * and a centered column holding the icon and the text.
 */
class TaskFloatButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 自定义属性
    private var backgroundColor: Int = Color.BLUE
    private var textColor: Int = Color.WHITE
    private var buttonText: String = "按钮"
    /**
     * Half of the measured side, in pixels. Every center and edge offset below adds or subtracts
     * this value.
     */
    private var circleRadius: Float = 100f
    private var iconResId: Int? = null
    /**
     * Applied to the TextView as pixels. Attributes override it with 12sp already converted to
     * pixels, while a button built without attrs keeps 12f as 12 pixels.
     */
    private var textSize: Float = 12f

    // 内部组件
    private lateinit var backgroundView: View
    private lateinit var imageView: ImageView
    private lateinit var textView: TextView
    private lateinit var contentLayout: LinearLayout

    /**
     * Keeps initView from building the children more than once; setCircleRadius clears it to force
     * a rebuild.
     */
    private var isInitialized = false

    // 触摸相关
    private var lastRawX = 0f
    /**
     * Screen coordinates of the last move that was applied, used to compute incremental deltas.
     */
    private var lastRawY = 0f
    /**
     * Screen coordinates at ACTION_DOWN; the slop test measures the total distance from this
     * point.
     */
    private var initialRawX = 0f
    private var initialRawY = 0f
    private var isDragging = false
    private var hasMovedBeyondSlop = false
    /**
     * Drag threshold, converted once at construction; at a density of 2.0 it is 16 px.
     */
    private val TOUCH_SLOP = dpToPx(8f)

    // 自动隐藏相关
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds without touches or moves before performAutoHide runs.
     */
    private val AUTO_HIDE_DELAY = 10000L
    private var autoHideRunnable: Runnable? = null
    /**
     * True while the button is tucked against an edge. The circle drawable reads it, and
     * restoreFromAutoHide clears it.
     */
    private var isAutoHidden = false

    // 位置限制（像素值）
    private var topMarginLimit: Int = dpToPx(0f) // 默认0dp
    private var bottomMarginLimit: Int = dpToPx(0f) // 默认0dp

    // 位置信息
    private var parentLeft = 0
    private var parentTop = 0
    private var parentRight = 0
    private var parentBottom = 0

    // 父容器的屏幕坐标
    private var parentGlobalX = 0f
    private var parentGlobalY = 0f
    /**
     * Button center in parent coordinates, equal to translation plus circleRadius. Both being 0
     * means no position has been set yet.
     */
    private var centerX = 0f
    private var centerY = 0f

    /**
     * Invoked on ACTION_UP when the finger never moved past the slop.
     */
    var onButtonClickListener: (() -> Unit)? = null
    /**
     * Receives centerX and centerY on each applied drag move and on each frame of a preset
     * animation.
     */
    var onPositionChangedListener: ((Float, Float) -> Unit)? = null

    init {
        // Attributes must be read first, because initView sizes and fills the children from these
        // fields.
        initAttributes(attrs)
        initView()
        isClickable = true
    }

    // dp转px
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    // 预设位置枚举
    enum class PresetPosition {
        TOP_LEFT,      // 左上角
        TOP_CENTER,    // 顶部居中
        TOP_RIGHT,     // 右上角
        LEFT_CENTER,   // 左侧居中
        RIGHT_CENTER,  // 右侧居中
        BOTTOM_LEFT,   // 左下角
        BOTTOM_RIGHT   // 右下角
    }

    /**
     * Runs only when the view is inflated with attributes; otherwise the field defaults stay.
     * Dimensions come back in pixels, and the typed array is recycled even if a read throws.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.CircleButtonWithText, 0, 0
            )
            try {
                backgroundColor = typedArray.getColor(
                    R.styleable.CircleButtonWithText_backgroundColor, Color.BLUE
                )
                textColor = typedArray.getColor(
                    R.styleable.CircleButtonWithText_textColor, Color.WHITE
                )
                buttonText = typedArray.getString(
                    R.styleable.CircleButtonWithText_buttonText
                ) ?: "按钮"
                circleRadius = typedArray.getDimension(
                    R.styleable.CircleButtonWithText_circleRadius, 100f
                )

                // 读取图标属性
                val iconResource = typedArray.getResourceId(
                    R.styleable.CircleButtonWithText_iconSrc, 0
                )
                // getResourceId returns 0 when the attribute is absent, so 0 maps to no icon.
                iconResId = if (iconResource != 0) iconResource else null

                // 读取文字大小属性
                textSize = typedArray.getDimension(
                    R.styleable.CircleButtonWithText_textSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        resources.displayMetrics
                    )
                )

                // 读取位置限制属性 - 使用dimension类型直接获取像素值
                topMarginLimit = typedArray.getDimensionPixelSize(
                    R.styleable.CircleButtonWithText_topMarginLimit,
                    dpToPx(0f) // 默认0dp
                )
                bottomMarginLimit = typedArray.getDimensionPixelSize(
                    R.styleable.CircleButtonWithText_bottomMarginLimit,
                    dpToPx(0f) // 默认0dp
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Builds the whole child tree. removeAllViews drops any earlier circle and column, so a
     * rebuild after setCircleRadius does not stack copies.
     */
    private fun initView() {
        if (isInitialized) return

        removeAllViews()

        // 创建背景View来绘制圆形
        backgroundView = createBackgroundView()
        addView(backgroundView)

        // 创建内容布局（包含图标和文字）
        contentLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }

        // 创建图标
        imageView = createImageView()
        contentLayout.addView(imageView)

        // 创建文字
        textView = createTextView()
        contentLayout.addView(textView)

        addView(contentLayout)

        isInitialized = true
    }

    /**
     * A plain View whose side is the full diameter, centered in the frame and painted by the
     * circle drawable.
     */
    private fun createBackgroundView(): View {
        return View(context).apply {
            layoutParams = LayoutParams(
                (circleRadius * 2).toInt(),
                (circleRadius * 2).toInt()
            ).apply {
                gravity = Gravity.CENTER
            }
            background = createCircleDrawable()
        }
    }

    /**
     * The background color is copied into the paint when the drawable is created.
     */
    private fun createCircleDrawable(): Drawable {
        return object : Drawable() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = backgroundColor
                style = Paint.Style.FILL
            }

            override fun draw(canvas: Canvas) {
                var bounds = bounds
                // The radius comes from the bounds width rather than circleRadius, so the circle
                // fills whatever size the background view is given.
                val radius = bounds.width() / 2f
                val centerX = bounds.exactCenterX()
                val centerY = bounds.exactCenterY()

                // 绘制圆形背景
                canvas.drawCircle(centerX, centerY, radius, paint)

                // 如果处于自动隐藏状态，绘制边缘效果
                if (isAutoHidden) {
                    // 设置裁剪区域，只显示一半
                    if (this@TaskFloatButton.translationX < 0) {
                        bounds = Rect(bounds.width() / 2, 0, bounds.width(), bounds.height())
                    } else if (this@TaskFloatButton.translationX > width - bounds.width()) {
                        bounds = Rect(0, 0, bounds.width() / 2, bounds.height())
                    }
                    canvas.clipRect(bounds)
                }
            }

            /**
             * Alpha and color filter go straight to the paint, which is the only thing this
             * drawable draws with.
             */
            override fun setAlpha(alpha: Int) {
                paint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                paint.colorFilter = colorFilter
            }

            override fun getOpacity(): Int {
                // Reported as translucent because the corners outside the circle stay unpainted.
                return PixelFormat.TRANSLUCENT
            }
        }
    }

    /**
     * The icon box is 0.8 of the radius per side, for example 80 px for a 100 px radius.
     * CENTER_INSIDE scales the image down to fit without cropping.
     */
    private fun createImageView(): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                (circleRadius * 0.8).toInt(),
                (circleRadius * 0.8).toInt()
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                bottomMargin = dpToPx(1f)
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            // 设置图标
            iconResId?.let { setImageResource(it) }
        }
    }

    /**
     * The label is limited to one line, and its size is applied in pixels because textSize is
     * already converted.
     */
    private fun createTextView(): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            text = buttonText
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TaskFloatButton.textSize)
            gravity = Gravity.CENTER
            maxLines = 1
            textAlignment = TEXT_ALIGNMENT_CENTER

            // These are raw pixels, not dp.
            setPadding(4, 4, 4, 4)
        }
    }

    /**
     * Ignores the parent's specs and forces an exact square of twice the radius on both the
     * children and this view; a radius of 100 px measures 200 x 200.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (circleRadius * 2).toInt()
        val sizeSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(sizeSpec, sizeSpec)
        setMeasuredDimension(size, size)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The parent bookkeeping runs only when the bounds changed.
        if (changed) {
            // 获取父视图的全局坐标
            val parentView = parent as? View
            if (parentView != null) {
                val location = IntArray(2)
                // parentGlobalX/Y store the parent's screen position, while the bounds below are
                // in the parent's local coordinates.
                parentView.getLocationOnScreen(location)
                parentGlobalX = location[0].toFloat()
                parentGlobalY = location[1].toFloat()

                // 父容器坐标从(0,0)开始
                parentLeft = 0
                parentTop = 0
                parentRight = parentView.width
                parentBottom = parentView.height
            }

            // 初始化位置为右上角
            if (centerX == 0f && centerY == 0f) {
                setPresetPosition(PresetPosition.TOP_RIGHT, false)
            }
        }
    }

    /**
     * Consumes every event so that the move and up events keep arriving.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                initialRawX = event.rawX
                initialRawY = event.rawY
                hasMovedBeyondSlop = false

                // 如果处于自动隐藏状态，先恢复显示
                if (isAutoHidden) {
                    restoreFromAutoHide()
                }

                isDragging = false
                startClickAnimation()
                // Any pending hide is dropped while the finger is down. Drags, drag ends near an
                // edge and preset moves schedule it again.
                cancelAutoHide()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX
                val rawY = event.rawY
                val deltaX = rawX - lastRawX
                val deltaY = rawY - lastRawY
                val totalDeltaX = rawX - initialRawX
                val totalDeltaY = rawY - initialRawY

                // The slop test uses the straight-line distance from the down point. With a 16 px
                // slop, moving 12 px right and 12 px down gives about 17, which starts a drag.
                if (!hasMovedBeyondSlop &&
                    sqrt((totalDeltaX * totalDeltaX + totalDeltaY * totalDeltaY).toDouble()) > TOUCH_SLOP
                ) {
                    hasMovedBeyondSlop = true
                    isDragging = true
                }

                // lastRawX/Y only advance here, so the first applied move carries the whole
                // distance since ACTION_DOWN and the button catches up with the finger.
                if (hasMovedBeyondSlop) {
                    var newTranslationX = translationX + deltaX
                    var newTranslationY = translationY + deltaY

                    // 限制拖动区域不超过父容器
                    val maxX = (parentRight - width).toFloat()
                    val minY = topMarginLimit.toFloat()
                    val maxY = (parentBottom - height - bottomMarginLimit).toFloat()

                    // 限制在父容器范围内
                    newTranslationX = newTranslationX.coerceIn(0f, maxX)
                    newTranslationY = newTranslationY.coerceIn(minY, maxY)

                    // 应用新位置
                    translationX = newTranslationX
                    translationY = newTranslationY

                    // 更新中心坐标
                    centerX = translationX + circleRadius
                    centerY = translationY + circleRadius

                    lastRawX = rawX
                    lastRawY = rawY

                    onPositionChangedListener?.invoke(centerX, centerY)
                    scheduleAutoHide() // 拖动时重置自动隐藏
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopClickAnimation()
                // ACTION_CANCEL never counts as a click. A drag end schedules hiding only through
                // checkAndAutoHide, and only near an edge.
                if (!hasMovedBeyondSlop && event.action == MotionEvent.ACTION_UP) {
                    onButtonClickListener?.invoke()
                } else if (isDragging) {
                    // 拖动结束，检查是否需要自动隐藏
                    checkAndAutoHide()
                }
                isDragging = false
                hasMovedBeyondSlop = false
                return true
            }
        }
        return true
    }

    private fun startClickAnimation() {
        // Scale dips to 0.9 and returns to 1 over 200 ms, starting on press.
        val animator = ValueAnimator.ofFloat(1f, 0.9f, 1f)
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            scaleX = value
            scaleY = value
        }
        animator.start()
    }

    /**
     * Sets the scale back to 1 on release.
     */
    private fun stopClickAnimation() {
        scaleX = 1f
        scaleY = 1f
    }

    /**
     * A drag end counts as near an edge when the button is within one radius of the left or right
     * bound. For example, with parentRight 1080 and width 200, a translationX up to 100, or from
     * 780 upward, qualifies. Only whether the list is non-empty matters.
     */
    private fun checkAndAutoHide() {
        val edges = mutableListOf<Edge>()

        // 左侧检测
        if (translationX <= circleRadius) {
            edges.add(Edge.LEFT)
        }
        // 右侧检测
        val maxX = (parentRight - width).toFloat()
        if (translationX >= maxX - circleRadius) {
            edges.add(Edge.RIGHT)
        }

        if (edges.isNotEmpty()) {
            // 拖动到边缘后启动自动隐藏
            scheduleAutoHide()
        }
    }

    /**
     * Cancelling first keeps at most one hide pending, so repeated calls just push the deadline
     * back.
     */
    private fun scheduleAutoHide() {
        cancelAutoHide()

        autoHideRunnable = Runnable {
            performAutoHide()
        }
        handler.postDelayed(autoHideRunnable!!, AUTO_HIDE_DELAY)
    }

    private fun cancelAutoHide() {
        autoHideRunnable?.let {
            handler.removeCallbacks(it)
            autoHideRunnable = null
        }
    }

    /**
     * Runs on the main looper once AUTO_HIDE_DELAY has elapsed.
     */
    private fun performAutoHide() {
        if (isDragging) return // 如果正在拖动，不执行自动隐藏

        val leftDistance = translationX
        val rightDistance = (parentRight - width) - translationX

        // 确定最近的边缘
        val nearestEdge = when {
            leftDistance <= circleRadius && leftDistance < rightDistance -> Edge.LEFT
            rightDistance <= circleRadius -> Edge.RIGHT
            else -> return // 不在边缘，不执行隐藏
        }

        isAutoHidden = true

        when (nearestEdge) {
            Edge.LEFT -> {
                // 隐藏到左侧边缘
                val targetX = -circleRadius
                // The same move also pulls Y back inside the margin limits.
                val clampedY = translationY.coerceIn(
                    topMarginLimit.toFloat(),
                    (parentBottom - height - bottomMarginLimit).toFloat()
                )
                animateToEdge(targetX, clampedY)
            }

            Edge.RIGHT -> {
                // 隐藏到右侧边缘
                val targetX = parentRight - width + circleRadius
                val clampedY = translationY.coerceIn(
                    topMarginLimit.toFloat(),
                    (parentBottom - height - bottomMarginLimit).toFloat()
                )
                animateToEdge(targetX, clampedY)
            }
        }

        // 更新背景绘制（显示一半）
        backgroundView.invalidate()
    }

    /**
     * Each frame moves from the current translation by the fraction of the remaining distance, so
     * the motion decelerates and reaches the target exactly when the fraction is 1.
     */
    private fun animateToEdge(targetX: Float, targetY: Float) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            val startX = translationX
            val startY = translationY

            translationX = startX + (targetX - startX) * fraction
            translationY = startY + (targetY - startY) * fraction

            // This path only tracks the center; it does not call onPositionChangedListener.
            centerX = translationX + circleRadius
            centerY = translationY + circleRadius

            backgroundView.invalidate()
        }
        animator.start()
    }

    /**
     * Clears the hidden flag at once, then pulls X back into 0..parentRight - width. In the
     * earlier example, a button at -100 goes to 0, one at 980 goes to 880, and an in-range X stays
     * where it is.
     */
    private fun restoreFromAutoHide() {
        isAutoHidden = false

        // 计算合适的位置
        val targetX = when {
            translationX < 0 -> 0f
            translationX > parentRight - width -> (parentRight - width).toFloat()
            else -> translationX
        }

        val clampedY = translationY.coerceIn(
            topMarginLimit.toFloat(),
            (parentBottom - height - bottomMarginLimit).toFloat()
        )

        // 执行恢复动画
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // 200 ms, shorter than the 300 ms tuck.
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            val currentX = translationX
            val currentY = translationY

            translationX = currentX + (targetX - currentX) * fraction
            translationY = currentY + (clampedY - currentY) * fraction

            centerX = translationX + circleRadius
            centerY = translationY + circleRadius

            backgroundView.invalidate()
        }
        animator.start()
    }

    // 计算预设位置的坐标
    private fun calculatePresetPosition(position: PresetPosition): Pair<Float, Float> {
        val parentWidth = parentRight.toFloat()
        val parentHeight = parentBottom.toFloat()
        val buttonWidth = width.toFloat()
        val buttonHeight = height.toFloat()

        // 计算可用空间（考虑边距限制）
        val minY = topMarginLimit.toFloat()
        val maxY = parentHeight - buttonHeight - bottomMarginLimit
        val availableHeight = maxY - minY
        val centerY = minY + availableHeight / 2 - buttonHeight / 2

        return when (position) {
            // Top positions use the top margin limit, floored at 0.
            PresetPosition.TOP_LEFT -> {
                Pair(
                    0f,
                    topMarginLimit.toFloat().coerceAtLeast(0f)
                )
            }

            PresetPosition.TOP_CENTER -> {
                Pair(
                    (parentWidth - buttonWidth) / 2,
                    topMarginLimit.toFloat().coerceAtLeast(0f)
                )
            }

            PresetPosition.TOP_RIGHT -> {
                Pair(
                    parentWidth - buttonWidth,
                    topMarginLimit.toFloat().coerceAtLeast(0f)
                )
            }

            PresetPosition.LEFT_CENTER -> {
                Pair(
                    0f,
                    centerY
                )
            }

            PresetPosition.RIGHT_CENTER -> {
                Pair(
                    parentWidth - buttonWidth,
                    centerY
                )
            }

            // Bottom positions sit exactly at the lowest allowed translation, maxY.
            PresetPosition.BOTTOM_LEFT -> {
                Pair(
                    0f,
                    maxY
                )
            }

            PresetPosition.BOTTOM_RIGHT -> {
                Pair(
                    parentWidth - buttonWidth,
                    maxY
                )
            }
        }
    }

    // 动画到指定位置
    private fun animateToPosition(targetX: Float, targetY: Float, duration: Long) {
        // Cancels any pending hide so it cannot fire mid-move; a fresh one is scheduled when the
        // animation ends.
        cancelAutoHide()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(duration)
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float

            val startX = translationX
            val startY = translationY

            translationX = startX + (targetX - startX) * fraction
            translationY = startY + (targetY - startY) * fraction

            // Unlike the tuck and restore animations, this one reports every frame to
            // onPositionChangedListener.
            updateCenterPosition()
            onPositionChangedListener?.invoke(centerX, centerY)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                scheduleAutoHide()
            }
        })
        animator.start()
    }

    private fun updateCenterPosition() {
        centerX = translationX + circleRadius
        centerY = translationY + circleRadius
    }

    // 对外提供方法设置预设位置
    fun setPresetPosition(
        position: PresetPosition,
        animate: Boolean = true,
        duration: Long = 300
    ) {
        // Before the first layout the parent size is unknown, so the call is reposted to the
        // view's queue and retried until onLayout has set parentRight and parentBottom.
        if (parentRight == 0 || parentBottom == 0) {
            // 父容器未初始化，延迟执行
            post {
                setPresetPosition(position, animate, duration)
            }
            return
        }

        val (targetX, targetY) = calculatePresetPosition(position)

        if (animate) {
            animateToPosition(targetX, targetY, duration)
        } else {
            // Jumping without animation still starts the hide timer, just as the animated path
            // does at its end.
            translationX = targetX
            translationY = targetY
            updateCenterPosition()
            scheduleAutoHide()
        }
    }

    // 快捷方法
    fun setToTopLeft(animate: Boolean = true) {
        setPresetPosition(PresetPosition.TOP_LEFT, animate)
    }

    fun setToTopCenter(animate: Boolean = true) {
        setPresetPosition(PresetPosition.TOP_CENTER, animate)
    }

    fun setToTopRight(animate: Boolean = true) {
        setPresetPosition(PresetPosition.TOP_RIGHT, animate)
    }

    fun setToLeftCenter(animate: Boolean = true) {
        setPresetPosition(PresetPosition.LEFT_CENTER, animate)
    }

    fun setToRightCenter(animate: Boolean = true) {
        setPresetPosition(PresetPosition.RIGHT_CENTER, animate)
    }

    fun setToBottomLeft(animate: Boolean = true) {
        setPresetPosition(PresetPosition.BOTTOM_LEFT, animate)
    }

    fun setToBottomRight(animate: Boolean = true) {
        setPresetPosition(PresetPosition.BOTTOM_RIGHT, animate)
    }

    /**
     * The field is kept in step so that a rebuild from setCircleRadius shows the same text; the
     * color, size and icon setters below work the same way.
     */
    fun setButtonText(text: String) {
        buttonText = text
        textView.text = text
    }

    fun setButtonBackgroundColor(color: Int) {
        backgroundColor = color
        // 画笔颜色在创建时确定，需重建背景
        backgroundView.background = createCircleDrawable()
        backgroundView.invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        textView.setTextColor(color)
    }

    /**
     * Takes sp, stores pixels, and hands pixels to the TextView so the size is not scaled twice.
     */
    fun setTextSize(spSize: Float) {
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spSize,
            resources.displayMetrics
        )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setIcon(resourceId: Int) {
        iconResId = resourceId
        imageView.setImageResource(resourceId)
    }

    /**
     * Clamps the same way a drag does, but notifies no listener, leaves the hide timer alone and
     * does not clear isAutoHidden.
     */
    fun setPosition(x: Float, y: Float) {
        // 限制位置在允许范围内
        val clampedX = x.coerceIn(
            0f,
            (parentRight - width).toFloat()
        )

        val clampedY = y.coerceIn(
            topMarginLimit.toFloat(),
            (parentBottom - height - bottomMarginLimit).toFloat()
        )

        translationX = clampedX
        translationY = clampedY

        centerX = translationX + circleRadius
        centerY = translationY + circleRadius
    }

    // 设置顶部边距限制（dp）
    fun setTopMarginLimit(dp: Float) {
        // Only stores the value; it takes effect at the next clamp, not on the current position.
        topMarginLimit = dpToPx(dp)
    }

    // 设置底部边距限制（dp）
    fun setBottomMarginLimit(dp: Float) {
        bottomMarginLimit = dpToPx(dp)
    }

    /**
     * Also slides a tucked button back inside the bounds.
     */
    fun show() {
        visibility = VISIBLE
        restoreFromAutoHide()
    }

    /**
     * Removes the button from layout; its translation and hidden state are kept.
     */
    fun hide() {
        visibility = GONE
    }

    /**
     * Rebuilds the children at the new size and requests a layout; the current translation is not
     * clamped again here.
     */
    fun setCircleRadius(radius: Float) {
        circleRadius = radius
        isInitialized = false
        initView()
        requestLayout()
    }

    // 边缘方向枚举
    enum class Edge {
        LEFT, RIGHT
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending hide, and anything else posted to this handler, so nothing runs
        // after the view detaches.
        cancelAutoHide()
        handler.removeCallbacksAndMessages(null)
    }
}
