/*
 * Lets the user replace a group's avatar with an image from the album. A tap on the button or on
 * the image runs openAlbum, which asks for image-read permission, opens a single-image picker with
 * a cropper and passes the chosen file to postGroupAvatar. That method runs two requests in order
 * inside one lifecycle-bound scope: an upload that returns a stored path, then the group update
 * carrying groupId and that path. Only a true answer changes avatar, reloads the image and posts a
 * session-update event.
 */
package com.solvanex.c2g

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solvanex.c2g.databinding.ActivityGroupAvaterSetBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.handler.handleTipError
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.model.api.Api
import com.solvanex.open.UploadOssModel
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.util.GlideEngine
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.qiniu.prefixQN
import com.therouter.router.Route
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 群头像设置：群主或管理员从相册选一张图（裁成 1:1），上传后提交为群头像，新头像交回群设置页
 */
@Route(path = "/groupchat/chat_c2g_group_avater_set")
class GroupAvaterSetActivity :
    BaseActivity<ActivityGroupAvaterSetBinding>(R.layout.activity_group_avater_set) {

    /**
     * getLongExtra gives 0 when the extra is missing, and the update request sends whatever value
     * this holds.
     */
    val groupId: Long by lazy { intent.getLongExtra("groupId", 0) }

    /**
     * 当前群头像，更换成功后为新头像
     */
    var avatar: String = ""

    override fun initView() {
        // A missing extra falls back to an empty string, which keeps avatar non-null for prefixQN
        // and the image load.
        avatar = intent.getStringExtra("avatar") ?: ""
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        ImageLoadUtils.loadImage(this, avatar.prefixQN(), binding.ivAvatar)
        binding.tvSubmit.setOnClickListener { openAlbum() }
        binding.ivAvatar.setOnClickListener { openAlbum() }
    }

    override fun initData() {
    }

    private fun openAlbum() {
        // The picker starts only inside the grant callback, so a refusal returns early and nothing
        // else happens.
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
        ) { granted ->
            if (!granted) return@showPermissionDialog
            // With at most one image allowed, isDirectReturnSingle hands that single pick straight
            // to onResult.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                    //裁剪框宽高比为1:1
                    UCrop.of(srcUri!!, destinationUri!!, dataSource).withAspectRatio(1f, 1f)
                        .start(this, fragment!!, requestCode)
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result ends here, and no request is made.
                        val media = result?.firstOrNull() ?: return
                        // 优先用裁剪后的文件
                        val path = UriToPathUtil.getPathFromUri(this@GroupAvaterSetActivity, media.cutPath, media.path) ?: ""
                        // If no path can be resolved, the pick is dropped and no upload starts.
                        if (path.isNotEmpty()) postGroupAvatar(File(path))
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * 先上传图片，再以返回的 path 修改群头像
     */
    fun postGroupAvatar(file: File) {
        // scopeNetLife ties both requests to this activity's lifecycle, and the catch below
        // receives an exception from either of them.
        scopeNetLife {
            val model = Post<UploadOssModel>("thirdparty/oss/upload") {
                param("businessType", "APP_AVATAR")
                param("file", file)
            }.await()
            // Runs only after the upload has finished, and it sends the path the server returned,
            // not the local file.
            if (Post<Boolean>(Api.IM_GROUP_AVATAR_UPDATE) {
                    json("groupId" to groupId, "avatar" to model.path)
                }.await()) {
                "设置成功".toast()
                // avatar changes only after the server answers true, so a false answer or an error
                // leaves the old value on screen.
                avatar = model.path
                ImageLoadUtils.loadImage(this@GroupAvaterSetActivity, avatar.prefixQN(), binding.ivAvatar)
                // 会话列表的群头像；群设置页回到前台时重新加载群详情，取到新头像
                sendEvent(
                    NickAvatarModel(avatar = avatar, groupId = groupId, type = 1),
                    "update_session_info_notice"
                )
            } else {
                "设置失败".toast()
            }
        }.catch {
            // A failure in either the upload or the update is reported here with the same fallback
            // text.
            handleTipError(it, "图片上传失败")
        }
    }
}
