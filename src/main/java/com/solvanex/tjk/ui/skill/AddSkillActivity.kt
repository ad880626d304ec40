package com.solvanex.tjk.ui.skill

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.alipay.sdk.app.PayTask
import com.welrevik.filepicker.FilePicker
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.toTagList
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.DateUtils
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ItemAddSkillServiceBinding
import com.solvanex.tjk.databinding.ItemAddSkillServiceOneBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.databinding.ActivityAddSkillBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.task.TaskLocation
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.util.GlideEngine
import com.solvanex.util.TUtils
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import kotlinx.serialization.builtins.ListSerializer

import java.io.Serializable

/**
 * Implements View.OnClickListener itself and is assigned to binding.click in initView, so clicks
 * declared in the layout route through onClick. Several members are internal or public because
 * CoverResultListener at the end of the document writes userFileStr, allFileList and binding views
 * directly.
 */
class AddSkillActivity :BaseActivity<ActivityAddSkillBinding>(R.layout.activity_add_skill),View.OnClickListener{

    /**
     * Set true by the save-draft dialog and false by submitSkill. validateForm skips every check
     * except the title while it is true, and postSaveSubmit sends it as the draft flag and uses it
     * to choose between finishing and going on to payment.
     */
    private var isDraft=false//是否保存草稿
    /**
     * Index into TaskAmountModel.feeConfigList chosen in the payment popup; passWordVerify adds
     * that entry's fee to the amount when isVipPay is false, so it must be a valid index into that
     * list.
     */
    internal var indexFee=0
    /**
     * Set from the payment popup; when true, passWordVerify charges only the base amount without
     * adding any fee entry.
     */
    internal var isVipPay=false//0非vip用户余额 1vip余额
    /**
     * Skill passed in the intent, or a new SkillPoolModel when the extra is missing; it becomes
     * binding.skill when no stored draft is chosen. getSkillData and the service-item delete
     * handler declare their own local val named model, which shadows this field.
     */
    private var model:SkillPoolModel?=null
    /**
     * Becomes true only when the user resumes a stored draft; after a successful non-draft publish
     * it causes AppConfig.createSkillDraftData to be cleared.
     */
    private var isShowDraftEdit=false//是否显示草稿编辑
    /**
     * Created by getTagData during setDataView, so setDataView must run before the tag click
     * handlers or postSaveSubmit touch it. Entries of type 1 are real tags, and at most one type 0
     * entry acts as the add button and stays last.
     */
    lateinit var taglist:MutableList<TaskTagModel>
    //文件上传
    private val filePicker = FilePicker.getInstance(this)
    /**
     * Remembers the last state seen by the global layout listener, so hide handling runs once per
     * transition rather than on every layout pass.
     */
    private var isKeyboardVisible = false
    /**
     * Last keypad height in pixels measured by setupKeyboardListener; zero until a keyboard has
     * first been detected, and scrollToFocusedView only acts when it is above zero.
     */
    private var keyboardHeight = 0

    /**
     * Cover entries and newly picked attachments are inserted at index 0; validation, upload and
     * publish all look entries up by fileType rather than by position.
     */
    internal val allFileList=ArrayList<FileList>()//所有文件列表
    /**
     * Passed to the picker as its preselection; entries are removed when an image is deleted and
     * the whole list is cleared after a successful upload.
     */
    internal val selectedMediaList=ArrayList<LocalMedia>()//图集选中集合
    /**
     * Non-empty means an existing skill is being edited: draft buttons are hidden and back
     * navigation skips the draft prompt. postSaveSubmit overwrites it with the id returned by
     * publish.
     */
    private var uuid:String=""
    /**
     * Filled in postCreate from the pay token response; payErrorGoPendingPay forwards it to the
     * pending payment page.
     */
    private var orderNo:String=""
    /**
     * Lower bound in pixels for the keyboard detection threshold; on a 240 px tall root view the
     * threshold is max(80, 100) = 100, while on tall screens height/3 dominates.
     */
    private val KEYBOARD_MIN_HEIGHT = 100 // 键盘最小高度阈值
    /**
     * Handed to the service RecyclerView as its models in getAddSkillServiceList; submit, draft
     * saving, preview and the ten-item cap all read this list.
     */
    private var skillServiceList:MutableList<SkillServiceModel> = mutableListOf()//服务项列表
    /**
     * Loading popup that ignores outside touches and the back key. It is shown at the start of
     * postSkillSubmit and dismissed only on upload failure, after publish returns, or when publish
     * fails.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    // 处理点击事件
    override fun onClick(view: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (view?.id) {
            R.id.iv_user_file->uploadSkillCover()
            R.id.tv_detele_photo->{
                //删除封面
                if (userFileStr.isNotEmpty()) {
                    // Only acts when a cover exists. Emptying userFileStr makes the next tap on
                    // the cover open the picker instead of the preview, and removing fileType 2
                    // entries makes validateForm reject submission until a new cover is picked.
                    userFileStr = ""
                    allFileList.removeAll { it.fileType == 2 }
                    binding.ivUserFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDetelePhoto.visibility=View.GONE
                    binding.tvImgNum.text="0/1"
                    binding.tvImgNum.visibility=View.VISIBLE
                }
            }
            R.id.tv_add_skill_service->addSkillService()//添加服务项
            R.id.tv_address_location->selectAddress()
            R.id.iv_task_address->selectAddress()
            R.id.ll_skill_type->selectSkillType()
            R.id.ll_skill_typecaty->selectSkillCatyType()
            R.id.tv_pay_content_skill->selectContactWay()
            R.id.cl_add_file->openFile()//文件选择
            // Both draft controls call saveTaskDraft directly, which only needs a title and a
            // description and does not run validateForm.
            R.id.tv_save_draft,R.id.iv_save_draft->saveTaskDraft()
            // Runs validation and then the release confirmation; uploading and publishing happen
            // only after that popup is confirmed.
            R.id.tv_submit->submitSkill()//修改提交
            R.id.tv_preview,R.id.iv_preview->previewSkill()
            R.id.tv_pay_skill,R.id.tv_pay_skill_red,R.id.iv_skillpay_ask->showPayTip()
        }
    }
    /**
     * binding.skill must be assigned, through getSkillData, the draft model or showHitPopDraft,
     * before setDataView builds the lists. getSkillData assigns it asynchronously, so setDataView
     * runs when its response arrives rather than here.
     */
    override fun initView() {
        binding.click=this
        uuid=intent.getStringExtra("modeluuid")?:""
        // The safe cast gives null when the extra is missing or of another type, so model is never
        // null after the next line.
        val modelObj = intent.extras?.getSerializable("DataModel") as? SkillPoolModel
        model= modelObj?: SkillPoolModel()
        // With an id the skill is fetched from the server and draft saving is hidden, because
        // edits go straight to publishing.
        if (uuid.isNotEmpty()){
            //有uuid时为重新编辑，拉取技能数据
            getSkillData()
            binding.tvSaveDraft.visibility= View.GONE
            binding.ivSaveDraft.visibility= View.GONE
        } else {
            //草稿数据
            if (model!=null&&model!!.status==10000){
                binding.skill=model
                binding.tvSaveDraft.visibility= View.GONE
                binding.ivSaveDraft.visibility= View.GONE
                setDataView()
            }else {
                //判断是否有草稿
                showHitPopDraft()
            }
        }
        binding.lifecycleOwner=this
        // 返回按钮：有内容时提示保存草稿
        binding.titleBarLayout.ivLeft.setOnClickListener {
            // Mirrors onKeyDown: a new skill with a title or description goes through saveDraft,
            // while an edited skill (uuid set) or an empty form simply finishes.
            if (binding.skill?.skillTitle?.isNotEmpty() == true || binding.skill?.remark?.isNotEmpty() == true) {
                if (uuid.isEmpty()) {
                    saveDraft()
                    return@setOnClickListener
                } else finish()

            }else finish()
        }
        // These listeners work on views only and do not depend on binding.skill having been
        // assigned yet.
        setupListeners()
        setupTextWatcher()
        setupKeyboardListener()
        //获取配置
        getSkillConfig()
    }

