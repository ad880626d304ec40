/*
 * Order states for a quick task, each carrying a fixed Chinese display label.
 */
package com.solvanex.tjk.ui.quicktask

enum class QuickTaskOrderState(val label: String) {
    NONE("未报名"),
    JOINED("已报名"),
    REVIEWING("待审核"),
    COMPLETED("已完成"),
    CANCELLED("已取消"),
}
