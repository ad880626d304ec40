/*
 * Builds fixed demonstration records for three lists: a task pool, worker orders in each order
 * state, and publisher tasks in each publish state. Every record reuses one base form plus the
 * same avatar and example-image resource URIs, changing only some fields per index or per state.
 * Deadlines are set from a single timestamp taken when the object is first used, so they do not
 * move afterwards. Every record is marked with demonstration = true.
 */
package com.solvanex.tjk.ui.quicktask

internal object QuickTaskSamples {
    private const val avatar = "android.resource://com.solvanex.tjk/drawable/ic_resume_avatar_male"
    private const val example = "android.resource://com.solvanex.tjk/drawable/qt_header"
    /**
     * This is read once at object initialization, so every deadline below points to a fixed moment
     * rather than a moving one.
     */
    private val now = System.currentTimeMillis()
    /**
     * The proof id "proof1" here is the key that submittedProofs uses in the orders list.
     */
    private val form = QuickTaskForm(
        setOf(2, 3),
        "拼多多助力秒结",
        60,
        30,
        0,
        listOf(
            QuickTaskStep(
                "step1", example, content = "进入指定页面，按照页面提示完成操作。",
            ),
            QuickTaskStep(
                "step2", example, content = "完成操作后保存结果截图，请勿提交无关内容。",
            ),
        ),
        listOf(
            QuickTaskStep(
                "proof1", example, content = "上传完成任务后的结果截图，图片内容需清晰完整。",
            ),
        ),
        "200",
        "90",
    )
    /**
     * Index 2 gets device 0 on its own, which keeps validate's rule against mixing it with
     * specific devices. Frequency alternates between 0 and 1. The publisher list is indexed by
     * position, so it must stay as long as the title list.
     */
    val pool = listOf(
        "拼多多助力秒结",
        "线上发布短视频",
        "微信扫码快速助力快速助力",
        "微信扫码快速助力",
    ).mapIndexed { index, title ->
        QuickTaskRecord(
            "demo-pool-$index",
            form.copy(
                devices = if (index == 2) setOf(0) else setOf(1, 2),
                title = title,
                frequency = index % 2,
            ),
            publisher = listOf("秒结小子", "陈小姐", "一米八三", "快速做单")[index],
            publisherAvatar = avatar,
            publishedText = if (index == 3) "刚刚发布" else "3小时前发布",
            remaining = 16,
            completed = 56,
            earned = 14,
            demonstration = true,
        )
    }
    /**
     * There is one record per listed state, in this order. Each takeIf leaves the completion
     * deadline only on JOINED and the review deadline only on REVIEWING, and null on the rest.
     */
    val orders = listOf(
        QuickTaskOrderState.JOINED,
        QuickTaskOrderState.REVIEWING,
        QuickTaskOrderState.COMPLETED,
        QuickTaskOrderState.CANCELLED,
    ).mapIndexed { index, state ->
        QuickTaskRecord(
            taskId = "demo-order-task-$index",
            form = form,
            orderId = "demo-order-$index",
            orderState = state,
            publisher = "秒结小子",
            publisherAvatar = avatar,
            worker = "接单用户",
            workerAvatar = avatar,
            publishedText = "3小时前发布",
            remaining = 34,
            completed = 56,
            completionDeadline = (now + 30 * 60_000L)
                .takeIf { state == QuickTaskOrderState.JOINED },
            reviewDeadline = (now + 30 * 60_000L)
                .takeIf { state == QuickTaskOrderState.REVIEWING },
            submittedProofs = when (state) {
                // Only the states after submission carry a submitted proof image.
                QuickTaskOrderState.REVIEWING, QuickTaskOrderState.COMPLETED ->
                    mapOf("proof1" to example)
                else -> emptyMap()
            },
            demonstration = true,
        )
    }
    /**
     * There is one record for each QuickTaskPublishState entry except DRAFT, in enum declaration
     * order. A 15-minute payment deadline exists only for UNPAID, and pending reviews are non-zero
     * only for PUBLISHED.
     */
    val published = QuickTaskPublishState.entries
        .filter { it != QuickTaskPublishState.DRAFT }
        .map { state ->
            QuickTaskRecord(
                taskId = "demo-publish-${state.name}",
                form = form,
                publishState = state,
                publisher = "发布者",
                publisherAvatar = avatar,
                publishedText = "3小时前发布",
                createdText = "2026-03-03 13:30:11",
                publishDate = "2026-03-01",
                expireDate = "2026-03-31",
                remaining = 34,
                completed = 56,
                paymentDeadline = (now + 15 * 60_000L)
                    .takeIf { state == QuickTaskPublishState.UNPAID },
                validDays = 30,
                pendingReviewCount = if (state == QuickTaskPublishState.PUBLISHED) 5 else 0,
                owned = true,
                demonstration = true,
            )
        }
}