    /**
     * Registers receivers for events sent by other screens; the map tag here must match the event
     * name passed to /map/map_select in selectAddress.
     */
    override fun initData() {
        // 获取技能类型列表
        getSkillCategory()
        //接收地址
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") { data ->
            binding.tvAddressLocation.text=data.address.toString()
            //大区
            binding.skill?.province=data.provinceName
            //城市
            binding.skill?.city=data.cityName
            //街道
            binding.skill?.street=data.streetName
            // When the city name equals the whole address string there is no finer address, so an
            // empty address is stored instead of repeating the city.
            binding.skill?.address=if (data.cityName==data.address)"" else data.address

            // Coordinates are copied as received and later sent inside TaskLocation, with 0.0 used
            // when they are null.
            binding.skill?.longitude = data.longitude
            binding.skill?.latitude = data.latitude
        }
        // Any refresh_userinfo_data tag closes this screen.
        receiveTag("refresh_userinfo_data") {
            finish()
        }
        // On the wx_pay_fail tag the user is sent to the pending payment page with the current
        // uuid and orderNo, and this screen then closes.
        receiveTag("wx_pay_fail") {
            payErrorGoPendingPay()
            finish()
        }
        //上传成功
        setupUploadListener()
        //发布须知合规
        binding.tvSendHint.movementMethod = ClickableMovementMethod.getInstance()
        // The ClickableMovementMethod set on the line above is what lets the HighlightSpan in this
        // text receive taps.
        binding.tvSendHint.text = SpannableStringBuilder()
            .append("温馨提示：内容发布前，请认真查阅，")
            .append(
                SpannableString("《社区规范守则》").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        // Opens the local webview on the community rules page under
                        // GlobalConfig.H5_SERVER_IP, titled with the same rules name.
                        TheRouter.build("/browser/local_webview")
                            .withString(
                                "url",
                                GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                            )
                            .withString("title", "社区规范守则")
                            .navigation()
                    }
                )
            )
            .append("合规发布内容")
    }

    // 获取技能类型列表
    var categoryTypelist = mutableListOf<TaskTypeModel>()//常驻技能类型列表
    /**
     * Raw category list from the server; categoryTypelist holds the filtered copy that the
     * category picker shows.
     */
    private var skillList: List<CategoryModel> = emptyList()

    /**
     * Rebuilds categoryTypelist from the server response and, if the skill already has a positive
     * categoryId, shows the matching category name.
     */
    fun getSkillCategory() {
        scopeNetLife {
            // 获取所有技能类型（包括名为"全部"的第一个）
             skillList = Get<List<CategoryModel>>("tjk/appskill/new/category/list").await()
            // An empty response leaves the existing categoryTypelist and label untouched.
            if (skillList.isNotEmpty()) {
                // 构造过滤后的列表（不含“全部”）
                categoryTypelist.clear()
                // The entry named 全部 is dropped so it cannot be chosen as the skill's own
                // category.
                val filteredList = skillList.filter { it.name != "全部" }
                // 填充到 categoryTypelist（用于 Adapter 显示）
                filteredList.forEach {
                    categoryTypelist.add(
                        TaskTypeModel(it.name, it.id, 0)
                    )
                }
                // Ids above zero are treated as chosen; validateForm uses -1 for unset. Example:
                // categoryId 7 with a matching entry shows that entry's name, and no match shows
                // an empty label.
                if (binding.skill?.categoryId!=null&&binding.skill?.categoryId!!>0){
                    binding.tvTaskTypeContentcaty.text = categoryTypelist.firstOrNull { it.id == binding.skill?.categoryId }?.typename ?: ""
                }
            }
        }
    }

    /**
     * Local path or stored cover value; empty means no cover, which switches a tap on the cover
     * between opening the picker and previewing the image.
     */
    var userFileStr = ""

    /**
     * Back on a new skill that has a title or description is consumed (returns true) and routed to
     * saveDraft; every other case, including an edited skill with content, falls through to the
     * default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键逻辑：判断页面是否有内容，有内容才显示弹窗
            val hasTitle = binding.skill?.skillTitle?.isNotEmpty() == true
            val hasContent = binding.skill?.remark?.isNotEmpty() == true
            if (hasTitle || hasContent) {
                if (uuid.isEmpty()) {
                    saveDraft()
                    return  true
                }
            }else return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Removes all pending payment messages and delayed finish runnables from mHandler so none run
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 获取技能数据
     */
    private fun getSkillData() {
        // A blank id is never sent to the server.
        if (uuid.isEmpty())return
        scopeNetLife {
            val model = Post<SkillPoolModel>("tjk/skill/mySkill") {
                param("uuid", uuid)
            }.await()
            // The response replaces binding.skill wholesale, and setDataView then rebuilds tags,
            // services and file lists from it.
            binding.skill = model
            setDataView()
            LogCat.d("技能数据: $model")
        }
    }

    /**
     * Fee text from the publish prepare call, handed to the release confirmation popup; it stays
     * empty if that call has not returned yet.
     */
    var feeStr = ""

    /*
    获取发布配置（VIP免费余量、时效费提示）
     */
    private fun getSkillConfig(){
        scopeNetLife {
            // bizType and businessType are sent as fixed values for this screen; the response
            // supplies the VIP free count, the timeliness fee tip and feeStr.
            val model=Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 1,
                    "businessType" to 2
                )
            }.await()
            // The VIP remaining count label is only filled when the count is positive, leaving the
            // layout's own text otherwise.
            if (model.vipFreePublishRemainCount>0){
                binding.tvVipNum.text="VIP免费发布余量：${model.vipFreePublishRemainCount}"
            }
            binding.tvTimePaymoney.text=model.timelinessFeeTip
            feeStr=model.feeStr
        }
    }

    /*
    弹出草稿弹窗
     */
    private fun showHitPopDraft(){
        //判断是否有草稿
        val skillDraftList=AppConfig.createSkillDraftData
        // The stored value is a JSON list of SkillPoolModel and only its first element is offered.
        // An empty string, or a list that decodes as empty, falls back to the intent model.
        if (skillDraftList.isNotEmpty()){
            val tempList = defaultJson.decodeFromString(ListSerializer(SkillPoolModel.serializer()), skillDraftList)
            if(tempList.isNotEmpty()){
                // confirm starts a new empty SkillPoolModel; cancel loads the first stored draft,
                // hides draft saving and sets isShowDraftEdit so a later successful publish clears
                // the stored draft.
                XPopup.Builder(this)
                    .asCustom(
                        DialogTextViewCenter(
                            this,
                            "温馨提示",
                            "发现草稿数据，是否继续编辑？",
                            "继续编辑",
                            confirm = {
                                //新建
                                binding.skill=SkillPoolModel()
                                setDataView()
                            },
                            cancel = {
                                //继续编辑草稿
                                isShowDraftEdit=true
                                binding.skill=tempList[0]
                                binding.ivSaveDraft.visibility= View.GONE
                                binding.tvSaveDraft.visibility= View.GONE
                                setDataView()
                            }
                        )
                    )
                    .show()
            } else {
                // The stored text decoded to an empty list, so this behaves as if no draft
                // existed.
                binding.skill=model
                setDataView()
            }
        } else {
            binding.skill=model
            setDataView()
        }
    }


    /**
     * 设置数据
     */
    private fun setDataView(){
        // Status 1 is treated as pending review by postSaveSubmit; here it locks the title, skill
        // type label and address, while other fields stay editable.
        if (binding.skill?.status==1){
            //不可编辑
            binding.edTaskTitle.isFocusable=false
            binding.edTaskTitle.isEnabled = false
            binding.tvTaskTypeContent.isEnabled = false
            binding.tvAddressLocation.isEnabled = false
        }

        if (binding.skill?.coverImage?.isNotEmpty()==true){
            // userFileStr gets coverImage with prefixQN applied, while the raw coverImage value is
            // what goes into allFileList further down.
            userFileStr = binding.skill?.coverImage!!.prefixQN()
        } else userFileStr=""
        //服务项
        setupTagRecyclerView()
        setupFileRecyclerView()
        setupSkillServiceRecyclerView()
        setupSkillImageRecyclerView()
        //合并 图片和附件列表
        allFileList.clear()
        allFileList.addAll(
            binding.skill?.skillAttachments ?: mutableListOf()
        )
        allFileList.addAll(
            binding.skill?.skillImages ?: mutableListOf()
        )
        // If the loaded attachments or images already contain a fileType 2 entry, no second cover
        // is added; otherwise coverImage becomes a fileType 2 entry titled cover_image at index 0.
        if (binding.skill?.coverImage?.isNotEmpty() == true) {
            if (allFileList.any { it.fileType == 2 }) {
                refreshAllLists()
                return
            }
            binding.skill?.coverImage?.let { coverImageUrl ->
                allFileList.add(0, FileList("cover_image", 2, coverImageUrl, ""))
            }
        }
        refreshAllLists()
    }

    /**
     * 标签列表
     */
    private fun setupTagRecyclerView() {
        // Flexbox wraps the tag chips. Tapping a type 1 chip deletes it, and tapping the type 0
        // entry opens the add dialog. After a delete the placeholder is re-added if it had been
        // dropped when a fourth tag was added.
        binding.rvTag.layoutManager = FlexboxLayoutManager(this)
        binding.rvTag.setup {
            addType<TaskTagModel> { R.layout.item_tag_task_view }
            onClick(R.id.cl_iemt) {
                val model=getModel<TaskTagModel>()
                if (model.type==1){
                    //删除标签
                    taglist.remove(model)
                    //判断是否有新增标签
                    if (taglist.none { it.type==0 }){
                        taglist.add(TaskTagModel("标签",0))
                    }
                    binding.rvTag.adapter?.notifyDataSetChanged()
                } else showAddTagDialog()
            }
        }.models = getTagData()
    }
    /**
     * 文件展示列表
     */
    private fun setupFileRecyclerView() {
        // Eight-column grid: attachments (fileType 1) span all 8 columns and take a full row,
        // while any other item spans 2, so four of them fit in a row.
        val layoutManager = HoverGridLayoutManager(this, 8)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Negative positions get a span of 1 so the lookup never asks the adapter for an
                // invalid index.
                if (position < 0) {
                    return 1
                }
                return when (binding.rvFile.bindingAdapter?.getModel<FileList>(position)?.fileType) {
                    1 -> 8 // 文档占满整行
                    else -> 2 // 其余占四分之一
                }
            }
        }
        binding.rvFile.layoutManager = layoutManager
        binding.rvFile.setup {
            addType<FileList> { R.layout.item_add_task_file }
            // Delete removes the entry from both the adapter list and allFileList; refreshAllLists
            // then reassigns the models from allFileList, so the two stay consistent.
            onClick(R.id.tv_detele) {
                val currentPosition=getModel<FileList>()
                val index = binding.rvFile.mutable.indexOf(currentPosition)
                binding.rvFile.mutable.remove(currentPosition)
                // 从全部列表中也移除
                allFileList.remove(currentPosition)

                binding.rvFile.adapter?.notifyItemRemoved(index)
                refreshAllLists()
            }
            onClick(R.id.tv_look_file) {
                val currentPosition=getModel<FileList>()
                // A non-empty fileUrl means the file is already uploaded, so it is opened by URL
                // with prefixQN applied; otherwise the local imagePath is opened.
                if (currentPosition.fileUrl.isNotEmpty()) {
                    //表示线上数据
                     TUtils.startActivityForFile(this@AddSkillActivity, currentPosition.fileUrl.prefixQN(), true)
                } else {
                    TUtils.startActivityForFile(this@AddSkillActivity, currentPosition.imagePath, false)
                }
            }
        }
    }
    /*
      技能项列表
     */
    private fun setupSkillServiceRecyclerView() {
        // Vertical list of service items; an item whose indexItem is 0 uses the first-item layout,
        // and any other indexItem uses the regular layout.
        binding.recyclerView.linear().setup {
            addType<SkillServiceModel> {
                // 根据指示器值选择布局
                if (indexItem == 0) {
                    R.layout.item_add_skill_service_one // 第一个Item布局
                } else {
                    R.layout.item_add_skill_service // 普通布局
                }
            }
           // Deletes the tapped item from the adapter's mutable list and notifies removal at
           // layoutPosition; the two log lines print skillServiceList's size before and after so
           // they can be compared.
           onClick(R.id.iv_delete_item) {//删除 服务项
               val model=this@AddSkillActivity.model
               LogCat.d("删除服务项前===: $model"+"skillServiceListSize="+skillServiceList.size)
               val currentPosition=getModel<SkillServiceModel>()
               binding.recyclerView.mutable.remove(currentPosition)
               LogCat.d("删除服务项后===: $currentPosition"+"skillServiceListSize="+skillServiceList.size)
               binding.recyclerView.adapter?.notifyItemRemoved(layoutPosition)
           }
            // 点击了报酬金额类型
            onClick(R.id.tv_task_type_content_skill) {
                // The chosen type is written into that item's model and its row at layoutPosition
                // is refreshed.
                showServiceTypeDialog(getModel<SkillServiceModel>(), layoutPosition)
            }

            // Both layouts expose the same field ids but have different binding classes, so each
            // branch fetches its own binding; the branches differ only in the watcher class used
            // for the length counter.
            onBind{
                // 根据不同布局绑定不同的View
                if (itemViewType == R.layout.item_add_skill_service) {
                    val itemBinding = getBinding<ItemAddSkillServiceBinding>()
                    // 获取所有EditText的引用
                    val etidContent = itemBinding.etidContent
                    val edTaskTitleSkill = itemBinding.edTaskTitleSkill
                    val edServiceAmount = itemBinding.edServiceAmount
                    val tvNum = itemBinding.tvNum
                    // 为每个EditText设置焦点监听器
                    setupEditTextFocusListener(etidContent,layoutPosition)
                    setupEditTextFocusListener(edTaskTitleSkill,layoutPosition)
                    setupEditTextFocusListener(edServiceAmount,layoutPosition)
                    etidContent.addTextChangedListener(NoteLengthWatcher(tvNum))
                } else {
                    val itemBinding = getBinding<ItemAddSkillServiceOneBinding>()
                    val etidContent = itemBinding.etidContent
                    val edTaskTitleSkill = itemBinding.edTaskTitleSkill
                    val edServiceAmount = itemBinding.edServiceAmount
                    val tvNum = itemBinding.tvNum
                    // 为每个EditText设置焦点监听器
                    setupEditTextFocusListener(etidContent,layoutPosition)
                    setupEditTextFocusListener(edTaskTitleSkill,layoutPosition)
                    setupEditTextFocusListener(edServiceAmount,layoutPosition)
                    etidContent.addTextChangedListener(NoteLengthWatcherAlt(tvNum))
                }
            }
        }
        // 初始化数据
        getAddSkillServiceList(0)
    }
    /**
     * 技能图集展示列表
     */
    private fun setupSkillImageRecyclerView() {
        // Four-column image grid that starts with a single fileType -1 upload slot;
        // refreshAllLists later replaces its models from allFileList.
        binding.rvFileTaskImg.grid(4).setup {
            addType<FileList> { R.layout.item_add_task_photo }
            onBind {
                val itemBind = getBinding<ItemAddTaskPhotoBinding>()
                // The counter counts fileType 0 entries in allFileList, whether local or already
                // uploaded.
                itemBind.tvImgNum.text = "上传照片${allFileList.filter { it.fileType == 0 }.size}/3"
            }

            // Deleting an image drops it from the grid and allFileList, makes sure an upload slot
            // exists, and removes the picker selection whose realPath or path equals the image
            // path so the picker does not preselect it again; refreshAllLists then rebuilds the
            // grid.
            onClick(R.id.tv_detele_photo) {
                val currentPosition=getModel<FileList>()
                binding.rvFileTaskImg.mutable.indexOf(currentPosition)
                binding.rvFileTaskImg.mutable.remove(currentPosition)
                // 从全部列表中也移除
                allFileList.remove(currentPosition)
                val imageList = binding.rvFileTaskImg.mutable as MutableList<FileList>
                if (!imageList.any { it.fileType == -1 }) {
                    imageList.add(FileList(fileType = -1))
                }
                selectedMediaList.removeAll { it.realPath == currentPosition.imagePath || it.path == currentPosition.imagePath }
                getBinding<ItemAddTaskPhotoBinding>().tvImgNum.text = "上传照片${allFileList.filter { it.fileType == 0 }.size}/3"
                this@setup.notifyDataSetChanged()
                refreshAllLists()
            }
            // A tap on any item, whether the upload slot or an existing image, opens the album
            // picker.
            onClick(R.id.item) {
                albumOperation()
            }
        }
        binding.rvFileTaskImg.models = mutableListOf(FileList(fileType = -1))
    }

    /**
     * 标签
     */
    private fun getTagData():List<TaskTagModel>{
        // Rebuilds taglist from the comma string in binding.skill.tag as type 1 entries, and
        // appends the type 0 add entry only when there are fewer than four tags. Example: three
        // tags give three chips plus the add entry; four tags give four chips and no add entry.
        // The list is also stored as binding.skill.taglist.
        taglist = mutableListOf()
        val tag=binding.skill?.tag?.toTagList()
        if (tag?.isNotEmpty()==true){
            tag.forEach {
                taglist.add(TaskTagModel(it,1))
            }
        }
        if ((tag?.size?:0)<4){
            taglist.add(TaskTagModel("标签",0))
        }
        binding.skill?.taglist=taglist
        return taglist
    }


    /**
     * 添加标签
     */
    private fun showAddTagDialog(){
        // The negative vertical offset lifts the popup above a visible navigation bar.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
            .hasShadowBg(false)
            .moveUpToKeyboard(true)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isRequestFocus(true) // 确保请求焦点
            .asCustom(
                BottomEditTagView(this) { text ->
                    //添加标签
                    if (text.isNotEmpty()) {
                        // The dialog can only open from the type 0 entry, which is then last, so
                        // new tags land just before it and an empty text is ignored. Example:
                        // three tags plus the add entry become five elements, and the add entry is
                        // removed so no fifth tag can be added.
                        taglist.add(taglist.size - 1, TaskTagModel(text, 1))
                        if (taglist.size == 5) {
                            taglist.removeAt(taglist.size - 1)
                        }
                        binding.skill?.taglist = taglist
                        binding.rvTag.adapter?.notifyDataSetChanged()
                    }
                }
            )
            .show()
    }

    /**
     * 新增服务数据
     */
    private fun getAddSkillServiceList(position: Int){
        // Position 0 initialises the list: existing serviceItems are reused after a cast to
        // MutableList, otherwise one empty item with type -1 is created. Any other position
        // appends one empty item; addSkillService always passes 1, so every added row uses the
        // regular layout.
        if (position==0){
            skillServiceList=if (binding.skill?.serviceItems?.isNotEmpty()==true)
                binding.skill?.serviceItems!! as MutableList<SkillServiceModel>
            else mutableListOf(SkillServiceModel(type = -1, indexItem = position))
        } else skillServiceList.add(SkillServiceModel(type = -1, indexItem = position))
        // 提交数据到 RecyclerView
        binding.recyclerView.models = skillServiceList
        // The scroll is posted so it runs after the new row has been laid out; initialisation with
        // position 0 does not scroll.
        if (position!=0)binding.nScrollview.post {// 确保在视图完全绘制后执行
            binding.nScrollview.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    /**
     * 添加服务项
     */
    private fun addSkillService(){
        // Ten items is the cap, counted on skillServiceList.
        if (skillServiceList.size>=10) {
            toast("最多只能添加10条服务")
            return
        }
        getAddSkillServiceList(1)
    }

    /**
     * 检查各项服务数据是否合规 金额不能低于2
     */
    private fun checkSkillServiceList(skillServiceList: List<SkillServiceModel>):Boolean{
        // Stops at the first invalid item and toasts its 1-based index. A blank title, a blank
        // price, a non-numeric price and a price below 2.0 each fail; the description is not
        // checked. Example: price "1.5" parses to 1.5 and is rejected, while "2" passes.
        skillServiceList.forEachIndexed { index, item ->
            val i = (index+1).toString()
            if (item.title.isBlank()) {
                toast("第${i}项 服务项标题未填写")
                return false
            }
            // Parsed before the blank check, but a blank price fails first, so a null here means
            // non-numeric text such as "abc".
            val price = item.price.toDoubleOrNull()
            if (item.price.isBlank()) {
                toast("第${i}项 价格未填写")
                return false
            }
            if (price==null){
                toast("第${i}项 价格格式不正确")
                return false
            }
            //单笔最低2元 注意文字同步
            if (price<2.0){
                toast("第${i}项 价格单笔最低 2 元，请重新填写金额")
                return false
            }
            //描述可以为空
        }
        return true
    }

    /**********************************************技能封面***********************************************************/

    /**
     * 上传技能封面
     */
    private fun uploadSkillCover() {
        // With no cover, image permission is requested and a single-image picker with a crop
        // engine opens, and CoverResultListener handles its result. With a cover, the image is
        // previewed instead; values containing http get prefixQN applied, while local paths are
        // shown as they are.
        if (userFileStr.isEmpty()) {
            showPermissionDialog(
                PermissionLists.getReadMediaImagesPermission(),
                "读取图片和相机权限",
                "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
            ) { grantedOrHasPermission ->
                if (grantedOrHasPermission) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .isOriginalControl(true)
                        .isOriginalSkipCompress(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .isDirectReturnSingle(true)
                        .let { selector ->
                            selector.setCropEngine(UploadSkillCoverCropEngine(this))
                            selector.forResult(CoverResultListener(this))
                        }
                }
            }
        } else {
            XPopup.Builder(this)
                .asCustom(
                    ImagePopupView(this).apply {
                        setSingleSrcView(
                            binding.ivUserFile,
                            if (userFileStr.contains("http")) userFileStr.prefixQN() else userFileStr
                        )
                    }
                ).show()
        }
    }

    /*************************************************技能图集*****************************************************/

    /**
     *
     * 上传图片
     */
    private fun albumOperation() {
        // Only images that already have a fileUrl reduce the quota; local picks not yet uploaded
        // are handed back through selectedMediaList as preselection. Example: one uploaded image
        // leaves maxSelectNum at 2.
        val currentImageCount = allFileList.count { it.fileType == 0 && it.fileUrl.isNotEmpty() }
        val maxSelectNum = 3-currentImageCount
        if (maxSelectNum<=0){
            toast("最多只能上传3张技能图片")
            return
        }
        // Selections go to AlbumResultListener, with selectedMediaList as the current selection.
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
        ) { grantedOrHasPermission ->
            if (grantedOrHasPermission) {
                //相册
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(maxSelectNum)
                    .setSelectedData(selectedMediaList)
                    .forResult(AlbumResultListener(this))
            }
        }
    }
    /**
     * 打开文件选择
     */
    private fun openFile() {
        // Each picked file is checked on its own: a missing file, a size above 20 by
        // formatFileSizeValue, or an extension other than doc, docx, xls, xlsx, ppt, pptx or pdf
        // is skipped with a toast, while the remaining files are still processed.
        filePicker.pickMultiMimeFiles("application/*") { files ->
            files.forEach { file ->
                val currentFile = file?.file
                if (currentFile != null && currentFile.exists()) {
                    if (currentFile.length().formatFileSizeValue()>20) {
                        toast("超出最大文件20MB限制")
                        return@forEach
                    }

                    val extension = currentFile.extension.lowercase()
                    if (!listOf("docx", "doc", "pdf","xlsx", "xls","ppt","pptx").contains(extension)) {
                        toast("不支持此格式文件")
                        return@forEach
                    }
                    // 只允许一个附件
                    val existingAttachment = allFileList.find { it.fileType == 1 }
                    if (existingAttachment != null) {
                        // 覆盖已有附件
                        existingAttachment.apply {
                            fileTitle = currentFile.name
                            imagePath = currentFile.absolutePath
                            fileUrl = "" // 清空URL，需要重新上传
                        }
                    } else {
                        // 添加新附件到开头
                        allFileList.add(0,
                            FileList(
                                fileTitle = currentFile.name,
                                fileType = 1,
                                imagePath = currentFile.absolutePath,
                                fileUrl = ""
                            )
                        )
                    }
                    // Runs once per accepted file, so the grids reflect each file as it is
                    // applied.
                    refreshAllLists()
                } else {
                    toast("文件选择失败")
                }
            }
        }
    }

    /**
     * 刷新附件和图集列表
     */
    internal  fun refreshAllLists() {
        // 更新附件列表
        val fileModels = allFileList.filter { it.fileType == 1 }.toMutableList()
        // Both grids get filtered copies of allFileList, so any removal made on an adapter must
        // also be applied to allFileList, or the item reappears on the next refresh.
        binding.rvFile.models = fileModels
        // 更新图集列表
        val imageModels = allFileList.filter { it.fileType == 0 }.toMutableList()
        val imageList: MutableList<FileList>
        // No images gives only the upload slot; one or two images get a single slot after them;
        // three images get none, which is how the three-image limit appears in the grid.
        if (imageModels.isEmpty()) {
            imageList = mutableListOf(FileList(fileType = -1))
        } else {
            imageList = imageModels.toMutableList()
            if (imageList.size < 3 ) {
                // 只添加一个"上传"占位符（fileType == -1）
                if (imageList.none { it.fileType == -1 }) {
                    imageList.add(FileList(fileType = -1))
                }
            }
        }
        binding.rvFileTaskImg.models = imageList
        // 更新binding中的数据
        binding.skill?.skillAttachments = fileModels
        binding.skill?.filephotolist = allFileList
    }


    /**********************************************************标题输入框************************************************************/
    private fun setupTextWatcher() {
        //限制输入
        binding.edTaskTitle.allowChineseEnglishNumberDash(10){ invalidChars ->
            // 显示提示或Toast
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }
        // 内容监听
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            // The counter shows the description's character count out of 500.
            override fun afterTextChanged(s: Editable?) {
                binding.tvNum.text = "${s.toString().length}/500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /********************************************************申请发布********************************************************/
    /**
     * 发布须知弹窗
     */
    private fun showReleaseConfirmDialog() {
        // The popup ignores outside touches and the back key; its confirm callback starts
        // postSkillSubmit, and setFullText receives the feeStr loaded by getSkillConfig.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(TaskReleaseAskPopup(this) {
                postSkillSubmit()
            }
            .setFullText(2, feeStr))
            .show()

    }
    /**
     * 申请提交
     */
    private fun postSkillSubmit() {
        // The loading popup appears first; the upload branch returns without dismissing it,
        // leaving the upload listener to dismiss it on failure or continue to postSaveSubmit.
        dialogManager.show()
        //判断是否存在新增图片 文件
        val needUploades = allFileList.filter {
            it.fileUrl.isEmpty() && it.imagePath.isNotEmpty()
        }
        if (needUploades.isNotEmpty()) {
            val uploadFileList = needUploades.map {
                UploadFileList(it.fileTitle, it.fileType, it.imagePath)
            }
            // The upload is requested over the upload_file_notice channel, and its results come
            // back on upload_image_home_send, which setupUploadListener handles.
            sendEvent(
                UploadOssEvent(20, false, uploadFileList, "APP_SKILL"),
                "upload_file_notice"
            )
            return
        }
        // 无需上传时直接提交
        postSaveSubmit()
    }
    /**
     * 上传成功回调
     */
    private fun setupUploadListener() {
        // A failed upload dismisses the loading popup and stops, so nothing is published.
        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            if (!event.isSuccess) {
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
                return@receiveEvent
            }
            // 更新所有列表中的URL
            val uploadResults = event.fileList.associate {
                // Results are matched back by local imagePath. Entries that already have a URL
                // keep it, and an entry whose path is missing from the results keeps an empty
                // fileUrl.
                it.imagePath to it.fileUrl
            }
            allFileList.forEach { item ->
                if (item.fileUrl.isEmpty()) {
                    uploadResults[item.imagePath]?.let { url ->
                        item.fileUrl = url
                    }
                }
            }
            // Clearing the picker selection means a later album pick starts with nothing
            // preselected.
            selectedMediaList.clear()
            // 提交最终数据
            postSaveSubmit()
        }
        // The activity_finish tag closes this screen.
        receiveTag("activity_finish") {
            finish()
        }
    }

    /************************************************************************验证*********************************************************************/
    /**
     * 验证字段
     * @return true 验证通过，false 验证不通过
     */
    private fun validateForm(): Boolean {
        //基础信息必填
        val title = binding.skill?.skillTitle?.trim() ?:""
        // The title checks always run, and with isDraft true everything else is skipped. reward is
        // payAmount: it is required only when orderModel is 1, and its format is checked by
        // DateUtils.isValidAmount whenever it is present.
        val reward = binding.skill?.payAmount?:"" // 预计酬金

        if (title.isEmpty()) {
            toast("请输入技能标题")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(title)) {
            toast("标题仅支持中文、字母、数字和短横线-")
            return false
        }
        if (!isDraft) {
            if (binding.skill?.orderModel == 1) {
                if (reward.isEmpty()) {
                    toast("请输入报酬数额")
                    return false
                }
            }
            if (reward.isNotEmpty()&& !DateUtils.isValidAmount(reward)) {
                toast("请输入正确的报酬数额")
                return false
            }

            // -1 marks an unselected category or talent type; the pickers write the chosen id over
            // it.
            if (binding.skill?.categoryId == -1) {
                toast("请选择技能类型")
                return false
            }
            if (binding.skill?.skillType == -1) {
                toast("请选择人才类型")
                return false
            }
            val city = binding.skill?.cityStr?.trim()
            if (city.isNullOrEmpty()) {
                toast("请选择常驻城市")
                return false
            }
            val skillDetail = binding.skill?.remark?.trim() ?:"" // 技能描述内容

            if (skillDetail.isEmpty()) {
                toast("请输入技能描述内容")
                return false
            }
            // Length counts UTF-16 units of the trimmed text, so each Chinese character counts as
            // one and twenty of them pass.
            if (skillDetail.length < 20) {
                toast("技能描述内容不少于20个文字")
                return false
            }
            // 验证封面图
            val hasCover = allFileList.any { it.fileType == 2 }
            // 是否上传照片
            val hasPic = allFileList.any { it.fileType == 0 }
            // Cover and at least one image are required; having them in allFileList is enough even
            // before upload, because postSkillSubmit uploads them.
            if (!hasCover) {
                toast("请上传技能封面图")
                return false
            }
            if (!hasPic) {
                toast("请上传至少一张技能图片")
                return false
            }
        }
        return true
    }
    /**
     * 提交
     */
    private fun submitSkill() {
        // A rapid second tap is ignored via ClickUtils.isDoubleClick.
        if (ClickUtils.isDoubleClick())return
        isDraft = false
        if (!validateForm()) return
        //检查技能项添加数据
        if (!checkSkillServiceList(skillServiceList)) return
        showReleaseConfirmDialog()
    }
    //保存
    private fun saveDraft() {
        // Edits (uuid set) and screens where draft saving is hidden finish without asking;
        // otherwise the user chooses between saving a draft and leaving.
        if (uuid.length > 0||binding.ivSaveDraft.visibility == View.GONE){
            //编辑选择 不提示直接保存
            finish()
            return
        }
        DialogManager(this@AddSkillActivity).showOkCancelDialog(
            "是否将此需求单存草稿？",
            "保存",
            "不保存",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    //保存草稿
                    isDraft=true
                    // With isDraft true, postSaveFile only checks the title through validateForm
                    // and then calls saveTaskDraft.
                    postSaveFile()
                }
                override fun onCancel() {
                    finish()
                }
            },
        )
    }

    /**
     * Validates first; a draft goes to saveTaskDraft, while a non-draft has its service items
     * checked and then goes to setTaskRelease.
     */
    private fun postSaveFile(){
        if (!validateForm()) return
        if (isDraft){
            //保存草稿
            saveTaskDraft()
            return
        }
        //发布
        //检查技能项添加数据
        if (!checkSkillServiceList(skillServiceList)) return
        setTaskRelease()
    }
    /*
    保存技能草稿
     */
    private fun saveTaskDraft(){
        // Only a title or description of length 0 stops the save; the other form rules are not
        // applied to drafts.
        if (binding.skill?.skillTitle?.length==0) {
            toast("请输入技能标题")
            return
        }
        if (binding.skill?.remark?.length==0) {
            toast("请输入技能描述内容")
            return
        }
        // The draft gets status 10000 so initView recognises it later. Its cover, uuid and all
        // file lists are cleared because local files are not kept in drafts.
        binding.skill?.createTimeStr="保存时间："+ TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        binding.skill?.status = 10000
        binding.skill?.skillTypeStr = "线上人才"
        binding.skill?.coverImage = ""
        binding.skill?.statusStr = "草稿"
        binding.skill?.serviceItems = skillServiceList // 保存服务项
        binding.skill?.filephotolist = arrayListOf() //上传成功的文件不参与草稿保存
        binding.skill?.skillImages = arrayListOf()
        binding.skill?.skillAttachments = arrayListOf()
        binding.skill?.uuid = ""
        // tag is rebuilt from taglist without the type 0 add entry, for example chips a, b and the
        // add entry become "a,b".
        binding.skill?.tag = binding.skill?.taglist?.filter { it.type != 0 }?.joinToString(",") { it.tag } ?: ""
        // The new draft goes to index 0 and whatever then sits at index 1, the previous first
        // draft, is removed. Example: stored [old1, old2] becomes [new, old2].
        val dataList = if (AppConfig.createSkillDraftData.isNotEmpty()){
            val tempList = defaultJson.decodeFromString(
                ListSerializer(SkillPoolModel.serializer()),
                AppConfig.createSkillDraftData
            ).toMutableList()
            tempList.add(0,binding.skill!!)
            //替换原有的第一条草稿
            if (tempList.size>1){
                tempList.removeAt(1)
            }
            tempList
        } else  mutableListOf(binding.skill!!)
        // Written back as JSON with the same list serializer that showHitPopDraft decodes with.
        AppConfig.createSkillDraftData = defaultJson.encodeToString(ListSerializer(SkillPoolModel.serializer()), dataList)
        toast("保存成功")
        finish()
    }
    /*
      不同情况需求发布
     */
    private fun setTaskRelease() {
        //余额支付单方式 直接申请技能提交 不需要弹窗
        if (AppConfig.is_skill_payway_one) {
            // With this flag set, the confirmation popup is skipped and submission starts
            // directly.
            postSkillSubmit()
            return
        }
        showReleaseConfirmDialog()
    }
    /**
     * 正常提交保存
     */
    private fun postSaveSubmit(){
        //拼接标签
         val tag=taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
        // 提取最终的图片和附件URL
        val coverImageUrl = allFileList.find { it.fileType == 2 }?.fileUrl ?: ""
        // photoUrls and attachmentUrls are lists of whole FileList entries rather than strings,
        // while the cover is sent only as its fileUrl.
        val photoUrls = allFileList.filter { it.fileType == 0 }
        val attachmentUrls = allFileList.filter { it.fileType == 1 }
        LogCat.d("coverImageUrl========{$coverImageUrl}")

        scopeNetLife {
            // status is always sent as "0", and uuid is whatever binding.skill currently holds;
            // the response body is the skill's uuid.
            val uuid = Post<String>("tjk/appskill/new/publish") {
                gson(
                    "uuid" to binding.skill?.uuid,
                    "skillTitle" to binding.skill?.skillTitle.toString().trim(),
                    "tag" to tag,
                    "skillType" to binding.skill?.skillType,
                    "timeType" to binding.skill?.timeType,
                    "amount" to binding.skill?.amount,
                    "remark" to binding.skill?.remark,
                    "categoryId" to binding.skill?.categoryId,
                    "draft" to isDraft, // 是否草稿
                    "serviceItems" to skillServiceList, // 服务项列表
                    "residence" to TaskLocation(
                        binding.skill?.address ?:"",
                        binding.skill?.city ?:"",
                        binding.skill?.latitude ?:0.0,
                        binding.skill?.longitude ?:0.0,
                        binding.skill?.province ?:"",
                        binding.skill?.street ?:""
                    ),
                    "coverImage" to coverImageUrl,
                    "skillImages" to photoUrls,
                    "skillAttachments" to attachmentUrls,
                    "status" to "0"
                )
            }.await()
            // After publish a draft just finishes. Otherwise a resumed stored draft is erased; a
            // skill not in status 1 then fetches its fee by the returned uuid and opens payment,
            // and a status 1 skill finishes with a review notice.
            dialogManager.dismiss()
            if (isDraft){
                toast("保存成功")
                finish()
            } else {
                //是否是编辑草稿
                if (isShowDraftEdit){
                    AppConfig.createSkillDraftData =""
                }
                //status 1：待审核
                if (binding.skill?.status!=1){
                    // The returned uuid is kept on both the model and the activity, so the pending
                    // payment page can open the same skill if payment fails.
                    binding.skill?.uuid=uuid
                    this@AddSkillActivity.uuid = uuid
                    val model = Post<TaskAmountModel>("tjk/skill/amount") {
                        param("uuid", uuid)
                    }.await()
                    postTaskAddPay(model)
                }else {
                    toast("编辑成功，请等待审核")
                    finish()
                }
            }
        }.catch {
            // Any failure in publish or in the fee lookup goes to handleError and dismisses the
            // loading popup; the screen stays open for another attempt.
            handleError(it)
            dialogManager.dismiss()
        }
    }

    /**
     * 显示支付界面
     */
    private fun postTaskAddPay(it: TaskAmountModel) {
        // The popup reports the pay way, fee index and VIP flag; the last two are stored for
        // passWordVerify, and a pay token is requested next.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
            .dismissOnTouchOutside(false)
            .enableDrag(false) // 禁止上下拖动
            .asCustom(
                BottomPaymentPopView(this) { payWay,index,isVip ->
                    //得到支付方式弹窗输入密码
                    indexFee=index
                    isVipPay=isVip
                    postPowertoken(it, payWay)
                }.setTastAmount(it, "支付服务费发布技能", "", 1)
            )
            .show()
    }
    /*
    获取权力令牌
     */
    private fun postPowertoken(it: TaskAmountModel, payWay: Int) {
        scopeNetLife {
            // The response is read as raw text and wrapped in Json; its token and outTradeNo
            // fields are passed to postCreate.
            val json = Get<String>("pay") {
                param("businessType", "order_create")
            }.await().let(::Json) // 获取 Json 实例
            val orderToken = json.str("token")
            val  outTradeNo = json.str("outTradeNo")
            postCreate(orderToken, outTradeNo,it, payWay)
        }
    }
    /**
     * 获取订单号
     */
    private fun postCreate(bustoken: String, outTradeNo:String,it: TaskAmountModel, payWay:Int) {
        // orderNo is stored before the request, so payErrorGoPendingPay has it even if order
        // creation fails.
        orderNo=outTradeNo
        scopeNetLife {
            // Order creation and what follows are delegated to postCreateRequest, with this
            // activity, the pay way, the trade number and the order token.
            postCreateRequest(payWay, this@AddSkillActivity, outTradeNo, it,bustoken)
        }
    }

    /*
     余额支付
     */
    private fun postBalancePay(orderNo:String,it: TaskAmountModel,password: String){
        //显示支付指纹或输入密码
        scopeNetLife {
            // On failure the error is handled and the screen closes.
            postBalancePayRequest(it,this@AddSkillActivity,password,orderNo)
        }.catch {
            handleError(it)
            finish()
            return@catch
        }
    }
    /**
     * 余额输入密码界面
     */
    internal fun passWordVerify(orderNo:String, it: TaskAmountModel){
        // VIP pays the base amount only; others pay the amount plus the selected fee entry.
        // Example: amount "10" with a fee of 2.0 at indexFee gives 12.0 before formatting.
        val amountNum = if (isVipPay) {
            it.amount.toDouble().getFormattedAmount()
        } else {
            (it.amount.toDouble()+it.feeConfigList[indexFee].fee).getFormattedAmount()
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false) // 禁止上下拖动
            .asCustom(
                PasswordKeyboardPopup(this) { result ->
                    if (result!="finish"){
                        // Any result other than "finish" is treated as the entered password and
                        // sent to postBalancePay; "finish" closes the screen.
                        postBalancePay(orderNo, it, result)
                    } else {
                      finish()
                    }
                }.setPayMoney(amountNum, it.uuid, orderNo, true)
            )
            .show()
    }

    // 支付宝支付处理
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the UI work here is allowed even though the pay result is
        // produced on a worker thread. Only what 1 is handled, and msg.obj holds the map returned
        // by payV2.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val result = PayResult(msg.obj as MutableMap<String, String?>)
                    val resultStatus = result.resultStatus
                    LogCat.d("支付结果: $resultStatus")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        // The finish is delayed so the toast appears first; both delayed runnables
                        // go through this handler, which onDestroy clears.
                        postDelayed({
                            finish()
                        }, 500)
                    } else {
                        toast( "支付失败")
                        // On failure the pending payment page opens before this screen closes.
                        payErrorGoPendingPay()
                        postDelayed({
                            finish()
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * 通用支付 三方支付
     */
    internal fun playOrderAliPay(orderInfo: String) {
        // payV2 blocks until it finishes, so it runs on a new thread and hands its result to
        // mHandler in a Message with what set to 1.
        val alipay = Thread {
            val alipay = PayTask(this@AddSkillActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        alipay.start()
    }
    /**
     * 支付失败待申请
     */
    internal fun payErrorGoPendingPay(){
        // uuid and orderNo are passed as currently held; either can still be empty if payment
        // failed before it was set.
        TheRouter.build("/task/skill_pending_pay_skilldetails")
            .withString("uuid", binding.skill?.uuid)
            .withString("orderNo", orderNo)
            .navigation()
    }

    /**
     * 选择地址
     */
    private fun selectAddress() {
        // Both fine and coarse location permissions are requested; the map screen reports back on
        // the tag that initData registers.
        showPermissions(
            mutableListOf<IPermission>(
                PermissionLists.getAccessFineLocationPermission(),
                PermissionLists.getAccessCoarseLocationPermission()
            )
        ) { granted ->
            if (granted) {
                TheRouter.build("/map/map_select")
                    .withString("event", "receive_add_task_skill_map_data_notice")
                    .navigation()
            }
        }
    }

    /*****************************************************服务类型******************************************************/
    /**
     * 服务类型选择
     */
    private fun selectSkillType(){
        // The arrow turns 180 degrees while the picker is open and resets on dismiss or on a
        // selection. The current label is passed as the preselection, and the chosen id becomes
        // skillType.
        val view = binding.ivArrow
        view.rotation = 180f
        val midOffset = if (isNavigationBar(this)) -getNavigationBarHeight() else 0
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(midOffset)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    view.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(this) {
                    view.rotation = 0f
                    binding.tvTaskTypeContent.text = it.typename
                    binding.skill?.skillType = it.id
                }.setType(12, binding.tvTaskTypeContent.text.toString())
            )
            .show()
    }


    /**
     * 技能类型选择
     */
    private fun selectSkillCatyType(){
        // Same pattern as selectSkillType, but passes categoryTypelist so the choices are the
        // server categories; the list is empty until getSkillCategory has returned. Both
        // categoryId and categoryName are stored.
        val view = binding.ivArrowcaty
        view.rotation = 180f
        val midOffset = if (isNavigationBar(this)) -getNavigationBarHeight() else 0
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(midOffset)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    view.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(this) {
                    view.rotation = 0f
                    binding.tvTaskTypeContentcaty .text = it.typename
                    binding.skill?.categoryId = it.id
                    binding.skill?.categoryName = it.typename
                }.setType(10, binding.tvTaskTypeContentcaty .text.toString(),categoryTypelist)
            )
            .show()
    }

    /**
     * 报酬类型选择
     */
    private fun selectContactWay() {
        // Sets orderModel, which validateForm uses to decide whether payAmount is required (value
        // 1).
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
            .asCustom(
                BottomTaskTypeView(this) {
                    binding.tvPayContentSkill.text = it.typename
                    binding.skill?.orderModel = it.id
                }.setType(9, binding.tvPayContentSkill.text.toString())
            )
            .show()
    }
    /**
     * 服务项的类型选择
     */
    private fun showServiceTypeDialog(service: SkillServiceModel, position: Int) {
        // Writes type and label straight into the service item passed in, then refreshes only that
        // row by position.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
            .asCustom(
                BottomTaskTypeView(this) {
                    service.type=it.id
                    service.skillTypeStr=it.typename
                    // 通知 Adapter 数据变化
                    binding.recyclerView.adapter?.notifyItemChanged(position)
                }.setType(2,service.skillTypeStr)
            )
            .show()
    }

    /**
     * 支付须知提示
     */
    private fun showPayTip() {
        // Touch-through bubble anchored above tvPaySkill, so taps on the views beneath it still
        // reach them.
        XPopup.Builder(this)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(binding.tvPaySkill)  // 附着在tvPaySkill
            .popupPosition(PopupPosition.Top)  // 在附着View的正上方
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(this)
                    .setContent("按需定价设门槛，只为精准对接不被打扰。(此金额归平台所有)")
            )
            .show()
    }
    /**
     * 预览
     */
    private fun previewSkill(){
        // Copies the current service items and file list into binding.skill before passing it as a
        // Serializable extra, so the preview shows unsaved edits.
        binding.skill?.serviceItems = skillServiceList

        binding.skill?.filephotolist = allFileList
        val intent= Intent(this, SkillPreViewActivity::class.java)
        intent.putExtra("DataModel", binding.skill as Serializable?)
        startActivity(intent)
    }

    /**========================================================================键盘监测=====================================================**/

    private fun setupListeners() {
        // While a finger is on the description field the parent is told not to intercept, so the
        // field scrolls its own text; ACTION_UP hands scrolling back to the NestedScrollView.
        // Returning false keeps the EditText's normal touch handling.
        binding.etidContent.setOnTouchListener { view, event ->
            // 禁用外层 NestedScrollView 的滚动
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // 重新启用滚动
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // 为所有EditText设置焦点监听器
        setupAllEditTextFocusListeners()
    }

    /**
     * 为所有EditText设置焦点监听器
     */
    private fun setupAllEditTextFocusListeners() {
        // 外层EditText
        setupEditTextFocusListener(binding.edTaskTitle)
        setupEditTextFocusListener(binding.edServiceAmount)
        setupEditTextFocusListener(binding.etidContent)
    }

    /**
     * 为单个EditText设置焦点监听器
     */
    private fun setupEditTextFocusListener(editText: EditText,position:Int=-1) {
        // 首先移除之前的监听器，避免重复添加
        editText.onFocusChangeListener = null

        // 添加焦点变化监听器
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // 延迟执行，确保布局已经更新
                v.postDelayed({
                    // The 150 ms delay gives the keyboard time to open and keyboardHeight time to
                    // update before the scroll distance is measured.
                    scrollToFocusedView(v as EditText)
                    // placeView is shown only for fields in the last service row, adding room
                    // below it to scroll into; outer fields pass -1 and never show it. Example:
                    // with three items only position 2 qualifies.
                    if (position!=-1 &&position==(binding.recyclerView.bindingAdapter?.itemCount ?: 0)-1){
                        binding.placeView.visibility = View.VISIBLE
                    }
                }, 150)
            } else {
                // Losing focus hides placeView again.
                binding.placeView.visibility = View.GONE
            }
        }

        // 额外添加点击监听器，确保第一次点击也能触发
        editText.setOnClickListener {
            // Covers a tap on a field that already has focus, where no focus change fires.
            if (position!=-1&&position==(binding.recyclerView.bindingAdapter?.itemCount ?: 0)-1){
                binding.placeView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 滚动到获得焦点的EditText
     */
    private fun scrollToFocusedView(editText: EditText) {
        // 获取EditText在屏幕上的位置
        val location = IntArray(2)
        editText.getLocationOnScreen(location)
        // y is the field's bottom edge on screen plus a 16 dp margin. Example: with a 2000 px
        // screen and an 800 px keyboard, availableHeight is 1200; a field bottom at 1250 px plus
        // 42 px margin gives y 1292, so the view scrolls 92 px past its current scrollY.
        val y = location[1] + editText.height + dpToPx(16)

        // 计算实际可用高度（屏幕高度减去键盘高度）
        val screenHeight = resources.displayMetrics.heightPixels
        val availableHeight = screenHeight - keyboardHeight

        // 如果EditText被键盘遮挡
        if (keyboardHeight > 0 && y > availableHeight) {
            // 计算需要滚动的距离
            val scrollDistance =
                binding.nScrollview.scrollY + (y - availableHeight)


            binding.nScrollview.let { scrollView ->
                smoothScrollToWithDuration(scrollView, 0, scrollDistance, 300)
            }
        }
    }

    /**
     * 带自定义时长的平滑滚动
     */
    private fun smoothScrollToWithDuration(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        duration: Int
    ) {
        // Linear interpolation from the current scrollY to the target over duration ms, stepping
        // about every 16 ms and ending exactly on the target; scrollX is applied unchanged on
        // every step. Example: startY 100, target 400, 150 of 300 ms elapsed gives 250.
        val startY = scrollView.scrollY
        val dy = scrollY - startY
        val startTime = System.currentTimeMillis()

        // A new Handler is created per call, so overlapping calls run their own step loops at the
        // same time.
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed < duration) {
                    val progress = elapsed.toFloat() / duration
                    val currentY = startY + (dy * progress).toInt()
                    scrollView.scrollTo(scrollX, currentY)
                    handler.postDelayed(this, 16) // 约60fps
                } else {
                    scrollView.scrollTo(scrollX, scrollY)
                }
            }
        })
    }

    /**
     * 检测键盘显示状态并获取键盘高度
     */
    private fun setupKeyboardListener() {

        // 创建视图树观察者
        val rootView = window.decorView
        // Runs on every global layout pass. Keypad height is the root view height minus the bottom
        // of the visible frame, and it counts as a keyboard only above max(height/3, 100).
        // Example: root 2400 and visible bottom 1500 give 900, which is above 800, so
        // keyboardHeight becomes 900.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取屏幕可见区域
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)

            // 获取屏幕总高度
            val screenHeight = window.decorView.rootView.height

            // 计算键盘高度
            val keypadHeight = screenHeight - rect.bottom

            // 判断键盘是否显示
            val isKeyboardShowing = keypadHeight > (screenHeight / 3).coerceAtLeast(KEYBOARD_MIN_HEIGHT)

            // 更新键盘状态
            if (keypadHeight > screenHeight / 3 && isKeyboardShowing) {
                keyboardHeight = keypadHeight
                if (!isKeyboardVisible) {
                    isKeyboardVisible = true
                }
            } else {
                // On the switch to hidden, placeView is hidden and every field loses focus, which
                // also runs the hide branch of their focus listeners.
                if (isKeyboardVisible) {
                    isKeyboardVisible = false
                    //处理键盘隐藏事件
                    binding.placeView.visibility = View.GONE
                    // 确保所有EditText失去焦点
                    clearAllEditTextsFocus()

                }
            }
        }
    }

    /**
     * 清除所有EditText的焦点
     */
    private fun clearAllEditTextsFocus() {
        // 清除外层EditText焦点

        binding.edTaskTitle.clearFocus()
        binding.edServiceAmount.clearFocus()
        binding.etidContent.clearFocus()
        // 遍历所有可见的ViewHolder，清除内层RecyclerView中EditText的焦点
        val itemCount = binding.recyclerView.bindingAdapter?.itemCount ?: 0
        // Only rows currently laid out have views; positions without a view return null and are
        // skipped.
        for (i in 0 until itemCount) {
            // 尝试获取视图
            val layoutManager = binding.recyclerView.layoutManager
            val view = layoutManager?.findViewByPosition(i)
            if (view != null) {
                view.findViewById<EditText>(R.id.etid_content)?.clearFocus()
                view.findViewById<EditText>(R.id.ed_task_title_skill)?.clearFocus()
                view.findViewById<EditText>(R.id.ed_service_amount)?.clearFocus()
            }
        }

    }

    /**
     * dp转px
     */
    private fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        // Adds 0.5 before truncating to round to the nearest pixel; at density 2.625, 16 dp gives
        // 42.5, which becomes 42.
        return (dp * scale + 0.5f).toInt()
    }
}

