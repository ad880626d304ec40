/*
 * Lets the user pick a front and a back ID-card image, uploads each one, then commits the two
 * returned URLs in a single request. Taps go through onClick, which records the side in
 * selectedCardSide and calls openImg. After permission is granted, openImg stores the picked path
 * in frontImagePath or backImagePath and shows a preview. Submit checks that both paths are set,
 * then postUploadAuth uploads the front, then the back, commits both, broadcasts a refresh tag and
 * finishes. isSubmitting and the loading dialog span that whole sequence, and the front image must
 * be chosen before the back.
 */
package com.solvanex.tjk.ui.user

import android.view.View
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.handler.handleTipError
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.UploadOssModel
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityUserCardBinding
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class UserCardActivity : BaseActivity<ActivityUserCardBinding>(R.layout.activity_user_card),
    View.OnClickListener {

    /**
     * businessType is sent as the upload's businessType form field, so each file is tagged with
     * its side.
     */
    private enum class CardSide(val businessType: String) {
        FRONT("APP_IDENTITY_FRONT"),
        BACK("APP_IDENTITY_BACK")
    }

    /**
     * Set before the network scope starts and cleared on both success and failure, so a second
     * submit is ignored while one is running.
     */
    private var isSubmitting = false
    /**
     * An empty string means no image has been picked yet; onClick checks this before allowing the
     * back image or a submit.
     */
    private var frontImagePath: String = ""
    private var backImagePath: String = ""
    /**
     * Tells the picker callback which path field and preview to fill; onClick sets it right before
     * calling openImg.
     */
    private var selectedCardSide: CardSide = CardSide.FRONT

    /**
     * Built on first use and then reused; it cannot be closed by touch or back press, so it stays
     * up until postUploadAuth dismisses it.
     */
    private val dialogManager by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在上传...")
    }

    override fun initView() {
        binding.click = this
        binding.usermd = UserAuthModel()
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_front -> {
                selectedCardSide = CardSide.FRONT
                openImg()
            }
            R.id.iv_card_back -> {
                // The back image can only be picked once a front path exists.
                if (frontImagePath.isEmpty()) {
                    toast("请先选择身份证正面！")
                    return
                }
                selectedCardSide = CardSide.BACK
                openImg()
            }
            R.id.tv_submit -> {
                if (frontImagePath.isEmpty()) {
                    toast("请先选择身份证正面！")
                    return
                }
                if (backImagePath.isEmpty()) {
                    toast("请选择身份证反面！")
                    return
                }
                postUploadAuth()
            }
        }
    }

    private fun openImg() {
        // Copies the side into a local value, so the result callback fills the side that was
        // current when the picker was opened, even if the field changes later.
        val selectedCardSide = this.selectedCardSide
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
        ) { allGranted ->
            if (allGranted) {
                // Selects a single image and returns it directly; with isOriginalSkipCompress the
                // path refers to the uncompressed original.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            if (!result.isNullOrEmpty()) {
                                for (media in result) {
                                    // Resolves a file path from path or realPath; an unresolvable
                                    // entry gives an empty string and is skipped, so any earlier
                                    // path for that side is kept.
                                    val selectedPath = UriToPathUtil.getPathFromUri(
                                        this@UserCardActivity,
                                        media?.path ?: "",
                                        media?.realPath ?: "",
                                    ).orEmpty()
                                    if (selectedPath.isEmpty()) {
                                        toast("图片读取失败，请重新选择")
                                        continue
                                    }
                                    when (selectedCardSide) {
                                        CardSide.FRONT -> {
                                            frontImagePath = selectedPath
                                            // Shows a preview with corner radius 20 on the
                                            // matching view.
                                            BindingAdapter.setRectangleImageAndRadius(
                                                binding.ivFront,
                                                selectedPath,
                                                20,
                                            )
                                        }
                                        CardSide.BACK -> {
                                            backImagePath = selectedPath
                                            BindingAdapter.setRectangleImageAndRadius(
                                                binding.ivCardBack,
                                                selectedPath,
                                                20,
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    private fun postUploadAuth() {
        // Also returns, with no upload, when ClickUtils.isDoubleClick(3000) reports true.
        if (isSubmitting || ClickUtils.isDoubleClick(3000)) return

        // Snapshots the paths so a pick made during the upload cannot change the files being sent.
        val frontImage = frontImagePath
        val backImage = backImagePath
        // Tells image upload failures apart from failures of the final commit
        var imageUploading = true

        isSubmitting = true
        dialogManager.show()
        scopeNetLife {
            // The uploads run in order: the back upload starts only after the front returns, and a
            // front failure skips it entirely.
            val frontUrl = uploadAuthImage(frontImage, CardSide.FRONT)
            val backUrl = uploadAuthImage(backImage, CardSide.BACK)
            // From here on, failures come from the commit, so the catch block uses handleError
            // instead of the upload message.
            imageUploading = false

            postCommitCard(frontUrl, backUrl)
            dialogManager.dismiss()
            isSubmitting = false
            toast("提交成功")
            // Notifies listeners of this tag before the screen closes.
            sendTag("refresh_userinfo_commitCardPhone")
            finish()
        }.catch { error ->
            dialogManager.dismiss()
            isSubmitting = false
            // For example, an empty upload path throws while imageUploading is still true and is
            // shown with the image-upload tip.
            if (imageUploading) {
                handleTipError(error, "图片上传失败")
            } else {
                handleError(error)
            }
        }
    }

    private suspend fun CoroutineScope.uploadAuthImage(
        path: String,
        cardSide: CardSide,
    ): String {
        // Each upload allows up to 180 seconds to connect, read and write, because the file is
        // sent as selected without compression.
        val model = Post<UploadOssModel>("thirdparty/oss/upload") {
            setClient {
                connectTimeout(180, TimeUnit.SECONDS)
                readTimeout(180, TimeUnit.SECONDS)
                writeTimeout(180, TimeUnit.SECONDS)
            }
            param("businessType", cardSide.businessType)
            param("file", File(path))
        }.await()
        // An empty path in the response is treated as a failure and thrown, so the catch block
        // reports it.
        if (model.path.isEmpty()) throw IllegalStateException("图片上传失败，请重新选择")
        // The commit receives this prefixQN result, not the raw response path.
        return model.path.prefixQN()
    }

    private suspend fun CoroutineScope.postCommitCard(frontImage: String, backImage: String) {
        // Success means await returns without throwing; the Boolean body does not affect the flow.
        Post<Boolean>("member/userauth/commitCardPhone") {
            json(
                "frontImage" to frontImage,
                "backImage" to backImage,
            )
        }.await()
    }

    /**
     * Shows a failure dialog that cannot be dismissed by back press or outside touch and is
     * destroyed on dismiss. Its first callback opens a web page and the second does nothing.
     */
    fun showCustomerPop() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "认证失败",
                    "",
                    "继续重试",
                    "人工审核",
                    {
                        // Joins the configured H5 base with /certification and passes it to the
                        // webview route as initialUrl.
                        val url = GlobalConfig.H5_SERVER_IP + "/certification"
                        TheRouter.build("/browser/webview_kefu")
                            .withString("initialUrl", url)
                            .navigation()
                    },
                    { },
                ),
            ).show()
    }
}
