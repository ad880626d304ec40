/*
 * Moves the detail screen to the next task. It gets a receipt, picked from the pool or loaded for
 * a given audit order; with no record it shows a message and stops. Otherwise it drops the old
 * record's proof entry, writes the new ids and kind to saved state and shows the new record at
 * once. It then resolves the worker order, whose result sets the final kind and record.
 */
package com.solvanex.tjk.ui.quicktask

class NextAction(
    val audit: Boolean,
    val viewModel: QuickTaskDetailViewModel,
    val record: QuickTaskRecord,
    val nextOrderNo: String
) {

    public suspend operator fun invoke() {
        // Audit mode loads the given order directly; otherwise the pool picks the next task
        val receipt =
            when {
                // audit is false here. Without audit, the next task comes from pickNext rather
                // than from nextOrderNo.
                !audit ->
                    viewModel.source.pickNext(
                        taskId =
                            record.taskId,
                        orderId =
                            record.orderId.orEmpty(),
                        audit =
                            false
                    )

                else ->
                    QuickTaskOperationReceipt(
                        record =
                            viewModel.source.loadDetail(
                                taskId =
                                    record.taskId,
                                orderId =
                                    nextOrderNo,
                                kind =
                                    QuickTaskDetailKind.AUDIT
                            )
                    )
            }

        val next =
            receipt?.record

        if (next == null) {
            // A receipt with no record may still carry a task id, which is stored under
            // nextCandidate; a null or blank message falls back to the default notice.
            receipt?.taskId?.let { candidateId ->
                viewModel.savedState[
                        "nextCandidate"
                ] = candidateId
            }

            viewModel.message(
                text =
                    receipt?.message
                        ?.takeIf(
                            String::isNotBlank
                        ) ?: "暂无其他任务"
            )

            return
        }

        // The key comes from the outgoing record, so only its proof entry is removed; the proofs
        // map in state is also reset to empty below.
        viewModel.savedState
            .remove<String?>(
                key =
                    viewModel.proofKey(
                        record
                    )
            )

        // The kind is chosen from the current state, not from the audit flag: it stays AUDIT only
        // when the state is already AUDIT, and any other kind, MY_ORDER included, becomes POOL.
        val nextKind =
            if (
                viewModel.state.value.kind ==
                QuickTaskDetailKind.AUDIT
            ) {
                QuickTaskDetailKind.AUDIT
            } else {
                QuickTaskDetailKind.POOL
            }

        // These writes happen before the suspending resolve call, so saved state already points at
        // the new task even if that call throws.
        viewModel.savedState[
                "taskId"
        ] = next.taskId

        viewModel.savedState[
                "orderId"
        ] = next.orderId

        viewModel.savedState[
                "detailKind"
        ] = nextKind.name

        // The record is shown before resolving, with its deadline passed through withTopDeadline;
        // POOL always switches the perspective to WORKER, while AUDIT keeps the current one.
        viewModel.mutableState.value =
            viewModel.state.value.copy(
                record =
                    viewModel.withTopDeadline(
                        next
                    ),
                perspective =
                    if (nextKind == QuickTaskDetailKind.POOL) {
                        QuickTaskPerspective.WORKER
                    } else {
                        viewModel.state.value.perspective
                    },
                kind =
                    nextKind,
                proofs =
                    emptyMap(),
                pendingNotice =
                    null
            )

        // onOrderIdentified may switch to MY_ORDER and rewrite savedState while this runs. The
        // final kind and record come from the returned pair.
        val loaded =
            viewModel.source.resolveWorkerOrder(
                record = next,
                kind = nextKind,
                onOwnerIdentified =
                    viewModel::rememberOwner,
                onOrderIdentified = { taskId, orderId ->
                    viewModel.savedState[
                            "taskId"
                    ] = taskId

                    viewModel.savedState[
                            "orderId"
                    ] = orderId

                    viewModel.savedState[
                            "detailKind"
                    ] = QuickTaskDetailKind
                        .MY_ORDER
                        .name

                    viewModel.mutableState.value =
                        viewModel.state.value.copy(
                            kind =
                                QuickTaskDetailKind.MY_ORDER,
                            pendingNotice =
                                "正在读取订单详情，请稍候"
                        )
                }
            )

        // Setting pendingNotice to null here removes the loading notice the callback may have set.
        viewModel.mutableState.value =
            viewModel.state.value.copy(
                record =
                    viewModel.withTopDeadline(
                        loaded.second
                    ),
                kind =
                    loaded.first,
                pendingNotice =
                    null
            )
    }
}
