/*
 * Serializable apply result, whose fields take these defaults when the input omits them.
 */
package com.solvanex.tjk.ui.parttime

import kotlinx.serialization.Serializable

@Serializable
class ParttimeApplyModel(val applyId: Int = 0, val profileComplete: Boolean = false)
