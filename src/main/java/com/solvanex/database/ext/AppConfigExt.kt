/*
 * Extension shortcuts that obtain AppDB.getInstance from a Context, Fragment or Activity and call
 * the app-config queries. Each operation has three receiver overloads with the same body; the
 * Fragment versions get their context through requireContext, which throws when the fragment is
 * not attached. daoSelect falls back to a default value and stores that default when the read
 * throws.
 */
package com.solvanex.database.ext

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.solvanex.database.AppDB
import com.solvanex.database.model.AppConfigModel

/**
 * True when at least one row of the type exists.
 */
fun Context.daoCount(type: Int): Boolean {
    return AppDB.getInstance(this).appConfigDao.count(type) > 0
}

fun Fragment.daoCount(type: Int): Boolean {
    return AppDB.getInstance(requireContext()).appConfigDao.count(type) > 0
}

/**
 * For an Activity receiver, Kotlin picks this overload over the Context one because it is the more
 * specific type.
 */
fun Activity.daoCount(type: Int): Boolean {
    return AppDB.getInstance(this).appConfigDao.count(type) > 0
}

/**
 * Adds a row; whether it replaces an earlier row of the same type depends on the keys of
 * AppConfigModel.
 */
fun Context.daoInsert(type: Int,content:String){
    AppDB.getInstance(this).appConfigDao.insert(AppConfigModel(type = type, content = content))
}

fun Fragment.daoInsert(type: Int,content:String){
    AppDB.getInstance(requireContext()).appConfigDao.insert(AppConfigModel(type = type, content = content))
}

fun Activity.daoInsert(type: Int,content:String){
    AppDB.getInstance(this).appConfigDao.insert(AppConfigModel(type = type, content = content))
}

fun Context.daoDelete(type: Int){
    AppDB.getInstance(this).appConfigDao.delete(type)
}

fun Fragment.daoDelete(type: Int){
    AppDB.getInstance(requireContext()).appConfigDao.delete(type)
}

fun Activity.daoDelete(type: Int){
    AppDB.getInstance(this).appConfigDao.delete(type)
}

/**
 * Writes content to every existing row of the type and creates none, so a type with no row stays
 * empty until daoInsert runs.
 */
fun Context.daoUpdate(type: Int,content:String){
    AppDB.getInstance(this).appConfigDao.update(content,type)
}

fun Fragment.daoUpdate(type: Int,content:String){
    AppDB.getInstance(requireContext()).appConfigDao.update(content,type)
}

fun Activity.daoUpdate(type: Int,content:String){
    AppDB.getInstance(this).appConfigDao.update(content,type)
}

/**
 * Returns the newest content for the type, or default when that content is empty; the return
 * inside apply exits daoSelect itself because apply is inline. If the read throws, default is
 * inserted for the type and returned, so later reads find a row.
 */
fun Context.daoSelect(type: Int,default:String = ""): String {
    try {
        return AppDB.getInstance(this).appConfigDao.select(type).apply {
            if (isEmpty()){
                return default
            }
        }
    }catch (e:Exception){
        daoInsert(type,default)
        return default
    }
}

fun Fragment.daoSelect(type: Int,default:String = ""): String {
    try {
        return AppDB.getInstance(requireContext()).appConfigDao.select(type).apply {
            if (isEmpty()){
                return default
            }
        }
    }catch (e:Exception){
        daoInsert(type,default)
        return default
    }
}

fun Activity.daoSelect(type: Int,default:String = ""): String {
    try {
        return AppDB.getInstance(this).appConfigDao.select(type).apply {
            if (isEmpty()){
                return default
            }
        }
    }catch (e:Exception){
        daoInsert(type,default)
        return default
    }
}

@JvmName("daoSelectWithContext")
fun daoSelect(context: Context, type: Int, default: String = ""): String = context.daoSelect(type, default)

@JvmName("daoSelectWithFragment")
fun daoSelect(fragment: Fragment, type: Int, default: String = ""): String = fragment.daoSelect(type, default)

@JvmName("daoUpdateWithContext")
fun daoUpdate(context: Context, type: Int, content: String) = context.daoUpdate(type, content)
