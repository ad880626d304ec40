/*
 * Lets the user edit their profile and saves it to the server. One UserInfoModel, taken from the
 * launching intent or built empty, is bound into the layout. The gender, birthday and address
 * pickers write into that model or into its views, and the submit button checks the nickname and
 * then sends every field through postSubmit. Picking an avatar runs its own chain: a permission
 * dialog, a gallery pick with a square crop, an upload in postPersonalFile, then postSubmit(1) to
 * save the profile with the returned path. A single loading popup, dialogManager, is shown when
 * each chain starts and dismissed by whichever step ends it.
 */
package com.solvanex.tjk.ui.user

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.size200
import com.solvanex.common.handler.handleTipError
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.UploadOssModel
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPersonalInformationBinding
import com.solvanex.tjk.ui.widget.BottomPickviewPopupView
import com.solvanex.tjk.ui.widget.BottomUserTimePopupView
import com.solvanex.util.GlideEngine
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import java.util.concurrent.TimeUnit

class PersonalInformationActivity : BaseActivity<ActivityPersonalInformationBinding>(R.layout.activity_personal_information),
    View.OnClickListener {
    //初始化数据
    private val userinfoModel by lazy {
        // If the extra is missing or is not a UserInfoModel, the as? cast yields null and an empty
        // model is used instead, so the screen still opens with blank fields.
        intent.getSerializableExtra("UserInfoModel") as? UserInfoModel
            ?: UserInfoModel()
    }

    //账户信息更新的提示框
    private val dialogManager by lazy {
        // Back press cannot dismiss it, so the user cannot leave it during an upload or save;
        // postSubmit, both catch blocks and an upload answering no path dismiss it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asLoading("正在上传...")
    }
    /**
     * Local file path of the last picked avatar; postPersonalFile builds its upload file from
     * this, so it must be set before that call.
     */
    var avatarStr = ""
    /**
     * Avatar the profile had before the last pick, put back if its upload fails or answers no path.
     */
    private var avatarBefore = ""
    override fun initData() {
    }

    /**
     * After this binding, every handler edits the same object through binding.usermodel, and the
     * !! reads in postSubmit assume this assignment has already run.
     */
    override fun initView() {
        binding.usermodel = userinfoModel
        binding.click = this
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        // Shows the avatar already saved on the profile after passing it through prefixQN and
        // size200; a null avatar stays null through the safe calls.
        ImageLoadUtils.loadSmallRoundBackground(
            this, binding.usermodel?.avatar?.prefixQN()
                ?.size200(),
            binding.ivAvatar
        )
        setupTextWatcher()
    }


    /**
     * Keeps tvNum showing the current length of etidContent over 100, so 37 characters show
     * "37/100"; the watcher only updates the counter and does not shorten the text.
     */
    private fun setupTextWatcher() {
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvNum.text = "${s.toString().length}/100"
            }
        })
    }

    /**
     * Dispatches on the clicked view's id; an id not listed here matches no branch and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_avatar, R.id.iv_photo -> {
                // The gallery opens only when the callback reports that the permission was
                // granted; if it was refused, this code shows nothing more.
                showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
                ) { granted ->
                    if (granted) {
                        // The picker allows one image, returns as soon as it is picked, and sends
                        // the pick through the crop engine below before onResult is called.
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .isOriginalControl(true) //是否启动原图功能
                            .isOriginalSkipCompress(true) //启用原图阈值跳过机制
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .isDirectReturnSingle(true)
                            .setCropEngine(object : CropFileEngine {
                                override fun onStartCrop(
                                    fragment: Fragment?,
                                    srcUri: Uri?,
                                    destinationUri: Uri?,
                                    dataSource: ArrayList<String>?,
                                    requestCode: Int
                                ) {
                                    //自定义裁剪样式
                                    val options = UCrop.Options()
                                    // srcUri and destinationUri are forced non-null, so a null
                                    // from the picker would throw here rather than start UCrop.
                                    val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
                                        .withOptions(options)

                                    //裁剪框宽高比为1:1
                                    uCrop.withAspectRatio(1f, 1f)

                                    // UCrop draws its images through this Glide-backed engine: the
                                    // first overload loads a URL into the view at a fixed 180x180,
                                    // and the second decodes a bitmap bounded by UCrop's maxWidth
                                    // and maxHeight and passes it back through call.
                                    uCrop.setImageEngine(object : UCropImageEngine {
                                        override fun loadImage(
                                            context: Context?,
                                            url: String?,
                                            imageView: ImageView?
                                        ) {
                                            Glide.with(context!!).load(url)
                                                .override(180, 180)
                                                .into(imageView!!)
                                        }

                                        override fun loadImage(
                                            context: Context?,
                                            url: Uri?,
                                            maxWidth: Int,
                                            maxHeight: Int,
                                            call: UCropImageEngine.OnCallbackListener<Bitmap>?
                                        ) {
                                            Glide.with(context!!).asBitmap()
                                                .load(url)
                                                .override(maxWidth, maxHeight)
                                                .into(object : CustomTarget<Bitmap>() {
                                                    override fun onResourceReady(
                                                        resource: Bitmap,
                                                        transition: Transition<in Bitmap>?
                                                    ) {
                                                        if (call != null) {
                                                            call.onCall(resource)
                                                        }
                                                    }

                                                    //当Target被隐式清除时，将调用此方法。可以在这里释放资源
                                                    override fun onLoadCleared(placeholder: Drawable?) {
                                                        // When Glide clears the target, UCrop's callback
                                                        // receives null in place of a bitmap.
                                                        if (call != null) {
                                                            call.onCall(null)
                                                        }
                                                    }
                                                })
                                        }
                                    })
                                    // The crop starts from the picker's own fragment with the
                                    // picker's requestCode, so the crop result goes back to the
                                    // picker, which then calls onResult below.
                                    uCrop.start(
                                        this@PersonalInformationActivity,
                                        fragment!!,
                                        requestCode
                                    )
                                }
                            })
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Runs once for each returned item; setMaxSelectNum(1) limits the
                                // pick to one image, so one upload starts per pick.
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (!result.isNullOrEmpty()) {
                                        result.forEach {
                                            // Null items or fields become empty strings before
                                            // UriToPathUtil resolves them, and a null result
                                            // becomes an empty path.
                                            val path = UriToPathUtil.getPathFromUri(
                                                this@PersonalInformationActivity,
                                                it?.cutPath ?: "", it?.path ?: ""
                                            ) ?: ""
                                            // userinfoModel is the same object bound in initView,
                                            // so this also updates binding.usermodel; a failed
                                            // upload puts avatarBefore back before postSubmit.
                                            avatarBefore = userinfoModel.avatar
                                            userinfoModel.avatar = path
                                            avatarStr = path
                                            LogCat.d("${avatarStr}图片路径")
                                            // The local file is shown at once, before the upload
                                            // finishes.
                                            ImageLoadUtils.loadImage(
                                                this@PersonalInformationActivity,
                                                avatarStr,
                                                binding.ivAvatar
                                            )
                                            // The loading popup shown by this call stays up until
                                            // postSubmit or a failed upload dismisses it.
                                            postPersonalFile()
                                        }
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                    }
                }
            }

            // The popup is raised by the navigation bar height when a navigation bar is shown, and
            // by 0 otherwise. Its callback stores both the id and the name of the chosen gender in
            // the model.
            R.id.tv_sex_content -> {
                val gray = getNavigationBarHeight()
                LogCat.d("导航栏高度：${gray}", "导航栏")
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .offsetY(
                        if (isNavigationBar()) -gray else 0
                    )
                    .asCustom(BottomTaskTypeView(this) { taskTypeModel ->
                        binding.usermodel?.gender = taskTypeModel.id
                        binding.usermodel?.sexStr = taskTypeModel.typename
                        // notifyChange refreshes every binding on the model once both fields are
                        // set.
                        binding.usermodel?.notifyChange()
                    }.setType(8, binding.tvSexContent.text.toString()))
                    .show()
            }

            R.id.tv_time_content -> {
                // The keyboard is closed before the bottom picker opens.
                hideSoftInput()
                showBirthPickerView()
            }

            R.id.tv_address_content -> {
                hideSoftInput()
                XPopup.Builder(this)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .isDestroyOnDismiss(true)
                    .asCustom(BottomPickviewPopupView(this) { provinceName, cityName, districtName ->
                        LogCat.d("${provinceName}${cityName}${districtName}")
                        // The three names are joined with single spaces for display, for example
                        // "A B C". The model keeps them as separate fields, with the district
                        // stored as street, and postSubmit sends those fields.
                        binding.tvAddressContent.text =
                            provinceName + " " + cityName + " " + districtName
                        binding.usermodel?.province = provinceName
                        binding.usermodel?.city = cityName
                        binding.usermodel?.street = districtName

                    })
                    .show()
            }

            R.id.tv_submit -> {
                //更新用户信息到服务器
                if (binding.usermodel?.nick == null || binding.usermodel?.nick?.length == 0) {
                    toast("用户昵称不能为空！")
                    return
                }
                // Rejects a nickname that contains all three characters 淘, 金 and 客 anywhere and in
                // any order, so "金客淘" and "淘a金b客" are refused, while "淘金" passes.
                if (binding.usermodel?.nick?.toString()
                        ?.contains("淘") == true && binding.usermodel?.nick?.toString()
                        ?.contains("金") == true && binding.usermodel?.nick?.toString()
                        ?.contains("客") == true){
                    toast("昵称不能同时包含淘金客！")
                    return
                }
                // postSubmit never shows the popup itself, so it is shown here; postSubmit
                // dismisses it on every outcome.
                dialogManager.show()
                postSubmit(2)
            }
        }
    }

    /**
     * Uploads the file at avatarStr with businessType APP_AVATAR, setting the connect, read and
     * write timeouts to 180 seconds each for this request.
     */
    internal fun postPersonalFile() {
        dialogManager.show()
        val file = File(avatarStr)
        scopeNetLife {
            val model = Post<UploadOssModel>("thirdparty/oss/upload") {
                setClient {
                    connectTimeout(180, TimeUnit.SECONDS)
                    readTimeout(180, TimeUnit.SECONDS)
                    writeTimeout(180, TimeUnit.SECONDS)
                }
                param("businessType", "APP_AVATAR")
                param(
                    "file", file
                )
            }.await()

            // Only a non-empty server path replaces the local file path in the model before
            // saving; otherwise the avatar from before the pick is put back.
            if (model.path.isNotEmpty()) {
                // The popup stays up across both requests. postSubmit(1) then saves the whole
                // profile, including any unsaved edits to other fields, and keeps the screen open.
                binding.usermodel?.avatar = model.path
                postSubmit(1)
            } else {
                binding.usermodel?.avatar = avatarBefore
                dialogManager.dismiss()
            }
        }.catch {
            // handleTipError reports the failure with "图片上传失败" as its text; the model then drops
            // the local path so that a later submit does not send it.
            handleTipError(it, "图片上传失败")
            binding.usermodel?.avatar = avatarBefore
            dialogManager.dismiss()
        }
    }

    /*
   * 整体的保存
   * */
    private fun postSubmit(type: Int) {
        // Sends every editable field as JSON, with nulls from the model passed as they are; the
        // server answers with a Boolean. A type of 2 comes from the submit button and closes the
        // screen on success, while a type of 1 comes from the avatar upload and leaves it open.
        scopeNetLife {
            val state = Post<Boolean>("member/user/update") {
                json(
                    "nick" to binding.usermodel?.nick,
                    "avatar" to binding.usermodel?.avatar,
                    "gender" to binding.usermodel?.gender,
                    "birthday" to binding.usermodel?.birthday,
                    "introduction" to binding.usermodel?.introduction,
                    "province" to binding.usermodel?.province,
                    "city" to binding.usermodel?.city,
                    "street" to binding.usermodel?.street,
                    "occupation" to binding.usermodel?.occupation,
                )
            }.await()
            dialogManager.dismiss()
            // A false answer only dismisses the popup and shows no message.
            if (state) {
                toast("修改成功")
                // Copies the saved avatar, nickname and gender into AppConfig, so that code
                // reading AppConfig sees the new values.
                AppConfig.avatar = binding.usermodel!!.avatar
                AppConfig.nickname = binding.usermodel!!.nick
                AppConfig.gender = binding.usermodel!!.gender

                // These two channel tags are sent only after a successful save, for receivers
                // listening for them.
                sendTag("refresh_page_data")
                sendTag("refresh_userinfo_data")
                //修改成功
                if (type == 2) finish()
            }
        }.catch {
            // Any failure of the request or of reading its answer ends here; the popup is
            // dismissed so the screen does not stay blocked.
            handleError(it)
            dialogManager.dismiss()
        }
    }


    private fun showBirthPickerView() {

        // The chosen value is written only into tvTimeContent; this callback sets no model field
        // itself.
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(BottomUserTimePopupView(this, true) { userTime ->
                binding.tvTimeContent.text = userTime
            }).show()
    }
}
