/*
 * Uploads files to the server's thirdparty/oss/upload endpoint and reports the results through
 * drake channel events. It also has separate helpers that compress images with Luban and videos
 * with VideoCompressUtils. postUploadFile uploads a batch of UploadFileList items one at a time
 * and then sends a rebuilt UploadOssEvent, tagged with the incoming eventmsg. upload sends one
 * chat attachment and passes the returned path to a callback. Before either method sends an image,
 * prepareImageUpload checks the file's leading bytes through imageMimeType and may return a
 * temporary copy or a JPEG conversion in the cache dir, which the caller deletes in its finally
 * block.
 */
package com.solvanex.tjk.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.os.Build
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.tooltip.toast
import com.solvanex.database.model.MessageModel
import com.solvanex.model.config.MessageConfig
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.UploadOssModel
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 文件上传管理器
 * 封装文件上传到 OSS、图片压缩、视频压缩等操作。
 */
class FileUploadManager(
    private val context: Context,
    private val scope: CoroutineScope
) {

    /**
     * Awaits each item's request before starting the next, so a failure on one item does not stop
     * the rest. The event sent at the end is marked successful only when no item failed, which is
     * also true for an empty fileList.
     */
    fun postUploadFile(model: UploadOssEvent) {
        // Holds only the message of the most recent exception; items that return an empty path
        // leave it unchanged.
        var errorMsg = ""
        scope.launch {
            val modelList = mutableListOf<UploadFileList>()
            var successCount = 0
            var failureCount = 0

            for (item in model.fileList) {
                val originalFile = File(item.imagePath)
                var uploadFile: File? = null
                try {
                    // fileType 为 1 或 4 时原样上传，其余按图片预处理
                    uploadFile = if (item.fileType == 1 || item.fileType == 4) {
                        originalFile
                    } else {
                        prepareImageUpload(originalFile)
                    }
                    val requestFile = requireNotNull(uploadFile)
                    // Only APP_TASK and APP_SKILL get a suffix, chosen by fileType 1 (FILE) versus
                    // any other value (IMAGE); any other appType is sent as it is, e.g. APP_FEED
                    // with fileType 2 sends APP_FEED.
                    val businessType = when (model.appType) {
                        "APP_TASK" -> if (item.fileType == 1) "APP_TASK_FILE" else "APP_TASK_IMAGE"
                        "APP_SKILL" -> if (item.fileType == 1) "APP_SKILL_FILE" else "APP_SKILL_IMAGE"
                        else -> model.appType
                    }

                    val ossModel = Post<UploadOssModel>("thirdparty/oss/upload") {
                        // Sets 300-second connect, read and write timeouts on this request's
                        // client.
                        setClient {
                            connectTimeout(300, TimeUnit.SECONDS)
                            readTimeout(300, TimeUnit.SECONDS)
                            writeTimeout(300, TimeUnit.SECONDS)
                        }
                        param("businessType", businessType)
                        // Types 1 and 4 get no detected MIME type; for the rest, an explicit type
                        // is attached only when the content bytes are recognised, otherwise the
                        // File is passed as it is.
                        val mimeType = if (item.fileType == 1 || item.fileType == 4) null else imageMimeType(requestFile)
                        if (mimeType != null) {
                            param("file", requestFile.name, requestFile.asRequestBody(mimeType.toMediaType()))
                        } else {
                            param("file", requestFile)
                        }
                        // Progress is broadcast only for APP_FEED uploads, as the raw progress
                        // value under the upload_dynamic_progress tag.
                        if (model.appType == "APP_FEED") {
                            addUploadListener(object : ProgressListener() {
                                override fun onProgress(p: Progress) {
                                    sendEvent(p.progress(), "upload_dynamic_progress")
                                }
                            })
                        }
                    }
                    // await suspends until the response is parsed into UploadOssModel; a network
                    // or parse failure throws into the catch below.
                    val resultModel = ossModel.await()

                    // 处理上传结果
                    if (resultModel.path.isNotEmpty()) {
                        // Every item yields one entry in input order; failed or empty-path items
                        // are passed back unchanged, without fileUrl.
                        modelList.add(
                            UploadFileList(
                                fileTitle = item.fileTitle,
                                fileType = item.fileType,
                                imagePath = item.imagePath,
                                fileUrl = resultModel.path,
                                md5 = item.md5,
                                orderBy = item.orderBy,
                                uuid = item.uuid,
                                width = item.width,
                                height = item.height
                            )
                        )
                        successCount++
                        LogCat.d("文件上传成功: ${item.fileTitle}, URL: ${resultModel.path}")
                    } else {
                        // 上传返回空路径
                        modelList.add(item)
                        LogCat.d("文件上传返回空路径: ${item.fileTitle}")
                        failureCount++
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown, so a cancelled scope ends the loop instead of
                    // being counted as a failed item, while finally still removes any temporary
                    // file.
                    if (e is CancellationException) throw e
                    modelList.add(item)
                    LogCat.d("文件上传失败: ${item.fileTitle}")
                    failureCount++
                    errorMsg = e.message ?: ""
                } finally {
                    // Deletes only a file produced by prepareImageUpload; when it returned the
                    // original file, this comparison keeps the user's file.
                    if (uploadFile != null && uploadFile != originalFile) {
                        uploadFile.delete()
                    }
                }
            }

            // 创建更新后的事件
            val updateEvent = UploadOssEvent(
                model.type,
                failureCount == 0,
                modelList,
                model.appType,
                model.eventmsg,
                errorMsg
            )

            // 处理完成
            handleUploadComplete(updateEvent, successCount, failureCount)
        }
    }

    private fun handleUploadComplete(
        updatedEvent: UploadOssEvent,
        successCount: Int,
        failureCount: Int
    ) {
        LogCat.d("OKPRFL","上传完成: 成功 $successCount 个, 失败 $failureCount 个")
        // The rebuilt event is broadcast with its own eventmsg as the channel tag, so receivers
        // subscribed to that tag get the result list.
        sendEvent(updatedEvent, updatedEvent.eventmsg)
    }

    /**
     * Uploads a single chat attachment and on success calls block with the returned path; on
     * failure it shows a toast with the exception message and never calls block.
     */
    fun upload(file: File?, model: MessageModel, block: (url: String) -> Unit) {
        scope.launch {
            var uploadFile = file
            try {
                // 仅图片消息（messageType=2）需要预处理；其余类型走原文件
                if (file != null && model.messageType == MessageConfig.IMAGE) {
                    uploadFile = prepareImageUpload(file)
                }
                // Message types not listed here fall back to IM_IMAGE.
                val businessType = when (model.messageType) {
                    MessageConfig.IMAGE -> "IM_IMAGE"
                    MessageConfig.FILE -> "IM_FILE"
                    MessageConfig.VIDEO -> "IM_VIDEO"
                    MessageConfig.AUDIO -> "IM_AUDIO"
                    else -> "IM_IMAGE"
                }

                val editFileModel = Post<UploadOssModel>("thirdparty/oss/upload") {
                    setClient {
                        connectTimeout(300, TimeUnit.SECONDS)
                        readTimeout(300, TimeUnit.SECONDS)
                        writeTimeout(300, TimeUnit.SECONDS)
                    }
                    param("businessType", businessType)
                    val currentFile = uploadFile
                    // Only image messages get a detected content type; files, video and audio are
                    // sent without one.
                    val mimeType = if (model.messageType == MessageConfig.IMAGE && currentFile != null) {
                        imageMimeType(currentFile)
                    } else {
                        null
                    }
                    if (mimeType != null) {
                        val requestFile = requireNotNull(uploadFile)
                        param("file", requestFile.name, requestFile.asRequestBody(mimeType.toMediaType()))
                    } else {
                        param("file", uploadFile)
                    }
                    // Each progress callback sends the message nonce, not the progress value,
                    // under upload_chat_file_progress_notice, so listeners learn which message is
                    // uploading.
                    addUploadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                            sendEvent(model.nonce, "upload_chat_file_progress_notice")
                            LogCat.d("上传文件: nonce ${model.nonce}, onProgress ${p.progress()}", "上传文件")
                        }
                    })
                }

                val completeModel = editFileModel.await()
                LogCat.d("上传文件: url = ${completeModel.path}", "上传文件")
                block(completeModel.path)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                toast(e.message)
                LogCat.d("上传文件 onFailed", "上传文件")
            } finally {
                // Same rule as the batch path: a temporary copy or converted JPEG is removed after
                // success or failure, but the caller's file never is.
                if (uploadFile != null && uploadFile != file) {
                    uploadFile.delete()
                }
            }
        }
    }

    /**
     * 以图片字节头识别真实格式：只信文件内容，不信文件后缀。
     */
    private fun imageMimeType(file: File): String? {
        val header = ByteArray(64)
        // Reads up to 64 bytes from the start of the file; size is the count actually read, or -1
        // for an empty file, which makes every matches call fail and returns null.
        val size = file.inputStream().use { it.read(header) }
        return when {
            // Checks run from top to bottom and the first match wins; WebP needs both the leading
            // signature and a second one at offset 8.
            matches(size, header, 0, 0xFF, 0xD8, 0xFF) -> "image/jpeg"
            matches(size, header, 0, 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A) -> "image/png"
            matches(size, header, 0, 0x47, 0x49, 0x46, 0x38) -> "image/gif"
            matches(size, header, 0, 0x52, 0x49, 0x46, 0x46) &&
                matches(size, header, 8, 0x57, 0x45, 0x42, 0x50) -> "image/webp"
            // A signature at offset 4 marks a box whose brand list decides between HEIF and no
            // result.
            matches(size, header, 4, 0x66, 0x74, 0x79, 0x70) -> {
                // The first four bytes are read as a big-endian box length, ByteBuffer's default
                // byte order.
                val boxSize = ByteBuffer.wrap(header, 0, 4).int
                // Brand offsets step by 4 from 8 while a full 4-byte brand fits in both the bytes
                // read and the box, and offset 12 is skipped; e.g. boxSize 24 with size 64 gives
                // the range 8 until 21, so offsets 8, 16 and 20 are read.
                val brands = (8 until minOf(size, boxSize) - 3 step 4)
                    .filter { it != 12 }
                    .map { String(header, it, 4, Charsets.US_ASCII) }
                when {
                    // Order matters: an HEVC-family brand anywhere wins first, then avif or avis
                    // gives null, and only after that do mif1 or msf1 count as HEIF, so a list
                    // with both mif1 and avif returns null.
                    brands.any { it in setOf("heic", "heix", "hevc", "hevx", "heim", "heis", "hevm", "hevs") } -> "image/heif"
                    brands.any { it == "avif" || it == "avis" } -> null
                    brands.any { it == "mif1" || it == "msf1" } -> "image/heif"
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * True only when at least offset plus the signature length bytes were read and each byte,
     * masked to 0..255 because Kotlin bytes are signed, equals the expected value.
     */
    private fun matches(size: Int, header: ByteArray, offset: Int, vararg signature: Int): Boolean {
        if (size < offset + signature.size) return false
        return signature.indices.all { (header[offset + it].toInt() and 0xFF) == signature[it] }
    }

    /** 上传前按真实格式整理图片，HEIC/HEIF 转为 JPEG。 */
    private suspend fun prepareImageUpload(file: File): File {
        // Keeps the created temp file so the outer catch can delete it if an exception leaves
        // withContext after the file exists.
        var temporaryFile: File? = null
        try {
            return withContext(Dispatchers.IO) {
                // Decides the upload form from the content, not the name: unrecognised content
                // returns the file unchanged, unless its extension claims HEIF, in which case a
                // user-facing error is thrown.
                val mimeType = imageMimeType(file)
                val extension = when (mimeType) {
                    "image/jpeg", "image/heif" -> "jpg"
                    "image/png" -> "png"
                    "image/gif" -> "gif"
                    "image/webp" -> "webp"
                    else -> null
                } ?: return@withContext file.also {
                    val heifExtensions = setOf("heic", "heif", "hif")
                    if (file.extension.lowercase() in heifExtensions) error("图片格式无法识别，请更换 JPEG 或 PNG 图片")
                }
                // A recognised non-HEIF file whose extension already matches is uploaded as it is,
                // with jpg and jpeg both accepted for JPEG; e.g. PNG bytes named photo.png return
                // the same file.
                if (mimeType != "image/heif") {
                    if (
                        file.extension.equals(extension, ignoreCase = true) ||
                        (mimeType == "image/jpeg" && file.extension.equals("jpeg", true))
                    ) return@withContext file
                }
                // Reached for HEIF content or for an extension that disagrees with the content;
                // e.g. PNG bytes in photo.jpg are copied unchanged into a temp file ending in
                // .png.
                val output = File.createTempFile("upload_image_", ".$extension", context.cacheDir)
                temporaryFile = output
                try {
                    if (mimeType != "image/heif") {
                        file.copyTo(output, overwrite = true)
                        return@withContext output
                    }
                    // ImageDecoder needs API 28 (P), so older systems reject HEIF here, and the
                    // error is wrapped by the catch below.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        error("当前系统不支持此图片格式，请更换 JPEG 或 PNG 图片")
                    }
                    val bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(file)) { decoder, info, _ ->
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                        // Scales the longest side down to 4096 while keeping the aspect ratio, and
                        // keeps each side at least 1; e.g. 6000x4000 gives a ratio of about 0.683
                        // and a target of 4096x2730.
                        val maxSide = maxOf(info.size.width, info.size.height)
                        if (maxSide > 4096) {
                            val ratio = 4096.0 / maxSide
                            decoder.setTargetSize(
                                (info.size.width * ratio).toInt().coerceAtLeast(1),
                                (info.size.height * ratio).toInt().coerceAtLeast(1)
                            )
                        }
                    }
                    try {
                        output.outputStream().use { stream ->
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                                error("图片转换失败，请更换图片重试")
                            }
                        }
                    } finally {
                        // The bitmap is recycled whether or not the write succeeded.
                        bitmap.recycle()
                    }
                    // Checks the written file by reading its bytes again and decoding only its
                    // bounds; a non-JPEG header or a zero dimension fails the conversion.
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(output.absolutePath, options)
                    if (imageMimeType(output) != "image/jpeg" || options.outWidth <= 0 || options.outHeight <= 0) {
                        error("图片转换失败，请更换图片重试")
                    }
                    output
                } catch (e: Exception) {
                    // Removes the partial output on any failure; other errors are rethrown as one
                    // generic user-facing message with the cause attached, while cancellation
                    // passes through unchanged.
                    output.delete()
                    if (e is CancellationException) throw e
                    throw IllegalStateException("图片处理失败，请更换 JPEG 或 PNG 图片重试", e)
                }
            }
        } catch (e: Exception) {
            // 协程取消等异常时清理临时文件
            temporaryFile?.delete()
            // Deletes the temp file once more for exceptions that escape withContext, then
            // rethrows so the caller can record the message.
            throw e
        }
    }

    // 图片压缩
    fun imageCompress(path: String, block: (String) -> Unit = {}) {
        // Compresses one image with Luban, passing 100 to ignoreBy; block always gets a usable
        // path: the compressed file's, or the original path when the result is null or compression
        // fails.
        Luban.with(context)
            .load(path)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                    // 开始压缩
                }

                override fun onSuccess(source: String, compressFile: File?) {
                    LogCat.d("压缩图片", "压缩成功: ${compressFile?.absolutePath}")
                    block(compressFile?.absolutePath ?: path)
                }

                override fun onError(source: String, e: Throwable) {
                    toast("压缩失败")
                    block(path)
                }
            }).launch()
    }

    // 视频压缩
    fun videoCompress(path: String, block: (String) -> Unit = {}) {
        val file = File(path)
        // Writes the output into filesDir under the source file's name using HighQualityStrategy;
        // block gets the output path when compression completes, or the original path after an
        // error toast, and progress is only logged.
        VideoCompressUtils.compress(
            file,
            File(context.filesDir.absolutePath),
            file.name,
            HighQualityStrategy(),
            object : VideoCompressCallback {
                override fun onProgress(percent: Float) {
                    LogCat.d("压缩视频", "压缩中...${percent}%")
                }

                override fun onComplete(output: File) {
                    block(output.absolutePath)
                }

                override fun onError(code: Int, msg: String) {
                    toast("压缩失败")
                    block(path)
                }
            }
        )
    }
}
