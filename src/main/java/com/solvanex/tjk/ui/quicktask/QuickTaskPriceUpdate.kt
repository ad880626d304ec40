/*
 * Form update step that returns a copy with only the price replaced.
 */
package com.solvanex.tjk.ui.quicktask

internal class QuickTaskPriceUpdate(private val price: String) : (QuickTaskForm) -> QuickTaskForm {
    override fun invoke(form: QuickTaskForm): QuickTaskForm = form.copy(price = price)
}
