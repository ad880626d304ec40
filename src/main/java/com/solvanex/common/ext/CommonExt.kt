/*
 * Provides top-level Kotlin extensions shared across the app for formatting durations, sizes,
 * times and amounts, JSON conversion with kotlinx.serialization or Gson, building image-processing
 * URL suffixes, view and bitmap helpers, clipboard and theme-attribute lookups, and text input
 * filtering. Each function is independent and keeps no state of its own, apart from the shared
 * `defaultJson` instance and the lazily cached density behind `dp` and `dpi`. Several functions
 * return a fallback such as "", 0 or "00:00" instead of throwing. The `@JvmName` wrappers at the
 * end expose the same behaviour to Java callers.
 */
package com.solvanex.common.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.google.gson.Gson
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import kotlin.random.Random
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Input is milliseconds, truncated to whole seconds. For example, 3725000 gives "1:02:05", and
 * 65000 gives "01:05" because the hour field is dropped when it is zero.
 */
fun Long.formatVideoDuration(): String {
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}

/**
 * Thresholds use powers of 1024 with two decimals. For example, 1536 gives "1.50 KB", and anything
 * below 1024 is printed as whole bytes.
 */
fun Long.formatFileSize(): String {
    val gb = 1024 * 1024 * 1024
    val mb = 1024 * 1024
    val kb = 1024
    return when {
        this >= gb -> String.format("%.2f GB", this / gb.toDouble())
        this >= mb -> String.format("%.2f MB", this / mb.toDouble())
        this >= kb -> String.format("%.2f KB", this / kb.toDouble())
        else -> String.format("%d B", this)
    }
}

/**
 * Zero or negative timestamps give "". Other values are formatted in the device's default time
 * zone.
 */
fun Long.formatYMDHMS(): String {
    return try {
        if (this > 0) {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(this))
        } else ""
    } catch (e: Exception) {
        LogCat.e("formatYMDHMS error: $e", "CommonExt")
        ""
    }
}

/**
 * Reports only the largest whole unit elapsed: 90 minutes gives "1小时". Future timestamps or gaps
 * under a minute give "".
 */
fun Long.formatTimeDiffStr(): String {
    val current = System.currentTimeMillis()
    val diff = current - this
    val minutes = diff / (60 * 1000)
    val hours = minutes / 60
    val days = hours / 24
    return when {
        days > 0 -> "${days}天"
        hours > 0 -> "${hours}小时"
        minutes > 0 -> "${minutes}分钟"
        else -> ""
    }
}

/**
 * The brackets are removed only when both are present. For example, "[a, b,,c]" gives [a, b, c].
 */
fun String.toTagList(): List<String> {
    return if (this.isEmpty()) {
        emptyList()
    } else {
        this.removeSurrounding("[", "]")  // 去掉前后的方括号
            .split(",")                  // 以逗号为分隔符转成 List
            .map { it.trim() }           // 去掉前后空格
            .filter { it.isNotEmpty() }  // 去掉空字符串
    }
}

@PublishedApi
internal val defaultJson = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    encodeDefaults = true
}

inline fun <reified T> String.toModel(): T {
    return defaultJson.decodeFromString<T>(this)
}
inline fun <reified T : Any> T.toModelString(): String {
    return defaultJson.encodeToString(this)
}
inline fun <reified T> String.toModelGson(): T {
    return Gson().fromJson(this, T::class.java)
}
//多行json转list<Model>
@OptIn(InternalSerializationApi::class)
inline fun <reified T : Any> String.toModelList(): List<T> {
    // Builds a list serializer from T's generated serializer, so T must be a `@Serializable`
    // class.
    return defaultJson.decodeFromString(ListSerializer(T::class.serializer()), this)
}

fun <T : Any> T.toModelStringGson(): String {
    return Gson().toJson(this)
}
fun BodyRequest.gson(vararg body: Pair<String, Any?>) {
    // The pairs become a map, so a repeated key keeps its last value. The map is sent as a JSON
    // body.
    setBody(Gson().toJson(body.toMap()).toRequestBody(MediaConst.JSON))
}
//OSS缩略图
fun String.size200(): String {
    // Each helper appends its own "?" query, so the input URL is expected to have no query string
    // already.
    return "$this?image_process=resize,fw_200,fh_200"
}
@JvmName("size200Of")
fun size200(url: String): String = url.size200()
fun String.sizefw216(): String {
    return "$this?image_process=resize,l_200"
}

fun String.sizeVideoFirst(): String {
    return "$this?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,m_fast,ar_auto"
}
fun String.thumbnail(): String {
    return "$this?image_process=resize,p_70"
}



