/*
 * Shows a bottom sheet listing one set of options as TaskTypeModel items, with the set chosen by a
 * numeric type code. setType must run before the popup is created, because onCreate calls getData,
 * which reads type, name and categoryTypelist. getData marks each option whose typename equals
 * name as checked (ischeck 1) and sets every other option to 0. Tapping an item's title passes
 * that model to block and then dismisses the popup. The sheet is as wide as the screen and at most
 * half the screen high.
 */
package com.solvanex.open

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomTaskTypeView(
    context: Context, val block: (typeModel: TaskTypeModel) -> Unit): BottomPopupView(context) {

    /**
     * Assigned in onCreate, so it must not be read before the popup is created.
     */
    private lateinit var rv_type: RecyclerView
    /**
     * Selects the source list in getData. It stays 0, which means taskTypelist, if setType is
     * never called.
     */
    var type:Int = 0
    /**
     * Compared by exact string equality with each option's typename, so an empty name or one with
     * no match leaves every option unchecked.
     */
    var name:String = ""
    /**
     * Read only by type 10. Its items are the caller's own objects, so getData sets ischeck on
     * them in place.
     */
    var categoryTypelist: List<TaskTypeModel> = ArrayList()

    /**
     * Returns this so the call can be chained before the popup is handed to XPopup.
     * categoryTypelist defaults to an empty list, which for type 10 gives an empty sheet.
     */
    fun setType(type: Int, name: String, categoryTypelist: List<TaskTypeModel> = ArrayList()): BottomTaskTypeView {
        this.type = type
        this.name = name
        this.categoryTypelist = categoryTypelist
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_tasktype_view
    }

    override fun onCreate() {
        super.onCreate()
        rv_type = findViewById<RecyclerView>(R.id.rv_type)
        // linear() gives the list a linear layout manager. setup registers one row type for
        // TaskTypeModel, and the models assignment fills the list from getData.
        rv_type.linear().setup {
            addType<TaskTypeModel>(R.layout.item_task_type_pop_view)
            // Only taps on the title view are handled. getModel returns the model at the tapped
            // row, and block receives it before the sheet closes.
            onClick(R.id.tv_title) {
                val model = getModel<TaskTypeModel>()
                block.invoke(model)
                dismiss()
            }
        }.models = getData()
    }

    /**
     * Every branch runs the same marking loop and differs only in which list it marks. Items that
     * are not TaskTypeModel are skipped and keep their state. If several options share the
     * matching typename, all of them are marked checked. Each return inside a branch exits getData
     * directly.
     */
    private fun getData(): List<Any> {
        return when (type) {
            // Type 0 is also the default when setType was never called.
            0 -> {
                val data = TaskTypeModel().taskTypelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            // Codes 1 through 9 each read a different list from a new TaskTypeModel instance.
            1 -> {
                val data = TaskTypeModel().taskSexlist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            2 -> {
                val data = TaskTypeModel().taskPaywaylist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            3 -> {
                val data = TaskTypeModel().salarylist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            4 -> {
                val data = TaskTypeModel().dyPermissionlist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            5 -> {
                val data = TaskTypeModel().photofilelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            6 -> {
                val data = TaskTypeModel().walletlist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            7 -> {
                val data = TaskTypeModel().onlinestatuslist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            8 -> {
                val data = TaskTypeModel().userSexlist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            9 -> {
                val data = TaskTypeModel().askTypelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            // The only branch that marks a caller-supplied list instead of a list from a new
            // TaskTypeModel.
            10 -> {
                val data = categoryTypelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            // Code 12 is handled, but 11 has no branch and falls through to else.
            12 -> {
                val data = TaskTypeModel().skillTypelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            // Codes 30 to 34 form a separate group, each mapped to its own list.
            30 -> {
                val data = TaskTypeModel().resumeEdulist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            31 -> {
                val data = TaskTypeModel().resumeWorkTimelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            32 -> {
                val data = TaskTypeModel().projectProgresslist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            33 -> {
                val data = TaskTypeModel().companysizelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            34 -> {
                val data = TaskTypeModel().restTimelist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
            else -> {
                val data = TaskTypeModel().addMannerlist
                for (dt in data) {
                    if (dt is TaskTypeModel) {
                        if (dt.typename == name) {
                            dt.ischeck = 1
                        } else {
                            dt.ischeck = 0
                        }
                    }
                }
                return data
            }
        }
    }


    /**
     * Spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    /**
     * Caps the sheet at half the screen height, so a 2400 px screen allows at most 1200 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) / 2)
    }
}
