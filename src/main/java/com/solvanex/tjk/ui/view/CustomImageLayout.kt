/*
 * Lays out one to four image tiles for a list of image data of any type, handing the actual
 * loading to a caller-supplied ImageLoader. setImages clears all children and picks one of four
 * builders by list size. Each builder nests horizontal and vertical LinearLayouts whose children
 * share space through equal weights of 1, with a 2dp margin between them. Only the first four
 * items are shown; any extra ones are counted on an overlay over the fourth tile. The loader must
 * be set before setImages, since images are loaded only during that call.
 */
package com.solvanex.tjk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvanex.theme.R

/**
 * Tile sizes come only from this view's own bounds, since every tile uses MATCH_PARENT or zero
 * size with weight 1 and never the image's own dimensions.
 */
class CustomImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 图片加载器接口，需要外部实现
    interface ImageLoader {
        /**
         * Receives each tile's ImageView and the matching list element as passed to setImages; how
         * the element is read is up to the implementation.
         */
        fun loadImage(imageView: ImageView, data: Any)
    }

    /**
     * Null until setImageLoader is called; while it is null, tiles are still created but left
     * empty.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Gap between tiles in pixels, computed once at construction from the display density; at
     * density 3 this is 6px.
     */
    private val separatorWidth = dpToPx(2)

    init {
        // 设置方向为垂直
        orientation = VERTICAL
    }

    // 设置图片加载器
    fun setImageLoader(loader: ImageLoader) {
        // Replaces any previous loader; tiles that are already built are not reloaded with the new
        // one.
        this.imageLoader = loader
    }

    // 设置图片数据
    fun setImages(images: List<Any>) {
        // 先清空已有视图
        removeAllViews()

        // 根据图片数量添加对应布局
        when {
            // An empty list leaves this view with no children, because removeAllViews has already
            // run.
            images.isEmpty() -> return
            images.size == 1 -> {
                addSingleImageLayout(images[0])
            }

            images.size == 2 -> {
                addTwoImagesLayout(images)
            }

            images.size == 3 -> {
                addThreeImagesLayout(images)
            }

            else -> {
                // Any size of four or more takes this branch; items past the fourth are never
                // loaded, only counted.
                addFourOrMoreImagesLayout(images)
            }
        }
    }

    private fun addSingleImageLayout(image: Any) {
        val imageView = createImageView()
        // MATCH_PARENT on both axes makes the single image fill this view, cropped by CENTER_CROP.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(imageView, params)
        loadImage(imageView, image)
    }

    private fun addTwoImagesLayout(images: List<Any>) {
        val horizontalLayout = createHorizontalLayout()
        addView(
            horizontalLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        // 第一张图片
        val imageView1 = createImageView()
        // Width 0 with weight 1 on both children splits the row evenly, so each tile gets half of
        // the width left after the separator margin.
        horizontalLayout.addView(imageView1, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        loadImage(imageView1, images[0])

        // 第二张图片
        val imageView2 = createImageView()
        val params2 = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            // Only the second tile carries the margin, so the gap appears once, between the two
            // tiles.
            leftMargin = separatorWidth
        }
        horizontalLayout.addView(imageView2, params2)
        loadImage(imageView2, images[1])
    }

    /**
     * The left column holds images[0] at full height, and the right column stacks images[1] and
     * images[2] at half height each.
     */
    private fun addThreeImagesLayout(images: List<Any>) {
        val horizontalLayout = createHorizontalLayout()
        addView(
            horizontalLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        // 左侧大图
        val imageViewLeft = createImageView()
        horizontalLayout.addView(imageViewLeft, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        loadImage(imageViewLeft, images[0])

        // 右侧两张小图
        val rightLayout = LinearLayout(context).apply {
            orientation = VERTICAL
        }
        // rightParams is created here but applied only when rightLayout is added last, after its
        // two children.
        val rightParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            leftMargin = separatorWidth
        }

        // 右侧上方图片
        val imageViewRight1 = createImageView()
        // Height 0 with weight 1 lets the two right-hand images share the column height equally.
        rightLayout.addView(
            imageViewRight1,
            LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        )
        loadImage(imageViewRight1, images[1])

        // 右侧下方图片
        val imageViewRight2 = createImageView()
        val verticalParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f).apply {
            // The top margin on the lower image places the separator between the two stacked
            // tiles.
            topMargin = separatorWidth
        }
        rightLayout.addView(imageViewRight2, verticalParams)
        loadImage(imageViewRight2, images[2])

        horizontalLayout.addView(rightLayout, rightParams)
    }

    /**
     * Builds a 2x2 grid from images[0] to images[3]: two rows of equal weight, each split into two
     * equal tiles, with the separator as a left margin on the second column and a top margin on
     * the second row.
     */
    private fun addFourOrMoreImagesLayout(images: List<Any>) {
        // 创建垂直布局
        val verticalLayout = LinearLayout(context).apply {
            orientation = VERTICAL
        }
        addView(verticalLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // 第一行
        val topLayout = createHorizontalLayout()
        verticalLayout.addView(topLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))

        // 第一行两张图片
        val topImageView1 = createImageView()
        topLayout.addView(topImageView1, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        loadImage(topImageView1, images[0])

        val topImageView2 = createImageView()
        val topParams2 = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            leftMargin = separatorWidth
        }
        topLayout.addView(topImageView2, topParams2)
        loadImage(topImageView2, images[1])

        // 第二行
        val bottomLayout = createHorizontalLayout()
        val bottomParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f).apply {
            topMargin = separatorWidth
        }
        verticalLayout.addView(bottomLayout, bottomParams)

        val bottomImageView1 = createImageView()
        bottomLayout.addView(bottomImageView1, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        loadImage(bottomImageView1, images[2])

        val bottomImageView2 = createImageView()
        val bottomParams2 = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            leftMargin = separatorWidth
        }

        // With more than four items, the fourth tile is wrapped in a FrameLayout so that an
        // overlay and a count label can sit on top of it, stacked in the order they are added.
        if (images.size > 4) {
            // 超过4张图片，显示+n
            val container = FrameLayout(context).apply {
                // 设置容器的布局参数，使其填充父视图
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            }

            // 图片添加到容器
            container.addView(
                bottomImageView2,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            )

            // 添加半透明遮罩
            val overlay = View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.color1_000000_60))
            }
            container.addView(
                overlay,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )

            // 添加+n标签
            val label = TextView(context).apply {
                // Counts only the hidden items; for example, seven images give "+3".
                text = "+${images.size - 4}"
                setTextColor(ContextCompat.getColor(context, R.color.color1_FFFFFF))
                textSize = 12f
                gravity = Gravity.CENTER
            }
            val labelParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            container.addView(label, labelParams)

            // When the badge is shown, the container rather than the ImageView takes the row slot
            // and the left margin.
            bottomLayout.addView(container, bottomParams2)
        } else {
            bottomLayout.addView(bottomImageView2, bottomParams2)
        }
        // Loaded last, after the view is placed in either parent, into the same ImageView in both
        // branches.
        loadImage(bottomImageView2, images[3])
    }

    private fun createHorizontalLayout(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
        }
    }

    private fun createImageView(): ImageView {
        return ImageView(context).apply {
            // Every tile crops to fill its bounds, so images of any aspect ratio cover their slot
            // without letterboxing.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Does nothing when no loader has been set.
     */
    private fun loadImage(imageView: ImageView, data: Any) {
        // 调用外部提供的图片加载器加载图片
        imageLoader?.loadImage(imageView, data)
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero, so fractional densities round down; for example, 2dp at density
        // 2.625 gives 5px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
