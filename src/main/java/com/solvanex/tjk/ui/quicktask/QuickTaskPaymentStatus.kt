/*
 * The three payment statuses a quick task can have.
 */
package com.solvanex.tjk.ui.quicktask

enum class QuickTaskPaymentStatus {
    PENDING,
    PUBLISHED,
    CLOSED,
}