/** 技能封面选择结果：封面是 fileType 2 的文件，只保留一个 */
class CoverResultListener(private val activity: AddSkillActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first result is used; a null or empty result changes nothing.
        val media = result?.firstOrNull() ?: return
        // Both the crop output and the original path are handed to UriToPathUtil; a null result
        // leaves the current cover unchanged.
        val pathUrl = UriToPathUtil.getPathFromUri(activity, media.cutPath ?: "", media.path ?: "") ?: return
        activity.userFileStr = pathUrl
        BindingAdapter.setRectangleImageAndRadius(activity.binding.ivUserFile, pathUrl, 12)
        // Removing existing fileType 2 entries first keeps exactly one cover, added at index 0
        // without a URL so postSkillSubmit uploads it.
        activity.allFileList.removeAll { it.fileType == 2 }
        activity.allFileList.add(0, FileList(fileTitle = media.fileName ?: "", fileType = 2, imagePath = pathUrl))
        // Shows the delete control and hides the 0/1 counter, the reverse of the cover delete
        // branch in onClick.
        activity.binding.tvDetelePhoto.visibility = View.VISIBLE
        activity.binding.tvImgNum.visibility = View.GONE
    }

    /**
     * Cancelling the picker changes nothing.
     */
    override fun onCancel() = Unit
}