fun <T> MutableList<T>.swap(from: Int, to: Int) {
    Collections.swap(this, from, to)
}
/**
 * Moves only the first match to index 0 and returns the same list for chaining. With no match, the
 * list is unchanged.
 */
fun <T> MutableList<T>.moveToFirst(predicate: (T) -> Boolean): MutableList<T> {
    val index = indexOfFirst(predicate)
    if (index != -1) {
        val item = removeAt(index)
        add(0, item)
    }
    return this
}

/**
 * Expects the full "yyyy-MM-dd HH:mm:ss" form. Any parse failure returns "00:00".
 */
fun String.formatHMTime(): String {
    return try {
        SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)
        )
    } catch (e: Exception) {
        LogCat.e("formatHMTime error: $e", "CommonExt")
        "00:00"
    }
}


fun String.formatTimeStamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    return try {
        SimpleDateFormat(pattern).parse(this).time
    } catch (e: Exception) {
        LogCat.e("formatTimeStamp error: $e", "CommonExt")
        // A failure returns 0, which callers cannot tell apart from the epoch itself.
        0
    }
}



/**
 * 将 View 转换为 Bitmap
 * @return 转换后的 Bitmap 对象
 */
fun View.toBitmap(): Bitmap {
    // 1. 创建空白的 Bitmap（宽/高与 View 一致）
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // 2. 创建 Canvas 并绑定到 Bitmap
    val canvas = Canvas(bitmap)
    // 3. 将 View 的内容绘制到 Canvas 上
    draw(canvas)
    return bitmap
}

/**
 * 将 Bitmap 以 PNG 格式（质量 100）保存到指定文件
 * @param file 目标文件
 */
