/*
 * Reads a String extra from the activity's intent under name, or the property's name when name is
 * null; falls back to default, then throws NullPointerException.
 */
package com.solvanex.tjk.ui.skill

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class SpecialBundleDelegateOne(private val name: String?, private val default: Any?) :
    Function2<Activity?, KProperty<*>, Any> {
    override fun invoke(activity: Activity?, property: KProperty<*>): Any {
        val key = name ?: property.name
        // String never implements Parcelable, so the serializable lookup always runs.
        return when (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            true -> (activity?.intent?.getParcelableExtra<Parcelable>(key)) as? String
            else -> activity?.intent?.getSerializableExtra(key) as? String
        } ?: default ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
