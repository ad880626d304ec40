/*
 * Accessors that return the message, session, notice and nickname-avatar DAOs from
 * AppDB.getInstance for a Context, Fragment or Activity receiver, plus wrappers callable from Java
 * and positivity checks on Room write results.
 */
package com.solvanex.database.ext

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.solvanex.database.AppDB
import com.solvanex.database.dao.MessageDao
import com.solvanex.database.dao.NickAvatarDao
import com.solvanex.database.dao.NoticeDao
import com.solvanex.database.dao.SessionDao

fun Context.daoMessage(): MessageDao {
    return AppDB.getInstance(this).messageDao
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.daoMessage(): MessageDao {
    return AppDB.getInstance(requireContext()).messageDao
}

fun Activity.daoMessage():MessageDao {
    return AppDB.getInstance(this).messageDao
}

fun Context.daoSession(): SessionDao {
    return AppDB.getInstance(this).sessionDao
}

fun Fragment.daoSession(): SessionDao {
    return AppDB.getInstance(requireContext()).sessionDao
}

fun Activity.daoSession(): SessionDao {
    return AppDB.getInstance(this).sessionDao
}

fun Context.daoNotice(): NoticeDao {
    return AppDB.getInstance(this).noticeDao
}

fun Fragment.daoNotice(): NoticeDao {
    return AppDB.getInstance(requireContext()).noticeDao
}

fun Activity.daoNotice(): NoticeDao {
    return AppDB.getInstance(this).noticeDao
}

fun Context.daoNickAvatar(): NickAvatarDao {
    return AppDB.getInstance(this).nickAvatarDao
}

fun Fragment.daoNickAvatar(): NickAvatarDao {
    return AppDB.getInstance(requireContext()).nickAvatarDao
}

fun Activity.daoNickAvatar(): NickAvatarDao {
    return AppDB.getInstance(this).nickAvatarDao
}

/**
 * Renamed for the JVM because a top-level function that takes a Context compiles to the same
 * signature as the Context extension.
 */
@JvmName("daoMessageWithContext")
fun daoMessage(context: Context): MessageDao = context.daoMessage()

@JvmName("daoSessionWithContext")
fun daoSession(context: Context): SessionDao = context.daoSession()

@JvmName("daoNoticeWithContext")
fun daoNotice(context: Context): NoticeDao = context.daoNotice()

@JvmName("daoNickAvatarWithContext")
fun daoNickAvatar(context: Context): NickAvatarDao = context.daoNickAvatar()

/**
 * Meant for update and delete counts: 0 rows changed gives false, and 1 or more gives true.
 */
fun Int.isSuccess(): Boolean {
    return this > 0
}

/**
 * Meant for insert row ids: any id above 0 gives true.
 */
fun Long.isSuccess(): Boolean {
    return this > 0
}
