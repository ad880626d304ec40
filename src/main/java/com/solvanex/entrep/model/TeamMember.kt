package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TeamMember(
    var avatarUrl: String = "",
    var name: String = "",
    var position: String = "",
    var indexItem: Int = 0,
    var isDelete: Boolean = false
) : BaseObservable(), java.io.Serializable {
    /**
     * Computed only when the object is built, so later changes to avatarUrl leave it stale.
     */
    var avatarUrlStr: String = if (avatarUrl.isEmpty()) "" else if (File(avatarUrl).exists() ||
        avatarUrl.startsWith("content://") || avatarUrl.startsWith("file://")) avatarUrl
    else avatarUrl.prefixQN().size200()
    /**
     * Same rule, but an empty avatarUrl gives a drawable resource id, hence type Any.
     */
    @Transient // 忽略这个属性
    var imageUrl: Any = if (avatarUrl.isEmpty()) R.drawable.ic_add_resume_avater else if (File(avatarUrl).exists() ||
        avatarUrl.startsWith("content://") || avatarUrl.startsWith("file://")) avatarUrl
    else avatarUrl.prefixQN().size200()

}
