/*
 * Registers the single high-importance message channel and posts or cancels notifications on it.
 * Each notification gets its own id, which is returned so it can be cancelled later.
 */
package com.solvanex.util.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * 系统通知：通知渠道、发送消息通知、取消通知
 */
object NotificationUtil {

    private const val CHANNEL_MESSAGE = "message"

    /**
     * Ids start at 1 and rise with each notification, so a new one never replaces an earlier one.
     * The count starts over in each new process.
     */
    private val notificationIds = AtomicInteger(1)

    //创建通知渠道，应用启动时调用
    fun initNotificationChannels(context: Context) {
        // The channel must exist before notifications posted to it can show on Android 8 and
        // later, which is why this runs at app start.
        val channel = NotificationChannelCompat.Builder(CHANNEL_MESSAGE, NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName("消息通知")
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    /**
     * 发送消息通知，返回通知ID（用于取消）
     * @param intent 点击通知打开的页面，null 时点击无跳转
     * @param showDialogInTheApp 以横幅（高优先级）形式弹出
     */
    @SuppressLint("MissingPermission")
    fun sendMessageNotification(
        context: Context,
        title: String,
        content: String,
        intent: Intent? = null,
        showDialogInTheApp: Boolean = false
    ): Int {
        // The id is also the PendingIntent request code, so the intents of different notifications
        // stay distinct and FLAG_UPDATE_CURRENT cannot overwrite another notification's extras.
        val id = notificationIds.getAndIncrement()
        val builder = NotificationCompat.Builder(context, CHANNEL_MESSAGE)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(if (showDialogInTheApp) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
        intent?.let {
            // This assignment replaces any flags the caller had already set on the intent.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            builder.setContentIntent(
                PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        val manager = NotificationManagerCompat.from(context)
        // When the user has turned notifications off, nothing is posted, but an id is still used
        // up and returned.
        if (manager.areNotificationsEnabled()) manager.notify(id, builder.build())
        return id
    }

    fun cancelNotification(context: Context, notificationId: Int) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }
}
