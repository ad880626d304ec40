/*
 * Uploads a bounty task's local images to OSS and returns its detail files and step lists with the
 * received URLs filled in. upload collects every detail file, flow step and proof step whose URL
 * is blank. It listens on the event channel under a one-off tag, hands the batch to
 * FileUploadManager, then waits for the matching UploadOssEvent. Results are mapped back by uuid
 * through merge, and once the listener exists it and the deferred are cancelled on every exit.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.receiveEventHandler
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.quicktask.completeQuickTaskImageUrl
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

/**
 * 悬赏详情里的图片可能是本机选择的本地文件。先把缺少 URL 的文件上传到 OSS；
 * 已有 URL 的文件继续原样复用。
 *
 * 这里使用 uuid 关联上传结果，而不是依赖上传结果列表的顺序。
 */
class BountyTaskImageUploader(private val manager: FileUploadManager) {

    suspend fun upload(
        files: List<FileList>,
        extras: RewardTaskPublishExtras,
    ): BountyTaskUploadResult {
        val candidates = buildList {
            files.forEachIndexed { index, file ->
                if (file.fileUrl.isBlank()) {
                    // 详情文件以下标作为 uuid。
                    add(
                        UploadFileList(
                            fileTitle = file.fileTitle,
                            fileType = file.fileType,
                            imagePath = file.imagePath,
                            uuid = "file:$index",
                        ),
                    )
                }
            }
            // Pairs each list with its prefix, so a flow step and a proof step with the same id
            // get distinct uuids.
            listOf("flow" to extras.steps, "verify" to extras.proofs).forEach { (type, steps) ->
                // 流程图和凭证图用类型前缀区分 uuid。
                steps.forEach { step ->
                    if (step.imageUrl.isBlank()) {
                        add(
                            UploadFileList(
                                fileTitle = step.content,
                                imagePath = step.imagePath,
                                uuid = "$type:${step.id}",
                            ),
                        )
                    }
                }
            }
        }
        // 没有需要上传的本地文件时直接返回。
        if (candidates.isEmpty()) return BountyTaskUploadResult(files, extras)

        // 订阅必须早于入队，否则可能错过上传结果。
        val tag = "bounty_task_upload_${UUID.randomUUID()}"
        // Completed by the listener; only the first event counts, because later complete calls on
        // a finished deferred are ignored.
        val result = CompletableDeferred<UploadOssEvent>()
        // 只接收本次上传 tag 的结果；结束时取消监听和等待。
        val listener = receiveEventHandler<UploadOssEvent>(tag) { result.complete(it) }
        try {
            // 让出一次，使监听协程先开始订阅。
            yield()
            manager.postUploadFile(UploadOssEvent(fileList = candidates, appType = "APP_TASK", eventmsg = tag))
            // The timeout grows with the batch: 3 candidates allow 1,080,000 ms, and expiry throws
            // out of upload.
            val event = withTimeout(candidates.size * 360_000L) { result.await() }
            val uploaded = event.fileList.associateBy { it.uuid }
            // A candidate counts only if the result holds its uuid with a non-blank fileUrl; extra
            // returned entries are ignored.
            val complete = candidates.all { !uploaded[it.uuid]?.fileUrl.isNullOrBlank() }
            // 除 isSuccess 外，还要求每个待上传项都拿到 URL。
            if (!event.isSuccess || !complete) {
                // Uses the event's errorMsg, falling back to the fixed prompt when that message is
                // blank.
                throw IllegalStateException(event.errorMsg.ifBlank { "图片上传失败，请重试" })
            }
            // Detail files take fileUrl as returned, step images go through
            // completeQuickTaskImageUrl, and files without an upload are copied unchanged.
            return BountyTaskUploadResult(
                files = files.mapIndexed { index, file ->
                    uploaded["file:$index"]?.let { file.copy(fileUrl = it.fileUrl) } ?: file.copy()
                },
                extras = extras.copy(
                    steps = merge(uploaded, "flow", extras.steps),
                    proofs = merge(uploaded, "verify", extras.proofs),
                ),
            )
        } finally {
            listener.cancel()
            result.cancel()
        }
    }

    /**
     * A proof step with id 7 matches "verify:7"; steps with no entry are returned unchanged.
     */
    private fun merge(
        uploaded: Map<String, UploadFileList>,
        type: String,
        steps: List<RewardTaskStep>,
    ): List<RewardTaskStep> = steps.map { step ->
        uploaded["$type:${step.id}"]?.let { step.copy(imageUrl = completeQuickTaskImageUrl(it.fileUrl)) } ?: step
    }
}
