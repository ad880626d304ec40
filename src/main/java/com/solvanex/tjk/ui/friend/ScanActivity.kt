/*
 * Hosts a QR scanning screen: a capture fragment from the zxing library sits in the container view
 * and reports each camera decode to one shared callback. An image picked from the gallery is
 * decoded through that same callback. Either way the outcome is packed into a result intent and
 * the activity finishes, so it is meant to be started for a result.
 */
package com.solvanex.tjk.ui.friend

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.drake.logcat.LogCat
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityScanBinding
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils

class ScanActivity : BaseActivity<ActivityScanBinding>(R.layout.activity_scan) {

    /**
     * Both camera and gallery decoding end here. Success sets "result_type" 1 with the decoded
     * text, and failure sets 2 with an empty string. Both use RESULT_OK, so the caller must tell
     * the outcomes apart by the type, not by the result code.
     */
    var analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback{
        override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 1)
            bundle.putString("result_string", result)
            resultIntent.putExtras(bundle)
            // setResult must run before finish so the caller receives this intent rather than a
            // cancelled result.
            this@ScanActivity.setResult(RESULT_OK, resultIntent)
            finish()
            LogCat.d("扫描成功,解析结果：$result")
        }

        override fun onAnalyzeFailed() {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            resultIntent.putExtras(bundle)
            this@ScanActivity.setResult(RESULT_OK, resultIntent)
            finish()
            LogCat.d("扫描成功,解析失败")
        }

    }

    override fun initData() {

    }

    override fun initView() {
        val captureFragment = CaptureFragment()
        // The arguments are attached before the transaction is committed, so the fragment uses the
        // custom camera layout when it builds its view.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_scan_camera)
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()
        // This routes live camera decodes into the same callback that gallery decodes use.
        captureFragment.setAnalyzeCallback(analyzeCallback)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivCode.setOnClickListener {
            startActivity(Intent(this@ScanActivity, MyCodeActivity::class.java))
        }
        binding.ivPhoto.setOnClickListener {
            // Only the read-media-images permission is requested. The picker opens only when the
            // dialog's callback reports it was granted.
            val permission = PermissionLists.getReadMediaImagesPermission()
            showPermissionDialog(permission, "读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？") {
                if (it) {
                    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Only the first selected item is read. Both its path and its real
                            // path go to the converter, which resolves a usable file path.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // 结果回调
                                val actualPath =
                                    UriToPathUtil.getPathFromUri(this@ScanActivity,
                                        result?.get(0)?.path,
                                        result?.get(0)?.realPath)

                                // A null path becomes an empty string. Because the same
                                // analyzeCallback is used, a gallery pick finishes the activity
                                // exactly as a camera scan does.
                                CodeUtils.analyzeBitmap(actualPath ?: "", analyzeCallback)
                            }

                            // Cancelling the picker leaves this screen open.
                            override fun onCancel() {}
                        })
                }
            }
        }
    }




}
