/*
 * Shows a read-only preview of a project being published, built from the AddSetUpModel passed in
 * the intent. initData first configures the image and team lists, then converts the form into a
 * ProjectDetailModel. That model feeds the data binding, the lists and which sections are visible.
 * Click handling and the image popup read the same previewModel field later. Each image, video or
 * file path is resolved the same way: a path that exists on the device is used as-is, and any
 * other path goes through prefixQN.
 */
package com.solvanex.entrep.ui.project

import android.view.View
import androidx.core.content.IntentCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.sizefw216
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityProjectPreviewAddBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.ProjectDetailModel
import com.solvanex.entrep.model.TeamMember
import com.solvanex.open.ImagePopupView
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import com.therouter.router.Route

@Route(path = "/entrep/project_preview_add")
class ProjectAddPreviewActivity : BaseActivity<ActivityProjectPreviewAddBinding>( R.layout.activity_project_preview_add ), View.OnClickListener {

    /**
     * Set once in initData and read by every click handler; it stays null until initData runs.
     */
    private var previewModel : ProjectDetailModel? = null
    private var formModel : AddSetUpModel? = null

    override fun initView() {
        binding.setClick(this)
    }

    override fun initData() {
        // The lists are set up here, before setModels is called below, so those calls have a
        // configured adapter to fill.
        setupProjectImages()
        //团队信息
        binding.detailContent.recyclerViewTeam.linear().setup {
            addType<TeamMember>(R.layout.item_team_member_view)
        }

        // A missing "DataModel" extra falls back to an empty AddSetUpModel, so previewModel is
        // never null after this step.
        formModel = IntentCompat.getSerializableExtra(intent, "DataModel", AddSetUpModel::class.java) ?: AddSetUpModel()
        previewModel = formModel?.toProjectDetailModel()

        binding.dt = previewModel
        previewModel?.let { dt ->
            binding.detailContent.recyclerViewTeam.setModels(dt.teamMembers)
            // The list shows thumbnail paths, while the popup opened from it uses full-size paths.
            binding.detailContent.rvProjectImages.setModels(dt.projectImages.map(::toThumbnailPath))
            binding.detailContent.clProjectImages.setVisibility(if (dt.projectImages.isEmpty()) View.GONE else View.VISIBLE)
            binding.detailContent.clVideo.setVisibility(if (!dt.introVideo.isBlank()) View.VISIBLE else View.GONE)
            binding.detailContent.clAttachment.setVisibility(if (!dt.bpFileUrl.isBlank()) View.VISIBLE else View.GONE)
            // The team section stays visible if it has either an intro text or at least one
            // member.
            binding.detailContent.clTeam.setVisibility(if (dt.coreTeamIntro.isBlank() && dt.teamMembers.isEmpty()) View.GONE else View.VISIBLE)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_look_file -> openAttachment()
            // A blank video path does nothing; otherwise the path is resolved through
            // toOriginalPath before routing.
            R.id.cl_video -> previewModel?.introVideo?.takeIf { it.isNotBlank() }?.let {
                TheRouter.build("/chat/chat_movie").withString("url", toOriginalPath(it)).navigation()
            }
            R.id.popup_look -> openEnterpriseCommitment()
        }
    }

    private fun openAttachment() {
        previewModel?.bpFileUrl?.takeIf { it.isNotBlank() }?.let { rawUrl ->
            val localFile = File(rawUrl)
            // The last argument is true when rawUrl is not a file on the device.
            TUtils.startActivityForFile(this, toOriginalPath(rawUrl), !localFile.exists())
        }
    }

    private fun openEnterpriseCommitment() {
        val dt = previewModel ?: return
        // This local shadows the previewModel field; it copies only the licence, certificate and
        // publisher fields for the business page.
        val previewModel = AddEntrepModel().apply {
            this.businessLicenseUrl = dt.businessLicenseUrl
            this.certificateUrls = dt.certificateUrls
            this.publisherUserId = dt.publisherUserId
            this.licensePublicDisplay = dt.licensePublicDisplay
            this.certificatePublicDisplay = dt.certificatePublicDisplay
        }
        TheRouter.build("/entrep/entrep_business").withSerializable("AddEntrepModel", previewModel).navigation()
    }

    /**
     * An existing local file, such as a just-picked image, is returned unchanged; any other path
     * goes through prefixQN.
     */
    private fun toOriginalPath(path: String): String {
        return if (File(path).exists()) path else path.prefixQN()
    }

    /**
     * Same as toOriginalPath, but remote paths also pass through sizefw216.
     */
    private fun toThumbnailPath(path: String): String {
        return if (File(path).exists()) path else path.prefixQN().sizefw216()
    }

    private fun AddSetUpModel.toProjectDetailModel(): ProjectDetailModel {
        // equityRatio is formatted only when it is above 0, and becomes "" otherwise. logoUrl and
        // homePageUrl both take the first project image when there is one: images
        // ["a.jpg","b.jpg"] give "a.jpg". With no images they keep the form's values. A blank
        // bpFileName becomes the last segment of bpFileUrl, so ".../docs/plan.pdf" gives
        // "plan.pdf". Lists are copied with toMutableList. publisherUserId comes from
        // AccountConfig.uid, not from the form.
        return ProjectDetailModel(
            uuid = uuid,
            title = title,
            categoryName = categoryName,
            categoryId = categoryId,
            projectProgress = projectProgress,
            projectProgressName = projectProgressName,
            projectCity = projectCity,
            fundingTarget = fundingTarget,
            equityRatio = if (equityRatio > 0) equityRatio.getFormattedAmount() else "",
            contactInfo = contactInfo,
            contactAntiHarassType = contactAntiHarassType,
            antiHarassPrice = antiHarassPrice,
            logoUrl = projectImages.firstOrNull().orEmpty().ifEmpty { logoUrl },
            homePageUrl = projectImages.firstOrNull().orEmpty().ifEmpty { homePageUrl },
            projectImages = projectImages.toMutableList(),
            introVideo = introVideo,
            bpCoverUrl = bpCoverUrl,
            bpFileUrl = bpFileUrl,
            bpFileName = bpFileName.ifEmpty { bpFileUrl.substringAfterLast("/") },
            businessLicenseUrl = businessLicenseUrl,
            licensePublicDisplay = licensePublicDisplay,
            certificateUrls = certificateUrls.toMutableList(),
            certificatePublicDisplay = certificatePublicDisplay,
            bpIntro = bpIntro,
            coreTeamIntro = coreTeamIntro,
            tags = tags,
            teamMembers = teamMembers.toMutableList(),
            serviceFeeConfigId = serviceFeeConfigId,
            publisherUserId = AccountConfig.uid,
        )
    }

    private fun setupProjectImages() {
        binding.detailContent.rvProjectImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                // The binding is taken from the clicked item, so the popup animates from that
                // row's image view.
                val ivImg = getBinding<ItemEpImgBinding>().ivImg
                // The popup gets full-size paths for all images, built from previewModel at click
                // time. The clicked position selects the starting image.
                XPopup.Builder(this@ProjectAddPreviewActivity)
                    .asCustom(
                        ImagePopupView(context = this@ProjectAddPreviewActivity)
                            .setSrcView(ivImg, modelPosition)
                            .setImageUrls(previewModel?.projectImages?.map { toOriginalPath(it) }?.toMutableList() ?: mutableListOf())
                            .setSrcViewUpdateListener { popupView, _ ->
                                popupView?.updateSrcView(ivImg)
                            }
                    )
                    .show()
            }
        }
    }

}
