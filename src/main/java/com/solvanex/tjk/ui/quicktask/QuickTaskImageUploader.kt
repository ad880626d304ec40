/*
 * Uploads the local images of a quick task form's steps and proofs and returns a copy with their
 * image URLs filled in as absolute addresses. Steps that already have a URL are only normalized.
 * The rest go to the upload manager in one batch, and the result comes back as a broadcast event
 * matched by a per-call tag. completeQuickTaskImageUrl prefixes relative paths with the configured
 * storage server and rejects anything without an http or https scheme and a host.
 */
package com.solvanex.tjk.ui.quicktask

import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.tjk.manager.FileUploadManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import java.net.URI
import java.util.UUID

class QuickTaskImageUploader(
    private val manager: FileUploadManager,
) {
    suspend fun upload(form: QuickTaskForm): QuickTaskForm {
        val immutableForm = form.copy(
            steps = form.steps.normalized(),
            proofs = form.proofs.normalized(),
        )
        val pending = (immutableForm.steps + immutableForm.proofs).filter { it.imageUrl.isBlank() }
        if (pending.isEmpty()) return immutableForm

        // A random tag per call keeps concurrent uploads from taking each other's result events.
        val tag = "quick_task_upload_${UUID.randomUUID()}"
        val result = CompletableDeferred<UploadOssEvent>()
        // Listens for the upload result event carrying this request's tag.
        val job = ChannelScope().launch {
            broadcastChannel.openSubscription().consumeEach { msg ->
                val tags = arrayOf(tag)
                if (msg.event is UploadOssEvent && tags.contains(msg.tag)) {
                    result.complete(msg.event as UploadOssEvent)
                }
            }
        }
        try {
            // Gives the launched subscriber a chance to open its subscription before the request
            // is posted, so a quick result is not broadcast before anyone listens.
            yield()
            val files = pending.mapIndexed { index, step ->
                UploadFileList(
                    fileTitle = step.content,
                    imagePath = step.imagePath,
                    orderBy = index,
                    uuid = step.id,
                )
            }
            manager.postUploadFile(
                UploadOssEvent(
                    fileList = files,
                    appType = "APP_TASK_IMAGE",
                    eventmsg = tag,
                )
            )
            // The timeout grows with the batch size; for example, 3 pending images allow 1,080,000
            // ms, which is 18 minutes.
            val event = withTimeout(pending.size * 360_000L) {
                result.await()
            }
            val fileByUuid = event.fileList.associateBy { it.uuid }
            // The whole batch fails if the event reports failure or any pending step's id has no
            // returned URL, so a partly uploaded form is never returned.
            if (!event.isSuccess || pending.any { fileByUuid[it.id]?.fileUrl.isNullOrBlank() }) {
                throw IllegalStateException(event.errorMsg.ifBlank { "" })
            }
            return immutableForm.copy(
                steps = merge(fileByUuid, immutableForm.steps),
                proofs = merge(fileByUuid, immutableForm.proofs),
            )
        } finally {
            // Runs on every exit path, including timeout and thrown errors, so the listener never
            // outlives the call.
            job.cancel()
            result.cancel()
        }
    }

    private fun List<QuickTaskStep>.normalized(): List<QuickTaskStep> = map { step ->
        if (step.imageUrl.isBlank()) step else step.copy(imageUrl = completeQuickTaskImageUrl(step.imageUrl))
    }

    private fun merge(
        uploaded: Map<String, UploadFileList>,
        source: List<QuickTaskStep>,
    ): List<QuickTaskStep> = source.map { step ->
        val url = uploaded[step.id]?.fileUrl ?: return@map step
        step.copy(imageUrl = completeQuickTaskImageUrl(url))
    }
}

fun completeQuickTaskImageUrl(path: String): String {
    val raw = path.trim()
    if (raw.isEmpty()) throw IllegalArgumentException("图片上传地址为空，请重试")
    val absolute = if (
        raw.startsWith("https://", ignoreCase = true) ||
        raw.startsWith("http://", ignoreCase = true)
    ) {
        raw
    } else {
        "${GlobalConfig.OSS_SERVER_URL.trimEnd('/')}/${raw.trimStart('/')}"
    }
    val uri = runCatching { URI(absolute) }.getOrNull()
        ?: throw IllegalArgumentException("")
    // The scheme and host are checked on the finished address, so a configured base without a
    // scheme or host is also rejected.
    if (uri.scheme?.lowercase() !in setOf("http", "https") || uri.host.isNullOrBlank()) {
        throw IllegalArgumentException("")
    }
    return absolute
}
