/*
 * Layout-type resolver that returns its constructor value whatever model or position it receives.
 */
package com.solvanex.open

/**
 * 与 [ConstantLayoutTypeFirst] 相同行为
 */
class ConstantLayoutTypeSecond(private val layoutType: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layoutType
}
