package com.solvanex.tjk.ui.enterprise

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.databinding.ItemAddEnskillServiceBinding
import com.solvanex.tjk.databinding.ItemAddEnskillServiceOneBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

// This file is an excerpt of the fragment class: it holds the setup of the skill-service and
// photo lists, and the collection of tags for the publish model. Members used here but
// declared in other parts of the class:
//   var taglist: MutableList<TaskTagModel>
//   private fun normalizeSkillServiceItems(items: List<EnterpriseServiceItemModel>)
//   private fun getAddSkillServiceList(index: Int)
//   fun refreshAllLists()
//   private fun showServiceTypeDialog(model: EnterpriseServiceItemModel, position: Int)
//   private fun setupEditTextFocusListener(editText: EditText, position: Int)
class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(), View.OnClickListener {

    private var model: EnterprisePublishModel? = null

    /**
     * 任务附件列表(任务图片)
     */
    val allFileList = mutableListOf<FileList>()
    val selectedMediaList = ArrayList<LocalMedia>()

    /**
     * 任务技能服务项列表
     */
    private var skillServiceList = mutableListOf<EnterpriseServiceItemModel>()


    /**
     * 技能服务 RecyclerView 设置
     */
    private fun setupSkillServiceRecyclerView() {
        binding.recyclerView.linear().setup {

            // 添加服务项卡片适配器
            addType<EnterpriseServiceItemModel> {
                // The onBind `else` branch relies on this choice: any view type other than
                // item_add_enskill_service is bound as ItemAddEnskillServiceOneBinding.
                if (indexItem == 0)
                    R.layout.item_add_enskill_service_one//因为RecyclerView的item带删除功能，但是第一项是不能删除的所以单独取出一个视图
                else
                    R.layout.item_add_enskill_service
            }

            // 删除按钮点击事件
            onClick(R.id.iv_delete_item) {
                LogCat.d("删除服务项前===: ${model}" + "skillServiceListSize=" + skillServiceList.size)
                val model = getModel<EnterpriseServiceItemModel>()
                // layoutPosition is read before any removal, so it still refers to the tapped row.
                val position = layoutPosition

                // 第一项不能删除
                if (position > 0) {
                    // 从skillServiceList中移除
                    skillServiceList.remove(model)
                    // 更新mutable列表 - 如果mutable和skillServiceList引用同一个列表，则不需要再次移除
                    if (binding.recyclerView.mutable !== skillServiceList) {
                        binding.recyclerView.mutable.remove(model)
                    }
                    // 更新所有项的索引，确保编号正确
                    normalizeSkillServiceItems(skillServiceList)
                    // 重新设置数据，确保UI和数据同步
                    binding.recyclerView.setModels(skillServiceList)
                    LogCat.d("删除服务项后===: ${model}" + "skillServiceListSize=" + skillServiceList.size)
                }

            }

            onClick(R.id.tv_task_type_content_skill) {
                val serviceItem = getModel<EnterpriseServiceItemModel>()

                showServiceTypeDialog(serviceItem, layoutPosition)

            }
            // 数字输入和文本输入监听
            onBind {
                // itemViewType is the layout id returned by addType above, so each branch casts to
                // the binding class that matches its layout.
                when (itemViewType) {
                    R.layout.item_add_enskill_service -> {
                        // 带删除按钮的适配器视图处理
                        val binding = getBinding<ItemAddEnskillServiceBinding>()
                        val etidContent = binding.etidContent
                        val edTaskTitleSkill = binding.edTaskTitleSkill
                        val edServiceAmount = binding.edServiceAmount
                        val tvNum = binding.tvNum
                        val tvServiceItemTitle = binding.tvServiceItemTitle//技能服务项标题
                        // Titles come from layoutPosition, so position 2 shows "服务项目 3". They
                        // change only on rebind, which is why deletion ends with setModels.
                        tvServiceItemTitle.text = "服务项目 ${layoutPosition + 1}"

                        // 设置焦点监听器
                        setupEditTextFocusListener(etidContent, layoutPosition)
                        setupEditTextFocusListener(edTaskTitleSkill, layoutPosition)
                        setupEditTextFocusListener(edServiceAmount, layoutPosition)

                        // 内容输入时更新字数显示
                        etidContent.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                // Shows the character count of the content field. A null Editable
                                // shows 0.
                                tvNum.text = "${s?.length ?: 0}"
                            }
                        })
                    }

                    else -> {
                        // 不带删除按钮的适配器视图处理
                        val binding = getBinding<ItemAddEnskillServiceOneBinding>()
                        val etidContent = binding.etidContent
                        val edTaskTitleSkill = binding.edTaskTitleSkill
                        val edServiceAmount = binding.edServiceAmount
                        val tvNum = binding.tvNum

                        // 设置焦点监听器
                        setupEditTextFocusListener(etidContent, layoutPosition)
                        setupEditTextFocusListener(edTaskTitleSkill, layoutPosition)
                        setupEditTextFocusListener(edServiceAmount, layoutPosition)

                        // 内容输入时更新字数显示
                        etidContent.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                tvNum.text = "${s?.length ?: 0}"
                            }
                        })
                    }
                }
            }
        }
        getAddSkillServiceList(0)
    }

    /**
     * 任务图片 RecyclerView 设置
     */
    private fun setupSkillImageRecyclerView() {
        binding.rvFileTaskImg.grid(4).setup {

            addType<FileList> {
                R.layout.item_add_task_photo
            }
            onBind {
                // 更新数字显示
                val bind = getBinding<ItemAddTaskPhotoBinding>()
                val tvImgNum = bind.tvImgNum
                // Only fileType 0 entries count as photos, so the add-button entry (fileType -1)
                // is excluded. With three photos plus the button, this shows "上传照片3/9".
                tvImgNum.text = "上传照片${allFileList.filter { it.fileType == 0 }.size}/9"

            }

            // 删除图片点击事件
            onClick(R.id.tv_detele_photo) {
                val item = getModel<FileList>()
                binding.rvFileTaskImg.mutable.indexOf(item)
                // 立即从UI列表中移除，确保删除操作立即生效
                binding.rvFileTaskImg.mutable.remove(item)
                allFileList.remove(item)
                val list = binding.rvFileTaskImg.mutable as MutableList<FileList>
                // The add-button entry is added only when none is present, so repeated deletions
                // never create duplicates.
                if (!list.any { it.fileType == -1 }) {
                    // 列表中已没有添加图片按钮，把添加按钮重新加入列表
                    list.add(FileList(fileType = -1))
                }
                // 选择的本地路径列表也移除
                selectedMediaList.removeAll { media ->
                    media.realPath == item.imagePath
                            || media.path == item.imagePath
                }
                val bind = getBinding<ItemAddTaskPhotoBinding>()
                val tvImgNum = bind.tvImgNum
                tvImgNum.text = "上传照片${allFileList.filter { it.fileType == 0 }.size}/9"
                // 刷新列表UI
                notifyDataSetChanged()
                // 更新所有列表，确保所有列表中的内容都一致
                refreshAllLists()
            }

            // 图片点击预览
            onClick(R.id.item) {
                // 获取当前点击的item
                val item = getModel<FileList>()
                // 只处理图片类型且有预览地址的项
                if (item.fileType == 0 && item.imagePreview.isNotEmpty()) {
                    // 获取所有有效的图片列表（有预览地址的图片）
                    val imageList = allFileList.filter {
                        // This uses the same filter as the click check above, so the clicked item
                        // is normally in this list.
                        it.fileType == 0 && it.imagePreview.isNotEmpty()
                    }
                    // 查找当前点击项在imageList中的正确索引
                    val index = imageList.indexOf(item).coerceAtLeast(0) // 确保索引不会为-1
                    // 使用自定义ImagePopupView
                    val bind = getBinding<ItemAddTaskPhotoBinding>()
                    val img = bind.img
                    val popupView = ImagePopupView(requireContext())
                        .setSrcView(img, index)
                        .setImageUrls(imageList.map { it.imagePreview })
                    XPopup.Builder(requireContext())
                        .asCustom(popupView)
                        .show()
                }
            }
        }
    }

    private fun getTagData(): MutableList<TaskTagModel> {
        // A new list replaces taglist on every call, so earlier references to the old list do not
        // see the new tags.
        taglist = ArrayList<TaskTagModel>()
        val tagList = binding.skill?.tag?.let { toTagList(it) }
        if (tagList?.isNotEmpty() == true) {
            for (i in tagList) {
                // Tags parsed from the skill model get flag 1.
                taglist.add(TaskTagModel(i, 1))
            }
        }
        // The placeholder "标签" (flag 0) is appended only when there are fewer than 4 tags. Three
        // tags give four entries, four tags give four entries, and a null tag gives only the
        // placeholder.
        if ((tagList?.size ?: 0) < 4) {
            taglist.add(TaskTagModel("标签", 0))
        }
        // The rebuilt list is written back to the bound skill model. If skill is null, it is only
        // returned.
        binding.skill?.taglist = taglist
        return taglist
    }


}
