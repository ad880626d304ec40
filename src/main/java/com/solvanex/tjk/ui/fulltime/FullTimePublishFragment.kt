/*
 * Runs a three-step form and then a chain of calls that publishes the job and pays for it.
 * postSubmit sends every local file without a URL to the uploader by event. The upload result
 * event calls postSaveSubmit, which posts the form and, once it gets a uuid, calls postPowertoken
 * for an idempotency token and trade number. postCreate then creates the order and pays through
 * WeChat or Alipay, with mHandler receiving the Alipay result. filephotolist holds all media
 * tagged by fileType and is read by the upload, preview and request steps. Each error and end
 * point calls notifyPublishFlowFinished.
 */
package com.solvanex.tjk.ui.fulltime

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentFulltimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.widget.BottomWorkTimeStartEndPop
import com.solvanex.util.GlideEngine
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

/** The full-time job form in three steps: the job, the company, then the days on show and the fee. */
class FullTimePublishFragment :
    BaseFragment<FragmentFulltimePublishBinding>(R.layout.fragment_fulltime_publish), View.OnClickListener {

    /**
     * Sent as usePrivilege when the pay order is created.
     */
    var is_vip_pay: Boolean = false
    var index_fee: Int = 0
    var is_edit: Boolean = false
    private var is_add_task: Boolean = false
    /**
     * Ranges over 1 to 3 and changes only through showStep. validateStep and the submit button
     * read it.
     */
    private var currentStep = 1
    /**
     * The chosen work hours in millis, handed back to the time picker so it reopens on the last
     * choice.
     */
    private var start_time: Long = 0
    private var end_time: Long = 0
    /**
     * 1 selects Alipay and 2 selects WeChat. It is sent as payType and also picks the payment
     * branch in postCreate.
     */
    private var pay_type = 1
    /**
     * Set at the start of postCreate, and payErrorGoPendingPay navigates only when it is
     * non-empty.
     */
    private var orderNo = ""
    var userFileStr = ""
    var businessLicenseImage = ""

    // 0 环境图片 4 环境视频 2 公司Logo 3 营业执照
    var filephotolist: MutableList<FileList> = mutableListOf()
    var selectedData: ArrayList<LocalMedia> = ArrayList()

    /**
     * pickOption writes the tapped option's id, from 0 for "不限" up to 8, to task.education.
     */
    private val educationOptions = listOf(
        TaskTypeModel("不限", 0, 1), TaskTypeModel("初中及以下", 2), TaskTypeModel("中专/中技", 3), TaskTypeModel("高中", 4),
        TaskTypeModel("大专", 5), TaskTypeModel("本科", 6), TaskTypeModel("硕士", 7), TaskTypeModel("博士", 8),
    )
    /**
     * "不限" followed by whatever TaskTypeModel entries resumeWorkTimelist holds.
     */
    private val experienceOptions = listOf(TaskTypeModel("不限", 0, 1)) +
        TaskTypeModel().resumeWorkTimelist.filterIsInstance<TaskTypeModel>()

    /**
     * A loading popup that cannot be dismissed by touch or back. postSubmit shows it, and it is
     * closed on upload failure, after the publish request returns, or when that request fails.
     */
    val dialogManager by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    // 支付结果回调
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // isAdded drops a result that arrives after the fragment has been detached. what 1
            // matches the message that postCreate's Alipay thread sends.
            if (isAdded && msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                // Only status "9000" counts as success. Any other status also opens the
                // pending-pay page, and both paths close the publish popup and finish the activity
                // after 500 ms.
                if (TextUtils.equals(payResult.resultStatus, "9000")) {
                    toast("支付成功")
                } else {
                    toast("支付失败")
                    payErrorGoPendingPay()
                }
                notifyPublishFlowFinished()
                postDelayed({ activity?.finish() }, 500L)
            }
        }
    }

    override fun initView() {
        binding.click = this
        binding.task = FullTimeModel()
        // Alipay starts out checked, matching the initial pay_type of 1.
        binding.ivAlpayCheck.isSelected = true
        binding.etRecruitCount.addTextChangedListener(HeadcountTextWatcher())
        binding.editPayMoney.addTextChangedListener(ValidityDaysTextWatcher())
        binding.rvFullEducationOptions.grid(4).setup {
            addType<TaskTypeModel>(R.layout.item_fulltime_highlight_option)
            // Each tap re-marks the checks across the whole option list and stores the id through
            // the setter given here.
            onClick(R.id.tv_option) { pickOption(educationOptions, getModel()) { binding.task?.education = it } }
        }.models = educationOptions
        binding.rvFullExperienceOptions.grid(4).setup {
            addType<TaskTypeModel>(R.layout.item_fulltime_highlight_option)
            onClick(R.id.tv_option) { pickOption(experienceOptions, getModel()) { binding.task?.experience = it } }
        }.models = experienceOptions
        binding.rvFileTaskImg.grid(3).setup {
            addType<FullTimeEnvironmentMedia>(R.layout.item_full_time_environment_media)
        }
        // The form always opens on step 1, which also hides the back-step button.
        showStep(1)
    }

    override fun initData() {
        receiveEvent<FullTimeEvent>("selected_full_job_intention") {
            // The picked title fills jobPosition, and the id fills jobCategoryId, which step 1
            // requires to be non-zero.
            binding.task?.jobPosition = it.jobTitle
            binding.task?.jobCategoryId = it.jobCategoryId
            binding.tvJobCategory.text = it.jobTitle
        }
        receiveEvent<MapModel>("receive_add_fulltime_map_data_notice") { bean ->
            binding.task?.province = bean.provinceName
            binding.task?.city = bean.cityName
            binding.task?.street = bean.streetName
            binding.task?.address = bean.address
            binding.task?.longitude = bean.longitude
            binding.task?.latitude = bean.latitude
            binding.tvTaskAddress.text = bean.address
        }
        receiveEvent<UploadOssEvent>("upload_image_fulltime_send") { event ->
            val urlMap = event.fileList.filter { it.fileUrl.isNotBlank() }.associate { it.imagePath to it.fileUrl }
            filephotolist.forEach { file -> urlMap[file.imagePath]?.let { file.fileUrl = it } }
            // A file that is still without a URL stops the submit. On the next tap of 发布,
            // postSubmit re-uploads only the files still missing a URL.
            if (filephotolist.any { it.fileUrl.isEmpty() }) {
                dialogManager.dismiss()
                toast("图片上传失败，请重试")
            } else {
                postSaveSubmit()
            }
        }
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            // Closes only when the event's uuid matches the one stored after a successful publish.
            if (binding.task?.uuid == it) requireActivity().finish()
        }
    }

    private fun pickOption(options: List<TaskTypeModel>, picked: TaskTypeModel, set: (Int) -> Unit) {
        // Compares by identity, so only the tapped instance is checked even when two options share
        // a name.
        options.forEach { it.ischeck = if (it === picked) 1 else 0 }
        set(picked.id)
        // Both grids are refreshed because pickOption is not told which list it was called from.
        binding.rvFullEducationOptions.adapter?.notifyDataSetChanged()
        binding.rvFullExperienceOptions.adapter?.notifyDataSetChanged()
    }

    private fun showStep(step: Int) {
        // Hides the keyboard and scrolls back to the top each time the step changes.
        hideSoftInput()
        currentStep = step
        binding.llStepOne.isVisible = step == 1
        binding.llStepTwo.isVisible = step == 2
        binding.llStepThree.isVisible = step == 3
        binding.tvPrevious.isVisible = step != 1
        binding.tvSubmit.text = if (step == 3) "发布" else "下一步"
        binding.nsvScroll.scrollTo(0, 0)
    }

    private fun pickType(current: String, options: List<Any>, block: (TaskTypeModel) -> Unit) {
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .asCustom(BottomTaskTypeView(requireActivity(), block).setType(10, current, options.filterIsInstance<TaskTypeModel>()))
            .show()
    }

    override fun onClick(v: View?) {
        // With no task bound, every click is ignored, the back button included.
        val task = binding.task ?: return
        when (v?.id) {
            R.id.iv_back -> requireActivity().finish()
            // tv_previous is hidden on step 1, so the step cannot drop below 1.
            R.id.tv_previous -> showStep(currentStep - 1)
            R.id.tv_submit -> if (validateStep()) {
                // The next step is shown only after the current one validates, and step 3 submits
                // instead.
                if (currentStep < 3) showStep(currentStep + 1) else postSubmit()
            }
            R.id.llJobCategory -> TheRouter.build("/resume/job_intention")
                .withString("eventMsg", "selected_full_job_intention").navigation()
            R.id.llCompanysize -> pickType(binding.tvFullCompanysize.text.toString(), TaskTypeModel().companysizelist) {
                task.companySize = it.id
                binding.tvFullCompanysize.text = it.typename
            }
            R.id.llPartType -> pickType(binding.tvParttime.text.toString(), TaskTypeModel().restTimelist) {
                task.restTime = it.id
                binding.tvParttime.text = it.typename
            }
            R.id.llWorkTime -> XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .asCustom(BottomWorkTimeStartEndPop(requireActivity(), start_time, end_time, true) { startTime, endTime ->
                    start_time = startTime
                    end_time = endTime
                    // Stored as "HH:mm" strings, and task.workTimeText, which step 1 requires, is
                    // shown.
                    task.workTimeStart = TimeUtils.millis2String(startTime, "HH:mm")
                    task.workTimeEnd = TimeUtils.millis2String(endTime, "HH:mm")
                    binding.tvWorkTime.text = task.workTimeText
                }).show()
            R.id.tv_task_address, R.id.iv_task_address -> showPermissions(
                mutableListOf(PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission())
            ) { allGrant ->
                if (allGrant) TheRouter.build("/map/map_select").withString("event", "receive_add_fulltime_map_data_notice").navigation()
            }
            R.id.tv_recruit_minus, R.id.tv_recruit_plus -> {
                // Example: an empty field gives 0 - 1 = -1, which is clamped to 1; "100" plus 1
                // stays at 100.
                val count = (binding.etRecruitCount.text.toString().toIntOrNull() ?: 0) + if (v.id == R.id.tv_recruit_plus) 1 else -1
                binding.etRecruitCount.setText(count.coerceIn(1, 100).toString())
            }
            // Up to 9 images or videos for the environment gallery.
            R.id.dt_service_images_upload -> pickImages(SelectMimeType.ofAll(), 9, EnvironmentImageSelectListener(this))
            // The logo is a single image passed through the crop engine, while the licence below
            // is a single image with no crop.
            R.id.tvLogoUpload, R.id.iv_user_file -> pickImages(SelectMimeType.ofImage(), 1, FullTimePublishResultListener(this), true)
            R.id.tv_license_upload, R.id.iv_business_file -> pickImages(SelectMimeType.ofImage(), 1, PublishImageResultListener(this))
            R.id.tv_detele_photo -> {
                userFileStr = ""
                task.companyImage = ""
                // Removing the logo entries keeps them out of both the upload list and the
                // request's companyImage.
                filephotolist.removeAll { it.fileType == 2 }
                binding.ivUserFile.setImageDrawable(null)
            }
            R.id.tv_detele_business -> {
                businessLicenseImage = ""
                task.businessLicenseImage = ""
                filephotolist.removeAll { it.fileType == 3 }
                binding.ivBusinessFile.setImageDrawable(null)
            }
            R.id.cl_al_pay, R.id.cl_wx_pay -> {
                pay_type = if (v.id == R.id.cl_al_pay) 1 else 2
                binding.ivAlpayCheck.isSelected = pay_type == 1
                binding.ivPayCheck.isSelected = pay_type == 2
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun pickImages(mimeType: Int, max: Int, listener: Any, crop: Boolean = false) {
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。",
        ) { granted ->
            if (!granted) return@showPermissionDialog
            PictureSelector.create(this)
                .openGallery(mimeType)
                .isOriginalControl(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(max)
                .apply { if (crop) setCropEngine(PublishCropEngine(this@FullTimePublishFragment)) }
                .forResult(listener as com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>)
        }
    }

    fun isEnvironmentMedia(item: FileList): Boolean = item.fileType == FULL_TIME_ENVIRONMENT_IMAGE_TYPE || item.fileType == FULL_TIME_ENVIRONMENT_VIDEO_TYPE

    /** 环境图片（视频在前）写回模型 */
    fun syncEnvironmentImages() {
        // Files that are not uploaded yet fall back to their local path. postSaveSubmit calls this
        // after uploading, so the request carries URLs.
        binding.task?.envImage = filephotolist.filter { isEnvironmentMedia(it) }
            .sortedWith(SyncEnvironmentImagesComparator<FileList>()).joinToString(",") { it.fileUrl.ifEmpty { it.imagePath } }
    }

    fun updateEnvironmentImageModels() {
        binding.rvFileTaskImg.models = filephotolist.filter { isEnvironmentMedia(it) }
            .sortedWith(UpdateEnvironmentImageModelsComparator<FileList>()).map { FullTimeEnvironmentMedia(it.imagePath, it.fileType == FULL_TIME_ENVIRONMENT_VIDEO_TYPE) }
    }

    /** Checks the shown step; the first missing field's tip is shown. */
    private fun validateStep(): Boolean {
        val task = binding.task ?: return false
        // Each branch returns the first failing check, so the order of checks is the order of the
        // tips.
        val tip = when (currentStep) {
            1 -> when {
                task.jobTitle.isBlank() -> "请输入职位名称"
                task.jobCategoryId == 0 -> "请选择职位类别"
                binding.edTaskMoneyMin.text.isBlank() || binding.edTaskMoney.text.isBlank() -> "请输入薪资范围"
                binding.edTaskMoneyMin.text.toString().toDouble() > binding.edTaskMoney.text.toString().toDouble() -> "最低薪资不能高于最高薪资"
                (task.recruitCountInput.toLongOrNull() ?: 0) <= 0 -> "请输入招聘人数"
                task.address.isEmpty() -> "请选择工作地址"
                task.workTimeText.isEmpty() -> "请选择工作时间"
                task.restTime == 0 -> "请选择休息制度"
                task.jobContent.isBlank() -> "请输入职位描述"
                task.contactPhone.isBlank() -> "请输入联系电话"
                else -> null
            }
            // Step 2 only needs a company name and size. Any other step is checked for a
            // publish-days value that parses above 0.
            2 -> when {
                task.companyName.isBlank() -> "请输入公司名称"
                task.companySize == 0 -> "请选择公司规模"
                else -> null
            }
            else -> if ((task.publishDaysInput.toIntOrNull() ?: 0) <= 0) "请输入发布时效天数" else null
        }
        tip?.let { toast(it) }
        return tip == null
    }

    /** 上传未上传的图片后提交发布 */
    private fun postSubmit() {
        // The dialog is shown before any upload, and the upload-result handler or postSaveSubmit
        // closes it.
        dialogManager.show()
        // Only files that still have no URL are sent, so a retry skips files that were uploaded
        // earlier.
        val upload = filephotolist.filter { it.fileUrl.isEmpty() }.map { UploadFileList(it.fileTitle, it.fileType, it.imagePath) }
        if (upload.isEmpty()) {
            postSaveSubmit()
        } else {
            // The uploader replies with "upload_image_fulltime_send", which initData handles.
            sendEvent(UploadOssEvent(20, false, upload, "APP_TASK", "upload_image_fulltime_send"), "upload_file_notice")
        }
    }

    private fun postSaveSubmit() {
        val task = binding.task ?: return
        // Runs before the request is built so that envImage holds the uploaded URLs.
        syncEnvironmentImages()
        val request = FullTimePublishRequest(
            address = task.address,
            businessLicenseImage = filephotolist.firstOrNull { it.fileType == 3 }?.fileUrl.orEmpty(),
            businessLicensePublic = binding.swNocallBusiness.isChecked,
            city = task.city,
            companyImage = filephotolist.firstOrNull { it.fileType == 2 }?.fileUrl.orEmpty(),
            companyName = task.companyName,
            companySize = task.companySize,
            contactPhone = task.contactPhone,
            education = task.education,
            envImage = task.envImage,
            experience = task.experience,
            jobContent = task.jobContent,
            jobTitle = task.jobTitle,
            jobCategoryId = task.jobCategoryId,
            jobPosition = task.jobPosition,
            latitude = task.latitude,
            longitude = task.longitude,
            province = task.province,
            publishDays = task.publishDaysInput,
            recruitCount = task.recruitCountInput.toLong(),
            restTime = task.restTime,
            rewardMaxAmount = binding.edTaskMoney.text.toString().toDouble(),
            rewardMinAmount = binding.edTaskMoneyMin.text.toString().toDouble(),
            street = task.street,
            tagList = task.tagList,
            workTimeEnd = task.workTimeEnd,
            workTimeStart = task.workTimeStart,
        )
        scopeNetLife {
            // The post runs on the IO dispatcher. An empty uuid closes the dialog and stops the
            // chain, with no payment.
            val uuid = withContext(Dispatchers.IO) { submitPost("tjk/fulltime/publish") { json(defaultJson.encodeToString(request)) } }
            dialogManager.dismiss()
            if (uuid.isNotEmpty()) {
                task.uuid = uuid
                // Copies the typed days to publishDays, which postCreate sends as both totalAmount
                // and serviceFeeDays.
                task.publishDays = task.publishDaysInput
                is_edit = true
                set_add_task(true)
                postPowertoken()
            }
        }.catch {
            // Covers any failure of the publish request: the error is shown, the loading dialog
            // closed and the publish popup told to close.
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    fun set_add_task(value: Boolean) {
        is_add_task = value
    }

    /**
     * 获取业务token后创建支付订单
     */
    fun postPowertoken() {
        scopeNetLife {
            // The raw response string is parsed for both token and outTradeNo.
            val get = Get<String>("pay") { param("businessType", "order_create") }.await()
            postCreate(Json(get).str("token"), Json(get).str("outTradeNo"))
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    private fun postCreate(bustoken: String, odrerNo: String) {
        // Saved before the order request, so a later failed payment can open the pending-pay page.
        orderNo = odrerNo
        scopeNetLife {
            val model = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to binding.task?.jobTitle,
                    "remark" to "全职任务发布支付",
                    "expire" to 15,
                    "totalAmount" to binding.task?.publishDays,
                    "serviceFeeDays" to binding.task?.publishDays,
                    "outTradeNo" to odrerNo,
                    "businessType" to 21,
                    "usePrivilege" to is_vip_pay,
                    "businessId" to binding.task?.uuid,
                    "orderTaskType" to 3,
                    "payType" to pay_type,
                )
            }.await()
            // When no real payment is needed, the flow ends at once and the activity closes.
            if (!model.realPay) {
                toast("支付成功")
                notifyPublishFlowFinished()
                requireActivity().finish()
            } else if (pay_type == 2) {
                WXPayUtils.pay(model)
            } else {
                // payV2 blocks until the Alipay flow ends; the result comes back through mHandler.
                Thread {
                    val result = PayTask(requireActivity()).payV2(model.result, true)
                    // The result map goes in obj with what 1, which is exactly what handleMessage
                    // checks and casts.
                    mHandler.sendMessage(Message.obtain(mHandler, 1, result))
                }.start()
            }
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    fun payErrorGoPendingPay() {
        // 跳转待支付
        if (orderNo.isNotEmpty()) {
            // The pending-pay page gets the published uuid and the trade number so the payment can
            // be retried there.
            TheRouter.build("/fulltime/fulltime_pending_pay")
                .withString("uuid", binding.task?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    fun notifyPublishFlowFinished() {
        // The single tag sent at each end or error of the publish chain.
        sendTag("close_publish_type_pop")
    }
}
