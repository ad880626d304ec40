/*
 * Holds one project-experience entry of a resume for data binding and serialization, and derives a
 * display date range from its start and end dates.
 */
package com.solvanex.tjk.ui.resume

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.toLongFixed
import kotlinx.serialization.Serializable

@Serializable
data class ProjectExperienceDTO(
    var projectName: String = "",  //项目名称
    var projectStartDate: String = "",  //项目开始日期
    var projectEndDate: String = "",  //项目结束日期
    var projectPosition: String = "", //项目中的职位
    var workDescription: String = "",  //描述
    var indexItem: Int = 0, //item位置
    var isDelete: Boolean = false  //是否删除
):BaseObservable(),java.io.Serializable{
    /**
     * This is computed once at construction, so later date edits do not refresh it. An empty end
     * date gives a range such as "2020.03-至今", and if both dates are empty it is "".
     */
    var projectStartEndDate: String = if(projectStartDate.isNotEmpty() || projectEndDate.isNotEmpty()) TimeUtils.millis2String(projectStartDate.toLongFixed(),"yyyy.MM") + "-" + if(projectEndDate.isNotEmpty()) TimeUtils.millis2String(projectEndDate.toLongFixed(),"yyyy.MM") else "至今" else ""
}
