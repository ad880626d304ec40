/*
 * Data binding adapters that let layout XML load images through Glide with rounded, top-only
 * rounded, circular, original or GIF treatment, switch view visibility, and turn theme attributes
 * into text colors, images, backgrounds and colors for DrawableTextView and DslTabLayout. Every
 * adapter is a @JvmStatic function in the companion object, so the generated binding code can call
 * it statically. Each adapter acts only on the view passed in and keeps no state between calls.
 * The image adapters share one pattern: a null model skips Glide and sets the error drawable at
 * once; otherwise Glide shows the loading placeholder until the request finishes. The attribute
 * adapters read one attribute through a one-element TypedArray or a TypedValue, and recycle the
 * array after reading.
 */
package com.solvanex.common.badapter

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solvanex.theme.R
import com.solvanex.ui.DrawableTextView

class BindingAdapter {
    companion object {
        /**
         * With requireAll = false, data binding calls this when any of the three attributes is
         * set, and fills each missing argument with its Java default rather than the Kotlin
         * default.
         */
        @androidx.databinding.BindingAdapter(
            value = ["rectangleImage", "rectangleImageRadius", "rectangleErrorImage"],
            requireAll = false
        )
        @JvmStatic
        fun setRectangleImageAndRadius(
            imageView: ImageView,
            imageUrl: Any?,
            radius: Int = 20,
            errorImage: Int = R.drawable.ic_load_error
        ) {

            // An omitted rectangleImageRadius therefore arrives as 0, and this check turns 0, or
            // any negative value, into 20.
            val finalRadius = when {
                radius > 0 -> radius
                else -> 20
            }

            // Glide's into() returns a non-null Target, so result is null only when imageUrl is
            // null.
            val result = imageUrl?.let {
                // finalRadius goes to RoundedCorners as pixels with no density scaling, so 20
                // means 20 px on every screen, unlike the dp conversion in
                // setRectangleDynamicImage.
                Glide.with(imageView.context)
                    .load(it)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(finalRadius)))
                    .placeholder(R.drawable.ic_loading)
                    .error(errorImage)
                    .into(imageView)
            }