fun Bitmap.toFile(
    file: File
) {
    // `use` closes the stream even if compression fails. Errors are only printed and swallowed, so
    // the caller is not told when the write fails.
    try {
        FileOutputStream(file).use { outputStream ->
            compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun CharSequence.copyText() {
    // Uses the application context held by `NetConfig`, so this works without an Activity.
    val cmb = NetConfig.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("text", this)
    cmb.setPrimaryClip(clip)

}

/**
 * Resolves the theme attribute to a resource id first, then loads that id as a color. The
 * `TypedArray` must be recycled after reading and before returning.
 */
fun Int.getAttrColor(context: Context): Int {
    val typedArrayRes = context.obtainStyledAttributes(
        intArrayOf(this)
    )
    val res = typedArrayRes.getResourceId(
        0,
        Color.BLACK
    ) // is a resource ID

    typedArrayRes.recycle()
    return ContextCompat.getColor(context, res)
}
@JvmName("attrColor") fun getAttrColor(attr: Int, context: Context): Int = attr.getAttrColor(context)
/**
 * Same lookup as `getAttrColor`, but returns the raw resource id instead of loading it.
 */
fun Int.getAttrRes(context: Context): Int {
    val typedArrayRes = context.obtainStyledAttributes(
        intArrayOf(this)
    )
    val res = typedArrayRes.getResourceId(
        0,
        Color.BLACK
    ) // is a resource ID
    typedArrayRes.recycle()
    return res

}


/**
 * The lazy delegate is computed once and shared by every receiver, so `anything.dp` is the screen
 * density factor, with 0 used if metrics are unavailable. It is not a converted length.
 */
val <T> T.dp: Float by lazy {
    Resources.getSystem()?.displayMetrics?.density ?: 0f
}
val <T> T.dpi: Int by lazy {
    // Truncates the density, so 2.75 gives 2.
    Resources.getSystem()?.displayMetrics?.density?.toInt() ?: 0
}

fun Any.uniqueId(): String {
    // Current millis followed by an unpadded random value from 0 to 9999, so the resulting ids
    // vary in length.
    return "" + System.currentTimeMillis() + Random.nextInt(10000)
}
fun Any.uniqueTaskId(): Int {
    // Always six digits, from 100000 to 999998, since the upper bound is exclusive.
    return Random.nextInt(100000, 999999)
}

/**
 * Any failure, including non-numeric text or overflow, returns `default`.
 */
fun String.toLongFixed(default: Long = 0L): Long {
    return try {
        this.toLong()
    } catch (e: Exception) {
        default
    }
}
fun String.toIntFixed(default: Int = 0): Int {
    return try {
        this.toInt()
    } catch (e: Exception) {
        default
    }
}

fun Double.getFormattedAmount(): String {
    return try {
        // `BigDecimal(this)` holds the double's exact binary value, and `%.2f` then rounds it
        // half-up. Trailing zeros are trimmed: 3.0 gives "3", and 12.5 becomes "12.50", which
        // gives "12.5".
        val bigDecimal = BigDecimal(this)

        // 保留两位小数，使用四舍五入
        var formatted = String.format("%.2f", bigDecimal)

        // 如果小数点后都是零，去掉小数部分
        if (formatted.endsWith(".00")) {
            formatted = formatted.substring(0, formatted.length - 3)
        }
        // 如果小数点后有一个零，去掉最后一个零
        else if (formatted.endsWith("0") && formatted.contains(".")) {
            formatted = formatted.substring(0, formatted.length - 1)
        }

        formatted
    } catch (e: Exception) {
        this.toString()
    }
}

/**
 * 设置TextView的垂直渐变文字颜色
 */
fun TextView.setGradientTextColorVertical(startColor: Int, endColor: Int) {
    // Posting defers the work until after layout. If the size is still zero, the method reposts
    // itself and keeps retrying until the view has a size.
    post {
        // 打印颜色信息用于调试
        LogCat.d("GradientDebug", "=== Gradient Debug Info ===")
        LogCat.d("GradientDebug", "StartColor HEX: ${Integer.toHexString(startColor)}")
        LogCat.d("GradientDebug", "EndColor HEX: ${Integer.toHexString(endColor)}")
        LogCat.d("GradientDebug", "StartColor RGB: ${Color.red(startColor)}, ${Color.green(startColor)}, ${Color.blue(startColor)}")
        LogCat.d("GradientDebug", "EndColor RGB: ${Color.red(endColor)}, ${Color.green(endColor)}, ${Color.blue(endColor)}")
        LogCat.d("GradientDebug", "Alpha Start: ${Color.alpha(startColor)}")
        LogCat.d("GradientDebug", "Alpha End: ${Color.alpha(endColor)}")
        LogCat.d("GradientDebug", "View Width: $width")
        LogCat.d("GradientDebug", "View Height: $height")

        if (width > 0 && height > 0) {
            // The shader runs from y=0 to the view's height, so the text goes from `startColor` at
            // the top to `endColor` at the bottom. CLAMP extends the end colors beyond that range.
            val gradient = LinearGradient(
                0f, 0f,           // 起始点（上中）
                0f, height.toFloat(), // 终点（下中）
                startColor,       // 上方颜色
                endColor,         // 下方颜色
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
            invalidate()
            LogCat.d("GradientDebug", "Gradient applied successfully")
        } else {
            LogCat.e("GradientDebug", "View size is zero, retrying...")
            post { setGradientTextColorVertical(startColor, endColor) }
        }
    }
}

fun TextView.setVerticalGradientText(startColor: Int, endColor: Int) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with a zero size are ignored, and the listener stays registered until
            // one pass has a real size.
            if (width > 0 && height > 0) {
                val gradient = LinearGradient(
                    0f, 0f,           // 起始点（上中）
                    0f, height.toFloat(), // 终点（下中）
                    startColor,       // 上方颜色
                    endColor,         // 下方颜色
                    Shader.TileMode.CLAMP
                )
                paint.shader = gradient
                invalidate()

                // 移除监听器，避免重复执行
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}


/**
 *  手机号脱敏  123****5678
 */
fun String.desensitize(): String {
    // Only 11-character strings are masked, keeping the first 3 and last 4 characters. For
    // example, "12345678901" gives "123****8901". Any other length is returned unchanged.
    if (!TextUtils.isEmpty(this) && 11 == length)
        return substring(
            0,
            3
        ) + "****" + substring(7)
    return this
}

fun EditText.allowChineseEnglishNumberDash(
    maxLength: Int, // 0表示不限制长度
    onInvalidInput: (String) -> Unit
) {
    val filters = mutableListOf<InputFilter>().apply {
        // 添加自定义过滤器
        add(ChineseEnglishNumberDashFilter(onInvalidInput))
        // 如果设置了最大长度，添加长度限制过滤器
        if (maxLength > 0) {
            add(InputFilter.LengthFilter(maxLength))
        }
    }

    // Replaces every existing filter, including any length limit set earlier, with this list.
    this.filters = filters.toTypedArray()

}

fun Long.formatFileSizeValue(): Double {
    // Converts bytes to MiB. For example, 5242880 gives 5.0.
    return this.toDouble() / (1024 * 1024)
}

// Java 风格调用（getDefaultJson()、getDp()、getDpi()）
@JvmName("defaultJsonOf")
fun getDefaultJson(): Json = defaultJson
/**
 * Returns the same shared lazy density value as `dp`.
 */
@JvmName("dpOf")
fun <T> T.getDp(): Float = dp
@JvmName("dpiOf")
fun <T> T.getDpi(): Int = dpi

// 属性写法，同 getFormattedAmount()
val Double.formattedAmount: String
    @JvmName("formattedAmountOf") get() = getFormattedAmount()
