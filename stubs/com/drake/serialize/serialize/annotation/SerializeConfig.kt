// Stand-in for com.drake.serialize.serialize.annotation.SerializeConfig (Serialize, not served): the
// MMKV store (mmapID) the serial fields of the annotated class are kept in.
package com.drake.serialize.serialize.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeConfig(val mmapID: String)
