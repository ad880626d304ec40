/*
 * Resolves a file-system path for a file the user picked, from either two path strings or an
 * Android Uri. The Uri overload runs a fixed chain of strategies and returns the first non-null
 * result: the file scheme, paths already under storage, a document/<id> pattern, plain _data
 * column queries, DocumentsContract dispatch by provider authority, and finally a generic query
 * that may copy the content into the app cache. The helpers share no state, and each one opens and
 * closes its own cursor through the ContentResolver. Several strategies check File.exists() before
 * returning, but the plain column queries return whatever the provider stores.
 */
package com.solvanex.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.loader.content.CursorLoader
import com.drake.logcat.LogCat
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File

/**
 * 选择的文件路径转换工具类
 */
object UriToPathUtil {

    /**
     * 获取文件路径，path为空时使用realPath，content://开头的路径再转换为真实路径
     */
    fun getPathFromUri(context: Context, path: String?, realPath: String?): String? {
        LogCat.d("选择的文件路径：" + path + (" == " + realPath), "文件选择")
        // path wins whenever it is non-null, even if it is empty, and realPath is used only when
        // path is null; for example path "" with realPath "/sdcard/a.jpg" returns "", because the
        // empty check below skips conversion.
        var getPath = path ?: realPath
        try {
            if (!getPath.isNullOrEmpty() && getPath!!.startsWith("content://")) {
                getPath = PictureFileUtils.getPath(context, Uri.parse(getPath!!))
            }
        } catch (e: Exception) {
            // Any failure while parsing or resolving yields an empty string rather than null, so
            // callers must treat both "" and null as no path.
            getPath = ""
        }

        return getPath
    }

    /**
     * 获取文件路径，依次尝试多种方式
     * @param context (current Activity or Context)
     * @param uri 文件uri
     * @return 文件路径
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        LogCat.d("选择的文件路径：$uri", "文件选择")


        // 添加更详细的日志来调试URI
        Log.d("UriToPathUtil", "URI scheme: ${uri.scheme}")
        Log.d("UriToPathUtil", "URI authority: ${uri.authority}")
        Log.d("UriToPathUtil", "URI path: ${uri.path}")
        Log.d("UriToPathUtil", "Full URI: $uri")

        //兼容Android11file：//路径问题
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }

        /**其他获取方法
         * 注意：返回的时候要保证路径的可读
         */
        if (isOtherDocument(uri)) {
            // Paths starting with /storage are returned without an existence check;
            // /external_files paths are returned only when that file exists.
            return uri.path;
        }

        // 特殊处理document/document:164格式
        val specialPath = if (isDownloadsDocument(uri)) null else getPathFromSpecialDocumentFormat(context, uri)
        if (specialPath != null) {
            Log.d("UriToPathUtil", "特殊document格式解析到的路径: $specialPath")
            return specialPath
        }

        //按照android 10之下的方式获取路径
        val getFilePath_BELOWAPI11 = getFilePathByUri_BELOWAPI11(context, uri)
        if (getFilePath_BELOWAPI11 != null) {
            Log.d("UriToPathUtil", "getFilePathByUri_BELOWAPI11获取到的路径为：$getFilePath_BELOWAPI11")
            return getFilePath_BELOWAPI11;
        }

        //android 10之下的另外一种获取方式
        val getFilePath_API11to18 = getFilePathByUri_API11to18(context, uri);
        if (getFilePath_API11to18 != null) {
            Log.d("UriToPathUtil", "getFilePathByUri_API11to18获取到的路径为：$getFilePath_API11to18")
            return getFilePath_API11to18;
        }

        //按照android10以上的方式获取
        val getFilePath_API19 = getFilePathByUri_API19(context, uri);
        if (getFilePath_API19 != null) {
            Log.d("UriToPathUtil", "getFilePathByUri_API19获取到的路径为：$getFilePath_API19")
            return getFilePath_API19;
        }

