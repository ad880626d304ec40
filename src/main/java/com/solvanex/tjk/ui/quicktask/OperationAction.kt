/*
 * Runs a suspending operation and turns any ordinary exception into an error in state plus a user
 * message, using a default text when the exception has none.
 */
package com.solvanex.tjk.ui.quicktask

import java.util.concurrent.CancellationException

private class OperationAction(
    val block: suspend () -> Unit,
    val viewModel: QuickTaskDetailViewModel
) {

    @Suppress("TooGenericExceptionCaught")
    public suspend operator fun invoke() {
        try {
            block()
        } catch (
            cancellation: CancellationException
        ) {
            throw cancellation
        } catch (
            error: Exception
        ) {
            viewModel.mutableState.value =
                viewModel.state.value.copy(
                    error =
                        error.message
                            ?: "操作失败，请重试"
                )

            viewModel.message(
                text =
                    error.message
                        ?: "操作失败，请重试"
            )
        } finally {
            // busy is cleared on every exit, including cancellation.
            viewModel.mutableState.value =
                viewModel.state.value.copy(
                    busy = false
                )
        }
    }
}
