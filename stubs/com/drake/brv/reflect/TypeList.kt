// Stand-in for com.drake.brv.reflect.TypeList (BRV, not served): a list that carries its element type.
package com.drake.brv.reflect

import kotlin.reflect.KType

class TypeList<T>(val type: KType, list: List<T>) : List<T> by list
