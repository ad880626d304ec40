/*
 * Lets the user pick at most one of their published items from a paged list and posts that choice
 * as an event on submit. createIntent passes an optional preselected uuid. initData loads pages
 * through the refresh layout, marks the matching item and then checks its row once the adapter
 * holds it. Row clicks go through the adapter's checked state, and onChecked keeps correlamodel in
 * step with it; the submit button sends that field and finishes.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.toTagList
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityDynamicCorrelationBinding
import com.solvanex.tjk.databinding.ItemDynamiceCorrelationBinding

class DynamiceCorrelationActivity :
    BaseActivity<ActivityDynamicCorrelationBinding>(R.layout.activity_dynamic_correlation) {
    companion object {
        private const val EXTRA_SELECTED_UUID = "extra_selected_uuid"

        fun createIntent(context: Context, selectedUuid: String): Intent {
            return Intent(context, DynamiceCorrelationActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_UUID, selectedUuid)
            }
        }
    }

    var correlamodel: CorrelationModel? = null

    /**
     * A missing extra becomes an empty string, which turns off preselection in initData.
     */
    private val selectedUuid: String by lazy { intent.getStringExtra(EXTRA_SELECTED_UUID).orEmpty() }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.recycler.linear().setup {
            addType<CorrelationModel>(R.layout.item_dynamice_correlation)
            onBind {
                val correlaModel = getModel<CorrelationModel>()
                val binding = getBinding<ItemDynamiceCorrelationBinding>()
                binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag_skill)
                }.models = correlaModel.tags.toTagList()
            }

            onClick(R.id.cl_item) {
                val correlaModel = getModel<CorrelationModel>()
                // Clicking flips the row's current selection, and the change is applied through
                // setChecked so onChecked updates the model and field.
                val selected = !correlaModel.isSelected
                setChecked(layoutPosition, selected)
            }

            onChecked { position, checked, _ ->
                val correlaModel = getModel<CorrelationModel>(position)
                correlaModel.isSelected = checked
                // Unchecking clears the field, so submit falls back to the clearSelection model.
                correlamodel = if (checked) correlaModel else null
                // Rebinds the row so its view shows the new isSelected value.
                correlaModel.notifyChange()
            }
        }
        binding.recycler.bindingAdapter.run {
            singleMode = true
        }
        binding.recycler.bindingAdapter.toggle()

        binding.tvSubmitDynamic.setOnClickListener {
            // Both branches post on the same event tag, so receivers get either a choice or an
            // explicit clear.
            if (correlamodel == null) {
                // Nothing selected: send a placeholder model instead
                sendEvent(CorrelationModel(clearSelection = true), "dynamice_correlation_event")
            } else {
                sendEvent(correlamodel!!, "dynamice_correlation_event")
            }
            finish()
        }

    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // Asks for all types (-1) with 20 items per page; index is the page number kept by
                // the refresh layout.
                val res = Post<ApiModel<List<CorrelationModel>>>("tjk/share/myPublishedItems") {
                    json(
                        "type" to -1,
                        "pageNo" to index,
                        "pageSize" to 20,
                    )
                }.await()
                if (selectedUuid.isNotEmpty()) {
                    // Only the first item with that uuid is marked, before addData, so its first
                    // bind already shows it selected.
                    res.list?.firstOrNull { it.uuid == selectedUuid }?.let { selectedItem ->
                        selectedItem.isSelected = true
                        correlamodel = selectedItem
                    }
                }
                addData(res.list) {
                    // Paging continues while a page returns items; an empty or null list ends
                    // loading more.
                    res.list?.isNotEmpty() == true
                }
                // Posting defers the lookup until the new models are in the adapter, so the index
                // spans every loaded page. For example, a match third on page two sits at position
                // 22.
                binding.recycler.post {
                    // Searches only when this page holds the uuid, so later pages do not check the
                    // row again.
                    val selectedPosition = if (selectedUuid.isNotEmpty() && res.list?.any { it.uuid == selectedUuid } == true) {
                        binding.recycler.bindingAdapter.models.orEmpty().indexOfFirst { model ->
                            model is CorrelationModel && model.uuid == selectedUuid
                        }
                    } else {
                        -1
                    }
                    if (selectedPosition >= 0) {
                        // Goes through the adapter so onChecked keeps the model and correlamodel
                        // consistent.
                        binding.recycler.bindingAdapter.setChecked(selectedPosition, true)
                    }
                }
            }
        }
        // Starts the first page load.
        binding.page.refresh()
    }
}
