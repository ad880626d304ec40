package com.solvanex.entrep.ui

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
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.EpTagModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.concurrent.TimeUnit

/**
 * Form for publishing an entrepreneurship entry in steps: moves between steps,
 * saves drafts, opens pickers and popups, and submits the entry.
 */
class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener{

    companion object

    private lateinit var epDataList:List<EpDataModel>

    /**
     * The picker selections and the FileEpList lists for the same slot are cleared together when
     * that slot's image is deleted.
     */
    private lateinit var coverSelectedData: ArrayList<LocalMedia>
    private lateinit var homePageSelectedData: ArrayList<LocalMedia>
    private lateinit var businessLicenseSelectedData: ArrayList<LocalMedia>
    private lateinit var corporateImageList: List<FileEpList>
    private lateinit var productImageList: List<FileEpList>
    private lateinit var businessLicenseList: MutableList<FileEpList>
    private lateinit var homePageImageList: MutableList<FileEpList>
    private lateinit var coverImageList: MutableList<FileEpList>
    private lateinit var filephotolist: List<FileEpList>




    /**
     * The step number is 1-based and runs from 1 to 3; submitting on step 3 publishes.
     */
    private var currentStep = 1
    private var currentImageType = 0
    private lateinit var model: AddEntrepModel
    private var is_check_ptfee = false //未选中平台费用
    private lateinit var categoryTypelist: MutableList<TaskTypeModel>

    var taglist:MutableList<EpTagModel> = mutableListOf()


    /**
     * pay_type stays -1 until a payment method is chosen; after that it holds 1 or 2.
     */
    private var pay_type = -1

    /**
     * fee_index stays -1 until it is set to an index in epDataList.
     */
    private var fee_index = -1


