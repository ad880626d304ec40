/*
 * Shows a screen-wide drop-down list of filter options and passes the tapped option to the
 * caller's callback, then closes. The caller picks the list with setType, which also sets the
 * current selection, and hides options with excludeOptionIds. Both values are read only in
 * onCreate, so set them before the popup is first created. onCreate builds the rows from getData,
 * which takes one option list from a new TaskTypeModel and marks the selected entry, and then
 * drops the excluded ids.
 */
package com.solvanex.open

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * block gets the chosen model and runs before the popup is dismissed.
 */
class SkillFilterPopupView(context: Context, val block: (TaskTypeModel) -> Unit) : PartShadowPopupView(context) {
    var type = 0
    var name: String = ""
    /**
     * Ids of options to hide; only TaskTypeModel entries are checked against it, so other row
     * types always stay.
     */
    private var excludedOptionIds: Set<Int> = emptySet()
    private lateinit var rv_filter: RecyclerView
    override fun getImplLayoutId(): Int {
        return R.layout.layout_skill_filter_popview
    }

    /**
     * Returns this so the setup calls can be chained before the popup is shown.
     */
    fun setType(type: Int, name: String): SkillFilterPopupView {
        this.type = type
        this.name = name
        return this

    }

    fun excludeOptionIds(optionIds: Set<Int>): SkillFilterPopupView {
        this.excludedOptionIds = optionIds
        return this
    }

    override fun onCreate() {
        super.onCreate()
        rv_filter = findViewById(R.id.rv_filter)
        rv_filter
            .linear()
            .setup {
                addType<TaskTypeModel> {
                    R.layout.item_skill_filter_pop_view
                }
                // Only taps on tv_title pick an option; the callback runs first and the popup
                // closes after it.
                onClick(R.id.tv_title) {
                    val model = getModel<TaskTypeModel>()
                    block.invoke(model)
                    dismiss()

                }
            }
            .models = getData().filterNot {
                it is TaskTypeModel && excludedOptionIds.contains(it.id)
            }
    }

    /**
     * Picks the list by type: 0, 3, 6, 7, 8 and 21 each have their own list, and any other value
     * falls back to sortlist. In each list, ischeck is 1 where typename equals name and 0
     * elsewhere. For example, with name "A", every entry named "A" is checked, including
     * duplicates.
     */
    private fun getData(): List<Any> {

        if (type == 0) {
            return TaskTypeModel().distancelist.onEach {
                if (it is TaskTypeModel) {
                    if (it.typename == name) {
                        it.ischeck = 1
                    } else {
                        it.ischeck = 0
                    }

                }
            }
        }

        if (type == 3) {
            return TaskTypeModel().homefilterlist.onEach {
                if (it is TaskTypeModel) {
                    if (it.typename == name) {
                        it.ischeck = 1
                    } else {
                        it.ischeck = 0
                    }

                }
            }
        }
        if (type == 6) {
            return TaskTypeModel().epfillterlist.onEach {
                if (it is TaskTypeModel) {
                    if (it.typename == name) {
                        it.ischeck = 1
                    } else {
                        it.ischeck = 0
                    }

                }
            }
        }
        if (type == 7) {
            return TaskTypeModel().homefilterskilllist.onEach {
                if (it is TaskTypeModel) {
                    if (it.typename == name) {
                        it.ischeck = 1
                    } else {
                        it.ischeck = 0
                    }

                }
            }
        }
        if (type == 8) {
            return TaskTypeModel().sameCityTaskFilterList.onEach {
                if (it is TaskTypeModel) {
                    if (it.typename == name) {
                        it.ischeck = 1
                    } else {
                        it.ischeck = 0
                    }

                }
            }
        }
        if (type == 21) {
            return TaskTypeModel().partFilterlist.onEach {
                if (it is TaskTypeModel) {
                    if (it.typename == name) {
                        it.ischeck = 1
                    } else {
                        it.ischeck = 0
                    }

                }
            }
        }
        return TaskTypeModel().sortlist.onEach {
            if (it is TaskTypeModel) {
                if (it.typename == name) {
                    it.ischeck = 1
                } else {
                    it.ischeck = 0
                }

            }
        }
    }


    /**
     * Makes the popup as wide as the screen, whatever the anchor's width.
     */
    override fun getPopupWidth(): Int {

        return XPopupUtils.getScreenWidth(context)
    }

}
