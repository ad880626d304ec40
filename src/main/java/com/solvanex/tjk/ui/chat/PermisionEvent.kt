/*
 * Mutable holder pairing a type string with an isPermision integer, both defaulted.
 */
package com.solvanex.tjk.ui.chat

class PermisionEvent(var type: String = "", var isPermision: Int = 0)
