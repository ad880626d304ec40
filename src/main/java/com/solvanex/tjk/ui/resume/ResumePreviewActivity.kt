/*
 * Shows a read-only resume screen in one of two modes. With a uuid extra it fetches the resume
 * from the server; otherwise it previews a ResumeAddModel passed in the intent extras before
 * publishing. initData builds the four lists first, then both modes end in bindResume, which fills
 * the lists and hides the empty view. A failed fetch shows that empty view instead.
 */
package com.solvanex.tjk.ui.resume

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityResumePreviewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.qiniu.prefixQN
import com.therouter.router.Route

@Route(path = "/resume/resume_preview")
class ResumePreviewActivity : BaseActivity<ActivityResumePreviewBinding>(R.layout.activity_resume_preview),
    View.OnClickListener {
    /**
     * Read lazily from the intent; a null or empty value selects preview mode in initData.
     */
    private val uuid: String? by lazy {
        intent.getStringExtra(ARG_UUID)
    }

    override fun initView() {
        binding.setClick(this)
        with(binding.detailsContent) {
            ivShare.visibility = View.GONE
            ivCollect.visibility = View.GONE
            ivMore.visibility = View.GONE
            clPayConsult.visibility = View.GONE
        }
    }

    override fun initData() {
        // Runs before either mode so the adapters exist when bindResume calls setModels.
        setupContentLists()
        if (!uuid.isNullOrEmpty()) {
            binding.detailsContent.tvPageTitle.text = "简历详情"
            loadResumeDetail()
            return
        }
        // A missing or differently typed "DataModel" extra falls back to a default ResumeAddModel,
        // so the preview still renders instead of failing.
        val model = (intent.extras?.getSerializable("DataModel") as? ResumeAddModel)
            ?: ResumeAddModel()
        binding.detailsContent.tvPageTitle.text = "发布预览"
        bindResume(model)
    }

    private fun setupContentLists() {
        with(binding.detailsContent) {
            rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                addType<String> { R.layout.item_tag_detail }
            }
            recyclerViewWork.linear().setup {
                addType<WorkExperienceDTO> { R.layout.item_resume_worklist_view }
            }
            recyclerViewProject.linear().setup {
                addType<ProjectExperienceDTO> { R.layout.item_resume_project_view }
            }
            rvProfileImages.linear(RecyclerView.HORIZONTAL).setup {
                addType<String> { R.layout.item_full_time_environment_image }
                onBind {
                    // A single image fills the row; several images scroll horizontally
                    val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                    // For example, with three images each item is dpi * 248 wide with a dpi * 8
                    // end margin, while a lone image gets full width and no margin.
                    layoutParams.width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else layoutParams.dpi * 248
                    layoutParams.marginEnd = if (itemCount == 1) 0 else layoutParams.dpi * 8
                    itemView.layoutParams = layoutParams
                }
            }
        }
    }

    private fun loadResumeDetail() {
        // scopeNetLife ties the request to this activity's lifecycle, so the await ends with the
        // screen.
        scopeNetLife {
            val resultInfo = Post<ResumeAddModel>("tjk/resume/detail") {
                json("uuid" to uuid)
            }.await()
            bindResume(resultInfo)
        }.catch {
            binding.detailsContent.clEmpyView.visibility = View.VISIBLE
        }
    }

    private fun bindResume(data: ResumeAddModel) {
        binding.setModev(data)
        with(binding.detailsContent) {
            rvListTags.setModels(data.tagList)
            recyclerViewWork.setModels(data.workExperienceList)
            recyclerViewProject.setModels(data.projectExperienceList)
            rvProfileImages.setModels(data.profileList.map(::resolveProfileImage))
            clEmpyView.visibility = View.GONE
        }
    }

    private fun resolveProfileImage(profile: FileList): String {
        // imagePath wins; fileUrl is used only when imagePath is empty.
        val rawValue = profile.imagePath.ifEmpty { profile.fileUrl }
        return if (rawValue.startsWith("content://") || rawValue.startsWith("file://")) {
            rawValue
        } else {
            rawValue.prefixQN()
        }
    }

    override fun onClick(v: View?) {
        // Only the back icon is handled; other clicks are ignored.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    companion object {
        private const val ARG_UUID = "uuid"
    }
}
