/*
 * Tracks submit and load progress; detail stays null until one is supplied.
 */
package com.solvanex.tjk.ui.me

data class PersonalAccountSignUiState(
    val isSubmitting: Boolean = false,
    val isLoading: Boolean = false,
    val detail: PersonalAccountDetail? = null
)
