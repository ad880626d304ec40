package com.solvanex.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore

object ImageUtil {

    /**
     * 保存图片到相册（Pictures），返回图片的 Uri 字符串，失败返回空字符串
     */
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap, fileName: String): String {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return ""
        return try {
            val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
            if (saved) uri.toString() else {
                resolver.delete(uri, null, null)
                ""
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            ""
        }
    }
}
