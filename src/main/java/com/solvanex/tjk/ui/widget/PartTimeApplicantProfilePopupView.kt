/*
 * Shows one user's part-time profile, fetched by id, in a centered popup, or a fallback message.
 * onCreate binds the inflated layout and sets up a flexbox tag list. It then launches a coroutine
 * on the view's lifecycle scope that sends a GET with userId and awaits the result. A profile with
 * a nonblank name or realName fills the binding and toggles the sections. A blank or null result,
 * or any failure, only changes the empty-state text.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.ext.toTagList
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.PopupPartTimeApplicantProfileBinding
import com.solvanex.tjk.ui.fragment.need.PersonalPModel
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 查看已申请人履历：自 GET `tjk/parttime/profile/get` 加载。
 */
class PartTimeApplicantProfilePopupView(
    context: Context,
    private val userId: Long
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate before the coroutine starts, so the coroutine's writes always find it
     * set.
     */
    private lateinit var binding: PopupPartTimeApplicantProfileBinding

    override fun getImplLayoutId(): Int = R.layout.popup_part_time_applicant_profile

    /**
     * For example, a 1080px-wide screen gives 1080 × 0.84 = 907.2, truncated to 907px.
     */
    override fun getPopupWidth(): Int =
        (resources.displayMetrics.widthPixels * 0.84f).toInt()

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.profileTags.layoutManager = FlexboxLayoutManager(context)
        binding.profileTags.setup {
            addType<String> { R.layout.item_part_time_profile_tag }
        }
        lifecycle.coroutineScope.launch {
            try {
                val model = Get<PersonalPModel?>("tjk/parttime/profile/get") {
                    param("userId", userId)
                }.await()
                if (model != null && (model.name.isNotBlank() || model.realName.isNotBlank())) {
                    binding.modev = model
                    // The tag string is split by toTagList, and blank entries are dropped so no
                    // empty chips appear.
                    binding.profileTags.setModels(model.tags.toTagList().filter { it.isNotBlank() })
                    binding.profileAdvantage.visibility =
                        if (model.personalAdvantage.isNotBlank()) View.VISIBLE else View.GONE
                    binding.clAdvantage.visibility =
                        if (model.tags.isNotBlank() || model.personalAdvantage.isNotBlank())
                            View.VISIBLE else View.GONE
                    binding.clPersonal.visibility = View.VISIBLE
                    binding.emptyProfile.visibility = View.GONE
                } else {
                    binding.emptyProfile.text = "暂无档案信息"
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                binding.emptyProfile.text = "资料暂不可用"
            }
        }
    }
}
