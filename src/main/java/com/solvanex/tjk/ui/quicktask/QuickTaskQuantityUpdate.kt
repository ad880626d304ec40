/*
 * Form update step that returns a copy with only the quantity replaced.
 */
package com.solvanex.tjk.ui.quicktask

internal class QuickTaskQuantityUpdate(private val quantity: String) : (QuickTaskForm) -> QuickTaskForm {
    override fun invoke(form: QuickTaskForm): QuickTaskForm = form.copy(quantity = quantity)
}
