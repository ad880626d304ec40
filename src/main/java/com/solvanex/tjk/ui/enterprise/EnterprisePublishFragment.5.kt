package com.solvanex.tjk.ui.enterprise

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN

class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(), View.OnClickListener {
    private var model: EnterprisePublishModel? = null
    var taglist: MutableList<TaskTagModel> = ArrayList()
    private var currentStep = 0
    private var is_check_ptfee = false
    val allFileList: MutableList<FileList> = ArrayList()
    private var userFileStr = ""

    private fun setDataView() {
        // Status 10000: drop cover, license and images, keeping only files of type 1
        binding.skill?.apply {
            if (status == 10000) {
                coverImage = ""
                businessLicense = ""
                skillImages.clear()
                filephotolist.removeAll { it.fileType != 1 }
            }
        }

        binding.tvTaskTypeContentcatyNew.text = binding.skill?.categoryName ?: ""
        binding.tvServiceLocationNew.text = binding.skill?.cityStr?.trim() ?: ""
        updateServiceScopeSelection()

        userFileStr = if (binding.skill?.coverImage?.isNotEmpty() == true) {
            binding.skill?.coverImage?.prefixQN().toString()
        } else {
            ""
        }
        setupTagRecyclerView()
        setupFileRecyclerView()
        setupSkillServiceRecyclerView()
        setupSkillImageRecyclerView()
        // Clear first so repeated calls rebuild the list instead of appending to it.
        allFileList.clear()
        val serverList = binding.skill?.filephotolist.orEmpty()
        // The server file list wins; attachments and skill images are merged only when it is
        // empty.
        if (serverList.isNotEmpty()) {
            allFileList.addAll(serverList)
        } else {
            allFileList.addAll(binding.skill?.skillAttachments.orEmpty().map { it.toFileList() })
            allFileList.addAll(binding.skill?.skillImages.orEmpty().map { it.toFileList() })
        }
        val coverImage = binding.skill?.coverImage.orEmpty()
        // The cover goes first, and only when no type 2 entry exists yet, so a server list that
        // already holds it is not doubled.
        if (coverImage.isNotEmpty() && allFileList.none { it.fileType == 2 }) {
            allFileList.add(0, FileList("cover_image", 2, coverImage, ""))
        }
        val businessLicense = binding.skill?.businessLicense.orEmpty()
        // The license is appended at the end, under the same no-duplicate rule for type 3.
        if (businessLicense.isNotEmpty() && allFileList.none { it.fileType == 3 }) {
            allFileList.add(FileList("business_license", 3, businessLicense, ""))
        }
        binding.swNocallBusiness.setChecked(binding.skill?.isPublicLicense == 1)
        refreshAllLists()
        if (is_check_ptfee) {
            applyFreePublishState()
        }
        // Runs last, after all lists are filled.
        showStep(currentStep)
    }

    private fun setupTagRecyclerView() {
        binding.rvTagNew.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.rvTagNew.setup {
            addType<TaskTagModel> { R.layout.item_tag_task_view }
            onClick(R.id.cl_iemt) {
                getModel<TaskTagModel>().let { item ->
                    if (item.type == 1) {
                        taglist.remove(item)
                        // Keep one type 0 placeholder in the list so a new tag can still be added
                        // after the last one is removed.
                        if (taglist.none { it.type == 0 }) {
                            taglist.add(TaskTagModel("标签", 0))
                        }
                        binding.rvTagNew.adapter?.notifyDataSetChanged()
                    } else {
                        showAddTagDialog()
                    }
                }
            }
        }.models = getTagData()
    }

    private fun setupFileRecyclerView() {
        val manager = HoverGridLayoutManager(requireActivity(), 8)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Negative positions (no adapter position) get a single span instead of reaching
                // getModel.
                if (position < 0) return 1
                val fileType = binding.rvFile.bindingAdapter?.getModel<FileList?>(position)?.fileType
                // The grid has 8 spans: type 1 files fill a whole row, all other entries take 2
                // spans, so four share a row.
                return if (fileType == 1) 8 else 2
            }
        }
        binding.rvFile.layoutManager = manager
        binding.rvFile.setup {
            addType<FileList> { R.layout.item_add_task_file }
            onClick(R.id.tv_detele) {
                getModel<FileList>().let {
                    // Capture the position before removing; once the item is gone indexOf returns
                    // -1 and the removal notification would target no row.
                    val index = binding.rvFile.mutable.indexOf(it)
                    binding.rvFile.mutable.remove(it)
                    allFileList.remove(it)
                    binding.rvFile.adapter?.notifyItemRemoved(index)
                    refreshAllLists()
                }
            }
            onClick(R.id.tv_look_file) {
                getModel<FileList>().let {
                    if (it.fileUrl.isNotEmpty()) {
                        TUtils.startActivityForFile(requireActivity(), it.fileUrl.prefixQN(), true)
                    } else {
                        TUtils.startActivityForFile(requireActivity(), it.imagePath, false)
                    }
                }
            }
        }
    }

}