            // A null model never reaches Glide, so the error drawable is set here directly rather
            // than through error().
            if (result == null) {
                imageView.setImageResource(errorImage)
            }
        }

        @androidx.databinding.BindingAdapter(
            value = [
                "rectangleDynamiceImage",
                "rectangleDynamiceImageRadius",
                "rectangleDynamiceErrorImage"
            ],
            requireAll = false
        )
        @JvmStatic
        fun setRectangleDynamicImage(
            imageView: ImageView,
            imageUrl: Any?,
            radius: Int = 20,
            errorImage: Int = R.drawable.ic_load_error
        ) {
            val finalRadius = when {
                radius > 0 -> radius
                else -> 20
            }

            // 在 Binding 中计算 DP -> PX
            val resources = imageView.context.resources
            val density = resources.displayMetrics.density
            // Treats the radius as dp. For example, 20 dp at density 2.75 gives 55.0, and toInt()
            // truncates that to 55 px.
            val cornerRadiusPx = (finalRadius * density).toInt()

            val result = imageUrl?.let {
                // Glide applies the transformations in order, so the bitmap is cropped to the
                // view's shape first and its final corners are then rounded; in the reverse order,
                // the crop would cut the rounded corners away.
                Glide.with(imageView.context)
                    .load(it)
                    .transform(
                        CenterCrop(),                    // 居中裁剪
                        RoundedCorners(cornerRadiusPx)     // 圆角（注意传 px！）
                    )
                    .placeholder(R.drawable.ic_loading)
                    .error(errorImage)
                    .into(imageView)
            }

            if (result == null) {
                imageView.setImageResource(errorImage)
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter(
            value = ["topRoundedImage", "topRoundedRadius", "topRoundedErrorImage"],
            requireAll = false
        )
        fun setTopRoundedImage(
            imageView: ImageView,
            imageUrl: Any?,
            radius: Int = 8,
            errorImage: Int = R.drawable.ic_load_error
        ) {
            val density = imageView.context.resources.displayMetrics.density
            // An unset or non-positive radius becomes 8 dp. At density 3 that is 24f px, kept as a
            // float for setRoundRect.
            val radiusPx = (if (radius > 0) radius else 8) * density

            // 只圆角顶部：轮廓向下延伸一个半径，使底部圆角被裁掉
            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline is radiusPx taller than the view, so its bottom corners fall
                    // below the visible area and only the top corners clip the image. For example,
                    // a 300 px tall view with a 24 px radius gets an outline 324 px tall.
                    outline.setRoundRect(0, 0, view.width, (view.height + radiusPx).toInt(), radiusPx)
                }
            }
            // Without clipToOutline the outline would only shape the shadow, not the drawn image.
            imageView.clipToOutline = true
            // Forces the view to query the newly set provider again instead of keeping a cached
            // outline.
            imageView.invalidateOutline()

            // Unlike the other image adapters, a blank string counts as no model here and goes
            // straight to the error drawable without starting a request.
            val result = imageUrl?.takeIf {
                !(it is String && it.isBlank())
            }?.let { url ->
                Glide.with(imageView.context)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading)
                    .error(errorImage)
                    .into(imageView)
            }

            if (result == null) {
                imageView.setImageResource(errorImage)
            }
        }


        @JvmStatic
        @androidx.databinding.BindingAdapter("circleImage")
        fun setCircleImage(imageView: ImageView, imageUrl: Any?) {
            // CircleCrop is wrapped in bitmapTransform, which replaces any default transformation,
            // so the image is cut to a circle that fits the smaller side.
            val result = imageUrl?.let {
                Glide
                    .with(imageView.context)
                    .load(it)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(ContextCompat.getDrawable(imageView.context, R.drawable.ic_loading))
                    .error(ContextCompat.getDrawable(imageView.context, R.drawable.ic_load_error))
                    .into(imageView)
            }

            if (result == null) {
                // 地址为空时显示本地错误图
                imageView.setImageResource(R.drawable.ic_load_error)
            }
        }

        /** 原图 */
        @JvmStatic
        @androidx.databinding.BindingAdapter("originImage")
        fun setOriginImage(imageView: ImageView, imageUrl: Any?) {
            val result = imageUrl?.let {
                Glide
                    .with(imageView.context)
                    .load(it)
                    .placeholder(ContextCompat.getDrawable(imageView.context, R.drawable.ic_loading))
                    .error(R.drawable.ic_load_error)
                    .into(imageView)
            }

            if (result == null) {
                // 地址为空时显示本地错误图
                imageView.setImageResource(R.drawable.ic_load_error)
            }
        }

        /** GIF 动图 */
        @JvmStatic
        @androidx.databinding.BindingAdapter("gifImage")
        fun setGifImage(imageView: ImageView, imageUrl: Any?) {
            // The image is decoded as an animated GIF at a fixed 200×200 size.
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and
            // the same GIF error drawable serves as the placeholder.
            val result = imageUrl?.let {
                Glide
                    .with(imageView.context)
                    .asGif()
                    .load(it)
                    .override(200, 200)
                    .placeholder(R.drawable.ic_gif_error)
                    .error(R.drawable.ic_gif_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }

            if (result == null) {
                // 地址为空时显示本地错误图
                imageView.setImageResource(R.drawable.ic_gif_error)
            }
        }

        /**
         * A true value makes the view INVISIBLE, so it keeps its layout space; false makes it
         * VISIBLE.
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("invisible")
        fun setVisibleOrInvisible(v: View, isVisible: Boolean) {
            v.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        }

        /**
         * For non-Boolean expressions, any non-null value hides the view and null shows it.
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("invisible")
        fun setVisibleOrInvisible(v: View, isVisible: Any?) {
            v.visibility = if (isVisible != null) View.INVISIBLE else View.VISIBLE
        }

        /**
         * A true value makes the view GONE, so it gives up its layout space; false shows it.
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("gone")
        fun setVisibleOrGone(v: View, isVisible: Boolean) {
            v.visibility = if (isVisible) View.GONE else View.VISIBLE
        }

        /**
         * Any non-null value removes the view, and null shows it.
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("gone")
        fun setVisibleOrGone(v: View, isVisible: Any?) {
            v.visibility = if (isVisible != null) View.GONE else View.VISIBLE
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("visible")
        fun setVisibleOrVisible(v: View, isVisible: Boolean) {
            // A true value shows the view; false makes it GONE.
            v.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("visible")
        fun setVisibleOrVisible(v: View, isVisible: Any?) {
            // Any non-null value shows the view, and null makes it GONE.
            v.visibility = if (isVisible != null) View.VISIBLE else View.GONE
        }

        /**
         * TextView 空文本显示为 '—'
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("textIfEmpty")
        fun setTextIfEmpty(view: TextView, text: String?) {
            // Only a null or empty string becomes the dash. A string of spaces is shown as it is.
            view.text = if (text.isNullOrEmpty()) "—" else text
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("textColorAttr")
        fun setTextColorAttr(textView: TextView, attr: Int) {
            // The attribute is resolved against the context's theme. getColor falls back to black
            // when the theme gives it no value.
            val a: TypedArray = textView.context.obtainStyledAttributes(intArrayOf(attr))
            val color: Int = a.getColor(0, Color.BLACK)
            // The TypedArray must be recycled once its value has been read, and cannot be read
            // after that.
            a.recycle()
            textView.setTextColor(color)
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("bindTextStyle")
        fun bindTextStyle(textView: TextView, isBold: Boolean) {
            // Fake bold is cleared in both branches, so boldness comes only from the typeface
            // style set below.
            if (isBold) {
                textView.paint.isFakeBoldText = false
                textView.setTypeface(textView.typeface, Typeface.BOLD)
            } else {
                textView.paint.isFakeBoldText = false
                // Typeface.create with NORMAL keeps the current family but drops its bold style.
                textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("imageAttr")
        fun setImageViewAttr(imageView: ImageView, attr: Int) {
            val a: TypedArray = imageView.context.obtainStyledAttributes(intArrayOf(attr))
            val resId: Int = a.getResourceId(0, Color.BLACK)
            a.recycle()
            imageView.setImageResource(resId)
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("billimageAttr")
        fun setBillImageViewAttr(imageView: ImageView, attrResId: Int) {
            // An attribute id of 0 clears the image instead of resolving anything.
            if (attrResId == 0) {
                // 显式清空
                imageView.setImageDrawable(null)
                return
            }

            val a: TypedArray = imageView.context.theme.obtainStyledAttributes(intArrayOf(attrResId))
            try {
                val idFromAttr = a.getResourceId(0, 0)
                // A nonzero id means the attribute resolved to a drawable in the theme.
                if (idFromAttr != 0) {
                    imageView.setImageResource(idFromAttr)
                } else {
                    // 万一传进 0 已处理；如果传的是直接的 drawable id（非常规），兜底尝试
                    try {
                        // Otherwise the number itself is tried as a drawable id, and a missing
                        // resource clears the image instead of throwing.
                        imageView.setImageResource(attrResId)
                    } catch (e: Resources.NotFoundException) {
                        imageView.setImageDrawable(null)
                    }
                }
            } finally {
                // The finally block recycles the array on every path, including when
                // setImageResource throws something other than NotFoundException.
                a.recycle()
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("backgroundAttr")
        fun setBackgroundAttr(view: View, attr: Int) {
            val a: TypedArray = view.context.obtainStyledAttributes(intArrayOf(attr))
            val resId: Int = a.getResourceId(0, Color.BLACK)
            a.recycle()
            view.setBackgroundResource(resId)
        }

        /**
         * 支持drawable或是color
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("backgroundRes")
        fun setBackgroundResource(view: View, resId: Int) {
            // A 0 id leaves the view's current background unchanged.
            if (resId != 0) {
                view.setBackgroundResource(resId)
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("soildColorAttr")
        fun setSolidColorAttr(view: DrawableTextView, attrRes: Int) {
            // An attribute id of 0 leaves the current fill color as it is.
            if (attrRes == 0) {
                return
            } else {
                val typedValue = TypedValue()
                // With resolveRefs true, references are followed to the final value, and
                // resourceId is set when that value came from a resource.
                val resolved = view.context.theme.resolveAttribute(attrRes, typedValue, true)
                if (!resolved) {
                    // 如果解析属性失败，使用透明色
                    val transparentColor =
                        ContextCompat.getColor(view.context, com.solvanex.common.R.color.transparent)
                    view.changeSoildColor(transparentColor)
                    return
                }

                when {
                    // The value came from a color resource, which ContextCompat.getColor reads;
                    // for a color state list it returns the list's default color.
                    typedValue.resourceId != 0 -> {
                        val res = typedValue.resourceId
                        val color = ContextCompat.getColor(view.context, res)
                        view.changeSoildColor(color)
                    }

                    // The value is a literal color such as #FF0000, and data already holds the
                    // ARGB int.
                    typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                        val color = typedValue.data
                        view.changeSoildColor(color)
                    }

                    else -> {
                        // For any other value type, the attribute is read again through a
                        // TypedArray, with black as the default.
                        val attrs: TypedArray =
                            view.context.theme.obtainStyledAttributes(intArrayOf(attrRes))
                        val color: Int = attrs.getColor(0, Color.BLACK)
                        attrs.recycle()
                        view.changeSoildColor(color)
                    }
                }
            }

        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("soildColor")
        fun setSolidColor(view: DrawableTextView, i: Int) {
            // The color int is passed on as it is, with no theme lookup.
            view.changeSoildColor(i)
        }

        /**
         * Resolves the attribute the same way as setSolidColorAttr; the resolved branches send the
         * color to changeStrokeColor.
         */
        @JvmStatic
        @androidx.databinding.BindingAdapter("strikeColorAttr")
        fun setStrikeColor(view: DrawableTextView, attrRes: Int) {
            if (attrRes == 0) {
                return
            } else {
                val typedValue = TypedValue()
                val resolved = view.context.theme.resolveAttribute(attrRes, typedValue, true)
                if (!resolved) {
                    // 如果解析属性失败，使用透明色
                    val transparentColor =
                        ContextCompat.getColor(view.context, com.solvanex.common.R.color.transparent)
                    view.changeSoildColor(transparentColor)
                    return
                }

                when {
                    typedValue.resourceId != 0 -> {
                        val res = typedValue.resourceId
                        val color = ContextCompat.getColor(view.context, res)
                        view.changeStrokeColor(color)
                    }

                    typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                        val color = typedValue.data
                        view.changeStrokeColor(color)
                    }

                    else -> {
                        val attrs: TypedArray =
                            view.context.theme.obtainStyledAttributes(intArrayOf(attrRes))
                        val color: Int = attrs.getColor(0, Color.BLACK)
                        attrs.recycle()
                        view.changeStrokeColor(color)
                    }
                }
            }

        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("tabSelectColorAttr")
        fun bindDslTabLayoutTabSelectColor(view: DslTabLayout, attrRes: Int) {
            // An attribute id of 0 leaves the layout's selected color unchanged.
            if (attrRes == 0) return

            val typedValue = TypedValue()
            val color = when {
                typedValue.resourceId != 0 -> {
                    ContextCompat.getColor(
                        view.context,
                        typedValue.resourceId
                    )
                }

                typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                    typedValue.data
                }

                else -> {
                    val attrs: TypedArray =
                        view.context.theme.obtainStyledAttributes(intArrayOf(attrRes))
                    val color: Int = attrs.getColor(0, Color.BLACK)
                    attrs.recycle()
                    color
                }
            }

            // The color is set through the layout's own config block rather than on a single tab.
            view.configTabLayoutConfig {
                tabSelectColor = color
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("tabDeselectColorAttr")
        fun bindDslTabLayoutTabDeselectColor(view: DslTabLayout, attrRes: Int) {
            // An attribute id of 0 leaves the deselected color unchanged.
            if (attrRes == 0) return

            val typedValue = TypedValue()
            val color = when {
                // 如果是资源引用（如 @color/xxx）-> 取对应资源的颜色
                typedValue.resourceId != 0 -> {
                    ContextCompat.getColor(
                        view.context, typedValue.resourceId
                    )
                }

                // 如果是直接颜色值
                typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                    typedValue.data
                }

                else -> {
                    val attrs: TypedArray =
                        view.context.theme.obtainStyledAttributes(intArrayOf(attrRes))
                    val color: Int = attrs.getColor(0, Color.BLACK)
                    attrs.recycle()
                    color
                }
            }

            view.configTabLayoutConfig {
                tabDeselectColor = color
            }
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("tabIndicatorDrawableAttr")
        fun bindDslTabLayoutIndicatorDrawable(view: DslTabLayout, attr: Int) {
            // Reads the attribute from the context theme as a drawable resource id, which then
            // becomes the tab indicator drawable.
            val a: TypedArray = view.context.obtainStyledAttributes(intArrayOf(attr))
            val resId: Int = a.getResourceId(0, Color.BLACK)
            a.recycle()
            val drawable = ContextCompat.getDrawable(view.context, resId)
            view.tabIndicator.indicatorDrawable = drawable
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("tabIndicatorColorAttr")
        fun bindDslTabLayoutTabIndicatorColor(view: DslTabLayout, i: Int) {
            val a: TypedArray = view.context.obtainStyledAttributes(intArrayOf(i))
            val resId: Int = a.getResourceId(0, Color.BLACK)
            a.recycle()
            // The resolved id is read as a color resource for the indicator.
            view.tabIndicator.indicatorColor = ContextCompat.getColor(view.context, resId)
        }
    }
}
