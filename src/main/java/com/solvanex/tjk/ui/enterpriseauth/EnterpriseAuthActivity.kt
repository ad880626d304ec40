/*
 * Collects an enterprise verification application (company name, company size and three images:
 * avatar, license and application form) and submits it through EnterpriseAuthViewModel. Images go
 * out as UploadOssEvent messages on the "upload_file_notice" tag, and results come back on
 * "upload_enterprise_auth_image", where they are matched to an image type and handed to the view
 * model. The view model's uiState flow drives all rendering, and renderUiState mirrors it into the
 * submitting flag that every edit, delete and back handler checks. In update mode, saved details
 * are loaded first and copied into the form once. The screen can also show an example image and
 * save a template image to the public Download folder.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.ImagePopupView
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityEnterpriseAuthBinding
import com.solvanex.util.GlideEngine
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
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.therouter.router.Route

@Route(path = "/account/enterprise_auth")
class EnterpriseAuthActivity : BaseActivity<ActivityEnterpriseAuthBinding>(R.layout.activity_enterprise_auth) {

    /**
     * Both extras are read as booleans that default to false. Update mode triggers loadForUpdate
     * in initData. Rejected mode only shows the reject-reason panel and changes the button label,
     * and it wins over update mode in getSubmitButtonText.
     */
    companion object {
        const val EXTRA_UPDATE_MODE = "enterprise_auth_update_mode"
        const val EXTRA_REJECTED_MODE = "enterprise_auth_rejected_mode"
    }

    private val viewModel: EnterpriseAuthViewModel by viewModels()
    private val isUpdateMode by lazy { intent.getBooleanExtra(EXTRA_UPDATE_MODE, false) }
    private val isRejectedMode by lazy { intent.getBooleanExtra(EXTRA_REJECTED_MODE, false) }

    /**
     * Holds the id of the chosen size item. It stays 0 until the picker or renderForm sets it.
     */
    private var companySize = 0
    /**
     * Each path holds either a local file path from the picker or a stored value from loaded
     * details, and resolveImagePath tells the two apart. An empty string means no image is chosen
     * for that slot.
     */
    private var avatarPath = ""
    private var licensePath = ""
    private var applicationPath = ""
    /**
     * Only renderUiState writes this flag, so it always follows the Submitting state. Handlers
     * read it to block edits, deletes and leaving the screen while uploads and the submit are
     * running.
     */
    private var submitting = false
    /**
     * Makes renderForm run only for the first Editing state that carries a form. Later Editing
     * states, such as the one after an Error and resumeEditing, then keep the user's changes
     * instead of overwriting them.
     */
    private var hasAppliedDetail = false
    /**
     * Blocks overlapping template saves. The finally block in saveTemplate resets it.
     */
    private var savingTemplate = false

    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires. downloadTemplate uses it only below Android Q.
     */
    private val templatePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { allow ->
        if (allow) {
            saveTemplate()
        } else {
            toast("未获得存储权限，无法保存模版")
        }
    }

    override fun initView() {
        renderTitle()

        // The picker callback stores the chosen item's id for submit and its label for display.
        // The current label is passed to setType together with 33.
        binding.tvCompanySize.setOnClickListener {
            if (submitting) return@setOnClickListener
            hideSoftInput()
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    BottomTaskTypeView(this) {
                        companySize = it.id
                        binding.tvCompanySize.text = it.typename
                    }.setType(33, binding.tvCompanySize.text.toString())
                )
                .show()
        }

        // The back arrow and the system back callback further down both do nothing while a submit
        // is in progress.
        binding.ivBack.setOnClickListener {
            if (!submitting) finish()
        }

        binding.tvSelectAvatar.setOnClickListener {
            if (!submitting) selectImage(EnterpriseAuthImageType.AVATAR)
        }
        binding.ivAvatarEmpty.setOnClickListener {
            if (!submitting) selectImage(EnterpriseAuthImageType.AVATAR)
        }
        // Preview is not gated on submitting, so the user can still view the avatar during an
        // upload.
        binding.ivAvatarPreview.setOnClickListener {
            previewLocalImage(avatarPath, binding.ivAvatarPreview)
        }
        binding.tvDeleteAvatar.setOnClickListener {
            if (!submitting) updateSelectedImage(EnterpriseAuthImageType.AVATAR, "")
        }

        // While the slot is empty, a tap opens the picker. Once an image is set, the same tap
        // previews it, and replacing it goes through tvReplaceLicense.
        binding.flLicenseUpload.setOnClickListener {
            if (submitting) return@setOnClickListener
            if (licensePath.isEmpty()) {
                selectImage(EnterpriseAuthImageType.LICENSE)
            } else {
                previewLocalImage(licensePath, binding.ivLicensePreview)
            }
        }
        binding.tvDeleteLicense.setOnClickListener {
            if (!submitting) updateSelectedImage(EnterpriseAuthImageType.LICENSE, "")
        }
        binding.tvReplaceLicense.setOnClickListener {
            if (!submitting) selectImage(EnterpriseAuthImageType.LICENSE)
        }

        // Follows the same empty-picks and filled-previews rule as the license box.
        binding.flApplicationUpload.setOnClickListener {
            if (submitting) return@setOnClickListener
            if (applicationPath.isEmpty()) {
                selectImage(EnterpriseAuthImageType.APPLICATION)
            } else {
                previewLocalImage(applicationPath, binding.ivApplicationPreview)
            }
        }
        binding.tvDeleteApplication.setOnClickListener {
            if (!submitting) updateSelectedImage(EnterpriseAuthImageType.APPLICATION, "")
        }
        binding.tvReplaceApplication.setOnClickListener {
            if (!submitting) selectImage(EnterpriseAuthImageType.APPLICATION)
        }
        // Neither the example preview nor the template download checks submitting.
        binding.tvApplicationExample.setOnClickListener {
            previewApplicationExample()
        }
        binding.tvDownFile.setOnClickListener { downloadTemplate() }
        binding.tvSubmit.setOnClickListener { submit() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!submitting) finish()
            }
        })
    }

    override fun initData() {
        // Each reply is matched to its slot by comparing the first file's title with uploadTitle,
        // so every image type needs a distinct upload title. Replies with an empty file list or an
        // unknown title are dropped.
        receiveEvent("upload_enterprise_auth_image") { event: UploadOssEvent ->
            val item = event.fileList.firstOrNull() ?: return@receiveEvent
            val type = EnterpriseAuthImageType.entries.firstOrNull { it.uploadTitle == item.fileTitle }
                ?: return@receiveEvent
            // Success needs both the success flag and a non-blank URL. Anything else is reported
            // to the view model as a failure for that type.
            if (event.isSuccess && item.fileUrl.isNotBlank()) {
                viewModel.onImageUploaded(type, item.fileUrl)
            } else {
                viewModel.onUploadFailed(type)
            }
        }

        // Collection runs only while the activity is at least STARTED and restarts on return, so
        // the latest state is rendered again after the app comes back to the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderUiState(it) }
            }
        }

        // A new application starts editing straight away without loading any details.
        if (isUpdateMode) {
            viewModel.loadForUpdate()
        }
    }

    /**
     * Colors only characters 0 and 1 of the title with the theme color.
     */
    private fun renderTitle() {
        val title = SpannableString("企业认证")
        title.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0095FF)),
            0,
            2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPageTitle.text = title
    }

    private fun selectImage(type: EnterpriseAuthImageType) {
        // If the user declines the rationale dialog, the picker is not opened and nothing changes.
        val permission = PermissionLists.getReadMediaImagesPermission()
        showPermissionDialog(
            permission,
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”进行权限管理，是否允许？"
        ) { allow ->
            if (!allow) return@showPermissionDialog
            // Picks one image with originals left uncompressed and returns right after the
            // selection. Only the avatar goes through the square crop.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .apply {
                    if (type == EnterpriseAuthImageType.AVATAR) {
                        setCropEngine(createSquareCropEngine())
                    }
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // An empty result list becomes an empty path, which clears the slot in
                        // updateSelectedImage.
                        updateSelectedImage(type, result.firstOrNull()?.availablePath.orEmpty())
                    }

                    override fun onCancel() = Unit
                })
        }
    }

    /**
     * Connects the picker's crop step to UCrop with a fixed 1:1 ratio, and supplies a Glide-based
     * image engine so UCrop can load its previews.
     */
    private fun createSquareCropEngine() = object : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment?,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            // When any of the required arguments is null, cropping is skipped entirely.
            if (fragment == null || srcUri == null || destinationUri == null) return
            UCrop.of(srcUri, destinationUri, dataSource)
                .withAspectRatio(1f, 1f)
                .withOptions(UCrop.Options())
                .apply {
                    setImageEngine(object : UCropImageEngine {
                        override fun loadImage(context: Context, url: String, imageView: ImageView) {
                            Glide.with(context).load(url).into(imageView)
                        }

                        override fun loadImage(
                            context: Context,
                            url: Uri,
                            maxWidth: Int,
                            maxHeight: Int,
                            call: UCropImageEngine.OnCallbackListener<Bitmap>?
                        ) {
                            // Loads the bitmap scaled to UCrop's requested bounds and hands it
                            // back through the callback.
                            Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .override(maxWidth, maxHeight)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        call?.onCall(resource)
                                    }

                                    // When Glide clears the target, the callback receives null
                                    // instead of a bitmap.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        call?.onCall(null)
                                    }
                                })
                        }
                    })
                }
                .start(this@EnterpriseAuthActivity, fragment, requestCode)
        }
    }

    /**
     * Serves picking, deleting (with an empty path) and renderForm. The raw path is kept for
     * upload, while the resolved path is used only for display. An empty path hides the preview
     * and delete/replace controls and shows the empty state again.
     */
    private fun updateSelectedImage(type: EnterpriseAuthImageType, path: String) {
        val displayPath = resolveImagePath(path)
        when (type) {
            EnterpriseAuthImageType.AVATAR -> {
                avatarPath = path
                binding.flAvatarPreview.isVisible = path.isNotEmpty()
                binding.ivAvatarEmpty.isVisible = path.isEmpty()
                binding.tvSelectAvatar.text = if (path.isEmpty()) "去上传" else "重新上传"
                if (path.isNotEmpty()) {
                    // Avatar previews use a rounded rectangle with radius 20, while the other two
                    // slots use a Glide center crop.
                    BindingAdapter.setRectangleImageAndRadius(binding.ivAvatarPreview, displayPath, 20)
                }
            }
            EnterpriseAuthImageType.LICENSE -> {
                licensePath = path
                binding.llLicenseEmpty.isVisible = path.isEmpty()
                binding.ivLicensePreview.isVisible = path.isNotEmpty()
                binding.tvDeleteLicense.isVisible = path.isNotEmpty()
                binding.tvReplaceLicense.isVisible = path.isNotEmpty()
                if (path.isNotEmpty()) {
                    Glide.with(this)
                        .load(displayPath)
                        .centerCrop()
                        .into(binding.ivLicensePreview)
                }
            }
            EnterpriseAuthImageType.APPLICATION -> {
                applicationPath = path
                binding.llApplicationEmpty.isVisible = path.isEmpty()
                binding.ivApplicationPreview.isVisible = path.isNotEmpty()
                binding.tvDeleteApplication.isVisible = path.isNotEmpty()
                binding.tvReplaceApplication.isVisible = path.isNotEmpty()
                if (path.isNotEmpty()) {
                    Glide.with(this)
                        .load(displayPath)
                        .centerCrop()
                        .into(binding.ivApplicationPreview)
                }
            }
        }
    }

    /**
     * A path that exists as a local file is returned unchanged. Anything else is treated as a
     * stored remote value and passed through prefixQN, so "/sdcard/a.jpg" on disk stays as it is
     * and "a.jpg" becomes prefixQN("a.jpg").
     */
    private fun resolveImagePath(path: String): String {
        if (path.isEmpty()) return path
        return if (File(path).exists()) path else prefixQN(path)
    }

    /**
     * Does nothing for an empty slot. Otherwise it shows a popup that animates from the tapped
     * ImageView.
     */
    private fun previewLocalImage(path: String, source: ImageView) {
        if (path.isEmpty()) return
        val popup = ImagePopupView(this)
        popup.setSingleSrcView(source, resolveImagePath(path))
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * Copies the raw drawable into the cache directory once and reuses it while it is non-empty.
     * Any exception deletes the partial file so the next tap copies it again, and the user sees a
     * toast instead of the popup.
     */
    private fun previewApplicationExample() {
        val exampleFile = File(cacheDir, "enterprise_application_example.png")
        val success = runCatching {
            if (!exampleFile.exists() || exampleFile.length() == 0L) {
                resources.openRawResource(R.drawable.ic_enterprise_hint).use { inputStream ->
                    exampleFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
            exampleFile.length() > 0L
        }.getOrElse {
            exampleFile.delete()
            false
        }

        if (!success) {
            toast("示例图片打开失败，请稍后重试")
            return
        }
        val popup = ImagePopupView(this)
        // No source view is passed, so the popup opens without a view to animate from.
        popup.setSingleSrcView(null, exampleFile.absolutePath)
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * Below Android Q, writing to public storage needs WRITE_EXTERNAL_STORAGE, so a missing grant
     * goes through the launcher first. From Q on, the MediaStore insert needs no permission.
     */
    private fun downloadTemplate() {
        if (savingTemplate) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            templatePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        saveTemplate()
    }

    private fun saveTemplate() {
        if (savingTemplate) return
        savingTemplate = true
        binding.tvDownFile.isEnabled = false
        // The copy runs on the IO dispatcher, and the toasts and button state change back on the
        // main thread after it finishes.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { copyTemplateToDownload() }
                toast("模版已保存到 Download（下载）目录")
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                toast("模版保存失败，请重试")
            } finally {
                savingTemplate = false
                binding.tvDownFile.isEnabled = true
            }
        }
    }

    /** 把入驻申请模版（示例图）写入公共 Download 目录 */
    private fun copyTemplateToDownload() {
        // From Q on, the file is inserted through MediaStore Downloads. A null URI or stream fails
        // the non-null assertion, and saveTemplate reports that as a failed save. Below Q, the
        // file is written straight into the public Download directory, replacing any earlier file
        // of the same name.
        val name = "enterprise_application_template.png"
        resources.openRawResource(R.drawable.ic_enterprise_hint).use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, name)
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
                contentResolver.openOutputStream(uri)!!.use { input.copyTo(it) }
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                File(dir, name).outputStream().use { input.copyTo(it) }
            }
        }
    }

    /**
     * beginSubmit receives the current fields and returns an error message, or null when the
     * submit may proceed. Only then is an upload event sent for each type listed by
     * pendingUploadTypes, and the replies arrive in the receiveEvent handler in initData.
     */
    private fun submit() {
        hideSoftInput()
        val form = EnterpriseAuthForm(
            companyName = binding.etCompanyName.text?.toString().orEmpty(),
            companySize = companySize,
            avatarPath = avatarPath,
            licensePath = licensePath,
            applicationPath = applicationPath
        )
        val error = viewModel.beginSubmit(form, isUpdateMode)
        if (error != null) {
            toast(error)
            return
        }

        viewModel.pendingUploadTypes().forEach { type ->
            val path = when (type) {
                EnterpriseAuthImageType.AVATAR -> avatarPath
                EnterpriseAuthImageType.LICENSE -> licensePath
                EnterpriseAuthImageType.APPLICATION -> applicationPath
            }
            // eventmsg carries the reply tag that initData listens on. UploadFileList carries the
            // type's upload title, which is how the reply is matched back to its slot.
            sendEvent(
                UploadOssEvent(
                    20,
                    fileList = listOf(
                        UploadFileList(type.uploadTitle, 0, path)
                    ),
                    appType = "APP_ENTREPRENEURSHIP_QUALIFICATION",
                    eventmsg = "upload_enterprise_auth_image"
                ),
                "upload_file_notice"
            )
        }
    }

    /**
     * One undismissable loading popup serves both the detail load and the submit. The state being
     * rendered sets its title.
     */
    private val loadingPopup by lazy {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading("正在提交")
    }

    private fun renderUiState(state: EnterpriseAuthUiState) {
        // Recomputed on every state, so any state other than Submitting re-enables the inputs.
        submitting = state is EnterpriseAuthUiState.Submitting
        binding.etCompanyName.isEnabled = !submitting
        binding.tvCompanySize.isEnabled = !submitting
        binding.tvSubmit.isEnabled = !submitting
        binding.tvSubmit.alpha = if (submitting) 0.6f else 1f

        when (state) {
            EnterpriseAuthUiState.LoadingDetails -> {
                loadingPopup.setTitle("正在加载认证资料")
                // The isShow check stops a repeated emission from showing the popup twice.
                if (!loadingPopup.isShow) loadingPopup.show()
            }
            is EnterpriseAuthUiState.LoadError -> {
                loadingPopup.dismiss()
                toast(state.message)
                // If loading the details for an update fails, the screen closes after the message
                // is shown.
                finish()
            }
            is EnterpriseAuthUiState.Editing -> {
                loadingPopup.dismiss()
                binding.tvSubmit.text = getSubmitButtonText()
                binding.clRejectReason.isVisible = isRejectedMode
                // A blank reject reason is replaced by a fixed placeholder.
                binding.tvRejectReason.text = state.rejectReason.ifBlank { "暂无驳回原因" }
                if (!hasAppliedDetail) {
                    state.form?.let {
                        renderForm(it)
                        hasAppliedDetail = true
                    }
                }
            }
            is EnterpriseAuthUiState.Submitting -> {
                // The submit button shows the same progress message as the popup.
                binding.tvSubmit.text = state.message
                loadingPopup.setTitle(state.message)
                if (!loadingPopup.isShow) loadingPopup.show()
            }
            is EnterpriseAuthUiState.Success -> {
                loadingPopup.dismiss()
                binding.tvSubmit.text = getSubmitButtonText()
                // Sends a tag to signal that user info data should refresh before the screen
                // closes. The toast wording depends on whether this was an update.
                sendTag("refresh_userinfo_data")
                toast(
                    if (state.isUpdate) {
                        "企业认证资料更新成功"
                    } else {
                        "企业认证资料提交成功"
                    }
                )
                finish()
            }
            is EnterpriseAuthUiState.Error -> {
                loadingPopup.dismiss()
                binding.tvSubmit.text = getSubmitButtonText()
                toast(state.message)
                // After the error toast, the view model is asked to return to editing, and the
                // Editing render then restores the button label and inputs.
                viewModel.resumeEditing()
            }
        }
    }

    /**
     * Puts loaded details into the views and local fields. The three image slots go through
     * updateSelectedImage, which sets their paths.
     */
    private fun renderForm(form: EnterpriseAuthForm) {
        binding.etCompanyName.setText(form.companyName)
        companySize = form.companySize
        // The size label is looked up by id in TaskTypeModel's company size list. An id with no
        // match leaves the label empty while companySize keeps the id.
        binding.tvCompanySize.text = TaskTypeModel().companysizelist
            .filterIsInstance<TaskTypeModel>()
            .firstOrNull { it.id == companySize }
            ?.typename
            .orEmpty()
        updateSelectedImage(EnterpriseAuthImageType.AVATAR, form.avatarPath)
        updateSelectedImage(EnterpriseAuthImageType.LICENSE, form.licensePath)
        updateSelectedImage(EnterpriseAuthImageType.APPLICATION, form.applicationPath)
    }

    /**
     * The label follows the same priority as the modes: rejected first, then update, then a new
     * application.
     */
    private fun getSubmitButtonText(): String = when {
        isRejectedMode -> "重新认证"
        isUpdateMode -> "提交更新"
        else -> "立即认证"
    }
}
