package com.solvanex.tjk.ui.quicktask

internal enum class QuickTaskPaymentStatus {
    PENDING,
    PUBLISHED,
    CLOSED,
}
