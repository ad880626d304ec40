// Stand-in for com.drake.brv.utils.addType (BRV, not served): the importable form of BindingAdapter.addType.
package com.drake.brv.utils

import com.drake.brv.BindingAdapter

inline fun <reified M : Any> BindingAdapter.addType(layout: Int) = addType<M>(layout)

inline fun <reified M : Any> BindingAdapter.addType(noinline block: M.(position: Int) -> Int) = addType<M>(block)
