/*
 * Events for personal account signing: errors, a withdrawal prompt, submit confirmation and
 * success, and cancellation confirmation and success.
 */
package com.solvanex.tjk.ui.me

/**
 * 个人账户签约事件。
 */
sealed interface PersonalAccountSignEvent {
    data class ShowError(val message: String) : PersonalAccountSignEvent
    data object ShowWithdrawPrompt : PersonalAccountSignEvent
    /**
     * Carries the form that this confirmation refers to.
     */
    data class ShowConfirm(val form: PersonalAccountSignForm) : PersonalAccountSignEvent
    data object SubmitSuccess : PersonalAccountSignEvent
    data object ShowCancelConfirm : PersonalAccountSignEvent
    data object CancelSuccess : PersonalAccountSignEvent
}
