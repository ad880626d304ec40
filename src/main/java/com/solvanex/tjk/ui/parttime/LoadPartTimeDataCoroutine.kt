/*
 * Fetches the publisher's view of a part-time task on the IO dispatcher and binds it into
 * SignUpMePartTimeActivity. The reply is dropped unless requestVersion still matches the
 * activity's, so only the newest load touches the screen; status 0 hands off to the
 * pending-payment route instead.
 */
package com.solvanex.tjk.ui.parttime

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.drake.net.internal.NetDeferred
import com.solvanex.tjk.R
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadPartTimeData(
    activity: SignUpMePartTimeActivity,
    requestVersion: Int
) {
    val task = async(Dispatchers.IO + SupervisorJob()) {
        postAddPartTime("tjk/parttime/detail/publisher") {
            json("uuid" to activity.uuid, "applyStatus" to -1)
        }
    }
    val partTimeModel = NetDeferred(task).await()
    // A newer load started while this one was in flight, and rendering now would overwrite its
    // result.
    if (requestVersion != activity.requestVersion) return
    // Status 0 leaves this screen; the order number falls back to the launching intent's orderNo
    // extra when the reply's orderId is blank.
    if (partTimeModel.status == 0) {
        TheRouter.build("/parttime/parttime_pending_pay")
            .withString("uuid", activity.uuid)
            .withString("orderNo", partTimeModel.orderId.ifBlank { activity.intent.getStringExtra("orderNo").orEmpty() })
            .navigation()
        activity.finish()
        return
    }
    activity.binding.modev = partTimeModel
    activity.applications = partTimeModel.applyList
    activity.binding.tvJobApplyCount.text = SpannableString(partTimeModel.applicantRatioText).apply {
            val colorString = ForegroundColorSpan(ContextCompat.getColor(activity, com.solvanex.theme.R.color.color1_0095FF))
            // Colours the text before the first slash, e.g. the 3 in 3/10; with no slash indexOf
            // gives -1, clamped to 0, so nothing is coloured.
            setSpan(colorString, 0, partTimeModel.applicantRatioText.indexOf('/').coerceAtLeast(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    activity.binding.tvJobStatus.setBackgroundResource(
        when (partTimeModel.status) {
            4 -> R.drawable.bg_part_time_application_rejected
            2, 3 -> R.drawable.bg_part_time_application_pending
            else -> R.drawable.bg_recruitment_filter_chip
        }
    )
    activity.binding.tvJobStatus.setTextColor(
        when (partTimeModel.status) {
            4 -> 0xFFFF4D4F.toInt()
            2, 3 -> ContextCompat.getColor(activity, com.solvanex.theme.R.color.color1_0095FF)
            else -> 0xFF8993A3.toInt()
        }
    )
    activity.detailLoaded = true
    activity.renderApplications()
}
