package com.solvanex.tjk.ui.resume

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.databinding.ItemAddResumeProjectBinding
import com.solvanex.tjk.databinding.ItemAddResumeProjectOneBinding
import com.solvanex.tjk.databinding.ItemAddResumeWorkBinding
import com.solvanex.tjk.databinding.ItemAddResumeWorkOneBinding
import com.solvanex.tjk.ui.task.TaskTagModel

class AddResumeFragment :
    BaseFragment<FragmentAddResumeBinding>(), View.OnClickListener {

    private fun setupTagRecyclerView() {
        // Flexbox lets tags wrap onto new lines instead of scrolling in one row.
        binding.rvTag.layoutManager =  FlexboxLayoutManager(requireActivity())
        binding.rvTag.setup {
            addType<TaskTagModel>(R.layout.item_tag_task_view)
            R.id.cl_iemt.onClick {
                // Tags of type 1 only redraw the list; any other type is the add button and opens
                // the add-tag dialog.
                if (getModel<TaskTagModel>().type == 1) {
                    binding.rvTag.adapter?.notifyDataSetChanged()
                } else {
                    // 点击添加标签按钮
                    showAddTagDialog()
                }
            }
        }.models

    }
    private var model: ResumeAddModel? = null
    private var projectExperiencelist: MutableList<ProjectExperienceDTO> = mutableListOf()
    private var workExperiencelist: MutableList<WorkExperienceDTO> = mutableListOf()
    private fun setupSkillServiceRecyclerView() {
        binding.recyclerView.linear().setup {
            addType<ProjectExperienceDTO> {
                // The first row uses its own "one" layout; onBind below handles that layout
                // without touching a delete icon.
                if (indexItem == 0) R.layout.item_add_resume_project_one else R.layout.item_add_resume_project
            }
            R.id.iv_delete_item.onClick {
                LogCat.d("删除服务项前===: $model" + "skillServiceListSize=" + projectExperiencelist.size)
                // This local shadows the ResumeAddModel field, so the log line above prints the
                // field and the one below prints the clicked item.
                var model = getModel<ProjectExperienceDTO>()
                binding.recyclerView.mutable.remove(model)
                LogCat.d("删除服务项后===: $model" + "skillServiceListSize=" + projectExperiencelist.size)
                // Uses the clicked holder's layout position so only that row is animated out.
                binding.recyclerView.adapter?.notifyItemRemoved(layoutPosition)
            }
            // The time icon and the type text both open the same dialog for this row's model and
            // position.
            intArrayOf(R.id.iv_task_time, R.id.tv_task_type_content_skill).onClick {
                showServiceTypeDialog(getModel<ProjectExperienceDTO>(), layoutPosition)
            }
            onBind {
                // The view type is the layout id returned by addType above, so this branch covers
                // every row except the first.
                if (itemViewType == R.layout.item_add_resume_project) {
                    val binding = getBinding<ItemAddResumeProjectBinding>()
                    val edContent = binding.content.etidContent
                    val dedTaskTitleSkill = binding.content.edTaskTitleSkill
                    val edServiceAmount = binding.content.edServiceAmount
                    val tvNum = binding.content.tvNum
                    // The delete icon is hidden for items whose isDelete flag is true.
                    binding.content.ivDeleteItem.isVisible = !(getModel<ProjectExperienceDTO>()).isDelete
                    // Each field gets the row position it was bound at.
                    setupEditTextFocusListener(edContent,layoutPosition)
                    setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                    setupEditTextFocusListener(edServiceAmount,layoutPosition)
                    edContent.addTextChangedListener(object:TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }else{
                    val binding = getBinding<ItemAddResumeProjectOneBinding>()
                    val edContent = binding.etidContent
                    val dedTaskTitleSkill = binding.edTaskTitleSkill
                    val edServiceAmount = binding.edServiceAmount
                    val tvNum = binding.tvNum
                    setupEditTextFocusListener(edContent,layoutPosition)
                    setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                    setupEditTextFocusListener(edServiceAmount,layoutPosition)
                    edContent.addTextChangedListener(object:TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }

            }
        }
        binding.recyclerViewWork.linear().setup {
            addType<WorkExperienceDTO> {
                if (indexItem == 0)
                    R.layout.item_add_resume_work_one
                else
                    R.layout.item_add_resume_work
            }
            R.id.iv_delete_item.onClick {
                LogCat.d("删除服务项前===: $model" + "skillServiceListSize=" + workExperiencelist.size)
                var model = getModel<WorkExperienceDTO>()
                binding.recyclerViewWork.mutable.remove(model)
                LogCat.d("删除服务项后===: $model" + "skillServiceListSize=" + workExperiencelist.size)
                binding.recyclerViewWork.adapter?.notifyItemRemoved(layoutPosition)
            }
            // The time icon and the type text both open the same dialog for this row's model and
            // position.
            intArrayOf(R.id.iv_task_time, R.id.tv_task_type_content_skill).onClick {
                showWorkExperienceTypeDialog(getModel<WorkExperienceDTO>(), layoutPosition)
            }
            onBind {
                if (itemViewType == R.layout.item_add_resume_work) {
                   val binding = getBinding<ItemAddResumeWorkBinding>()
                   val dedTaskTitleSkill = binding.content.edTaskTitleSkill
                   val edServiceAmount = binding.content.edServiceAmount
                   // The delete icon is hidden for items whose isDelete flag is true.
                   binding.content.ivDeleteItem.isVisible = !(getModel<WorkExperienceDTO>()).isDelete
                   setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                   setupEditTextFocusListener(edServiceAmount,layoutPosition)

               }else{
                   val binding = getBinding<ItemAddResumeWorkOneBinding>()
                   val dedTaskTitleSkill = binding.edTaskTitleSkill
                   val edServiceAmount = binding.edServiceAmount
                   setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                   setupEditTextFocusListener(edServiceAmount,layoutPosition)

               }
            }
        }
        // The "== true" check covers a null skill, a null list and an empty list; in all three the
        // empty list from the field initializer stays and no models are set.
        if (binding.skill?.workExperienceList?.isNotEmpty() == true) {
            // The list is kept in the field so later reads see the list handed to the adapter.
            workExperiencelist = binding.skill?.workExperienceList!! as MutableList<WorkExperienceDTO>
            binding.recyclerViewWork.models = workExperiencelist
        }
        // Same rule as for work experience: only a non-null, non-empty list replaces the default.
        if (binding.skill?.projectExperienceList?.isNotEmpty() == true) {
            projectExperiencelist =
                binding.skill?.projectExperienceList!! as MutableList<ProjectExperienceDTO>
            binding.recyclerView.models = projectExperiencelist
        }

    }


}
