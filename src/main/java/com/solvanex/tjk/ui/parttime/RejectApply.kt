/*
 * Rejects one application when the activity allows processing and the applicant is eligible. On a
 * true result, it broadcasts a refresh tag and reloads the part-time data.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.rejectApply(activity: SignUpMePartTimeActivity, model: ApplyTaskList) {
    // Any failed condition returns without sending a request. Only status 1 is eligible.
    if (!activity.canProcessApplications || model.status != 1 || model.applicantDeleted) {
        return
    }

    if (postRejectRequest("tjk/parttime/apply/reject") {
            json("id" to model.applyId)
        } .await()) {
        // This only runs on a true result. A false result leaves the page unrefreshed.
        sendTag( "refresh_page_data" )
        activity.getPartTimeData()
    }

}
