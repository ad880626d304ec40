/*
 * Stores quick task data in a folder for each account under app storage: one JSON draft, copied
 * images and preview snapshots looked up by token. All file work runs on the IO dispatcher, and
 * readers return null instead of throwing.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.net.Uri
import com.solvanex.datastore.AccountConfig
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class QuickTaskRepository(
    private val context: Context,
    val remote: QuickTaskRemoteSource = QuickTaskPublishServices.source,
) {
    private val accountId = AccountConfig.uid
    /**
     * accountId is read once when the repository is built, so every path this instance uses stays
     * in that folder.
     */
    private val directory: File = File(context.filesDir, "quick_task/$accountId").apply { mkdirs() }
    private val draftFile = File(directory, "draft.json")
    /**
     * Unknown keys are ignored, so saved files that have extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun loadDraft(): QuickTaskForm? = withContext(Dispatchers.IO) {
        runCatching {
            json.decodeFromString(QuickTaskForm.serializer(), draftFile.readText())
        }.getOrNull()
    }

    suspend fun saveDraft(form: QuickTaskForm): Unit = withContext(Dispatchers.IO) {
        // Write to a temporary file first, then move it over the draft.
        val temp = File(directory, "draft.tmp")
        temp.writeText(json.encodeToString(QuickTaskForm.serializer(), form))
        // If renameTo returns false, check throws IllegalStateException with this message and
        // leaves draft.tmp in place.
        check(temp.renameTo(draftFile)) { "草稿保存失败，请重试" }
    }

    suspend fun clearDraft(): Unit = withContext(Dispatchers.IO) {
        draftFile.delete()
    }

    suspend fun keepImage(path: String): String = withContext(Dispatchers.IO) {
        val output = File(directory, UUID.randomUUID().toString() + ".jpg")
        try {
            val input = requireNotNull(
                if (path.startsWith("content://")) {
                    context.contentResolver.openInputStream(Uri.parse(path))
                } else {
                    File(path.removePrefix("file://")).inputStream()
                }
            ) { "无法读取图片，请重新选择" }
            input.use { source -> output.outputStream().use { target -> source.copyTo(target) } }
            output.absolutePath
        } catch (exception: Exception) {
            // Deletes a partial copy on any failure, including the null-stream error, before
            // rethrowing.
            output.delete()
            throw exception
        }
    }

    suspend fun savePreview(form: QuickTaskForm): String = withContext(Dispatchers.IO) {
        // UUID.toString gives 36 lowercase hex-and-dash characters, which is the form loadPreview
        // accepts.
        val token = UUID.randomUUID().toString()
        File(directory, "preview_$token.json").writeText(json.encodeToString(QuickTaskForm.serializer(), form))
        token
    }

    suspend fun loadPreview(token: String): QuickTaskForm? = withContext(Dispatchers.IO) {
        // Only UUID-shaped tokens are accepted, so lookups stay inside the directory.
        if (!token.matches(Regex("[a-f0-9-]{36}"))) return@withContext null
        runCatching { json.decodeFromString(QuickTaskForm.serializer(), File(directory, "preview_$token.json").readText()) }.getOrNull()
    }
}
