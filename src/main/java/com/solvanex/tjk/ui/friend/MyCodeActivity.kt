/*
 * Shows the signed-in user's profile card with an add-friend QR code, and lets the user copy the
 * account id, save the card to the gallery, or forward it as an image message. initView wires the
 * buttons, and both saving and sharing go through saveCode, which renders codeLayout to a bitmap
 * and writes it to the gallery. Sharing posts a MessageModel on the event channel and records its
 * nonce in forwardList. The subscription started in initData removes that nonce and shows a toast
 * when a matching server acknowledgement arrives. initData also builds the QR bitmap, which
 * onDestroy recycles.
 */
package com.solvanex.tjk.ui.friend

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.toBitmap
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomRecommendView
import com.solvanex.tjk.HYApplication
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMyCodeBinding
import com.solvanex.util.BitmapUtil
import com.solvanex.util.ImageUtil
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import unnamed.ChatImageVideoUtil
import java.io.File
import com.solvanex.model.config.MessageConfig

/**
 * 我的二维码
 */
class MyCodeActivity : BaseActivity<ActivityMyCodeBinding>(R.layout.activity_my_code) {

    /**
     * Holds the generated QR bitmap so onDestroy can recycle it; it stays null until one of the
     * three generation paths in initData runs.
     */
    private var mQrCodeBitmap: Bitmap? = null
    /**
     * Nonces of forwarded messages still waiting for a server acknowledgement; the share handler
     * fills it and the channel subscriber in initData drains it.
     */
    private val forwardList = arrayListOf<Long>()

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        // The copy icon and the id text do the same thing: they copy the text shown in tvPhone,
        // which initData sets to the account uid.
        binding.ivCopy.setOnClickListener {
            binding.tvPhone.text.toString().copyText()
            toast("复制成功")
        }
        binding.tvPhone.setOnClickListener {
            binding.tvPhone.text.toString().copyText()
            toast("复制成功")
        }
        //保存二维码
        binding.llDownloadCode.setOnClickListener {
            // The success flag comes from saveCode. The media scan runs in either case with an
            // empty completion callback, so the toast appears without waiting for the scan.
            saveCode { f, b ->
                // 通知系统媒体库更新相册
                MediaScannerConnection.scanFile(
                    this@MyCodeActivity,
                    arrayOf(f.absolutePath),
                    arrayOf("image/png")
                ) { path, uri ->
                }
                toast(if (b) "保存成功" else "保存失败")
            }
        }
        //分享二维码
        binding.titleBarLayout.ivRight.setOnClickListener {
            // When a navigation bar is present, the popup is shifted up by its height so the
            // recipient picker is not covered; isDestroyOnDismiss releases the popup after each
            // use.
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                .asCustom(
                    BottomRecommendView(this, "转发给") {
                        // Each forward first saves a fresh copy of the card, then builds the image
                        // message from that file; the lambda's it is the recipient picked in
                        // BottomRecommendView, which supplies the session type and receiver.
                        saveCode { f, b ->
                            val nonce = uniqueId().toLongFixed()
                            // 构造图片消息
                            val imageInfo = ChatImageVideoUtil.getImageInfoFromFile(f)
                            // messageType 2 marks an image message. If image info cannot be read,
                            // 150x200 is sent as the size.
                            val messageModel =
                                MessageModel(
                                    nonce = nonce, // 本地临时id
                                    messageType = MessageConfig.IMAGE,
                                    chatType = it.sessionType,
                                    senderId = AccountConfig.uid,
                                    senderName = AppConfig.nickname,
                                    receiverId = it.receiverId,
                                    receiverName = it.receiverName,
                                    content = "",
                                    timestamp = System.currentTimeMillis(),
                                    exJson =
                                        "{\"hy_img_path\":\"${f.absolutePath}\", " +
                                                "\"hy_img_name\":\"${f.name}\", " +
                                                "\"hy_img_width\":\"${imageInfo?.width ?: 150}\", " +
                                                "\"hy_img_height\":\"${imageInfo?.height ?: 200}\"}",
                                )
                            // 通知上传消息
                            sendEvent(messageModel, "upload_message_model_msg_notice")
                            // The nonce is recorded only after the event is sent, and the contains
                            // check keeps a nonce from being listed twice.
                            if (forwardList.contains(nonce).not()) {
                                forwardList.add(nonce)
                            }
                        }
                    }
                ).show()
        }
    }

    /**
     * 保存二维码
     */
    private fun saveCode(block: (File, Boolean) -> Unit) {
        //保存到相册
        val saveImageToGallery =
            ImageUtil.saveImageToGallery(
                HYApplication.mContext,
                binding.codeLayout.toBitmap(),
                System.currentTimeMillis().toString()
            )
        // The flag is true only when saveImageToGallery returned a non-empty path; the File is
        // built from the returned string in both cases.
        block.invoke(File(saveImageToGallery), saveImageToGallery.isNotEmpty())
    }

    /**
     * From Android 10 on, this resolves to the app-specific DCIM folder under external files,
     * which can be null when external storage is unavailable; earlier versions get the shared
     * public DCIM folder.
     */
    fun getDCIMDirectory(context: Context): File? {
        val dcimPath: File?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10及更高版本使用分区存储
            dcimPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        } else {
            // 对于Android 9及以下版本
            @Suppress("DEPRECATION")
            dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        }
        return dcimPath
    }

    /**
     * Returns null whenever getDCIMDirectory does.
     */
    fun getDCIMPath(context: Context): String? {
        val dcimDir = getDCIMDirectory(context)
        return dcimDir?.absolutePath
    }

    override fun initData() {
        val events = arrayOf("receive_c2c_msg_ack_notice")
        // ChannelScope ends the collection at ON_DESTROY, so the subscription lasts as long as the
        // screen.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            val flow = broadcastChannel.openSubscription()
            // Every broadcast event arrives here, but only MessageModel events tagged
            // receive_c2c_msg_ack_notice pass. Because events holds one tag, the isEmpty branch is
            // not taken.
            flow.consumeEach { message ->
                if (message.event is MessageModel) {
                    if (events.isEmpty() || events.contains(message.tag)) {
                        LogCat.d("收到服务器消息回执: ${message.event}", "服务器消息")
                        val messageModel = message.event as MessageModel
                        // 转发的消息已被服务器确认
                        if (forwardList.isNotEmpty() && forwardList.contains(messageModel.nonce)) {
                            forwardList.remove(messageModel.nonce)
                            toast("分享成功")
                        }
                    }
                }
            }
        }

        binding.tvNick.text = AppConfig.nickname
        binding.tvPhone.text = AccountConfig.uid.toString()

        BindingAdapter.setCircleImage(binding.ivAvatar, prefixQN(AppConfig.avatar))
        // Gender 0 hides the icon; 1 shows the male icon, and any other value, for example 2,
        // shows the female one.
        binding.ivSex.isVisible = AppConfig.gender != 0
        BindingAdapter.setOriginImage(
            binding.ivSex,
            if (AppConfig.gender == 1)
                com.solvanex.theme.R.drawable.ic_male else
                com.solvanex.theme.R.drawable.ic_female
        )

        // The QR encodes a JSON object with hy_qrcode_type addFriend and the account uid at
        // 400x400 pixels. With no avatar it is built at once with the launcher icon as its center
        // logo, and the return skips the Glide load.
        if (AppConfig.avatar.isEmpty()) {
            //生成二维码
            mQrCodeBitmap = CodeUtils.createImage(
                "{\"hy_qrcode_type\":\"addFriend\",\"hy_qrcode_userId\":\"${AccountConfig.uid}\"}",
                400,
                400,
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            )
            binding.ivCode.setImageBitmap(mQrCodeBitmap)
            return
        }

        // Otherwise the size200 variant of the avatar is loaded and cropped to a circle to serve
        // as the QR's center logo. A failed load falls back to the launcher icon, so either
        // outcome produces a QR with the same payload.
        Glide.with(this)
            .load(prefixQN(AppConfig.avatar).size200())
            .circleCrop()
            .into(object : SimpleTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //生成二维码
                    mQrCodeBitmap = CodeUtils.createImage(
                        "{\"hy_qrcode_type\":\"addFriend\",\"hy_qrcode_userId\":\"${AccountConfig.uid}\"}",
                        400,
                        400,
                        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    )
                    binding.ivCode.setImageBitmap(mQrCodeBitmap)
                }

                // The loaded Drawable is converted to a Bitmap because createImage takes the logo
                // as a Bitmap.
                override fun onResourceReady(
                    bitmap: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    //生成二维码
                    mQrCodeBitmap = CodeUtils.createImage(
                        "{\"hy_qrcode_type\":\"addFriend\",\"hy_qrcode_userId\":\"${AccountConfig.uid}\"}",
                        400,
                        400,
                        BitmapUtil.drawableToBitmap(bitmap)
                    )
                    binding.ivCode.setImageBitmap(mQrCodeBitmap)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycling frees the QR pixels, and the field is then nulled so later reads of it see
        // null rather than a recycled bitmap.
        mQrCodeBitmap?.recycle()
        mQrCodeBitmap = null
    }
}
