package com.solvanex.entrep.ui.project

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.EpTagModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.entrep.model.TeamMember
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.SetUpBookPopView
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Setup screen for publishing a project. [onClick] handles navigation between
 * the steps, image and video choices, draft saving, submission and the
 * pop-up selectors.
 */
class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {

    /**
     * Steps start at 1. Submit advances until step 3, then publishes.
     */
    private var currentStep: Int = 1
    private var model: AddSetUpModel? = null

    /**
     * Slot codes set before opening a picker: 0 cover, 1 home page, 2 project images, 4 business
     * licence, 5 certificates, 6 plan cover. Codes 2, 5 and 6 use albumOperation, while 0, 1 and 4
     * use albumOperationSingle.
     */
    var currentImageType: Int = 0

    /**
     * Stays 0 until a method is picked. Alipay sets it to 1 and WeChat to 2.
     */
    var pay_type: Int = 0//支付方式

    var is_check_ptfee: Boolean = true//是否仅支付平台服务费

    var is_show_draft_edit: Boolean = false// 是否在编辑草稿

    private var coverSelectedData = ArrayList<LocalMedia> ()
    private var businessLicenseSelectedData = ArrayList<LocalMedia> ()
    private var homePageSelectedData = ArrayList<LocalMedia> ()
    private var bpCoverSelectedData = ArrayList<LocalMedia> ()

    private var filephotolist: MutableList<FileEpList> = mutableListOf()
    private var teamMemberlist: MutableList<TeamMember> = mutableListOf()
    private var projectImageList: MutableList<FileEpList> = mutableListOf()
    private var coverImageList: MutableList<FileEpList> = mutableListOf()
    private var businessLicenseList: MutableList<FileEpList> = mutableListOf()
    private var homePageImageList: MutableList<FileEpList> = mutableListOf()
    private var bpCoverImageList: MutableList<FileEpList> = mutableListOf()
    private var categoryTypelist : MutableList<TaskTypeModel> = mutableListOf()

    /**
     * Preview, draft saving and publishing read this, so it must be assigned before any of them
     * runs.
     */
    lateinit var taglist : MutableList<EpTagModel>

    var introVideoLocalPath: String = ""
    var introVideoUploadedUrl: String = ""



    override fun onClick (v: View?) {

        when (v?.id) {

            R.id.iv_back -> {
                // Back steps one page back, and closes the screen only from step 1.
                if (currentStep > 1) {
                    showStep(currentStep - 1)
                } else {
                    requireActivity().finish()
                }
            }

            R.id.tv_previous -> showStep(currentStep - 1)

            R.id.ll_task_call, R.id.iv_check_unpay, R.id.tv_check_unpay ->
                updateContactType(2)

            R.id.cl_paid_contact, R.id.iv_check_pay, R.id.tv_check_pay ->
                updateContactType(1)

            R.id.tv_prompt_overview ->
                appendContentPrompt(binding.etidContentDetail, "项目概述")

            R.id.tv_prompt_market ->
                appendContentPrompt(binding.etidContentDetail, "市场分析")

            R.id.tv_prompt_profit ->
                appendContentPrompt(binding.etidContentDetail, "盈利模式")

            R.id.tv_prompt_plan ->
                appendContentPrompt(binding.etidContentDetail, "发展规划")

            R.id.tv_prompt_funding ->
                appendContentPrompt(binding.etidContentDetail, "资金用途")

            R.id.tv_prompt_team_background ->
                appendContentPrompt(binding.etidContent, "团队背景")

            R.id.tv_prompt_team_ability ->
                appendContentPrompt(binding.etidContent, "核心能力")

            R.id.tv_prompt_team_advantage ->
                appendContentPrompt(binding.etidContent, "团队优势")

            R.id.tv_prompt_team_roles ->
                appendContentPrompt(binding.etidContent, "主要分工")

            R.id.tv_upload_project -> {
                currentImageType = 2// 上传项目图片
                albumOperation()
            }

            R.id.tv_upload_business -> {
                currentImageType = 4// 营业执照
                albumOperationSingle()
            }

            R.id.tv_upload_video -> selectIntroVideo()

            R.id.iv_video_file, R.id.iv_video_play -> previewIntroVideo()

            R.id.tv_delete_video -> {
                // The local path, the uploaded URL and the task field are all cleared, so neither
                // preview nor publish picks up the old video.
                introVideoLocalPath = ""
                introVideoUploadedUrl = ""
                binding.task?.introVideo = ""
                updateVideoUi()
            }

            // Toggles whether only the platform service fee is paid.
            R.id.cl_pt_fee, R.id.iv_check_ptfee -> setFreePublishSelected(!is_check_ptfee)

            R.id.tv_pay_time, R.id.tv_red001, R.id.iv_pay_time -> XPopup.Builder(requireActivity()).isTouchThrough(true)
                .isDestroyOnDismiss(true).atView(binding.tvPayTime)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .asCustom(
                    CustomBubbleAttachPopup(requireActivity()).setContent_2("发布成功后在淘金客展示的时效天数")
                )
                .show()

            R.id.tv_red32, R.id.iv_pay_desbook -> XPopup.Builder(requireActivity()).asCustom(
                SetUpBookPopView(
                    requireActivity(),
                    "商业计划书结构",
                    com.solvanex.theme.R.string.project_book_witer
                ) {})
                .show()

            // 项目所在地
            R.id.tv_task_address -> TheRouter.build("/home/home_all_city")
                .withString("event", "selected_task_address")
                .navigation(requireActivity())

            // 增加身份特长
            R.id.tv_add_skill_service -> addTeamlistService()

            // 项目类型
            R.id.ll_task_type -> {
                // The arrow points up while the popup is open. It is reset both on dismiss and on
                // selection, so it returns whichever way the popup closes.
                binding.ivArrow.rotation = 180f
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                    .enableDrag(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivArrow.rotation = 0f
                        }
                    })
                    .asCustom(BottomTaskTypeView(requireActivity()) {
                        binding.ivArrow.rotation = 0f
                        binding.tvTaskTypeContent.text = it.typename
                        binding.task?.categoryId = it.id
                        binding.task?.categoryName = it.typename
                    }.setType(10, binding.tvTaskTypeContent.text.toString(), categoryTypelist))
                    .show()
            }

