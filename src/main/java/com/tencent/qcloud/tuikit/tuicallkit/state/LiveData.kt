package com.tencent.qcloud.tuikit.tuicallkit.state

/**
 * A value of the call state, read with get() and replaced with set().
 */
class LiveData<T>(private var value: T) {
    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }
}
