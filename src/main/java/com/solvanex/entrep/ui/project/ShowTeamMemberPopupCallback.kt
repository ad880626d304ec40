/*
 * Wraps AddSetUpFragment.selectMemberAvatar as a Function1, passing each ProjectTeamMemberPopup
 * straight to it.
 */
package com.solvanex.entrep.ui.project

internal class ShowTeamMemberPopupCallback(
    private val receiver: AddSetUpFragment
) : Function1<ProjectTeamMemberPopup, Unit> {
    override fun invoke(popup: ProjectTeamMemberPopup) {
        receiver.selectMemberAvatar(
            popup
        )
    }
}
