// Stand-in for com.drake.serialize.serialize.serial (Serialize, not served).
package com.drake.serialize.serialize

import com.drake.serialize.serialize.delegate.SerialDelegate
import kotlin.reflect.KProperty

/** A field kept in MMKV (see SerialDelegate) under its name, or under what [name] gives. */
inline fun <reified V> serial(default: V, noinline name: (KProperty<*>) -> String? = { null }) =
    SerialDelegate(default, V::class.java, name, null)
