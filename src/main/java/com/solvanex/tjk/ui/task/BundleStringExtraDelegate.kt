package com.solvanex.tjk.ui.task

import android.app.Activity
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KProperty

// Reads a String extra from the activity intent, keyed by the given name or the property name.
class BundleStringExtraDelegate(private val name: String?, private val defValue: String?) {
    /**
     * Falls back to defValue when the extra is missing or not a String, and throws
     * NullPointerException if defValue is also null.
     */
    operator fun getValue(activity: Activity?, it: KProperty<*>): String {
        val keyName = name ?: it.name
        // String is not Parcelable, so the extra is read with getSerializableExtra.
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable?>(keyName) as? String
        } else {
            activity?.intent?.getSerializableExtra(keyName) as? String
        }) ?: defValue
        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
