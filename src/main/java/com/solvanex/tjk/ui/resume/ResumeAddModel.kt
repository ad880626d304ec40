/*
 * Holds one resume as the server sends it or as a local draft, plus getters for ownership, status
 * text and colour, and the avatar to show. avatarDisplay combines the avatar getters: it returns
 * either a string path or URL, or a drawable resource id, which is why its type is Any.
 */
package com.solvanex.tjk.ui.resume

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.theme.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * A resume as tjk/resume/publish takes it and tjk/resume/detail gives it back (status as in
 * HomeResumeModel, 10000 a local draft); also the add form's two-way bound model and the draft list.
 */
@Serializable
data class ResumeAddModel(
    var id: Long = 0L,
    var uuid: String = "",
    var userId: Long = 0,
    var avatar: String = "",
    var publisherAvatar: String = "",
    var publisherNick: String = "",
    var name: String = "",
    var gender: Int = 0,
    var genderStr: String = "",
    var age: Int = 0,
    var birthDate: String = "",
    var education: Int = 0,
    var educationDesc: String = "",
    var workYears: Int = 0,
    var workYearsDesc: String = "",
    var jobIntention: String = "",
    var jobIntentionList: MutableList<String> = mutableListOf(),
    var expectedSalaryMin: Double = 0.0,
    var expectedSalaryMax: Double = 0.0,
    var expectedSalaryDesc: String = "",
    var contactPhone: String = "",
    var province: String = "",
    var city: String = "",
    var street: String = "",
    var fullAddress: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var tagList: List<String> = listOf(),
    var personalAdvantage: String = "",
    var workExperienceList: MutableList<WorkExperienceDTO> = mutableListOf(),
    var projectExperienceList: MutableList<ProjectExperienceDTO> = mutableListOf(),
    var profileList: MutableList<FileList> = mutableListOf(),
    var resumeFile: String = "",
    var resumeFileName: String = "",
    var status: Int = 0,
    var statusDesc: String = "",
    var rejectReason: String = "",
    var isOwner: Boolean = false,
    var canConsult: Boolean = false,
    var topped: Boolean = false,
    var remainTime: Long = 0,
    var isFavorites: Int = 0,
    var createTime: Long = 0,
    /* Set on a local draft. */
    var saveTimeStr: String = "",
    var viewsStr: String = "",
    var isViews: Boolean = false,
    var isCancel: Boolean = false,
    var jobIntentionageStr: String = "",
    var homeResumeTypeStr: String = "",
) : BaseObservable(), java.io.Serializable {

    // A userId of 0 never counts as the current user, even when AccountConfig.uid is also 0.
    val isMeResume: Boolean get() = userId != 0L && userId == AccountConfig.uid

    /* Status 2 (taken down) shows the reason box to the owner. */
    val isstatus: Boolean get() = isMeResume && status == 2

    // Shows the reject reason when there is one, otherwise the status description.
    val statustext: String get() = rejectReason.ifEmpty { statusDesc }

    // The owner gets the withdraw action, and anyone else gets the consult action.
    val subTvStr: String get() = if (isOwner) "撤回" else "立即咨询"

    val statusColor: Int
        get() = when (status) {
            // Statuses 0, 1, 2 and the draft status 10000 use the highlight colour; any other
            // status is grey.
            0, 1, 2, 10000 -> R.attr.color_0096F3
            else -> R.attr.color_999999
        }

    val avatarStr: String
        get() = when {
            avatar.isEmpty() -> ""
            avatar.startsWith("/") || avatar.startsWith("content://") || avatar.startsWith("file://") -> avatar
            else -> avatar.prefixQN().size200()
        }

    /** The avatar, or the default picture for the gender when there is none. */
    val avatarDisplay: Any
        get() = avatarStr.ifEmpty {
            // Only gender 2 gets the female picture; any other value, including 0, gets the male
            // one.
            if (gender == 2) com.solvanex.tjk.R.drawable.ic_resume_avatar_female
            else com.solvanex.tjk.R.drawable.ic_resume_avatar_male
        }
}
