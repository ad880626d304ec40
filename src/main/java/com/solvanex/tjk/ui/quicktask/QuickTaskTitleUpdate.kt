/*
 * Form update that copies the form with its title set to the editable's current text.
 */
package com.solvanex.tjk.ui.quicktask

import android.text.Editable

internal class QuickTaskTitleUpdate(private val editable: Editable?) : (QuickTaskForm) -> QuickTaskForm {
    override fun invoke(form: QuickTaskForm): QuickTaskForm = form.copy(title = editable.toString())
}
