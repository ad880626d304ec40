/*
 * Holds the immutable state of a quick-task detail screen and derives which toolbar, top, switch
 * and audit actions it shows. Every derived flag is recomputed on each read from the constructor
 * values, so updates go through copy().
 */
package com.solvanex.tjk.ui.quicktask

data class QuickTaskDetailState(
    val record: QuickTaskRecord? = null,
    val perspective: QuickTaskPerspective = QuickTaskPerspective.WORKER,
    val kind: QuickTaskDetailKind = QuickTaskDetailKind.POOL,
    val entryKind: QuickTaskDetailKind = QuickTaskDetailKind.POOL,
    val fromPool: Boolean = false,
    val busy: Boolean = false,
    val auditSubmitting: Boolean = false,
    val proofs: Map<String, String> = emptyMap(),
    val pendingNotice: String? = null,
    val paymentInfo: QuickTaskPendingPayment? = null,
    val paying: Boolean = false,
    val error: String? = null
) {
    /**
     * True only for an owner-kind view of a record still UNPAID; it hides toolbar actions.
     */
    val pendingPayment: Boolean
        get() = kind == QuickTaskDetailKind.OWNER &&
                record?.publishState == QuickTaskPublishState.UNPAID

    /**
     * PREVIEW and pending payment always hide actions; OWNER or AUDIT perspectives show them only
     * when entered as owner or opened from the pool on an owned record.
     */
    val showsToolbarActions: Boolean
        get() = perspective != QuickTaskPerspective.PREVIEW && !pendingPayment &&
                (
                    entryKind == QuickTaskDetailKind.OWNER ||
                        perspective !in setOf(QuickTaskPerspective.OWNER, QuickTaskPerspective.AUDIT) ||
                    (fromPool && record?.owned == true)
                )

    val supportsTop: Boolean
        get() = perspective in setOf(QuickTaskPerspective.OWNER, QuickTaskPerspective.AUDIT) ||
            (fromPool && record?.owned == true && perspective != QuickTaskPerspective.PREVIEW)

    val canSwitchRandomTask: Boolean
        get() = perspective != QuickTaskPerspective.PREVIEW &&
            (fromPool || (entryKind == QuickTaskDetailKind.POOL && kind != QuickTaskDetailKind.OWNER))

    val showsAuditActions: Boolean
        get() {
            // Audit buttons need the AUDIT perspective and no pending notice; a non-null canAudit
            // then decides outright, else decision 0 or a demonstration still REVIEWING enables
            // them.
            if (perspective != QuickTaskPerspective.AUDIT || pendingNotice != null) return false
            val record = record ?: return false
            if (record.canAudit == true) return true
            if (record.canAudit == false) return false
            return record.auditDecision == 0 ||
                (record.demonstration && record.orderState == QuickTaskOrderState.REVIEWING)
        }

    val canSwitchAuditOrder: Boolean
        get() = entryKind == QuickTaskDetailKind.AUDIT &&
            (record?.orderState == QuickTaskOrderState.REVIEWING || showsAuditActions)

    val auditCountdownDeadline: Long?
        get() = record
            ?.takeIf {
                // Null, so no countdown, once the decision is 1 or 2 or the order is completed or
                // cancelled.
                perspective == QuickTaskPerspective.AUDIT &&
                    it.auditDecision !in setOf(1, 2) &&
                    it.orderState !in setOf(QuickTaskOrderState.COMPLETED, QuickTaskOrderState.CANCELLED)
            }
            ?.reviewDeadline
}
