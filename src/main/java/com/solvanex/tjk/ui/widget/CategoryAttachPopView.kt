/*
 * Shows a part-shadow popup with two grids: categories in four columns and task or sort types in
 * two columns. In each grid, checking an item writes the state back into the item's model flag and
 * into a field that holds the currently chosen item. On creation, each grid checks the first item
 * whose flag is already set, or else a default, which is the last category or the first sort item.
 * Reset clears every flag and re-checks those same defaults. Submit passes the chosen pair to
 * onSelect and closes the popup.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * The two lists are edited in place, because their check flags change as the user taps, so the
 * caller sees the last state in its own models.
 */
class CategoryAttachPopView(
    context: Context,
    private val categoryTypelist: List<CategoryModel> = listOf(),
    private val sortlist: List<TaskTypeModel> = listOf(),
    private val onSelect: (CategoryModel, TaskTypeModel) -> Unit
) :
    PartShadowPopupView(context) {
    /**
     * The layout named here must contain rv_filter, rv_sort, tv_submit and tv_reset, because
     * onCreate looks each one up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_category_attach
    }

    /** 选中的 */
    var onSeclectCAtegoryModel: CategoryModel? = null
    /**
     * Sort counterpart of the category field; only the onChecked callback and reset write to it.
     */
    var onSeclectsortlist: TaskTypeModel? = null
    override fun onCreate() {
        super.onCreate()
        val rvFilter: RecyclerView = findViewById(R.id.rv_filter)
        val rvSort: RecyclerView = findViewById(R.id.rv_sort)
        val tvSubmit: DrawableTextView = findViewById(R.id.tv_submit)
        val tvReset: DrawableTextView = findViewById(R.id.tv_reset)
        rvFilter.grid(
            spanCount = 4
        ).setup {
            addType<CategoryModel>(R.layout.item_category_type)
            // Tapping passes the inverse of the model's own flag, so a second tap on a checked
            // item asks to uncheck it.
            onClick(R.id.cl_category_type) {
                val categoryModel=getModel<CategoryModel>()
                setChecked(layoutPosition, !categoryModel.isCheckCategory)
            }
            onChecked { position, isChecked, isAllChecked ->
                getModel<CategoryModel>(position).also {
                    it.isCheckCategory = isChecked
                    // onChecked also fires on uncheck, so this holds only the item that is
                    // currently checked.
                    if (isChecked) {
                        onSeclectCAtegoryModel = it
                    } else if (onSeclectCAtegoryModel === it) {
                        onSeclectCAtegoryModel = null
                    }
                    it.notifyChange()
                }

            }
        }.models = categoryTypelist
        rvFilter.bindingAdapter.singleMode = !rvFilter.bindingAdapter.singleMode
        rvFilter.bindingAdapter.toggle()
        if (categoryTypelist.isNotEmpty()) {
            // indexOfFirst gives -1 when no model is flagged, which picks the default branch
            // below.
            val index = categoryTypelist.indexOfFirst { it.isCheckCategory == true }
            if (index==-1){
                // With no flagged category the last one is checked, which matches the fallback
                // that submit uses.
                rvFilter.bindingAdapter.setChecked(categoryTypelist.size-1, true)
            }else{
                rvFilter.bindingAdapter.setChecked(index, true)
            }
        }
        rvSort.grid(
            spanCount = 2
        ).setup {
            addType<TaskTypeModel>(R.layout.item_sort_skill_view)
            onClick(R.id.cl_sort) {
                // ischeck is an Int where 1 means checked, so any other value counts as unchecked
                // and a tap asks to check it.
                setChecked(layoutPosition, getModel<TaskTypeModel>().ischeck != 1)
            }
            onChecked { position, isChecked, isAllChecked ->
                getModel<TaskTypeModel>(position).also {
                    // The flag is written as 1 or 0, which keeps it in step with the test in the
                    // click handler and the preselection search.
                    it.ischeck= if (isChecked) 1 else 0
                    if (isChecked) {
                        onSeclectsortlist = it
                    } else if (onSeclectsortlist === it) {
                        onSeclectsortlist = null
                    }
                    it.notifyChange()
                }

            }
        }.models = sortlist
        rvSort.bindingAdapter.singleMode = !rvSort.bindingAdapter.singleMode
        rvSort.bindingAdapter.toggle()
        if (sortlist.isNotEmpty()) {
            val index = sortlist.indexOfFirst { it.ischeck == 1 }
            if (index==-1){
                // With no flagged sort item the first one is checked, which again matches the
                // submit fallback.
                rvSort.bindingAdapter.setChecked(0, true)
            }else{
                rvSort.bindingAdapter.setChecked(index, true)
            }
        }
        // Flags are cleared before the models are reassigned, so the rebind shows every item
        // unchecked before the defaults are checked again.
        tvReset.setOnClickListener {
            onSeclectCAtegoryModel = null
            onSeclectsortlist = null
            categoryTypelist.forEach {
                it.isCheckCategory = false
            }
            sortlist.forEach {
                it.ischeck = 0
            }
            rvFilter.bindingAdapter.models = categoryTypelist
            rvSort.bindingAdapter.models = sortlist
            rvFilter.bindingAdapter.setChecked(categoryTypelist.size-1, true)
            rvSort.bindingAdapter.setChecked(0, true)
        }
        tvSubmit.setOnClickListener {
            // With nothing checked, the defaults apply: the last category and the first sort item.
            val category = onSeclectCAtegoryModel ?: categoryTypelist.lastOrNull() ?: return@setOnClickListener
            onSelect(category,onSeclectsortlist ?: sortlist.first())
            // Runs only when a category was found; with an empty category list the early return
            // keeps the popup open.
            dismiss()
        }
    }
}
