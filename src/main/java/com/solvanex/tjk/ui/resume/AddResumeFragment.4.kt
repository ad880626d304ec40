package com.solvanex.tjk.ui.resume

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.luck.picture.lib.entity.LocalMedia

// Two-step form for adding a resume.
class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(), View.OnClickListener {

    private var model: ResumeAddModel? = null
    private var currentStep = 1

    private val educationOptions: List<TaskTypeModel> = listOf(
        TaskTypeModel(
            id = 12,
            classname = "",
            typename = "初中及以下",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 1,
            classname = "",
            typename = "中专",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 2,
            classname = "",
            typename = "高中",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 3,
            classname = "",
            typename = "大专",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 4,
            classname = "",
            typename = "本科",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 5,
            classname = "",
            typename = "硕士",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 6,
            classname = "",
            typename = "博士",
            ischeck = 0
        )
    )
    private val workYearOptions: List<TaskTypeModel> = listOf(
        TaskTypeModel(
            id = 1,
            classname = "",
            typename = "1年以内",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 2,
            classname = "",
            typename = "1-3年",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 3,
            classname = "",
            typename = "3-5年",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 4,
            classname = "",
            typename = "5-7年",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 5,
            classname = "",
            typename = "7-10年",
            ischeck = 0
        ),
        TaskTypeModel(
            id = 6,
            classname = "",
            typename = "10年以上",
            ischeck = 0
        )
    )

    internal val allFileList: MutableList<FileList> = mutableListOf()

    private var userFileStr: String? = null

    companion object {
        private const val MAX_PROFILE_IMAGE_COUNT = 6
    }

    internal val selectedMediaList: ArrayList<LocalMedia> = arrayListOf() // 已选择的媒体文件列表

    private fun setDataView() {
        binding.skill?.let { skill ->
            if (skill.status == 10000) {
                skill.avatar = ""
                skill.profileList.clear()
            }
            val profileList =
                skill.profileList.ifEmpty {
                    if (skill.avatar.isNotEmpty()) mutableListOf(
                        FileList(
                            fileName = "profile",
                            fileType = 0,
                            fileUrl = skill.avatar
                        )
                    ) else arrayListOf()
                }
            skill.profileList = profileList

            // Clears profile entries (types 0 and 2) before re-adding, so repeated calls never
            // duplicate them; the type 1 resume file is kept.
            allFileList.removeAll { it.fileType == 0 || it.fileType == 2 }
            // At most 6 images are kept, and each copy is forced to type 0 so the type-0 filters
            // in refreshProfileImages pick it up.
            profileList.take(MAX_PROFILE_IMAGE_COUNT).forEach {
                allFileList.add(it.copy(fileType = 0))
            }

            val resumeFile = skill.resumeFile
            // The resume file is added only when no type 1 entry exists yet, so re-entry never
            // adds it twice.
            if (!resumeFile.isNullOrEmpty() && allFileList.none { it.fileType == 1 }) {
                allFileList.add(
                    FileList(skill.resumeFileName, 1, resumeFile, "")
                )
                binding.clFile.visibility = View.VISIBLE
                binding.tvFileName.text = skill.resumeFileName
            }

            binding.etResumeAge.setText(
                skill.age.takeIf { it > 0 }?.toString().orEmpty()
            )
            binding.tvSalaryMin.text = formatExpectedSalary(skill.expectedSalaryMin)
            binding.tvSalaryMax.text = formatExpectedSalary(skill.expectedSalaryMax)
        }

        setupResumeOptionLists()
        setupProfileImageRecyclerView()
        setupTagRecyclerView()
        setupSkillServiceRecyclerView()
    }

    private fun formatExpectedSalary(salary: Double): String {
        // Written as a negated comparison so NaN returns "" as well as zero and negative values.
        if (!(salary > 0.0)) {
            return ""
        }
        // For example, 8000.0 becomes 8.0 before formatting, then gets the "K" suffix.
        val kValue = salary / 1000.0
        return kValue.getFormattedAmount() + "K"
    }

