// Stand-in for com.drake.serialize.intent (Serialize, not served): intent extras and fragment
// arguments, read as fields and written from pairs.
package com.drake.serialize.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The activity's intent extra named after the field (or [name]); [defValue] when absent. */
fun <V> Activity.bundle(defValue: V? = null, name: String? = null): ReadWriteProperty<Activity, V> =
    BundleDelegate(defValue, name, { it.intent?.extras }) { a, b -> (a.intent ?: Intent().also { a.intent = it }).putExtras(b) }

/** The fragment's argument named after the field (or [name]); [defValue] when absent. */
fun <V> Fragment.bundle(defValue: V? = null, name: String? = null): ReadWriteProperty<Fragment, V> =
    BundleDelegate(defValue, name, { it.arguments }) { f, b -> f.arguments = (f.arguments ?: Bundle()).apply { putAll(b) } }

private class BundleDelegate<T, V>(
    val defValue: V?,
    val name: String?,
    val read: (T) -> Bundle?,
    val write: (T, Bundle) -> Unit
) : ReadWriteProperty<T, V> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: T, property: KProperty<*>): V =
        (read(thisRef)?.get(name ?: property.name) ?: defValue) as V

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) =
        write(thisRef, bundleOf((name ?: property.name) to value))
}

fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent = apply { if (params.isNotEmpty()) putExtras(bundleOf(*params)) }

fun <F : Fragment> F.withArguments(vararg params: Pair<String, Any?>): F = apply {
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*params)) }
}

/** Starts the activity in a new task (needed when starting from a context that is not an activity). */
fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** Starts activity [A] with [params] as extras. */
inline fun <reified A : Activity> Context.openActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, A::class.java).withArguments(*params)
    if (this !is Activity) intent.newTask()
    startActivity(intent)
}

inline fun <reified A : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) =
    requireContext().openActivity<A>(*params)

inline fun <reified A : Activity> Context.startActivity(vararg params: Pair<String, Any?>) = openActivity<A>(*params)

inline fun <reified A : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) = openActivity<A>(*params)
