/*
 * Resolves the layout type by ignoring model and position and returning the constructor value.
 */
package com.solvanex.open

/**
 * 始终返回固定布局的类型解析
 */
class ConstantLayoutTypeFirst(private val layoutType: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layoutType
}
