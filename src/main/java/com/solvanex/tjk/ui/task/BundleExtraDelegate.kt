/*
 * Reads a String extra from the activity's intent, keyed by the given name or else the property
 * name, and returns the default when the extra is missing or not a String.
 */
package com.solvanex.tjk.ui.task

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class BundleExtraDelegate(
    private val name: String?,
    private val defValue: Any?
) : Lambda<Any?>(2),
    Function2<Activity?, KProperty<*>, Any?> {

    override fun invoke(activity: Activity?, property: KProperty<*>): Any {
        val key = name ?: property.name

        // String is not a Parcelable, so this check is false and the serializable branch is taken.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        return value ?: defValue as String
    }
}
