package com.solvanex.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.security.MessageDigest

/**
 * Glide 图片加载
 */
object ImageLoadUtils {

    @JvmStatic
    fun loadImage(context: Context, url: Any?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    //本地资源（含动画 drawable）
    @JvmStatic
    fun loadImageRes(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).into(imageView)
    }

    @JvmStatic
    fun loadGifImage(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).asGif().load(resId).into(imageView)
    }

    //圆形图，加载中与失败时显示 placeholder
    @JvmStatic
    fun loadCircleImage(context: Context, url: String?, imageView: ImageView, placeholder: Int) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView)
    }

    //小圆角（6dp）
    @JvmStatic
    fun loadSmallRoundBackground(context: Context, url: String?, imageView: ImageView) {
        val radius = (6 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }

    //模糊显示
    @JvmStatic
    fun loadImageWithBlurTransformation(context: Context, source: Any?, imageView: ImageView) {
        Glide.with(context).load(source).transform(BlurTransformation()).into(imageView)
    }

    // 缩小到 1/8 再放大，得到模糊效果
    private class BlurTransformation : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val small = Bitmap.createScaledBitmap(
                toTransform, (toTransform.width / 8).coerceAtLeast(1), (toTransform.height / 8).coerceAtLeast(1), true
            )
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("ImageLoadUtils.Blur".toByteArray())
        }

        override fun equals(other: Any?) = other is BlurTransformation
        override fun hashCode() = "ImageLoadUtils.Blur".hashCode()
    }
}
