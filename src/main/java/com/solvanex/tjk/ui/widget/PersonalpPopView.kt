/*
 * Shows a centered popup with another user's part-time profile, or an empty state when there is
 * none. onCreate binds the popup layout, wires the close button and sets up a wrapping tag list,
 * then starts the profile request. The request's result fills the bound model and tag list and
 * chooses which containers are visible.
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
import com.solvanex.tjk.databinding.LayoutUserPersonalpViewBinding
import com.solvanex.tjk.ui.fragment.need.PersonalPModel
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.launch

/**
 * otherUserId is sent as the userId query parameter of the profile request.
 */
class PersonalpPopView(context: Context, val otherUserId : Long ,val block: () -> Unit) : CenterPopupView(context) {


    private lateinit var binding : LayoutUserPersonalpViewBinding

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_personalp_view
    }

    override fun onCreate() {
        super.onCreate()

        // popupImplView holds the layout given by getImplLayoutId; the !! throws if that layout
        // has no data binding.
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Flexbox lets the tag items wrap onto several rows.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)

        binding.recyclerView.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }

        // Runs last, because the request writes to both the binding and the adapter set up above.
        postPersonal()

    }

    /**
     * 个人信息
     */
    private fun postPersonal() {
        // The coroutine is tied to the popup's lifecycle.
        lifecycle.coroutineScope.launch {
            try {

                val data = Get<PersonalPModel?>("tjk/parttime/profile/get") {
                    param("userId", otherUserId)
                }.await() ?: PersonalPModel()

                // A non-empty name is taken to mean a profile exists; a null response was already
                // swapped for a default model.
                if (data.name.isNotEmpty()) {
                    binding.modev = data
                    binding.recyclerView.setModels(data.tags.toTagList().toMutableList())
                    binding.clPersonal.visibility = View.VISIBLE

                    // The advantage and tags section is hidden only when both are empty.
                    if(data.personalAdvantage.isEmpty() && data.tags.isEmpty()){
                        binding.clUserP.visibility = View.GONE
                    }

                    binding.clEmpy.visibility = View.GONE
                } else {
                    binding.clEmpy.visibility = View.VISIBLE
                    binding.clPersonal.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.clEmpy.visibility = View.VISIBLE
                binding.clPersonal.visibility = View.GONE
            }


        }
    }
}
