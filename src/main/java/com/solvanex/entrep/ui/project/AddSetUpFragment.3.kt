package com.solvanex.entrep.ui.project

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.databinding.ItemAddEpPhotoBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.EpTagModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.entrep.model.TeamMember
import com.solvanex.open.TaskTypeModel
import com.luck.picture.lib.entity.LocalMedia

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {

    private var model: AddSetUpModel? = null

    private var introVideoUploadedUrl: String = ""
    private var introVideoLocalPath: String = ""

    private var categoryTypelist: List<TaskTypeModel> = ArrayList()
    private var teamMemberlist: MutableList<TeamMember> = ArrayList()

    private val filephotolist: MutableList<FileEpList> = ArrayList()
    private val projectImageList: MutableList<FileEpList> = ArrayList()
    private val businessLicenseList: MutableList<FileEpList> = ArrayList()

    private val businessLicenseSelectedData: ArrayList<LocalMedia> = ArrayList()
    private val certificateSelectedData: ArrayList<LocalMedia> = ArrayList()
    private val projectSelectedData: ArrayList<LocalMedia> = ArrayList()

    fun setDataView() {
        // 发布状态为 10000 时，清空已上传的图片、文件地址，并重置成员的首个字段
        if (getBinding().task?.publishStatus == 10000) {
            if(getBinding().task!=null){
                val teamList = getBinding().task!!.teamMembers.map { tm -> tm.copy("") }.toMutableList()
                getBinding().task = getBinding().task!!.copy(
                    logoUrl = "",
                    homePageUrl = "",
                    bpCoverUrl = "",
                    bpFileUrl = "",
                    projectImages = mutableListOf(),
                    businessLicenseUrl = "",
                    introVideo = "",
                    certificateUrls = mutableListOf(),
                    teamMembers = teamList
                )
            }
        }
        // The lists are cleared before they are filled again, so calling this method again does
        // not duplicate entries.
        getAppCategory()
        //初始化
        filephotolist.clear() //文件证书
        projectImageList.clear() //项目图片
        businessLicenseList.clear() //营业执照
        projectSelectedData.clear()
        businessLicenseSelectedData.clear()
        certificateSelectedData.clear()


        /** 所做的领域*/
        getBinding().rvTag.layoutManager = FlexboxLayoutManager(requireActivity())
        getBinding().rvTag.setup {
            addType<EpTagModel>(R.layout.item_tag_ep_view)
        }.models = getData()

        /**项目图片*/
        getBinding().rvFileProjectImg.layoutManager = GridLayoutManager(requireActivity(), 4)
        getBinding().rvFileProjectImg.setup {
            addType<FileEpList>(R.layout.item_add_ep_photo)
            onClick(R.id.tv_detele_photo) {
                getModel<FileEpList>().let { model ->
                    projectImageList.remove(model)
                    // Selected media matching this item by either path are dropped too, so the
                    // upload counts match the list shown.
                    projectSelectedData.removeAll { p ->
                        p.path == model.imagePath || p.realPath == model.imagePath
                    }
                    // The models are set again so the grid redraws after the removal.
                    this@AddSetUpFragment.getBinding().rvFileProjectImg.models = projectImageList
                    updateUploadCounts()
                }
            }
            onClick(R.id.item) {
                val url = getModel<FileEpList>().imagePreview
                val img = getBinding<ItemAddEpPhotoBinding>().img
                showImagePopupView(url, img)
            }

        }

        /**诚信证书*/
        getBinding().rvFile.layoutManager = GridLayoutManager(requireActivity(), 4)
        getBinding().rvFile.setup {
            addType<FileEpList>(R.layout.item_add_ep_photo)

            onClick(R.id.tv_detele_photo) {
                getModel<FileEpList>().let { model ->
                    filephotolist.remove(model)
                    // Selected media matching this item by either path are dropped too, so the
                    // upload counts match the list shown.
                    certificateSelectedData.removeAll { p ->
                        p.path == model.imagePath || p.realPath == model.imagePath
                    }
                    this@AddSetUpFragment.getBinding().rvFile.models = filephotolist
                    updateUploadCounts()
                }
            }
            onClick(R.id.item) {
                val url = getModel<FileEpList>().imagePreview
                val img = getBinding<ItemAddEpPhotoBinding>().img
                showImagePopupView(url, img)
            }

        }

        val bannerImages = getBinding().task?.projectImages ?: emptyList()
        // When the task has no project images, the logo, home page and BP cover URLs are used
        // instead. Empty ones are dropped, so an absent task gives an empty list.
        val legacyImages = bannerImages.ifEmpty {
            listOfNotNull(
                getBinding().task?.logoUrl ?: "",
                getBinding().task?.homePageUrl ?: "",
                getBinding().task?.bpCoverUrl ?: ""
            ).filter { it.isNotEmpty() }
        }
        // Duplicates are removed before the cap of 9. For example, logo "a", home page "" and BP
        // cover "a" give one image.
        legacyImages.distinct().take(9).forEach { url ->
            projectImageList.add(FileEpList(imagePath = url))
        }
        getBinding().rvFileProjectImg.models = projectImageList

        getBinding().task?.businessLicenseUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let { businessLicenseList.add(FileEpList(imagePath = it)) }


        val data: List<String> = getBinding().task?.certificateUrls ?: emptyList()
        for (i in data) {
            filephotolist.add(FileEpList(imagePath = i))
        }
        getBinding().rvFile.models = filephotolist

        /** 设置bp书相关数据*/
        val bpUrl = getBinding().task?.bpFileUrl.orEmpty()
        // The BP block is shown only when a file URL exists.
        getBinding().clFileBook.visibility =
            if (bpUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // An empty file name falls back to the last URL segment, for example ".../docs/plan.pdf"
        // gives "plan.pdf". A null name leaves the label empty.
        getBinding().tvFileName.text = getBinding().task?.bpFileName
            ?.ifEmpty { bpUrl.substringAfterLast("/") } ?: ""

        /**介绍视频：初始化已上传URL*/
        introVideoUploadedUrl = getBinding().task?.introVideo ?: ""
        // Only the uploaded URL is kept, so no earlier local pick is shown.
        introVideoLocalPath = ""

        /**拷贝一份数据*/
        teamMemberlist = getBinding().task?.teamMembers?.map { tm -> tm.copy() }?.toMutableList()
            ?: mutableListOf()
        setupTeamMemberList()

        updateTeamMemberUi()
        updateBusinessLicenseUi()
        updateVideoUi()
        updateUploadCounts()
        // A missing or zero contact type falls back to 2.
        updateContactType(getBinding().task?.contactAntiHarassType?.takeIf { it != 0 } ?: 2)
        getBinding().swNocallBusiness.isChecked = getBinding().task?.licensePublicDisplay == true
        getBinding().swNocallFile.setChecked(getBinding().task?.certificatePublicDisplay == true, false)
        setupCertificatePublicSwitch()

        //分类
        if (categoryTypelist.isNotEmpty()) {
            val typestr = categoryTypelist.firstOrNull { type ->
                getBinding().task?.let { type.id == it.categoryId } == true
            }
            typestr?.run { getBinding().tvTaskTypeContent.text = typename }

        }

    }
    
}
