/*
 * Serializable category record whose selection flag and drag orientation can change; it also
 * derives a sized image URL.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class CategoryModel(
  val id: Int = 0,
  val name: String = "",
  val imageUrl: String = "",
  val iconUrl: String = "",
  val sort: String = "",
  var isCheckCategory: Boolean = false,
  override var itemOrientationDrag: Int = 0
) : BaseObservable(), ItemDrag {
  /**
   * Computed once at construction by passing imageUrl through prefixQN and then size200.
   */
  val imageUrlStr = imageUrl.prefixQN().size200()
}
