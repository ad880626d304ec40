// Stand-in for com.drake.brv.addType (BRV, not served): the importable form of BindingAdapter.addType.
package com.drake.brv

inline fun <reified M : Any> BindingAdapter.addType(layout: Int) = addType<M>(layout)
