/*
 * Lists the perspectives from which a quick task can be shown.
 */
package com.solvanex.tjk.ui.quicktask

enum class QuickTaskPerspective {
    WORKER,
    OWNER,
    AUDIT,
    PREVIEW
}
