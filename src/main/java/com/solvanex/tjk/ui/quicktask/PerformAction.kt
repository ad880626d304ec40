/*
 * Toggles a task's favorite flag. It asks the source to set the inverted value, and only after
 * that returns true does it update the shown record and report which way the flag went.
 */
package com.solvanex.tjk.ui.quicktask

class PerformAction(
    val record: QuickTaskRecord,
    val viewModel: QuickTaskDetailViewModel
) {

    public suspend operator fun invoke() {
        val next =
            !record.favorite

        // A false result throws IllegalStateException, so state and messages stay unchanged.
        check(
            viewModel.source.setFavorite(
                taskId =
                    record.taskId,
                selected =
                    next
            )
        )

        viewModel.mutableState.value =
            viewModel.state.value.copy(
                record =
                    record.copy(
                        favorite =
                            next
                    )
            )

        viewModel.message(
            text =
                if (next) {
                    "收藏成功"
                } else {
                    "已取消收藏"
                }
        )
    }
}
