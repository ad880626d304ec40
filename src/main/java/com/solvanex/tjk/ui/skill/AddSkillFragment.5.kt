package com.solvanex.tjk.ui.skill

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.databinding.ItemAddSkillServiceBinding
import com.solvanex.tjk.databinding.ItemAddSkillServiceOneBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {
    private var model: SkillPoolModel? = null
    lateinit var taglist: MutableList<TaskTagModel>
    private lateinit var skillServiceList: MutableList<SkillServiceModel>
    private val allFileList: MutableList<FileList> = mutableListOf()
    private fun setupTagRecyclerView() {
        binding.rvTagNew.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.rvTagNew.setup {
            addType<TaskTagModel>(R.layout.item_tag_task_view)
            onClick(R.id.cl_iemt) {
                getModel<TaskTagModel>().apply {
                    if (this.type == 1) {
                        //删除该标签，没有“添加标签”项时补上
                        taglist.remove(this)
                        // The type 0 item is the "add tag" entry. It is put back whenever no type
                        // 0 item remains, so the user can still add tags after deleting.
                        if (taglist.all { it.type != 0 }) {
                            taglist.add(TaskTagModel("标签", 0))
                        }
                        binding.rvTagNew.adapter?.notifyDataSetChanged()
                    } else {
                        //点击添加标签  显示对话框
                        showAddTagDialog()
                    }
                }
            }
        }.models = getTagData()
    }
    private fun setupFileRecyclerView() {
        val layoutManager = HoverGridLayoutManager(requireActivity(), 8).apply {
            // Eight spans per row: a file with fileType 1 fills the whole row (8), any other takes
            // 2, so four sit side by side. A negative position gets 1 span so the model lookup is
            // never made with it.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position < 0) {
                        return 1
                    }
                    return if (binding.rvFile.bindingAdapter?.getModel<FileList>(position)?.fileType == 1)
                        8
                    else
                        2
                }
            }
        }
        binding.rvFile.layoutManager = layoutManager
        binding.rvFile.setup {
            addType<FileList>(R.layout.item_add_task_file)
            onClick(R.id.tv_detele) {
                val del = getModel<FileList>()
                // The index is read before the removal, because indexOf returns -1 once the item
                // is gone, and notifyItemRemoved needs the old position.
                val index = binding.rvFile.mutable.indexOf(del)
                binding.rvFile.mutable.remove(del)
                // allFileList is kept in step with the adapter list so the removed file does not
                // come back.
                allFileList.remove(del)
                binding.rvFile.adapter?.notifyItemRemoved(index)
                refreshAllLists()
            }
            onClick(R.id.tv_look_file) {
                val model = getModel<FileList>()
                // A non-empty fileUrl is opened with prefixQN. Otherwise imagePath is used.
                if (model.fileUrl.isNotEmpty()) {
                    TUtils.startActivityForFile(requireActivity(), model.fileUrl.prefixQN(), true)
                } else {
                    TUtils.startActivityForFile(requireActivity(), model.imagePath, false)
                }
            }
        }
    }
    private fun setupSkillServiceRecyclerView() {
        binding.recyclerView.linear().setup {
            addType<SkillServiceModel> {
                // Only the first service item uses the "one" layout. All others share
                // item_add_skill_service.
                if (indexItem== 0) R.layout.item_add_skill_service_one else R.layout.item_add_skill_service
            }
            onClick(R.id.iv_delete_item){
                val model = this@AddSkillFragment.model
                val skillServiceListSize = skillServiceList.size
                LogCat.d("删除服务项前===: $model" + "skillServiceListSize=" + skillServiceListSize)
                val del = getModel<SkillServiceModel>()
                binding.recyclerView.mutable.remove(del)
                // 添加日志，检查skillServiceList是否被正确更新
                val skillServiceListSize1 = skillServiceList.size
                LogCat.d("删除服务项后===: $del" + "skillServiceListSize=" + skillServiceListSize1)
                binding.recyclerView.adapter?.notifyItemRemoved(layoutPosition)

                // 确保从当前位置开始到列表末尾的所有item都更新
                binding.recyclerView.adapter?.notifyItemRangeChanged(
                    layoutPosition,
                    binding.recyclerView.bindingAdapter?.itemCount?.minus(layoutPosition) ?: 0)
            }
            onClick(R.id.tv_task_type_content_skill){
                showServiceTypeDialog(getModel<SkillServiceModel>(),layoutPosition)
            }
            onBind {
                // The two layouts have different binding classes, so each branch reads its own
                // views.
                if (itemViewType == R.layout.item_add_skill_service) {
                    val binding= getBinding<ItemAddSkillServiceBinding>()
                    val etidContent = binding.etidContent
                    val skillRequirementContent = binding.edTaskTitleSkill
                    val serviceAmount = binding.edServiceAmount
                    val tv_num = binding.tvNum
                    // The title number is 1-based: position 0 shows "服务项目 1".
                    binding.tvServiceItemTitle.text = "服务项目 ${layoutPosition + 1}"
                    // 只注册焦点监听器，不直接更新模型
                    setupEditTextFocusListener(etidContent, layoutPosition)
                    setupEditTextFocusListener(skillRequirementContent, layoutPosition)
                    setupEditTextFocusListener(serviceAmount, layoutPosition)
                    etidContent.addTextChangedListener(AddSkillServiceTextWatcher(tv_num))
                }else{
                    val binding= getBinding<ItemAddSkillServiceOneBinding>()
                    val etidContent = binding.etidContent
                    val skillRequirementContent = binding.edTaskTitleSkill
                    val serviceAmount = binding.edServiceAmount
                    val tv_num = binding.tvNum
                    binding.tvServiceItemTitle.text = "服务项目 ${layoutPosition + 1}"
                    // 只注册焦点监听器，不直接更新模型
                    setupEditTextFocusListener(etidContent, layoutPosition)
                    setupEditTextFocusListener(skillRequirementContent, layoutPosition)
                    setupEditTextFocusListener(serviceAmount, layoutPosition)
                    etidContent.addTextChangedListener(AddSkillOneServiceTextWatcher(tv_num))
                }
            }
        }
        getAddSkillServiceList(0)
    }
}
