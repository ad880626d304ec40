/*
 * Wraps the WeChat OpenSDK in one shared object that starts payments and shares text, images and
 * web pages, then routes WeChat's replies back to caller listeners. init must run first: it
 * creates and registers the IWXAPI held in wxApi, and every other call reads that field, treating
 * null as WeChat not installed or, in handleIntent, returning early. Outgoing calls build a PayReq
 * or SendMessageToWX.Req and return only whether sendReq accepted it; the real outcome arrives
 * later through handleIntent, which dispatches on the response type to WXPayListener or
 * WXShareListener. Payments whose extData starts with TOP_PAYMENT_PREFIX are split off to
 * onTopPayResult.
 */
package com.solvanex.open.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.solvanex.open.OrderBeanModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WXPayUtils {
    /**
     * Null until init runs; shared by every send and by handleIntent, so a missing init makes all
     * of them fail quietly.
     */
    private var wxApi: IWXAPI? = null

    /**
     * Marker at the start of a PayReq extData; handleIntent strips it and treats the rest as the
     * order number, e.g. "top_service:A1" yields orderNo "A1".
     */
    const val TOP_PAYMENT_PREFIX = "top_service:"

    /**
     * Reported for tagged payments instead of the success, cancel and fail callbacks, carrying
     * WeChat's raw errCode so the receiver decides the outcome.
     */
    data class TopPaymentResult(
        val orderNo: String,
        val errorCode: Int
    )

    /**
     * Used both to create and register the API and as the appId of each PayReq, so these always
     * share one value.
     */
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    interface WXPayListener {
        fun onPaySuccess()
        fun onPayCancel()
        fun onPayFail(errCode: Int, errMsg: String)
        /**
         * Has an empty default body, so listeners that never start tagged payments need not
         * override it; a tagged result sent to such a listener is dropped.
         */
        fun onTopPayResult(result: TopPaymentResult) {
            // 默认空实现
        }
    }

    interface WXShareListener {
        fun onShareSuccess()
        fun onShareCancel()
        fun onShareFail(errCode: Int, errMsg: String)
    }

    /**
     * Creates the API with the third argument true and registers the app id; returns false on an
     * exception or a failed registration, though wxApi stays set after a failed registration.
     */
    fun init(context: Context): Boolean {
        return try {
            wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true)
            val success = wxApi?.registerApp(APP_ID) ?: false
            LogCat.d("微信SDK初始化${if (success) "成功" else "失败"}")
            success
        } catch (e: Exception) {
            LogCat.e("微信SDK初始化异常")
            false
        }
    }

    /**
     * Returns false while wxApi is null, so callers cannot tell an uninitialised API from a
     * missing app.
     */
    fun isWeChatInstalled(): Boolean {
        val isInstalled = wxApi?.isWXAppInstalled ?: false
        LogCat.d("微信${if (isInstalled) "已安装" else "未安装"}")
        return isInstalled
    }

    fun pay(
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ): Boolean {
        // Checked before building the request so no PayReq is sent without the app; this overload
        // shows no toast, unlike the OrderBeanModel one.
        if (!isWeChatInstalled()) {
            LogCat.w("微信未安装，无法发起支付")
            return false
        }
        return try {
            val req = PayReq().apply {
                appId = APP_ID
                this.partnerId = partnerId
                this.prepayId = prepayId
                this.packageValue = packageValue
                this.nonceStr = nonceStr
                this.timeStamp = timeStamp
                this.sign = sign
            }
            // True only means the request was handed to WeChat; the payment result comes later
            // through handleIntent.
            val success = wxApi?.sendReq(req) ?: false
            LogCat.d("发起微信支付${if (success) "成功" else "失败"}")
            success
        } catch (e: Exception) {
            LogCat.e("发起微信支付异常")
            false
        }
    }

    /**
     * Copies the server order fields into a PayReq; paymentTag defaults to empty, which
     * handleIntent treats as an ordinary payment because an empty extData never starts with
     * TOP_PAYMENT_PREFIX.
     */
    fun pay(wxBean: OrderBeanModel, paymentTag: String = ""): Boolean {
        if (!isWeChatInstalled()) {
            LogCat.w("微信未安装，无法发起支付")
            TipUtils.toast("微信未安装，请先安装微信")
            return false
        }
        return try {
            val req = PayReq().apply {
                appId = APP_ID
                // 设置extData标记，回调时据此区分支付类型
                extData = paymentTag
                this.partnerId = wxBean.partnerid
                this.prepayId = wxBean.prepayid
                this.packageValue = wxBean.packageValue
                this.nonceStr = wxBean.noncestr
                this.timeStamp = wxBean.timestamp
                this.sign = wxBean.sign
            }
            val success = wxApi?.sendReq(req) ?: false
            LogCat.d("发起微信支付${if (success) "成功" else "失败"}")
            success
        } catch (e: Exception) {
            LogCat.e("发起微信支付异常")
            false
        }
    }

    /**
     * The listener gets onShareFail here only for a missing app (-1) or an exception (-2); a false
     * return from sendReq calls no listener, and later results come through handleIntent.
     */
    fun shareText(text: String, scene: Int = WXSceneSession, listener: WXShareListener? = null): Boolean {
        if (!isWeChatInstalled()) {
            LogCat.w("微信未安装，无法发起分享")
            listener?.onShareFail(-1, "微信未安装")
            return false
        }

        return try {
            val textObj = WXTextObject()
            textObj.text = text

            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            // Keeps the first 100 characters: a 30-character text is copied whole, a 250-character
            // one is cut to 100.
            msg.description = text.substring(0, minOf(text.length, 100))

            val req = SendMessageToWX.Req()
            // The id is the type, an underscore and the current time in milliseconds.
            req.transaction = buildTransaction("text")
            req.message = msg
            req.scene = scene

            val success = wxApi?.sendReq(req) ?: false
            LogCat.d("分享文本到微信${if (success) "成功" else "失败"}")
            success
        } catch (e: Exception) {
            LogCat.e("分享文本到微信异常")
            listener?.onShareFail(-2, "分享异常: ${e.message}")
            false
        }
    }

    fun shareImage(
        bitmap: Bitmap,
        scene: Int = WXSceneSession,
        listener: WXShareListener? = null
    ): Boolean {
        if (!isWeChatInstalled()) {
            LogCat.w("微信未安装，无法发起分享")
            listener?.onShareFail(-1, "微信未安装")
            return false
        }

        return try {
            // The full bitmap is sent as the image, while a scaled and compressed copy becomes the
            // thumbnail.
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            // 缩略图压缩到32KB以内
            msg.thumbData = compressBitmapToByteArray(bitmap, 32 * 1024)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = scene

            val success = wxApi?.sendReq(req) ?: false
            LogCat.d("分享图片到微信${if (success) "成功" else "失败"}")
            success
        } catch (e: Exception) {
            LogCat.e("分享图片到微信异常: ${e.message}")
            listener?.onShareFail(-2, "分享异常: ${e.message}")
            false
        }
    }

    /**
     * 分享图片到微信（从资源ID）
     */
    fun shareImage(
        context: Context,
        resId: Int,
        scene: Int = WXSceneSession,
        listener: WXShareListener? = null
    ): Boolean {
        // decodeResource returns null for a resource it cannot decode; that case reports -2 and
        // returns before any install check.
        val bitmap = BitmapFactory.decodeResource(context.resources, resId) ?: run {
            LogCat.e("分享图片到微信异常: 图片解码失败")
            listener?.onShareFail(-2, "分享异常: 图片解码失败")
            return false
        }
        return shareImage(bitmap, scene, listener)
    }

    /**
     * 分享网页链接
     */
    fun shareWebPage(
        title: String,
        description: String,
        url: String,
        thumbBitmap: Bitmap? = null,
        scene: Int = WXSceneSession,
        listener: WXShareListener? = null
    ): Boolean {
        if (!isWeChatInstalled()) {
            LogCat.w("微信未安装，无法发起分享")
            listener?.onShareFail(-1, "微信未安装")
            return false
        }

        // A blank URL returns false without calling the listener, unlike the other failures in
        // these methods.
        if (url.isBlank()) {
            LogCat.w("分享链接为空")
            return false
        }

        return try {
            val webpage = WXWebpageObject().apply {
                webpageUrl = url
            }

            val msg = WXMediaMessage(webpage).apply {
                // Title is cut to 100 characters and description to 200; a null thumbBitmap leaves
                // thumbData unset.
                this.title = when {
                    title.length <= 100 -> title
                    else -> title.substring(0, 100)
                }
                this.description = when {
                    description.length <= 200 -> description
                    else -> description.substring(0, 200)
                }

                // 缩略图
                thumbBitmap?.let { bitmap ->
                    thumbData = compressBitmapToByteArray(bitmap, 32 * 1024)
                }
            }

            val req = SendMessageToWX.Req().apply {
                transaction = buildTransaction("webpage")
                message = msg
                this.scene = scene
            }

            val success = wxApi?.sendReq(req) ?: false
            LogCat.d("分享网页到微信${if (success) "成功" else "失败"}")
            success
        } catch (e: Exception) {
            LogCat.e("分享网页到微信异常: ${e.message}")
            listener?.onShareFail(-2, "分享异常: ${e.message}")
            false
        }
    }

    /**
     * 分享价格区间
     */
    fun sharePriceRange(
        minPrice: Int,
        maxPrice: Int,
        scene: Int = WXSceneSession,
        listener: WXShareListener? = null
    ): Boolean {
        val title = "价格区间分享"
        // Only when maxPrice is exactly 200 is the upper bound shown with a plus: min 50, max 200
        // reads ¥50 - ¥200+, while max 150 reads ¥50 - ¥150. The URL carries the raw numbers
        // either way.
        val description = "我筛选的价格范围：¥$minPrice - ¥${
            if (maxPrice == 200) "$maxPrice+" else maxPrice.toString()
        }"

        // 带有价格信息的URL
        val url = "https://your-app-scheme.com/price-filter?min=$minPrice&max=$maxPrice"

        // No thumbnail is passed, so the shared page carries none.
        return shareWebPage(
            title = title,
            description = description,
            url = url,
            thumbBitmap = null,
            scene = scene,
            listener = listener
        )
    }

    /**
     * 构建事务ID
     */
    private fun buildTransaction(type: String): String {
        // Two calls of the same type within one millisecond produce equal ids.
        return "${type}_${System.currentTimeMillis()}"
    }

    /**
     * 压缩Bitmap到指定大小以内的ByteArray
     */
    private fun compressBitmapToByteArray(bitmap: Bitmap, maxSizeBytes: Int): ByteArray {
        // 先缩放图片到合适大小
        val scale = minOf(150.0 / bitmap.width, 150.0 / bitmap.height)
        // The scale fits the bitmap inside 150 by 150, keeping its aspect ratio, and only ever
        // shrinks: 600x300 gives min(0.25, 0.5) = 0.25 and becomes 150x75, while 100x80 is kept as
        // is.
        val scaledBitmap = if (scale < 1) {
            val width = (bitmap.width * scale).toInt()
            val height = (bitmap.height * scale).toInt()
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        } else {
            bitmap
        }

        // 逐步压缩直到大小满足要求
        val outputStream = ByteArrayOutputStream()
        // Quality starts at 90 and drops by 10 per pass down to 10, so at most nine encodings; if
        // even quality 10 exceeds maxSizeBytes, that oversized result is returned.
        var quality = 90
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        while (outputStream.toByteArray().size > maxSizeBytes && quality > 10) {
            // Clearing the stream drops the previous attempt so the size check sees only the
            // latest encoding.
            outputStream.reset()
            quality -= 10
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        val result = outputStream.toByteArray()

        // Only the scaled copy is recycled; the bitmap passed in is left alone because it still
        // belongs to the caller.
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle()
        }

        return result
    }

    /**
     * 将Bitmap转换为ByteArray
     */
    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        // Encodes at full JPEG quality with no size limit or scaling.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * 工具方法：加载网络图片为Bitmap（用于分享）
     */
    fun loadBitmapAsync(context: Context, url: String, onResult: (Bitmap?) -> Unit) {
        // Calls onResult once Glide finishes, with null when the load fails; DiskCacheStrategy.ALL
        // keeps both the original and the decoded form on disk.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onResult(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onResult(null)
                }

                // Nothing to release, as the bitmap was handed to onResult and this target keeps
                // no reference to it.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Pass the intent WeChat delivers to the app's callback activity; if init has not run, this
     * returns without notifying any listener.
     */
    fun handleIntent(
        intent: Intent?,
        listener: WXPayListener,
        shareListener: WXShareListener? = null
    ) {
        if (wxApi == null) {
            LogCat.e("WXPayUtils 未初始化，无法处理微信回调")
            return
        }
        LogCat.e("WXPayUtils 初始化成功")

        wxApi?.handleIntent(intent, object : IWXAPIEventHandler {
            override fun onReq(baseReq: BaseReq?) {
                LogCat.d("微信回调 onReq: ${baseReq?.javaClass?.simpleName}")
            }

            override fun onResp(baseResp: BaseResp?) {
                LogCat.d("微信回调 onResp: ${baseResp?.javaClass?.simpleName}, errCode: ${baseResp?.errCode}, errStr: ${baseResp?.errStr}")
                when (baseResp?.type) {
                    // Only a PayResp carries extData; any other response or a null extData becomes
                    // empty, so it falls through to the ordinary payment branches.
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        // 1. 检查extData标记
                        val extData = (baseResp as? PayResp)?.extData ?: ""

                        // 2. 处理置顶支付
                        if (extData.startsWith(TOP_PAYMENT_PREFIX)) {
                            // Tagged payments pass errCode unchanged and return here, so
                            // onPaySuccess, onPayCancel and onPayFail are never called for them.
                            val orderNo = extData.removePrefix(TOP_PAYMENT_PREFIX)
                            listener.onTopPayResult(
                                TopPaymentResult(
                                    orderNo = orderNo,
                                    errorCode = baseResp.errCode
                                )
                            )
                            return
                        }
                        // ERR_OK maps to success, ERR_USER_CANCEL to cancel, and any other code
                        // goes to onPayFail with errStr, or an empty string if it is null.
                        when (baseResp.errCode) {
                            BaseResp.ErrCode.ERR_OK -> {
                                LogCat.d("微信支付成功")
                                listener.onPaySuccess()
                            }
                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                LogCat.d("用户取消微信支付")
                                listener.onPayCancel()
                            }
                            else -> {
                                LogCat.d("微信支付失败: ${baseResp.errStr}")
                                listener.onPayFail(baseResp.errCode, baseResp.errStr ?: "")
                            }
                        }
                    }

                    // Share results go only to shareListener; with none passed they are just
                    // logged. Response types other than pay and share match no branch and reach no
                    // listener.
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        // 分享结果处理
                        when (baseResp.errCode) {
                            BaseResp.ErrCode.ERR_OK -> {
                                LogCat.d("微信分享成功")
                                shareListener?.onShareSuccess()
                            }
                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                LogCat.d("用户取消微信分享")
                                shareListener?.onShareCancel()
                            }
                            else -> {
                                LogCat.d("微信分享失败: ${baseResp.errStr}")
                                shareListener?.onShareFail(baseResp.errCode, baseResp.errStr ?: "")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Exposes the shared instance, null before init, for SDK calls this object does not wrap.
     */
    fun getWXApi(): IWXAPI? {
        return wxApi
    }
}
