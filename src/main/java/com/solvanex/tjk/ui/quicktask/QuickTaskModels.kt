package com.solvanex.tjk.ui.quicktask

// Copies only the content and image of each step, leaving the other fields at their defaults
private fun copyItems(items: List<QuickTaskStep>) = List(items.size) { QuickTaskStep(content = items[it].content, imageUrl = items[it].imageUrl) }

/**
 * Devices are copied into a new set, steps and proofs through copyItems; the trailing argument is
 * null.
 */
fun QuickTaskForm.copyForRenewal() = QuickTaskForm(devices=devices.toSet(), title=title, timeLimitMinutes=timeLimitMinutes, reviewMinutes=reviewMinutes, frequency=frequency, steps=copyItems(steps), proofs=copyItems(proofs), price=price, quantity=quantity, null)
