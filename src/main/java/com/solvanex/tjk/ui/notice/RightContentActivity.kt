/*
 * Shows a moderation notice passed in as a NoticeBenefitModel intent extra, with the current
 * user's avatar, nickname and uid, and links to the community rules page and a complaint screen.
 * initView stores the extra in noticeRightsModel, or closes the activity if it is missing.
 * initData then sends a GET request with that model's id. Because the request reads
 * noticeRightsModel, it depends on initView having stored the model first.
 */
package com.solvanex.tjk.ui.notice

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.size200
import com.solvanex.database.model.NoticeBenefitModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightContentBinding
import com.solvanex.util.qiniu.prefixQN
import com.therouter.TheRouter
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

class RightContentActivity :
    BaseActivity<ActivityRightContentBinding>(R.layout.activity_right_content) {

    /**
     * Starts as an empty model and is replaced in initView; if the extra is missing the activity
     * finishes and this default stays.
     */
    var noticeRightsModel =
        NoticeBenefitModel()

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }

        // as? yields null both when the extra is absent and when it has another type; either way
        // the activity finishes and the return skips the rest of the view setup.
        val serializableExtra = intent.getSerializableExtra("noticeRightsModel") as? NoticeBenefitModel
        if (serializableExtra == null) {
            finish()
            return
        }
        noticeRightsModel = serializableExtra
        // The avatar key gets the storage prefix and a 200 size suffix before loading into a
        // circular image.
        BindingAdapter.setCircleImage(binding.ivAvatar, AppConfig.avatar.prefixQN().size200())
        binding.tvName.text = AppConfig.nickname
        binding.tvAccount.text = AccountConfig.uid.toString()

        binding.tvTime.text = noticeRightsModel.timeStr

        binding.tv1.text = noticeRightsModel.text
        binding.tvUserName.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule")
                .withString("title", "社区规范守则")
                .navigation()
        }
        binding.tvSubmit.setOnClickListener {
            val context: Context = this
            // These become extras for the complaint screen; the notice id is sent under the key
            // complaintId.
            val pairs = arrayOf<Pair<String, Any?>>(
                "complaintId" to noticeRightsModel.id,
                "rightContent" to noticeRightsModel.text,
                "contentType" to noticeRightsModel.contentType
            )
            val intent = Intent(context, RightContentComplaintActivity::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            // Since context is this activity, the new-task flag is not added here.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        scopeNetLife {
            // Requests the violation detail; the response body is not used
            val deferred: Deferred<String> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = UrlRequest().apply {
                    setPath("tjk/violation/detail")
                    method = Method.GET
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("handleId", noticeRightsModel.id)
                }
                // The global interceptor, if one is set, can change the request before the OkHttp
                // request is built from it.
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<String>())
                // execute() blocks until the response arrives, which is why this block runs on the
                // IO dispatcher.
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                // Cancellation and NetException are rethrown unchanged; any other converter error
                // is wrapped in a ConvertException.
                try {
                    response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
            // Suspends until the request finishes and rethrows any failure into scopeNetLife.
            deferred.await()
        }
    }
}