        // 最后的通用方法
        val genericPath = getFilePathByGenericQuery(context, uri);
        Log.d("UriToPathUtil", "getFilePathByGenericQuery获取到的路径为：$genericPath")
        return genericPath;
    }

    /**
     * 处理特殊格式的document URI
     * 格式: /document/document:164
     */
    private fun getPathFromSpecialDocumentFormat(context: Context, uri: Uri): String? {
        val pathSegments = uri.pathSegments
        if (pathSegments.size >= 2 && "document" == pathSegments[0]) {
            val documentId = pathSegments[1]

            // 处理 "document:164" 格式
            val actualId = if (documentId.startsWith("document:")) {
                documentId.substringAfter("document:")
            } else {
                documentId
            }

            if (actualId.isNotBlank()) {
                Log.d("UriToPathUtil", "发现特殊document格式，ID: $actualId")

                // Three lookups run in order and the first non-null path wins; an exception
                // escaping any of them ends the chain, and the method returns null.
                try {
                    // 方法1: 尝试作为_id查询所有媒体类型
                    val result = queryAllMediaTypes(context, actualId)
                    if (result != null) {
                        return result
                    }

                    // 方法2: 尝试直接构建URI
                    val result2 = queryByDocumentIdDirectly(context, uri, actualId)
                    if (result2 != null) {
                        return result2
                    }

                    // 方法3: 在常见目录中按文件名查找
                    val result3 = findFileByDocumentId(context, actualId)
                    if (result3 != null) {
                        return result3
                    }

                } catch (e: Exception) {
                    Log.e("UriToPathUtil", "处理特殊document格式时出错", e)
                }
            }
        }

        return null
    }

    /**
     * 查询所有媒体类型
     */
    @SuppressLint("Range")
    private fun queryAllMediaTypes(context: Context, documentId: String): String? {
        // Four MediaStore tables are searched in this order, so an id present in several tables
        // resolves to the first table whose row points at an existing file.
        val contentUris = arrayOf(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Files.getContentUri("external")
        )

        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME
        )

        for (contentUri in contentUris) {
            try {
                // The id is passed as a selection argument and matched against each table's _id
                // column.
                val cursor = context.contentResolver.query(
                    contentUri,
                    projection,
                    "_id=?",
                    arrayOf(documentId),
                    null
                )

                // use closes the cursor even when the loop returns early from inside it.
                cursor?.use {
                    if (it.moveToFirst()) {
                        val dataIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (dataIndex != -1) {
                            val path = it.getString(dataIndex)
                            // Rows whose _data is null or names a missing file are skipped, and
                            // the next table is tried.
                            if (path != null && File(path).exists()) {
                                Log.d("UriToPathUtil", "通过${contentUri}找到文件: $path")
                                return path
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // 继续尝试下一个媒体类型
                continue
            }
        }

        return null
    }

    /**
     * 直接通过document ID查询
     */
    private fun queryByDocumentIdDirectly(
        context: Context,
        originalUri: Uri,
        documentId: String
    ): String? {
        // Any exception while building or querying the rebuilt Uri is logged and yields null.
        return try {
            // 尝试构建新的URI
            val newUri = DocumentsContract.buildDocumentUriUsingTree(
                originalUri,
                "document:$documentId"
            )

            if (newUri != null) {
                // The rebuilt Uri takes the document id "document:<id>", and its _data value is
                // returned without an existence check.
                getDataColumn(context, newUri, null, null)
            } else {
                null
            }
        } catch (e: Exception) {
            Log.e("UriToPathUtil", "直接查询文档ID失败", e)
            null
        }
    }

    /**
     * 通过document ID查找文件
     */
    private fun findFileByDocumentId(context: Context, documentId: String): String? {
        // 在常见的下载和存储目录中查找
        val searchDirs = arrayOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        )

        // 常见的文件名模式
        val fileNamePatterns = arrayOf(
            "file_$documentId",
            "document_$documentId",
            "img_$documentId"
        )

        // Directories form the outer loop, prefixes the middle loop and extensions the inner loop,
        // giving 4 × 3 × 7 = 84 candidates; for id 164 the first checks are Downloads/file_164,
        // then Downloads/file_164.jpg, and the first existing file wins.
        for (searchDir in searchDirs) {
            for (pattern in fileNamePatterns) {
                // 简单的文件名匹配
                val possibleFiles = arrayOf(
                    File(searchDir, pattern),
                    File(searchDir, "$pattern.jpg"),
                    File(searchDir, "$pattern.png"),
                    File(searchDir, "$pattern.pdf"),
                    File(searchDir, "$pattern.txt"),
                    File(searchDir, "$pattern.doc"),
                    File(searchDir, "$pattern.mp4")
                )

                for (file in possibleFiles) {
                    if (file.exists()) {
                        Log.d("UriToPathUtil", "找到匹配文件: ${file.absolutePath}")
                        return file.absolutePath
                    }
                }
            }
        }

        return null
    }

    /**
     * 适配 API <11 的方法
     */
    private fun getFilePathByUri_BELOWAPI11(context: Context, uri: Uri): String? {
        // Stays null for any scheme other than content.
        var path: String? = null
        // 以 content:// 开头的，比如 content://media/extenral/images/media/17766
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // The query may return a null cursor; when there is one, it is closed explicitly after
            // the first row is read.
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    // getColumnIndex returns -1 when the provider does not expose the column, and
                    // path then stays null.
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex)
                    }
                }
                cursor.close()
            }
        }
        return path
    }

    /* android10以下的另外一种获取方式*/
    private fun getFilePathByUri_API11to18(context: Context, contentUri: Uri): String? {
        val filePath: String?
        val filePathColumn = arrayOf(MediaStore.Audio.Media.DATA)
        // loadInBackground runs the query synchronously on the calling thread.
        val loader = CursorLoader(context, contentUri, filePathColumn, null, null, null)
        val cursor = loader.loadInBackground()
        if (cursor != null) {
            val column_index = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            // moveToFirst is evaluated only when the column exists, so an empty cursor or a
            // missing column yields null.
            filePath = if (column_index != -1 && cursor.moveToFirst()) cursor.getString(column_index) else null
            cursor.close()
        } else filePath = null
        return filePath
    }

    //Android 10以上适配，按Document类型的Uri解析路径
    @SuppressLint("NewApi")
    private fun getFilePathByUri_API19(context: Context, uri: Uri): String? {
        //如果是Document类型的Uri，则通过Document ID来进行处理
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // Content Uris that are not document Uris have already been covered by the _data
            // queries above.
            if (!DocumentsContract.isDocumentUri(context, uri)) {
                return null
            }
            try {
                // Any exception thrown by the handlers is printed, and the method falls through to
                // return null.
                if (isExternalStorageDocument(uri)) {
                    // ExternalStorageProvider
                    return handleExternalStorageDocument(context, uri);
                } else if (isDownloadsDocument(uri)) {
                    // DownloadsProvider
                    return handleDownloadsDocument(context, uri);
                } else if (isMediaDocument(uri)) {
                    // MediaProvider，意思当时媒体文件，视频，音频，铃声等
                    return handleMediaDocument(context, uri);
                } else if (isSpecialDocumentFormat(uri)) {
                    // 处理特殊document格式
                    return getPathFromSpecialDocumentFormat(context, uri);
                }
            } catch (e: Exception) {
                e.printStackTrace(); // 输出异常信息
            }
        }

        return null
    }

    /**
     * 检查是否是特殊document格式
     */
    private fun isSpecialDocumentFormat(uri: Uri): Boolean {
        // A Uri with a null path is never treated as special.
        val path = uri.path ?: return false
        return path.contains("/document/document:") || path.contains("/document/") &&
                Regex(".*/document/\\d+").matches(path)
    }

    /**
     * 通用查询方法 - 使用ContentResolver的query方法
     */
    private fun getFilePathByGenericQuery(context: Context, uri: Uri): String? {
        try {
            // 方法1: 尝试直接查询_data列
            var path = getDataColumn(context, uri, null, null)
            if (path != null && File(path).exists()) {
                return path
            }

            // 方法2: 尝试使用不同的projection查询
            path = queryWithMultipleProjections(context, uri)
            if (path != null && File(path).exists()) {
                return path
            }

            // 方法3: 对于document URI，尝试获取文件名并在常见目录中查找
            val fileName = getFileNameByUri(context, uri)
            // The remaining steps run only when a display name is known; otherwise the method
            // returns null.
            if (fileName != null) {
                val possiblePaths = arrayOf(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    Environment.getExternalStorageDirectory()
                )

                // Matching is by display name alone, and the directories are checked in order, so
                // a hit in Downloads wins over DCIM, and the storage root is checked last.
                for (dirPath in possiblePaths) {
                    val file = File(dirPath, fileName)
                    if (file.exists()) {
                        return file.absolutePath
                    }
                }

                // 方法4: 常见目录中都没有时，返回cache目录下的同名路径
                val cacheDir = context.externalCacheDir ?: context.cacheDir
                // The content is copied into the cache file before its path is returned.
                val cacheFile = File(cacheDir, fileName)
                // If no stream can be opened, null is returned before any cache file is created.
                val input = context.contentResolver.openInputStream(uri) ?: return null
                // Both streams are closed by use, and an existing cache file with the same name is
                // overwritten.
                input.use { ins -> cacheFile.outputStream().use { ins.copyTo(it) } }
                // A failure during the copy lands in the catch below, which leads to null.
                return cacheFile.absolutePath
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 尝试使用多个不同的projection进行查询
     */
    private fun queryWithMultipleProjections(context: Context, uri: Uri): String? {
        // The first seven projections all name the _data column under different constants, while
        // the last three try other column names; each projection is queried in turn until an
        // existing file is found.
        val projections = arrayOf(
            arrayOf(MediaStore.MediaColumns.DATA),
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME),
            arrayOf(MediaStore.Files.FileColumns.DATA),
            arrayOf(MediaStore.Images.Media.DATA),
            arrayOf(MediaStore.Audio.Media.DATA),
            arrayOf(MediaStore.Video.Media.DATA),
            arrayOf(MediaStore.Downloads.DATA),
            arrayOf("data"),
            arrayOf("file_path"),
            arrayOf("path")
        )

        for (projection in projections) {
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            cursor?.use {
                // Only the first row is inspected for each projection.
                if (it.moveToFirst()) {
                    // 尝试获取DATA列
                    var index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index != -1) {
                        val path = it.getString(index)
                        if (path != null && File(path).exists()) {
                            return path
                        }
                    }

                    // 尝试获取_data列
                    index = it.getColumnIndex("_data")
                    if (index != -1) {
                        val path = it.getString(index)
                        if (path != null && File(path).exists()) {
                            return path
                        }
                    }

                    // 尝试其他可能的列名
                    val possibleColumns = arrayOf("data", "file_path", "path")
                    // Each candidate value must also exist on disk before it is returned.
                    for (column in possibleColumns) {
                        index = it.getColumnIndex(column)
                        if (index != -1) {
                            val path = it.getString(index)
                            if (path != null && File(path).exists()) {
                                return path
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * 通过Uri获取文件在外置存储设备中的实际路径 - 适配 Android 10 以上
     */
    private fun handleExternalStorageDocument(context: Context, uri: Uri): String? {
        // The document id is split on colons, and its first two parts give the volume type and the
        // relative path; for example "primary:Download/x.png" gives type primary and path
        // Download/x.png.
        val docId = DocumentsContract.getDocumentId(uri) ?: return null

        val split: List<String> = docId.split(":")
        // An id without a colon cannot be mapped to a volume.
        if (split.size < 2) {
            return null
        }

        val type = split[0]
        val relativePath = split[1]

        // The comparison ignores case, and both primary and home map to the external storage root,
        // so the example above becomes <root>/Download/x.png.
        when (type.lowercase()) {
            "primary" -> {
                // /sdcard/Download/01e691ae-b73b-47a5-86ee-ea7e0d31d4e4.png
                return Environment.getExternalStorageDirectory().toString() + "/" + relativePath
            }
            "home" -> {
                return Environment.getExternalStorageDirectory().toString() + "/" + relativePath
            }
            else -> {
                // Any other volume id is resolved through the app's per-volume directories.
                val externalStorages = getExternalStoragePath(context, type)
                if (externalStorages != null) {
                    return "$externalStorages/$relativePath"
                }
                return null
            }
        }
    }

    /**
     * 通过Uri获取文件在下载目录中的实际路径 - 适配 Android 10 以上
     */
    private fun handleDownloadsDocument(context: Context, uri: Uri): String? {
        val packageManager = context.packageManager
        // getApplicationEnabledSetting throws IllegalArgumentException for an unknown package, and
        // getFilePathByUri_API19 catches it and returns null.
        val documentsProviderStatus =
            packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
        // 如果 downloads provider被禁用了，则无法获取文档。
        if (documentsProviderStatus != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT &&
            documentsProviderStatus != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        ) {
            return null
        }

        var id = DocumentsContract.getDocumentId(uri) ?: return null

        // "raw:" + rawPath,这种不去转换，那么发送给后台服务就无法识别到真实路径了，
        // 这个时候我应该自己处理
        if (id.startsWith("raw:")) {
            // A raw: id carries an absolute path after its prefix, which is returned without an
            // existence check.
            return id.removePrefix("raw:")
        }

        // 处理可能的格式为 "public:XXX" 或 "document:XXX" 的情况
        if (id.contains(":")) {
            // "document:25" becomes "25", while a bare "25" is left unchanged.
            val parts = id.split(":")
            if (parts.size > 1) {
                id = parts[1]
            }
        }

        try {
            // toLong throws NumberFormatException for a non-numeric id, which is caught below and
            // leads to null.
            val contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"),
                id.toLong()
            )

            // The public_downloads row's _data value is used only if that file exists.
            val dataPath = getDataColumn(context, contentUri, null, null)
            if (dataPath != null && File(dataPath).exists()) {
                return dataPath
            }

            // 尝试获取文件名并在下载目录中查找
            val fileName = getFileNameByUri(context, uri)
            if (fileName != null) {
                val possibleFile =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
                if (possibleFile.exists()) {
                    return possibleFile.absolutePath
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace();
        } catch (e: Exception) {
            e.printStackTrace();
        }

        return null
    }

    /**
     * 通过Uri获取文件在媒体目录中的实际路径 - 适配 Android 10 以上
     */
    private fun handleMediaDocument(context: Context, uri: Uri): String? {
        val docId = DocumentsContract.getDocumentId(uri) ?: return null

        // "image:42" gives type image and id 42, while a bare "42" becomes ["document", "42"].
        val split: List<String> = if (docId.contains(":")) {
            docId.split(":")
        } else {
            // 处理没有冒号的情况，将整个docId作为ID
            listOf("document", docId)
        }

        if (split.size < 2) {
            return null
        }

        val type = split[0]
        val id = split[1]

        // The document type, which also covers bare ids, is looked up in the Images table, and an
        // unknown type returns null.
        val contentUri = when (type.lowercase()) {
            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            "document" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else -> return null
        }

        return getDataColumn(context, contentUri, "_id=?", arrayOf(id))
    }

    /**
     * Shared helper that queries a single _data column with the given selection and returns the
     * first row's value without checking that the file exists; a null Uri, no rows, or any
     * exception (including getColumnIndexOrThrow when the column is absent) yields null.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        if (uri == null) {
            return null
        }
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            // use also accepts a null cursor and closes a non-null one on every exit, including
            // the early return.
            context.contentResolver.query(uri, projection, selection, selectionArgs, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 通过Uri获取文件名（用于查找本地文件）
     */
    private fun getFileNameByUri(context: Context, uri: Uri): String? {
        try {
            // A null projection requests all columns, so DISPLAY_NAME is available whenever the
            // provider offers it.
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex != -1) {
                        val displayName = cursor.getString(nameIndex) ?: return null
                        // 只保留文件名部分，去掉其中的目录成分
                        val baseName = File(displayName).name
                        // "", "." and ".." are rejected because joining them to a directory would
                        // refer to a directory rather than a file.
                        if (baseName.isEmpty() || baseName == "." || baseName == "..") {
                            return null
                        }
                        return baseName
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 通过类型获取外置存储设备路径 - 适配 Android 10 以上
     */
    private fun getExternalStoragePath(context: Context, type: String): String {
        // One app-specific directory is returned per volume, and entries can be null for volumes
        // that are unavailable.
        val dirs = ContextCompat.getExternalFilesDirs(context, null)
        for (dir in dirs) {
            // The volume id is matched case-insensitively, and the volume root is the text before
            // /Android/; for type ABCD-1234, /storage/ABCD-1234/Android/data/<pkg>/files gives
            // /storage/ABCD-1234.
            if (dir != null && dir.absolutePath.contains(type, ignoreCase = true)) {
                return dir.absolutePath.substringBefore("/Android/")
            }
        }
        // When no directory matches, the method falls back to /storage/<type>, which is not
        // checked for existence.
        return "/storage/$type"
    }

    private fun isOtherDocument(uri: Uri?): Boolean {
        if (uri != null && uri.path != null) {
            val uriPath = uri.path!!
            // A /storage prefix is accepted without checking that the file exists.
            if (uriPath.startsWith("/storage")) {
                return true
            }
            // An /external_files path counts only if a file with exactly that path exists.
            if (uriPath.startsWith("/external_files")) {
                return File(uriPath).exists()
            }
        }
        return false
    }

    /**
     * 判断文件路径的uri是否为ExternalStorageDocument类型
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        // This is the authority of the system ExternalStorageProvider, whose ids have the form
        // volume:path.
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * 判断文件的uri是否为DownloadsDocument类型
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        // This is the authority of the system Downloads provider, which handleDownloadsDocument
        // handles and getPathFromUri excludes from the special-format step.
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * 判断文件的uri是否是MediaDocument类型
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        // This is the authority of the system media documents provider, whose ids have the form
        // type:id.
        return "com.android.providers.media.documents" == uri.authority
    }
}
