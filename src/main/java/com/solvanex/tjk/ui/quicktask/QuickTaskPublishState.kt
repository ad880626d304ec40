/*
 * Lists the publish states, each with a display label, a group number and the actions it allows.
 */
package com.solvanex.tjk.ui.quicktask

enum class QuickTaskPublishState(
    val label: String,
    val group: Int,
    val actions: List<QuickTaskAction>
) {
    /**
     * Group 1 holds the first four entries, group 2 holds PUBLISHED and PAUSED, and group 3 holds
     * the rest; REVIEWING and CANCELLING allow no actions.
     */
    DRAFT("草稿", 1, listOf(QuickTaskAction.DELETE_DRAFT, QuickTaskAction.EDIT_DRAFT)),
    UNPAID("待付款", 1, listOf(QuickTaskAction.CANCEL_PAYMENT)),
    REVIEWING("待审核", 1, emptyList()),
    REJECTED("已驳回", 1, listOf(QuickTaskAction.RENEW)),
    PUBLISHED("已发布", 2, listOf(QuickTaskAction.PAUSE)),
    PAUSED("已暂停", 2, listOf(QuickTaskAction.CANCEL_TASK, QuickTaskAction.RESUME)),
    CANCELLED("已取消", 3, listOf(QuickTaskAction.RENEW)),
    COMPLETED("已完成", 3, listOf(QuickTaskAction.RENEW)),
    OFFLINE("已下架", 3, listOf(QuickTaskAction.RENEW)),
    OFFLINING("下架中", 3, listOf(QuickTaskAction.RENEW)),
    TERMINATED("已终止", 3, listOf(QuickTaskAction.RENEW)),
    CANCELLING("取消中", 3, emptyList()),
    TERMINATING("终止中", 3, listOf(QuickTaskAction.RENEW))
}