    /**
     * The local path and the uploaded URL are held separately. Preview uses the local path when it
     * is set.
     */
    var introVideoLocalPath: String = ""
    var introVideoUploadedUrl: String = ""

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                // Back steps through the form first; the activity closes only when the form is
                // already on step 1.
                if(currentStep>1){
                    showStep(currentStep-1)
                }else{
                    requireActivity().finish()
                }
            }
            R.id.tv_previous -> {
                showStep(currentStep-1)
            }
            // The row, its check icon and its label all select contact type 2. The paid block
            // below selects type 1 the same way.
            R.id.ll_task_call,R.id.iv_check_unpay,R.id.tv_check_unpay->{
                updateContactType(2)
            }
            R.id.cl_paid_contact,R.id.iv_check_pay,R.id.tv_check_pay->{
                updateContactType(1)
            }

            R.id.tv_prompt_project->{
                appendContentPrompt(binding.etidContentDetail,"项目介绍")
            }

            R.id.tv_prompt_advantage->{
                appendContentPrompt(binding.etidContentDetail,"项目优势")
            }
            R.id.tv_prompt_people->{
                appendContentPrompt(binding.etidContentDetail,"面向人群")
            }
            R.id.tv_prompt_plan->{
                appendContentPrompt(binding.etidContentDetail,"发展规划")
            }
            R.id.tv_prompt_mode->{
                appendContentPrompt(binding.etidContent,"加盟模式")
            }
            R.id.tv_prompt_scheme->{
                appendContentPrompt(binding.etidContent,"加盟方案")
            }
            R.id.tv_prompt_agent->{
                appendContentPrompt(binding.etidContent,"代理模式")
            }
            R.id.tv_prompt_condition->{
                appendContentPrompt(binding.etidContent,"加盟条件")
            }
            // currentImageType is set before the picker opens so the picked media can be tied to a
            // slot: 0 cover, 1 home page, 2 brand images, 3 product images, 4 business license, 5
            // extra files. Types 1, 0 and 4 use the single-pick album.
            R.id.tv_upload_brand->{
                currentImageType = 2
                albumOperation()
            }
            R.id.tv_upload_product->{
                currentImageType = 3
                albumOperation()
            }
            R.id.tv_upload_business->{
                currentImageType = 4
                albumOperationSingle()
            }
            R.id.tv_upload_video->{
                selectIntroVideo()
            }
            R.id.iv_video_file,R.id.iv_video_play->{
                previewIntroVideo()
            }
            R.id.tv_delete_video->{
                // The local path, the uploaded URL and the model field are all cleared together.
                // If only one were cleared, preview would still fall back to the other.
                introVideoLocalPath = ""
                introVideoUploadedUrl = ""
                binding.task?.introVideo = ""
                updateVideoUi()
            }
            R.id.tv_one_send->{
                // Debug builds only: publishes a fixed sample entry with the fee config whose id is 1
                if (GlobalConfig.DEBUG && !ClickUtils.isDoubleClick()) {
                    // The sample publish needs the fee config with id 1 to be present in
                    // epDataList. Until that config is loaded, the click only shows a toast.
                    val index = epDataList.indexOfFirst { it.id == 1L }
                    if (index < 0) {
                        toast("发布配置加载中，请稍后重试")
                        return
                    }
                    // fee_index is set before the request so that the steps after publishing use
                    // the same fee config.
                    fee_index = index
                    getDialogManager().show()
                    scopeNetLife {
                        val data = Post<EpDataModel>("entrepreneurship/app/publish/publish") {
                            // The timeouts are raised to 180 seconds each for this request only.
                            setClient {
                                connectTimeout(180L, TimeUnit.SECONDS)
                                readTimeout(180L, TimeUnit.SECONDS)
                                writeTimeout(180L, TimeUnit.SECONDS)
                            }
                            gson(
                                "title" to "干活",
                                "categoryId" to "2",
                                "thresholdMin" to "1",
                                "thresholdMax" to "2",
                                "contactMobile" to "13800000000",
                                "contactAntiHarassType" to "2",
                                "antiHarassPrice" to "",
                                "franchiseConditions" to "vvvvvvvvvGG哈哈哈哈给vvvvvvvvvvvv",
                                "headquartersCity" to "安庆市",
                                "projectDetail" to "123456789636652145688855",
                                "licensePublicDisplay" to true,
                                "certificatePublicDisplay" to false,
                                "tags" to emptyList<String>(),
                                "coverUrl" to "app/entrepreneurship/qualification/2026/08/24/11666/b1e59adbdcd141b1826d2193ad68d897.jpg",
                                "corporateImageUrls" to listOf(
                                    "app/entrepreneurship/qualification/2026/08/24/11666/9dad0351c5044c3b9cb88602a454a554.jpg",
                                    "app/entrepreneurship/qualification/2026/08/24/11666/628b448b796a4b808589e9096d50b528.jpg"
                                ),
                                "productImageUrls" to listOf("app/entrepreneurship/qualification/2026/08/24/11666/9749b196e5d5415f9989d6f0cb256333.jpg"),
                                "businessLicenseUrl" to "app/entrepreneurship/qualification/2026/08/24/11666/b77859fa001d450c93567e29bac32430.jpg",
                                "certificateUrls" to listOf("app/entrepreneurship/qualification/2026/08/24/11666/da99025ebd5148788a9b7b61bacf7c57.jpg"),
                                "introVideo" to "",
                                "serviceFeeConfigId" to 1
                            )
                        }.await()
                        // The uuid returned by the publish call is kept, and the flow then
                        // continues with postPowertoken. The dialog is dismissed here only on
                        // failure.
                        setUuid(data.uuid)
                        postPowertoken()
                    }.catch {
                        handleError(it)
                        getDialogManager().dismiss()
                    }
                }
            }
            R.id.cl_pt_fee,R.id.iv_check_ptfee->{
                setFreePublishSelected(!is_check_ptfee)

            }
            R.id.tv_pay_time,R.id.tv_red001,R.id.iv_pay_time->{
                XPopup.Builder(requireActivity()).isTouchThrough(true).isDestroyOnDismiss(true)
                    .atView(binding.tvPayTime)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false) // 去掉半透明背景
                    .asCustom(CustomBubbleAttachPopup(requireActivity())
                        .setContent_2("发布成功后在淘金客展示的时效天数")
                    )
                    .show()
            }
            R.id.tv_config_fee-> {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title",  "平台收费规则")
                    .navigation()
            }
            R.id.tv_task_address-> {
                TheRouter.build("/home/home_all_city").withString("event","selected_task_address").navigation(requireActivity())
            }
            R.id.ll_task_type-> {
                // The arrow flips while the popup is open. It is reset both when a type is picked
                // and in onDismiss, so closing without a pick also restores it.
                binding.ivArrow.rotation = 180f
                var bubbleTaskTypeContentView = BottomTaskTypeView(requireActivity()) { typeModel ->
                    binding.ivArrow.rotation = 0f
                    binding.tvTaskTypeContent.text = typeModel.typename
                    binding.task?.categoryId = typeModel.id
                    binding.task?.categoryName = typeModel.typename
                }.setType(10,binding.tvTaskTypeContent.text.toString(),categoryTypelist)

                // The negative offset of one navigation bar height lifts the bottom popup above
                // the bar when the bar is shown.
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(
                        if (requireActivity().isNavigationBar()) {
                            -requireActivity().getNavigationBarHeight()
                        } else {
                            0
                        }
                    )
                    .enableDrag(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.ivArrow.rotation = 0f
                        }
                    }).asCustom(
                        bubbleTaskTypeContentView
                    ).show()
            }
            R.id.ll_ep_call-> {
                binding.ivCallArrow.rotation = 180f
                LogCat.d(binding.tvForFreeMe.text.toString() + "==========")
                var bubbleCallContentView = BottomTaskTypeView(requireActivity()) { typeModel ->
                    binding.ivCallArrow.rotation = 0f
                    binding.tvForFreeMe.text = typeModel.typename
                    binding.task?.contactAntiHarassType = typeModel.id
                    // The myGroup views are shown only for contact type 1 and hidden for every
                    // other type.
                    if (typeModel.id == 1) {
                        binding.myGroup.visibility = View.VISIBLE
                    } else {
                        binding.myGroup.visibility = View.GONE
                    }
                }.setType(9,binding.tvForFreeMe.text.toString())
                XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                    .offsetY(
                        if (requireActivity().isNavigationBar()) {
                            -requireActivity().getNavigationBarHeight()
                        } else {
                            0
                        }
                    )
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.ivCallArrow.rotation = 0f
                        }
                    }).asCustom(
                        bubbleCallContentView
                    ).show()
            }
            R.id.iv_business_file->{

                // With no URL yet, tapping the image opens the picker. Once a URL is set, tapping
                // shows it full size instead.
                if(binding.task?.businessLicenseUrl?.isEmpty() == true){
                    currentImageType = 4
                    albumOperationSingle()
                }else{
                    var url = ""
                    // For the full-size view an uploaded fileUrl is preferred, with prefixQN
                    // applied. The local imagePath is the fallback, and an empty list gives an
                    // empty URL.
                    if(businessLicenseList!=null&&businessLicenseList.isNotEmpty() == true){
                        if(businessLicenseList.get(0).fileUrl.isNotEmpty()){
                            url = prefixQN(businessLicenseList.get(0).fileUrl)
                        }else{
                            url = businessLicenseList.get(0).imagePath
                        }
                    }
                    showImagePopupView(url,binding.ivBusinessFile)
                }
            }
            R.id.iv_lord_file->{
                if(binding.task?.homePageUrl?.isEmpty() == true){
                    currentImageType = 1
                    albumOperationSingle()
                }else{
                    var url = ""
                    if(homePageImageList!=null&&homePageImageList.isNotEmpty() == true){
                        if(homePageImageList.get(0).fileUrl.isNotEmpty()){
                            url = prefixQN(homePageImageList.get(0).fileUrl)
                        }else{
                            url = homePageImageList.get(0).imagePath
                        }
                    }
                    showImagePopupView(url,binding.ivLordFile)
                }
            }
            R.id.iv_user_file->{
                if(binding.task?.coverUrl?.isEmpty() == true){
                    currentImageType = 0
                    albumOperationSingle()
                }else{
                    var url = ""
                    if(coverImageList!=null&&coverImageList.isNotEmpty() == true){
                        if(coverImageList.get(0).fileUrl.isNotEmpty()){
                            url = prefixQN(coverImageList.get(0).fileUrl)
                        }else{
                            url = coverImageList.get(0).imagePath
                        }
                    }
                    showImagePopupView(url,binding.ivUserFile)
                }

            }
            R.id.iv_pay_des,R.id.tv_order_mode,R.id.tv_red3->{
                XPopup.Builder(requireActivity()).isTouchThrough(true).isDestroyOnDismiss(true)
                    .atView(binding.ivPayDes)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false) // 去掉半透明背景
                    .asCustom(CustomBubbleAttachPopup(requireActivity())
                        .setContent_2("定价门槛筛选意向用户，平台提供防骚扰服务，咨询费用归平台")
                    )
                    .show()
            }
            R.id.tv_detele_photo->{
                if(binding.task?.coverUrl?.isNotEmpty() == true){
                    binding.task?.coverUrl = ""
                    binding.ivUserFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDetelePhoto.visibility = View.GONE
                    binding.tvImgNum.text = "0/1"
                    binding.tvImgNum.visibility = View.VISIBLE
                    // The picker selection and the file list are cleared together so the next pick
                    // starts from zero, matching the "0/1" counter.
                    coverSelectedData.clear()
                    coverImageList.clear()
                }

            }
            R.id.tv_detele_lord->{
                if(binding.task?.homePageUrl?.isNotEmpty() == true){
                    binding.task?.homePageUrl = ""
                    binding.ivLordFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDeteleLord.visibility = View.GONE
                    binding.tvLordNum.text = "0/1"
                    binding.tvLordNum.visibility = View.VISIBLE
                    homePageImageList.clear()
                    homePageSelectedData.clear()
                }


            }
            R.id.tv_detele_business->{
                if(binding.task?.businessLicenseUrl?.isNotEmpty() == true){
                    binding.task?.businessLicenseUrl = ""
                    businessLicenseList.clear()
                    businessLicenseSelectedData.clear()
                    updateBusinessLicenseUi()
                }


            }
            R.id.cl_add_file->{
                currentImageType = 5
                albumOperation()
            }

            R.id.iv_preview,R.id.tv_preview->{
                // Preview opens only after the required-field check passes.
                if(!validateRequiredFields()){
                    return
                }
                var tags:MutableList<String> = mutableListOf()
                taglist = binding.task?.taglist!!
                if (taglist.isNotEmpty()) {
                    for (i in taglist) {
                        // Only tags of type 1 are passed on as tag strings.
                        if(i.type == 1)
                            tags.add(i.tag)
                    }

                }


                // For preview the local imagePath is preferred over the uploaded fileUrl. Entries
                // where both are empty are dropped from the lists below.
                binding.task?.businessLicenseUrl = businessLicenseList
                    .firstOrNull()
                    ?.let { entry -> entry.imagePath.ifEmpty { entry.fileUrl } }
                    ?: ""

                binding.task?.corporateImageUrls = corporateImageList
                    .map { it.imagePath.ifEmpty { it.fileUrl }.ifEmpty { null } }
                    .mapNotNull { it }
                    .toMutableList()

                // The cover is always replaced by the first corporate image, or by an empty string
                // when there are no corporate images.
                binding.task?.coverUrl = binding.task?.corporateImageUrls?.firstOrNull() ?: ""

                binding.task?.productImageUrls = productImageList
                    .map { it.imagePath.ifEmpty { it.fileUrl }.ifEmpty { null } }
                    .mapNotNull { it }
                    .toMutableList()

                binding.task?.certificateUrls = filephotolist
                    .map { it.imagePath.ifEmpty { it.fileUrl }.ifEmpty { null } }
                    .mapNotNull { it }
                    .toMutableList()

                // The local video path wins over the uploaded URL, so a newly picked video shows
                // in preview.
                binding.task?.introVideo = introVideoLocalPath.ifEmpty { introVideoUploadedUrl }
                binding.task?.tags = tags
                TheRouter.build("/entrep/entrep_preview")
                    .withSerializable("DataModel", binding.task)
                    .withBoolean("isPublishPreview", true)
                    .navigation()
            }


            R.id.iv_save_draft,R.id.tv_save_draft-> {
                // A draft needs a title. The double-click check runs only after the title check.
                if (!binding.task?.title.isNullOrEmpty()) {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    var entrepDraftData = AppConfig.entrepDraftData
                    binding.task?.createTimeStr =
                        "保存时间：" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    // Status 10000 and the labels set below are stored on the model together with
                    // the draft.
                    binding.task?.publishStatus = 10000
                    binding.task?.exStatusStr = "草稿"
                    binding.task?.dtTextStr = "编辑"
                    binding.task?.dtcancelStr = "删除"
                    // All media, the video and the uuid are cleared, so a draft keeps only text
                    // fields. Images and video must be picked again after it is reopened.
                    binding.task?.fileEpList?.clear()
                    binding.task?.corporateImageUrls?.clear()
                    binding.task?.productImageUrls?.clear()
                    binding.task?.certificateUrls?.clear()
                    binding.task?.coverUrl = ""
                    binding.task?.homePageUrl = ""
                    binding.task?.introVideo = ""
                    binding.task?.businessLicenseUrl = ""
                    binding.task?.uuid = ""
                    // Titles longer than 12 characters are cut. A 15-character title becomes its
                    // first 12 characters followed by "...".
                    binding.task?.titleStr = if (binding.task?.title.toString().length > 0) {
                        if (binding.task?.title.toString().length > 12) {
                            binding.task?.title.toString().substring(0, 12) + "..."
                        } else {
                            binding.task?.title.toString()
                        }
                    } else {
                        binding.task?.title.toString()
                    }
                    // Both thresholds go through getFormattedAmount and are joined as
                    // "<min>万-<max>万". For example, 1 and 2 are joined into "<1>万-<2>万" form.
                    binding.task?.thresholdStr = if (binding.task?.thresholdMin.toString().length > 0 && binding.task?.thresholdMax.toString().length > 0) {
                        var min =
                            binding.task?.thresholdMin?.let { getFormattedAmount(it.toDouble()) }
                        var max =
                            binding.task?.thresholdMax?.let { getFormattedAmount(it.toDouble()) }
                        min.toString() + "万-"+ max + "万"
                    } else {
                        ""
                    }
                    binding.task?.taglist = taglist
                    for (i in taglist) {
                        if(i.type == 1)
                            // Type-1 tags are appended to the tags the task already holds.
                            binding.task?.tags?.add(i.tag)
                    }
                    // Newest draft goes first; at most three drafts are kept
                    if (entrepDraftData.isNotEmpty()) {
                        // Example: with three drafts stored, the new one is inserted at index 0 to
                        // make four, and the oldest, now at index 3, is removed.
                        var dataList =
                            defaultJson.decodeFromString<ArrayList<AddEntrepModel>>(AppConfig.entrepDraftData)
                        dataList.add(0, binding.task!!)
                        if (dataList.size > 3) {
                            dataList.removeAt(3)
                        }
                        // The whole list is written back as one JSON string. Listeners are
                        // notified before the activity closes.
                        AppConfig.entrepDraftData = defaultJson.encodeToString(dataList)
                        toast("保存成功")
                        notifyPublishFlowFinished()
                        requireActivity().finish()

                    } else {
                        // With no stored drafts, the list starts with this draft alone.
                        var dataList = ArrayList<AddEntrepModel>()
                        dataList.add(binding.task!!)
                        AppConfig.entrepDraftData = defaultJson.encodeToString(dataList)
                        toast("保存成功")
                        notifyPublishFlowFinished()
                        requireActivity().finish()
                    }

                } else {
                    toast("存草稿标题不能为空")
                }
            }

            R.id.cl_wx_pay->{
                // Choosing a payment method turns off free publishing, and the two payment check
                // icons are kept mutually exclusive. cl_wx_pay sets pay_type 2 and cl_al_pay sets
                // 1.
                setFreePublishSelected(false)
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2

            }
            R.id.cl_al_pay->{
                setFreePublishSelected(false)
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }
            R.id.tv_submit-> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                // Steps 1 and 2 are each validated before the form moves forward. On step 3 the
                // button submits through postSaveFile.
                if (currentStep < 3) {
                    if (!validateCurrentStep()) {
                        return
                    }
                    showStep(currentStep + 1)
                } else {
                    postSaveFile()
                }
            }


        }
    }



}