            // 项目进度
            R.id.ll_project_progress -> {
                binding.ivProgressArrow.rotation = 180f
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivProgressArrow.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskTypeView(
                            requireActivity()
                        ) {
                            binding.ivProgressArrow.rotation = 0f
                            binding.tvTaskProgressCheck.text = it.typename
                            binding.task?.projectProgress = it.id
                            binding.task?.projectProgressName = it.typename
                        }.setType(32, binding.tvTaskProgressCheck.text.toString())
                    )
                    .show()
            }

            // 联系方式防骚扰类型
            R.id.ll_ep_call -> {
                binding.ivCallArrow.rotation = 180f
                LogCat.d(binding.tvForFreeMe.text.toString()+ "==========")
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivCallArrow.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskTypeView(
                            requireActivity()
                        ) {
                            binding.ivCallArrow.rotation = 0f
                            binding.tvForFreeMe.text = it.typename
                            binding.task?.contactAntiHarassType = it.id
                            // The extra group is shown only for type id 1.
                            binding.myGroup.visibility = if (it.id == 1) View.VISIBLE else View.GONE
                        }.setType(9, binding.tvForFreeMe.text.toString())).show()
            }

            // 询费问本
            R.id.tv_red3, R.id.tv_order_mode, R.id.iv_pay_des -> XPopup.Builder(requireActivity())
                .isTouchThrough(true)
                .isDestroyOnDismiss(true).atView(binding.ivPayDes)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .asCustom(
                    CustomBubbleAttachPopup(requireActivity())
                        .setContent_2("定价门槛筛选意向用户，平台提供防骚扰服务，咨询费用归平台")
                ).show()

            R.id.iv_user_file -> {
                // 封面
                if (binding.task?.logoUrl?.isEmpty() == true) {
                    currentImageType = 0
                    albumOperationSingle()
                } else {
                    // The uploaded fileUrl, with its prefix added, is preferred over the local
                    // imagePath. An empty list gives "".
                    val url = coverImageList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivUserFile)
                }
            }

            R.id.iv_lord_file -> {
                // 主图
                if (binding.task?.homePageUrl?.isEmpty() == true) {
                    currentImageType = 1
                    albumOperationSingle()
                } else {
                    val url = homePageImageList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivLordFile)
                }
            }

            R.id.iv_business_file -> {
                // 营业执照
                if (binding.task?.businessLicenseUrl?.isEmpty() == true) {
                    currentImageType = 4
                    albumOperationSingle()
                } else {
                    val url = businessLicenseList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivBusinessFile)
                }
            }

            R.id.iv_book_file -> {
                // 商业计划书封面
                if (binding.task?.bpCoverUrl?.isEmpty() == true) {
                    currentImageType = 6
                    albumOperation()
                } else {
                    val url = bpCoverImageList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivBookFile)
                }
            }

            // 删除相片
            R.id.tv_detele_photo -> {
                // Deleting only acts when an image is set. It restores the placeholder and the
                // "0/1" counter and clears both the selection and the uploaded list.
                if (binding.task?.logoUrl?.isNotEmpty() == true) {
                    binding.task?.logoUrl = ""

                    binding.ivUserFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)

                    binding.tvDetelePhoto.visibility = View.GONE
                    binding.tvImgNum.text = "0/1"

                    binding.tvImgNum.visibility = View.VISIBLE

                    coverSelectedData.clear()
                    coverImageList.clear()
                }
            }

            //删除主图
            R.id.tv_detele_lord -> {
                if (binding.task?.homePageUrl?.isNotEmpty() == true) {
                    binding.task?.homePageUrl = ""

                    binding.ivLordFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)

                    binding.tvDeteleLord.visibility = View.GONE
                    binding.tvLordNum.text = "0/1"

                    binding.tvLordNum.visibility = View.VISIBLE

                    homePageImageList.clear()
                    homePageSelectedData.clear()
                }
            }

            // 删除营业执照
            R.id.tv_detele_business -> {
                // Unlike the other deletes, this runs even when the URL is already empty and
                // leaves the view updates to updateBusinessLicenseUi.
                binding.task?.businessLicenseUrl = ""

                businessLicenseList.clear()
                businessLicenseSelectedData.clear()
                updateBusinessLicenseUi()
            }

            // 删除商业计划书封面
            R.id.tv_detele_book -> {
                if (binding.task?.bpCoverUrl?.isNotEmpty() == true) {
                    binding.task?.bpCoverUrl = ""


                    binding.ivBookFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDeteleBook.visibility = View.GONE
                    binding.tvIvBookNum.text = "0/1"
                    binding.tvIvBookNum.visibility = View.VISIBLE
                    bpCoverImageList.clear()

                    bpCoverSelectedData.clear()
                }
            }

            // 上传商业计划书
            R.id.cl_add_book_file -> openFile()

            // 预览商业计划书
            R.id.tv_look_file -> {
                val s = binding.task?.bpFileUrl ?: ""
                // With no file URL, nothing opens.
                if (s.isNotEmpty()) {
                    TUtils.startActivityForFile(requireActivity(), s, false)
                }
            }

            // 删除商业计划书
            R.id.tv_detele_file -> {
                // Only the plan file is removed. Its cover image is kept.
                binding.task?.bpFileUrl = ""
                binding.clFileBook.visibility = View.GONE
            }

            // 上传资质证件照片
            R.id.cl_add_file -> {
                currentImageType = 5
                albumOperation()
            }

            // 预览
            R.id.iv_preview, R.id.tv_preview -> {
                // Validation gates the preview. apply mutates binding.task in place, so these
                // derived values stay on the task after the preview screen returns.
                if (validateRequiredFields()) {
                    val img_list = projectImageList.map { it.imagePreview }.filter { it.isNotEmpty() }
                    binding.task?.apply {
                        projectImages = img_list.toMutableList()
                        // Cover and home-page URLs both take the first project image preview. When
                        // there are no project images, both become "".
                        logoUrl = img_list.firstOrNull() ?: ""
                        homePageUrl = img_list.firstOrNull() ?: ""
                        // A freshly picked local video wins over an already uploaded URL.
                        introVideo = introVideoLocalPath.ifEmpty { introVideoUploadedUrl }
                        businessLicenseUrl = businessLicenseList.firstOrNull()?.imagePreview ?: ""
                        certificateUrls = filephotolist.map { it.imagePreview }.filter { it.isNotEmpty() }.toMutableList()
                        teamMembers = teamMemberlist
                        // Licence display is forced on for the preview. Certificate display
                        // follows its switch.
                        licensePublicDisplay = true
                        certificatePublicDisplay = binding.swNocallFile.isChecked
                        // Amounts that don't parse, including "", become 0.0.
                        fundingTarget = fundingTargetStr.toDoubleOrNull() ?: 0.0
                        equityRatio = equityRatioStr.toDoubleOrNull() ?: 0.0
                        // Only tags whose type is not 0 are kept, joined with commas, e.g. "a,b".
                        tags = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
                    }
                    TheRouter.build("/entrep/project_preview_add")
                        .withSerializable("DataModel", binding.task)
                        .navigation()
                }
            }

            // 保存草稿
            R.id.iv_save_draft, R.id.tv_save_draft -> {
                val title = binding.task?.title
                // The title check runs before the double-tap guard, so an empty title always gets
                // its toast.
                if (title.isNullOrEmpty()) {
                    toast("存草稿标题不能为空")
                    return
                }
                if (ClickUtils.isDoubleClick()) return
                // Before storing, the draft drops every uploaded or local media URL, the project
                // images, the certificates and the uuid. Only text and choices survive. For
                // example, fundingTargetStr "12" is stored as "12万". The screen finishes right
                // after, so the suffix is added once per save.
                binding.task?.apply {
                    titleStr = binding.task?.title.toString()
                    fundingTargetStr = binding.task?.fundingTargetStr + "万"
                    logoUrl = ""
                    homePageUrl = ""
                    businessLicenseUrl = ""
                    bpCoverUrl = ""
                    projectImages.clear()
                    introVideo = ""
                    certificateUrls.clear()
                    uuid = ""
                    createTimeStr = "保存时间："+ TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    publishStatus = 10000
                    exStatusStr = "草稿"
                    dtTextStr = "编辑"
                    dtcancelStr = "删除"
                    // 草稿中的成员不保留首个字段(本地图片)
                    teamMembers = teamMemberlist.map { it.copy("") }.toMutableList()
                    tags = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
                }
                // 草稿最多保留 3 条，最新的在最前
                val setUpDraftData = AppConfig.setUpDraftData
                // At most three drafts are kept, newest first. With three stored, the new one
                // makes four and removeAt(3) drops the oldest. One removal is enough because every
                // save leaves at most three. When nothing is stored yet, a one-item list is
                // written instead. Both branches throw if binding.task is null.
                if (setUpDraftData.isNotEmpty()) {
                    val list = defaultJson.decodeFromString<MutableList<AddSetUpModel>>(setUpDraftData)
                    list.add(0, binding.task!!)
                    if (list.size>3){
                        list.removeAt(3)
                    }
                    AppConfig.setUpDraftData = defaultJson.encodeToString(list)
                } else {
                    AppConfig.setUpDraftData = defaultJson.encodeToString(mutableListOf(binding.task!!))
                }
                toast("保存成功")
                // The publish flow is notified before the activity closes.
                notifyPublishFlowFinished()
                requireActivity().finish()

            }



            // 微信支付
            R.id.cl_wx_pay -> {
                // Choosing a payment method turns off free publishing and unchecks the other
                // method.
                setFreePublishSelected(false)
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }
            // 支付宝支付
            R.id.cl_al_pay -> {
                setFreePublishSelected(false)
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }

            // 下一步，最后一步时提交
            R.id.tv_submit -> {
                // The double-tap guard comes first so a quick second tap can't skip a step or
                // publish twice.
                if (ClickUtils.isDoubleClick()) return
                // On steps 1 and 2, only the current step is validated before moving on. On step
                // 3, the tap publishes through postSaveFile.
                if (currentStep < 3) {
                    if (!validateCurrentStep()) return
                    showStep(currentStep + 1)
                    return
                }
                postSaveFile()
            }

            //一键
            R.id.tv_debug_send -> {
                // Never runs outside debug builds.
                if (!GlobalConfig.DEBUG) return
                binding.task!!.apply {
                    title = "vv${Random.nextInt(0, 100)}"
                    categoryId = 12
                    projectProgress = 1
                    fundingTargetStr = "12"
                    equityRatioStr = "2"
                    contactInfo = "13000000000"
                    projectCity = "阿坝藏族羌族自治州"
                    contactAntiHarassType = 2
                    antiHarassPrice = ""
                    logoUrl = "app/entrepreneurship/qualification/2026/07/10/111352/ec437cdd00b148f9bc360d7af69cbd6f.jpg"
                    homePageUrl = "app/entrepreneurship/qualification/2026/07/10/111352/90b5e0a559b94176aa15d1693d46af17.jpg"
                    bpCoverUrl = "app/entrepreneurship/qualification/2026/07/10/111352/93fc170d31334a5fa8cd417d5ddfc236.jpg"
                    bpFileUrl = "app/entrepreneurship/qualification/2026/07/10/111352/93fc170d31334a5fa8cd417d5ddfc236.jpg"
                    businessLicenseUrl = "app/entrepreneurship/qualification/2026/07/10/111352/71816d108ab745f4bf4ead44d46b64f0.jpg"
                    certificateUrls =
                        mutableListOf(
                            "app/entrepreneurship/qualification/2026/07/10/111352/aead10797c82486982f3475acdbc85ee.jpg",
                            "app/entrepreneurship/qualification/2026/07/10/111352/a3e53c0485ef40fc8d7db1d40d74283a.jpg"
                        )
                    teamMembers =
                        mutableListOf(
                            TeamMember("app/entrepreneurship/qualification/2026/07/10/111352/89d5f6f530ba4d9597bdf2c98cc79b97.jpg", "哈哈哈", "不过GG哈哈")
                        )
                    licensePublicDisplay = false
                    certificatePublicDisplay = false
                    bpIntro = "u姑父吃vu聚聚聚聚聚聚聚聚聚聚聚聚局iv拒绝聚聚聚聚V钾UV"
                    coreTeamIntro = "感谢好吃v和vvuUVUVUVUVUVUVUVUV局vuUVvu"
                    tags = ""
                    serviceFeeConfigId = 1
                }
                scopeNetLife {
                    val result = Post<EpDataModel>("entrepreneurship/app/publish/project/publish") {
                        setClient {
                            // Each timeout is 180 seconds.
                            connectTimeout(60 * 3, TimeUnit.SECONDS)
                            readTimeout(60 * 3, TimeUnit.SECONDS)
                            writeTimeout(60 * 3, TimeUnit.SECONDS)
                        }
                        // A null title, city or intro is sent as the literal string "null". A null
                        // numeric field turns into "null" through toString() as well.
                        gson(
                            "title" to (binding.task?.title?.trim()?.toString() ?: "null"),
                            "categoryId" to binding.task?.categoryId.toString(),
                            "projectProgress" to binding.task?.projectProgress.toString(),
                            "fundingTarget" to binding.task?.fundingTargetStr.toString(),
                            "equityRatio" to binding.task?.equityRatioStr.toString(),
                            "contactInfo" to binding.task?.contactInfo.toString(),
                            "projectCity" to (binding.task?.projectCity?.trim()?.toString() ?: "null"),
                            "contactAntiHarassType" to binding.task?.contactAntiHarassType.toString(),
                            "antiHarassPrice" to binding.task?.antiHarassPrice.toString(),
                            "logoUrl" to binding.task?.logoUrl,
                            "homePageUrl" to binding.task?.homePageUrl,
                            "bpCoverUrl" to binding.task?.bpCoverUrl,
                            "bpFileUrl" to binding.task?.bpFileUrl,
                            "businessLicenseUrl" to binding.task?.businessLicenseUrl,
                            "certificateUrls" to binding.task?.certificateUrls,
                            "teamMembers" to binding.task?.teamMembers,
                            "licensePublicDisplay" to binding.swNocallBusiness.isChecked,
                            "certificatePublicDisplay" to binding.swNocallFile.isChecked,
                            "bpIntro" to (binding.task?.bpIntro?.trim()?.toString() ?: "null"),
                            "coreTeamIntro" to (binding.task?.coreTeamIntro?.trim()?.toString() ?: "null"),
                            "tags" to binding.task?.tags,
                            "serviceFeeConfigId" to epDataList[fee_index].id)
                    }.await()

                    // 编辑草稿发布成功后移除最前的草稿
                    if (is_show_draft_edit) {
                        // This runs only after the publish request succeeds, so a failed publish
                        // keeps the draft. It takes the edited draft to be the first stored entry,
                        // and only that entry is removed.
                        val draftList = defaultJson.decodeFromString<MutableList<AddSetUpModel>>(AppConfig.setUpDraftData)
                        if (draftList.size > 0) {
                            draftList.removeAt(0)
                            AppConfig.setUpDraftData = defaultJson.encodeToString(draftList)
                        }
                    }
                    // The returned uuid is stored before postPowertoken runs.
                    uuid = result.uuid
                    postPowertoken()
                }.catch {
                    // On failure, drafts and uuid are left as they were and the dialog is closed.
                    handleError(it)
                    dialogManager.dismiss()
                }

            }

            R.id.tv_config_fee->{
                TheRouter.build("/browser/local_webview")
                    .withString("url",  GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title","平台收费规则")
                    .navigation()
            }
        }
    }

    companion object

}
