/*
 * Lets the user pick front and back ID card images and upload each one to an OSS endpoint. It then
 * submits the two returned image paths for the merchant id passed in the intent. Taps go through
 * onClick to openImg, which stores the picked file in frontImagePath or backImagePath depending on
 * the side chosen at tap time. Submit checks the id and both paths, then postUploadAuth runs both
 * uploads one after the other and then postUploadCard in one network scope, showing a loading
 * popup the whole time. On success it sends a refresh tag and closes the screen.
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
import com.lxj.xpopup.impl.LoadingPopupView

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

// 身份证上传页，负责选图、上传 OSS 和提交身份证图片。
class HjUserCardActivity : BaseActivity<ActivityUserCardBinding>(R.layout.activity_user_card),
    View.OnClickListener {
    /**
     * Each side carries the businessType value sent with its OSS upload. It also decides which
     * path field and image view a picked image fills.
     */
    private enum class CardSide(val businessType: String) {
        FRONT("APP_IDENTITY_FRONT"),
        BACK("APP_IDENTITY_BACK")
    }

    companion object {
        const val EXTRA_ALT_MCH_ID = "extra_alt_mch_id"
        const val EXTRA_USE_MODIFY_API = "extra_use_modify_api"
    }

    private var frontImagePath = ""
    private var backImagePath = ""
    /**
     * Falls back to 0 when the extra is missing, and submit rejects any value <= 0, so a missing
     * extra blocks submission with a toast.
     */
    private val altMchId by lazy { intent.getLongExtra(EXTRA_ALT_MCH_ID, 0L) }
    /**
     * Defaults to false. It decides whether postUploadCard posts to modify-pic or upload-pic.
     */
    private val useModifyApi by lazy { intent.getBooleanExtra(EXTRA_USE_MODIFY_API, false) }
    /**
     * Set before the request scope starts and cleared on both success and failure, so a second
     * submit is ignored while one is in flight.
     */
    private var isSubmitting = false
    private var selectedCardSide = CardSide.FRONT
    /**
     * Created on the first submit. Touching outside or pressing back can't dismiss it, so only the
     * success path or the catch block closes it.
     */
    private val dialogManager: LoadingPopupView by lazy {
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

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_front -> {
                selectedCardSide = CardSide.FRONT
                openImg()
            }

            R.id.iv_card_back -> {
                // The back image can be picked only after the front one, so the two paths fill in
                // the order front, then back.
                if (frontImagePath.isEmpty()) {
                    toast("请先选择身份证正面！")
                    return
                }

                selectedCardSide = CardSide.BACK
                openImg()
            }

            R.id.tv_submit -> {
                // Checks run in the order id, front, back, and only the first failing check shows
                // its toast.
                if (altMchId <= 0) {
                    toast("分账方信息获取失败，请返回重试")
                    return
                }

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
        // 记下发起选图时的正反面，结果回调里按它写入
        val cardSide = selectedCardSide
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
        ) { allGranted ->
            if (!allGranted) return@showPermissionDialog

            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isWithSelectVideoImage(true)
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(list: ArrayList<LocalMedia>?) {
                        if (list.isNullOrEmpty()) return

                        // With setMaxSelectNum(1) the list normally holds one item. If it held
                        // more, each readable item would overwrite the same field, so the last one
                        // would win.
                        for (localMedia in list) {
                            // A null path or realPath is passed as an empty string, and a null
                            // result becomes empty. An empty result shows a toast and keeps any
                            // previously chosen image.
                            val filePath = UriToPathUtil.getPathFromUri(
                                this@HjUserCardActivity,
                                localMedia?.path ?: "",
                                localMedia?.realPath ?: ""
                            ) ?: ""
                            if (filePath.isEmpty()) {
                                toast("图片读取失败，请重新选择")
                                continue
                            }

                            when (cardSide) {
                                CardSide.FRONT -> {
                                    frontImagePath = filePath
                                    BindingAdapter.setRectangleImageAndRadius(
                                        binding.ivFront,
                                        frontImagePath,
                                        20
                                    )
                                }

                                CardSide.BACK -> {
                                    backImagePath = filePath
                                    BindingAdapter.setRectangleImageAndRadius(
                                        binding.ivCardBack,
                                        backImagePath,
                                        20
                                    )
                                }
                            }
                        }
                    }

                    override fun onCancel() {}
                })
        }
    }

    private fun postUploadAuth() {
        // Also returns early when ClickUtils.isDoubleClick(3000) reports true.
        if (isSubmitting || ClickUtils.isDoubleClick(3000)) return

        // Copies the paths before launching, so a selection made during the upload can't change
        // what gets sent.
        val frontPath = frontImagePath
        val backPath = backImagePath
        isSubmitting = true
        dialogManager.show()
        // True only while the two uploads run, which lets the catch block choose the message. If
        // the front upload throws, the flag is still true and the "图片上传失败" tip shows. If
        // postUploadCard fails, the flag is false and handleError runs instead.
        var isUploadingImage = false

        scopeNetLife {
            isUploadingImage = true
            // The uploads run in sequence. A failed front upload skips both the back upload and
            // the final submit.
            val frontQn = uploadAuthImage(frontPath, CardSide.FRONT)
            val backQn = uploadAuthImage(backPath, CardSide.BACK)
            isUploadingImage = false
            postUploadCard(altMchId, frontQn, backQn)
            dialogManager.dismiss()
            isSubmitting = false
            toast("提交成功")
            // Sent only after postUploadCard's await returns without throwing.
            sendTag("refresh_userinfo_commitCardPhone")
            finish()
        }.catch {
            dialogManager.dismiss()
            isSubmitting = false
            if (isUploadingImage) {
                handleTipError(it, "图片上传失败")
            } else {
                handleError(it)
            }
        }
    }

    private suspend fun CoroutineScope.uploadAuthImage(
        path: String,
        cardSide: CardSide
    ): String {
        // Sends the file as a param with 180-second connect, read and write timeouts on this
        // request's client.
        val result = Post<UploadOssModel>("thirdparty/oss/upload") {
            setClient {
                connectTimeout(180, TimeUnit.SECONDS)
                readTimeout(180, TimeUnit.SECONDS)
                writeTimeout(180, TimeUnit.SECONDS)
            }
            param("businessType", cardSide.businessType)
            param("file", File(path))
        }.await()

        // An empty path in the response counts as a failure. The exception reaches
        // postUploadAuth's catch while isUploadingImage is still true.
        if (result.path.isEmpty()) {
            throw IllegalStateException("图片上传失败，请重新选择")
        }

        // The value returned here has prefixQN applied to the server path, and that prefixed value
        // is what gets submitted.
        return prefixQN(result.path)
    }

    private suspend fun CoroutineScope.postUploadCard(
        altMchId: Long,
        frontImage: String,
        backImage: String
    ) {
        val url = if (useModifyApi) {
            "pay/joinpay/alt-mch/modify-pic"
        } else {
            "pay/joinpay/alt-mch/upload-pic"
        }
        // The Boolean result is awaited but never checked, so only a thrown exception counts as
        // failure.
        Post<Boolean>(url) {
            json(
                "id" to altMchId,
                "cardPositive" to frontImage,
                "cardNegative" to backImage
            )
        }.await()
    }

}
