// Stand-in for com.drake.serialize.serialize.delegate.SerialDelegate (Serialize, not served): a field
// kept in MMKV under its name. The store is [kv], else the one the owner's @SerializeConfig names,
// else MMKV's default. Strings, numbers and booleans are stored as such, Parcelables as parcels,
// anything else Serializable as its serialized bytes.
package com.drake.serialize.serialize.delegate

import android.os.Parcelable
import com.drake.serialize.serialize.annotation.SerializeConfig
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SerialDelegate<V>(
    private val default: V,
    private val clazz: Class<V>,
    private val name: (KProperty<*>) -> String?,
    private val kv: MMKV?,
) : ReadWriteProperty<Any, V> {

    private fun store(thisRef: Any): MMKV = kv
        ?: thisRef.javaClass.getAnnotation(SerializeConfig::class.java)?.let { MMKV.mmkvWithID(it.mmapID) }
        ?: MMKV.defaultMMKV()

    private fun key(property: KProperty<*>) = name(property) ?: property.name

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val kv = store(thisRef)
        val key = key(property)
        if (!kv.containsKey(key)) return default
        val value: Any? = when (clazz) {
            String::class.java -> kv.decodeString(key, default as String?)
            java.lang.Integer::class.java, Integer.TYPE -> kv.decodeInt(key)
            java.lang.Long::class.java, java.lang.Long.TYPE -> kv.decodeLong(key)
            java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> kv.decodeBool(key)
            java.lang.Float::class.java, java.lang.Float.TYPE -> kv.decodeFloat(key)
            java.lang.Double::class.java, java.lang.Double.TYPE -> kv.decodeDouble(key)
            ByteArray::class.java -> kv.decodeBytes(key)
            else -> when {
                Parcelable::class.java.isAssignableFrom(clazz) ->
                    kv.decodeParcelable(key, clazz as Class<Parcelable>)
                else -> kv.decodeBytes(key)?.let { ObjectInputStream(ByteArrayInputStream(it)).readObject() }
            }
        }
        return (value ?: default) as V
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val kv = store(thisRef)
        val key = key(property)
        when (value) {
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is ByteArray -> kv.encode(key, value)
            is Parcelable -> kv.encode(key, value)
            is Serializable -> kv.encode(key, ByteArrayOutputStream().also { out ->
                ObjectOutputStream(out).use { it.writeObject(value) }
            }.toByteArray())
            else -> throw IllegalArgumentException("${value!!::class.java.name} is neither Parcelable nor Serializable")
        }
    }
}
