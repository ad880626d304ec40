/*
 * Step update that copies the step with its content set to the editable's current text.
 */
package com.solvanex.tjk.ui.quicktask

import android.text.Editable

internal class QuickTaskStepDescriptionUpdate(private val editable: Editable?) : (QuickTaskStep) -> QuickTaskStep {
    override fun invoke(old: QuickTaskStep): QuickTaskStep = old.copy(content = editable.toString())
}
