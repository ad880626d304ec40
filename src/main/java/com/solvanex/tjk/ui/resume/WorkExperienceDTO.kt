/*
 * Holds one resume work-experience entry, bindable to views and serializable both through kotlinx
 * and Java; the dates are millisecond strings turned into a display range once, at construction.
 */
package com.solvanex.tjk.ui.resume

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.toLongFixed
import kotlinx.serialization.Serializable

@Serializable
data class WorkExperienceDTO(
    var companyName: String = "",//公司名
    var workStartDate: String = "",//工作开始时间
    var workEndDate: String = "",//工作结束时间，为空时为至今
    var positionName: String = "",//岗位名称
    var indexItem: Int = 0,
    var isDelete: Boolean = false,

    ) : BaseObservable(), java.io.Serializable {
    /**
     * Computed only when the object is built, so later edits to the dates leave it unchanged; it
     * is empty only when both dates are empty.
     */
    var workStartEndDate: String =
        if (workStartDate.isEmpty() && workEndDate.isEmpty()) {
            ""
        } else {
            val dateString: String =
                TimeUtils.millis2String(workStartDate.toLongFixed(), "yyyy.MM")
            // An empty end date shows as "至今", giving a range like "yyyy.MM-至今".
            val endDateString: String = if (workEndDate.isNotEmpty()) TimeUtils.millis2String(
                workEndDate.toLongFixed(),
                "yyyy.MM"
            ) else "至今"
            "$dateString-$endDateString"
        }
}