    private fun setupResumeOptionLists() {
        educationOptions.forEach {
            // With no skill loaded, the comparison never matches and no option is checked.
            it.ischeck = if (it.id == binding.skill?.education) 1 else 0
        }
        binding.rvEducation.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.rvEducation.setup {
            addType<TaskTypeModel>(R.layout.item_resume_single_option)
            onClick(R.id.tv_option) {
                val item = getModel<TaskTypeModel>()
                // Single choice: every other option is unchecked, and the whole list is redrawn to
                // show it.
                educationOptions.forEach { it.ischeck = if (it.id == item.id) 1 else 0 }
                binding.skill?.education = item.id
                binding.skill?.educationDesc = item.typename
                notifyDataSetChanged()
            }
        }.setModels(educationOptions)

        // A stored value of 6 is read as 5 for highlighting and is also rewritten to 5 with the
        // description "5年以上" in the model.
        val workYears = if (binding.skill?.workYears == 6) 5 else binding.skill?.workYears
        if (binding.skill?.workYears == 6) {
            binding.skill?.workYears = 5
            binding.skill?.workYearsDesc = "5年以上"
        }
        workYearOptions.forEach {
            it.ischeck = if (it.id == workYears) 1 else 0
        }
        binding.rvWorkYears.linear(RecyclerView.HORIZONTAL).setup {
            addType<TaskTypeModel>(R.layout.item_resume_single_option)
            onClick(R.id.tv_option) {
                val item = getModel<TaskTypeModel>()
                workYearOptions.forEach { it.ischeck = if (it.id == item.id) 1 else 0 }
                binding.skill?.workYears = item.id
                binding.skill?.workYearsDesc = item.typename
                notifyDataSetChanged()
            }
        }.setModels(workYearOptions)
    }

    private fun setupProfileImageRecyclerView() {
        binding.rvProfileImages.grid(4).setup {
            addType<FileList>(R.layout.item_add_task_photo)
            onBind {
                // Counted from allFileList on every bind, so each cell shows the same running
                // total.
                val count = allFileList.count { it.fileType == 0 }
                // This local binding is the item's view binding and shadows the fragment's.
                val binding = getBinding<ItemAddTaskPhotoBinding>()
                binding.tvImgNum.text = "形象照$count/$MAX_PROFILE_IMAGE_COUNT"
            }
            onClick(R.id.tv_detele_photo) {
                val item = getModel<FileList>()
                allFileList.remove(item)
                binding.rvProfileImages.mutable.remove(item)
                // Drops picked media whose real or plain path matches the removed image, keeping
                // the selection in step with the grid; the iterator lets entries be removed while
                // looping.
                val mediaIterator = selectedMediaList.iterator()
                while (mediaIterator.hasNext()) {
                    val media = mediaIterator.next()
                    if (media.realPath == item.imagePath || media.path == item.imagePath) {
                        mediaIterator.remove()
                    }
                }
                refreshProfileImages()
            }
        }
        refreshProfileImages()
    }

    internal fun refreshProfileImages() {
        // The filter builds a new list, so the adapter never holds allFileList itself.
        val list = allFileList.filter { it.fileType == 0 }.toMutableList()
        binding.rvProfileImages.setModels(list)
        binding.tvProfileHint.text = "上传形象照，提升投递曝光量 ${list.size}/$MAX_PROFILE_IMAGE_COUNT"
        syncProfileImagesToModel(list)
    }

    private fun syncProfileImagesToModel(
        profiles: MutableList<FileList> = allFileList.filter { it.fileType == 0 }.toMutableList()
    ): List<FileList> {
        // The first image becomes the avatar; its URL is preferred, with the local image path as
        // fallback; an empty list gives "".
        val avatarUrl = profiles.firstOrNull()?.let { it.fileUrl.ifEmpty { it.imagePath } } ?: ""
        binding.skill?.profileList = profiles
        binding.skill?.avatar = avatarUrl
        userFileStr = avatarUrl
        return profiles
    }

    private fun showStep(step: Int) {
        // Any step other than 1 or 2 hides both panels.
        currentStep = step

        binding.llStepBasic.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.llStepExperience.visibility = if (step == 2) View.VISIBLE else View.GONE

        // Step one is always shown as active because it is either current or completed.
        binding.tvStepOne.setBackgroundResource(R.drawable.bg_task_step_active)
        binding.tvStepOne.setTextColor(
            ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.colorWhite)
        )
        binding.tvStepOneLabel.setTextColor(
            ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        )
        binding.tvStepTwo.setBackgroundResource(
            if (step == 2) R.drawable.bg_task_step_active else R.drawable.bg_task_step_inactive
        )
        binding.tvStepTwo.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (step == 2) com.solvanex.theme.R.color.colorWhite else com.solvanex.theme.R.color.color1_999999
            )
        )
        binding.tvStepTwoLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (step == 2) com.solvanex.theme.R.color.color1_333333 else com.solvanex.theme.R.color.color1_999999
            )
        )

        ////以下是第二步的内容
        binding.tvPrevious.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.ivPreview.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.tvPreview.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.tvSubmit.text = if (step == 1) "下一步" else "发布"

        (binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams).apply {
            // 清除原有的起始约束
            startToStart = ConstraintLayout.LayoutParams.UNSET
            // In step 1 the submit button is anchored after tvPreview, in step 2 after tvPrevious;
            // reassigning layoutParams applies the change.
            startToEnd = if (step == 1) binding.tvPreview.id else binding.tvPrevious.id
            binding.tvSubmit.layoutParams = this
        }


        // Posted so the scroll runs after the visibility changes are laid out and lands at the top
        // of the new step.
        binding.nScrollview.post {
            binding.nScrollview.scrollTo(0, 0)
        }
    }
}
