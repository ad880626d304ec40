/*
 * Binds the list fragment to its view model while its view is started: state drives loading and
 * rendering, renewal tokens open the publish screen, events become toasts, and a timer ticks.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.drake.tooltip.toast

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun QuickTaskListFragment.observeQuickTaskList() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Every child coroutine is cancelled when the view drops below STARTED and relaunched on
        // the next start, so none outlive the view.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                model.state.collect {
                    renderAuditLoading(it.auditSubmitting)
                    render(it)
                }
            }
            launch {
                // Each emitted token opens a new publish activity carrying it as an extra.
                model.renewals.collect { token ->
                    startActivity(
                        Intent(requireContext(), QuickTaskPublishActivity::class.java)
                            .putExtra("quick_renew_token", token)
                    )
                }
            }
            launch {
                model.events.collect { toast(it) }
            }
            // Calls tick() once per second while the view is started.
            launch {
                while (true) {
                    tick()
                    delay(1000)
                }
            }
        }
    }
}
