/*
 * Shows a group's QR code card and lets the user copy the group's account number, save the card to
 * the DCIM folder, or share it as an image message to chosen chats. Intent extras supply the group
 * id, avatar, name, account number and the permission and search flags. initData builds the QR
 * bitmap once the avatar loads, or from the app logo when there is no avatar or the load fails.
 * initView wires the menu, copy and download actions, and both sharing and downloading first
 * render the card to a PNG through saveCode. Each shared message's nonce stays in forwardList
 * until a matching acknowledgement event arrives, which shows a success toast.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupCodeBinding
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.toBitmap
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.open.BottomRecommendView
import com.solvanex.util.BitmapUtil
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.File
import unnamed.ChatImageVideoUtil

@Route(path = "/groupchat/chat_c2g_group_code")
class GroupCodeActivity : BaseActivity<ActivityGroupCodeBinding>(R.layout.activity_group_code) {

    /**
     * Defaults to 0 when the extra is absent; it goes into the QR payload and is passed on to the
     * management route.
     */
    private val groupId: Long by lazy { intent.getLongExtra("groupId", 0) }
    /**
     * Together with searchType this picks the hint text: only searchType 1 produces a hint, and
     * permissionType 0 gets plain text while any other value adds a clickable link.
     */
    private val permissionType: Int by lazy { intent.getIntExtra("permissionType", 0) }
    private val searchType: Int by lazy { intent.getIntExtra("searchType", 0) }
    private val accountNumber: String? by lazy { intent.getStringExtra("accountNumber") }
    private val groupavater: String? by lazy { intent.getStringExtra("avater") }
    private val groupname: String? by lazy { intent.getStringExtra("name") }

    /**
     * Nonces of shared image messages still waiting for a server acknowledgement; initData's
     * listener removes each one when its acknowledgement arrives.
     */
    private val forwardList: MutableList<Long> = mutableListOf()
    /**
     * Assigned only in onResourceReady or setFailedBitmap, so reading it before either has run
     * throws.
     */
    lateinit var mQrCodeBitmap: Bitmap

    override fun initView() {
        binding.titleBarLayout.apply {
            statusMargin()
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_share -> {
                        // When a navigation bar is present, the popup is shifted up by its height.
                        XPopup
                            .Builder(this@GroupCodeActivity)
                            .isDestroyOnDismiss(true)
                            .offsetY(if (isNavigationBar(this@GroupCodeActivity)) -getNavigationBarHeight(this@GroupCodeActivity) else 0)
                            .asCustom(
                                BottomRecommendView(this@GroupCodeActivity, "转发给")
                            {
                                // The card is written to a new file before anything is sent, and
                                // no message goes out if the save failed; `it` is the chosen
                                // target, supplying session type, receiver id and receiver name.
                                saveCode { file, isSucc ->
                                    if (!isSucc) return@saveCode
                                    // This nonce is the key later matched against the
                                    // acknowledgement's nonce in initData.
                                    val nonce = this@apply.uniqueId().toLongFixed()
                                    // When no image info is returned, exJson falls back to a width
                                    // of 150 and a height of 200.
                                    val imageInfo = ChatImageVideoUtil.getImageInfoFromFile(file)
                                    // The message is only posted on the
                                    // "upload_message_model_msg_notice" channel; whichever
                                    // receiver listens there does the sending.
                                    sendEvent(MessageModel(
                                        nonce = nonce,
                                        chatType = it.sessionType,
                                        messageType = MessageConfig.IMAGE,
                                        exJson = "{\"hy_img_path\":\"${file.absolutePath}\", \"hy_img_name\":\"${file.name}\", \"hy_img_width\":\"${imageInfo?.width ?: 150}\", \"hy_img_height\":\"${imageInfo?.height ?: 200}\"}",
                                        content = "",
                                        senderId = AccountConfig.uid,
                                        senderName = AppConfig.nickname,
                                        receiverId = it.receiverId,
                                        receiverName = it.receiverName,
                                        timestamp = System.currentTimeMillis()
                                    ), "upload_message_model_msg_notice")
                                    // The contains check keeps a nonce from being stored twice.
                                    if (forwardList.contains(nonce).not()) forwardList.add(nonce)
                                }
                            }
                            ).show()
                    }
                }
                // Returning true marks every menu click as handled, including items other than
                // action_share.
                true
            }
        }
        binding.ivCopy.setOnClickListener {
            accountNumber?.copyText()
            toast("复制成功")
        }
        binding.llDownloadCode.setOnClickListener {
            // The media scan is requested even when the save failed, and its completion listener
            // does nothing; only the toast reflects the save result.
            saveCode { file, isSucc ->
                MediaScannerConnection.scanFile(
                    this@GroupCodeActivity,
                    arrayOf(file.absolutePath),
                    arrayOf("image/png"),
                    object : MediaScannerConnection.OnScanCompletedListener {
                        override fun onScanCompleted(path: String?, uri: Uri?) {

                        }
                    })
                toast(if (isSucc) "保存成功" else "保存失败")
            }
        }
        // For example, permissionType 0 with searchType 1 shows only the grey text, while
        // permissionType 2 with searchType 1 adds a blue link to the search settings.
        if (permissionType == 0) {
            if (searchType == 1) {
                SpanUtils.with(binding.tvGroupHint)
                    .append("该群暂不可被搜索")
                    .setForegroundColor(
                        getAttrColor(
                            com.solvanex.theme.R.attr.color_999999,
                            this@GroupCodeActivity
                        )
                    )
                    .create()
            }
        } else {
            if (searchType == 1) {
                SpanUtils.with(binding.tvGroupHint)
                    .append("该群暂不可被搜索，请前往")
                    .setForegroundColor(
                        getAttrColor(
                            com.solvanex.theme.R.attr.color_999999,
                            this@GroupCodeActivity
                        )
                    )
                    .append("群搜索方式")
                    .setForegroundColor(
                        getAttrColor(
                            com.solvanex.theme.R.attr.color_0096F3,
                            this@GroupCodeActivity
                        )
                    )
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the management screen for this group and closes this one, so
                            // returning from there does not land back on the code page.
                            TheRouter.build("/groupchat/chat_c2g_management")
                                .withLong("groupId", groupId)
                                .navigation()
                            finish()
                        }

                    })
                    .append("修改")
                    .setForegroundColor(
                        getAttrColor(
                            com.solvanex.theme.R.attr.color_999999,
                            this@GroupCodeActivity
                        )
                    )
                    .create()
            }
        }
    }

    override fun initData() {
        // Acknowledgements whose nonce is not in forwardList are only logged; a matching nonce is
        // removed, so each share toasts at most once.
        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") {
            LogCat.d("收到服务器消息回执: $it", "服务器消息")
            if (forwardList.isNotEmpty() && forwardList.contains(it.nonce)) {
                forwardList.remove(it.nonce)
                toast("分享成功")
            }
        }
        binding.tvNick.text = groupname
        binding.tvPhone.text = accountNumber
        // The header avatar is set here; the Glide load below is separate and only feeds the QR
        // code's centre image.
        BindingAdapter.setCircleImage(binding.ivAvatar, groupavater?.prefixQN())

        if (groupavater.isNullOrEmpty()) {
            setFailedBitmap()
        }else{
            // The circle-cropped avatar becomes the centre logo of a 400 by 400 QR code. The
            // payload is JSON with groupId as hy_qrcode_userId, so groupId 42 encodes
            // {"hy_qrcode_type":"addGroup","hy_qrcode_userId":"42"}.
            Glide.with(this@GroupCodeActivity)
                .load(groupavater?.prefixQN())
                .circleCrop()
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady( resource: Drawable, transition: Transition<in Drawable>?) {
                        mQrCodeBitmap = CodeUtils.createImage(
                            "{\"hy_qrcode_type\":\"addGroup\",\"hy_qrcode_userId\":\"$groupId\"}",
                            400,
                            400,
                            BitmapUtil.drawableToBitmap(resource)
                        )
                        binding.ivCode.setImageBitmap(mQrCodeBitmap)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed avatar load still produces a usable code by falling back to the
                        // logo version.
                        super.onLoadFailed(errorDrawable)
                        setFailedBitmap()
                    }
                })
        }
    }

    /**
     * Builds the same payload at the same size as the avatar path, but with the app's ic_logo
     * drawable decoded as the centre image.
     */
    fun setFailedBitmap() {
        mQrCodeBitmap = CodeUtils.createImage(
            "{\"hy_qrcode_type\":\"addGroup\",\"hy_qrcode_userId\":\"$groupId\"}",
            400,
            400,
            BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
        )
        binding.ivCode.setImageBitmap(mQrCodeBitmap)
    }

    /**
     * Saves a bitmap of the whole codeLayout, not just the QR image, to a DCIM file named by the
     * current milliseconds plus "_code.png". It then passes that file and ImageUtils.save's
     * success flag to block, whose default does nothing.
     */
    private fun saveCode(block: (file: File, isSucc: Boolean) -> Unit = { file, isSucc -> }) {
        val file =
            File(PathUtils.getExternalDcimPath() + File.separator + System.currentTimeMillis() + "_code.png")
        block.invoke(
            file,
            ImageUtils.save(binding.codeLayout.toBitmap(), file, Bitmap.CompressFormat.PNG)
        )
    }
}
