package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import java.io.File

/**
 * Sizes of the images and videos sent in chat: read from the file, and scaled for the message
 * bubble.
 */
object ChatImageVideoUtil {

    data class ImageInfo(val width: Int, val height: Int)

    /** duration is in milliseconds. */
    data class VideoInfo(val duration: Long, val width: Int, val height: Int)

    data class DisplaySize(val width: Int, val height: Int)

    /** The pixel size of the image file, or null when it is not a readable image. */
    fun getImageInfoFromFile(file: File): ImageInfo? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return ImageInfo(options.outWidth, options.outHeight)
    }

    /** The length and frame size of the video file; zeros for what cannot be read. */
    fun getVideoInfoFromPath(path: String): VideoInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            fun read(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            var width = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            var height = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
            // A video recorded on its side is shown turned, so its sides swap.
            val rotation = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            if (rotation == 90L || rotation == 270L) width = height.also { height = width }
            VideoInfo(read(MediaMetadataRetriever.METADATA_KEY_DURATION), width, height)
        } catch (e: RuntimeException) {
            VideoInfo(0L, 0, 0)
        } finally {
            retriever.release()
        }
    }

    /**
     * The size to show a width x height picture at in a bubble: its shape kept, its longer side at
     * most 200dp and its shorter side at least 80dp (up to that longest side); 150 x 200 dp when
     * the size is not known.
     */
    fun calculateDisplaySize(context: Context, width: Int, height: Int): DisplaySize {
        val density = context.resources.displayMetrics.density
        val max = 200 * density
        val min = 80 * density
        if (width <= 0 || height <= 0) return DisplaySize((150 * density).toInt(), (200 * density).toInt())
        var scale = max / maxOf(width, height)
        if (minOf(width, height) * scale < min) scale = minOf(min / minOf(width, height), max / minOf(width, height))
        val w = (width * scale).coerceAtMost(max)
        val h = (height * scale).coerceAtMost(max)
        return DisplaySize(w.toInt(), h.toInt())
    }
}
