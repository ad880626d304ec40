/*
 * Shows a centered popup that loads a WeChat binding URL from the server, renders it as a 400x400
 * QR code and lets the user save that image to the gallery. The request runs in a coroutine on the
 * popup's lifecycle scope after the views are bound, and any failure is logged and closes the
 * popup. Confirming saves what iv_code currently displays through ImageUtil and asks the media
 * scanner to index the file. It then shows a success or failure toast, calls block and dismisses.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.tooltip.toast
import com.solvanex.common.ext.toBitmap
import com.solvanex.tjk.HYApplication
import com.solvanex.tjk.R
import com.solvanex.util.ImageUtil
import com.lxj.xpopup.core.CenterPopupView
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.File
import kotlinx.coroutines.launch

class WxBindPopView(context: Context,val block:()->Unit) :
    CenterPopupView(context) {
    private lateinit var tv_confirm: TextView
    private lateinit var iv_code: ImageView
    lateinit  var  mQrCodeBitmap:Bitmap

    override fun getImplLayoutId(): Int {
        return R.layout.layout_wx_bind_view
    }

    override fun onCreate() {
        super.onCreate()
        iv_code = findViewById(R.id.iv_code)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_confirm.setOnClickListener {
            saveCode { file, isSuccess ->
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.absolutePath),
                    arrayOf("image/png")
                ) { _, _ -> }
                toast(if (isSuccess) "保存成功" else "保存失败")
                block()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        lifecycle.coroutineScope.launch {
            try {
                // fetch the WeChat binding URL and show it as a QR code
                val wxUrl = Get<String>("pay/withdraw/account/bind-wechat-url") {}.await()
                // An empty URL leaves iv_code without a code image and keeps the popup open.
                if (wxUrl.isNotEmpty()){
                    mQrCodeBitmap=CodeUtils.createImage(wxUrl, 400, 400, null)
                    iv_code.setImageBitmap(mQrCodeBitmap)
                }
            }catch (e:Exception){
                LogCat.e(e, "接口异常")
                dismiss()
            }
        }

    }

    /**
     * The image comes from the view's current rendering rather than from mQrCodeBitmap, so the
     * saved file matches what is displayed.
     */
    private fun saveCode(block: (file:File,isSuccess:Boolean) -> Unit) {
        val saveImageToGallery = ImageUtil.saveImageToGallery(
            HYApplication.mContext,
            iv_code.toBitmap(),
            System.currentTimeMillis().toString()
        )
        // Success is judged only by the returned path being non-empty, and a File is built from
        // that path either way; the callback runs synchronously within the click.
        block(File(saveImageToGallery),saveImageToGallery.isNotEmpty())

    }
}
