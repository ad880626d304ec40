package com.solvanex.entrep.ui

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.EpDataModel

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {
    private lateinit var model: AddEntrepModel
    var is_check_ptfee = false

    /**
     * Loads the service-fee options and fills the fee list, preselecting the first entry.
     */
    fun getEntrepMongy() {
        scopeNetLife {
            val listData = Get<List<EpDataModel>>("entrepreneurship/app/service-fee/options").await()
            epDataList = listData
            // An empty list ends here, so the fee grid is never set up and getFreePublishConfig is
            // not called.
            if (listData.isEmpty()) return@scopeNetLife

            setFeeStr(listData.first().refundfeeStr)
            binding.rvPayTime.grid(2)
                .setup {
                    debounceClickInterval = 500L
                    addType<EpDataModel>(R.layout.item_payep_list_fee_view)
                    onClick(R.id.cl_check_fee) {
                        // While is_check_ptfee is true, taps leave the current choice unchanged.
                        if (is_check_ptfee) return@onClick
                        val bean = getModel<EpDataModel>()
                        // Tapping the entry that is already checked is ignored, so a choice can
                        // only be replaced, never cleared.
                        if (bean.check_fee) return@onClick
                        setChecked(layoutPosition, !bean.check_fee)
                    }
                    onChecked { position, checked, _ ->
                        val model = getModel<EpDataModel>(position)
                        model.check_fee = checked
                        model.notifyChange()
                        setDetailsText(position, model)
                    }
                }
                .setModels(epDataList)
            binding.rvPayTime.bindingAdapter.singleMode = !binding.rvPayTime.bindingAdapter.singleMode
            binding.rvPayTime.bindingAdapter.toggle()
            // Checking index 0 runs onChecked, which marks the first option and fills its details
            // text, matching the fee string already taken from the first entry.
            binding.rvPayTime.bindingAdapter.setChecked(0, true)

            getFreePublishConfig()
        }
    }


}
