/*
 * Wraps a Baidu PoiInfo with a checked flag and derives display fields from it once, at
 * construction. Null or empty strings become "", a missing location becomes 0.0, 0.0, and
 * reassigning poiInfo later does not refresh these values.
 */
package com.solvanex.open.map

import androidx.databinding.BaseObservable
import com.baidu.mapapi.search.core.PoiInfo

data class MapModel(
    var poiInfo: PoiInfo,
    var isChecked: Boolean = false
) : BaseObservable() {
    //赋值地址信息
    val address = if (poiInfo.name.isNullOrEmpty()) "" else poiInfo.name
    val addressDetail = if (poiInfo.address.isNullOrEmpty()) "" else poiInfo.address
    val latLonPoint = LatLonPoint(
        poiInfo.location?.latitude ?: 0.0,
        poiInfo.location?.longitude ?: 0.0
    )
    val longitude = latLonPoint.longitude
    val latitude = latLonPoint.latitude
    /**
     * A positive distance such as 120 becomes "120米 | ", while zero or a negative value gives "".
     */
    val distance = if (poiInfo.distance > 0)  "${poiInfo.distance}米 | " else ""
    val provinceName = if (poiInfo.province.isNullOrEmpty()) "" else poiInfo.province
    val cityName = if (poiInfo.city.isNullOrEmpty()) "" else poiInfo.city
    /**
     * Filled from the POI's area field.
     */
    val streetName = if (poiInfo.area.isNullOrEmpty()) "" else poiInfo.area

}
