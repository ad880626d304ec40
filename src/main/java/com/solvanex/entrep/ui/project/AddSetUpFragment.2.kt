package com.solvanex.entrep.ui.project

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.EpDataModel

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {

    private var model: AddSetUpModel? = null

    private var is_check_ptfee = false

    /**
     * 加载支付项目配置
     */
    fun getSetUpMoney() {
        scopeNetLife {
            val list = Get<List<EpDataModel>>("entrepreneurship/app/service-fee/project/options").await()
            epDataList = list
            // An empty list leaves the grid, the fee text and the free-publish config untouched.
            if (list.isNotEmpty()) {
                // The fee text comes from the first item, matching the default selection made
                // below.
                setFeeStr(list.first().refundfeeStr)
                binding.rvPayTime.grid(2).setup {
                    debounceClickInterval = 500
                    addType<EpDataModel>(R.layout.item_payep_list_fee_view)
                    onClick(R.id.cl_check_fee) {
                        // 只能选择第一项时，忽略其他项的点击
                        if (is_check_ptfee() && layoutPosition != 0) {
                            return@onClick
                        }
                        val check_fee = getModel<EpDataModel>().check_fee
                        // 是否选中
                        if (check_fee) {
                            // Tapping the selected item does nothing, so a click never leaves the
                            // grid with nothing selected.
                            return@onClick
                        }
                        setChecked(layoutPosition, !check_fee)
                    }
                    onChecked { position, checked, allChecked ->
                        val model = getModel<EpDataModel>(position)
                        model.check_fee = checked
                        // 更新Model
                        model.notifyChange()
                        // 更新支付详情
                        setDetailsText(position, model)
                    }
                }.models = epDataList
                // This flips the current mode instead of setting it, so the result depends on the
                // adapter's prior state.
                binding.rvPayTime.bindingAdapter.singleMode = !binding.rvPayTime.bindingAdapter.singleMode
                binding.rvPayTime.bindingAdapter.toggle()
                // This goes through onChecked, which marks item 0 and fills in the payment
                // details.
                binding.rvPayTime.bindingAdapter.setChecked(0, true)
                getFreePublishConfig()
            }
        }
    }
}
