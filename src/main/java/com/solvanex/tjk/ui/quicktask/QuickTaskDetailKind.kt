/*
 * Lists the four kinds that a quick-task detail can be.
 */
package com.solvanex.tjk.ui.quicktask

enum class QuickTaskDetailKind {
    POOL,
    MY_ORDER,
    AUDIT,
    OWNER
}
