// Stand-in for com.drake.serialize.delegate (Serialize, not served): the bundle field (as in
// com.drake.serialize.intent) and a field computed once on first read.
package com.drake.serialize.delegate

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.drake.serialize.intent.bundle as intentBundle

fun <V> Activity.bundle(defValue: V? = null, name: String? = null): ReadWriteProperty<Activity, V> =
    intentBundle(defValue, name)

fun <V> Fragment.bundle(defValue: V? = null, name: String? = null): ReadWriteProperty<Fragment, V> =
    intentBundle(defValue, name)

/** A field computed by [block] on first read, and settable after. */
fun <T, V> T.lazyField(block: T.(KProperty<*>) -> V): ReadWriteProperty<T, V> = object : ReadWriteProperty<T, V> {
    private var set = false
    private var value: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (!set) {
            value = thisRef.block(property)
            set = true
        }
        return value as V
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        this.value = value
        set = true
    }
}
