package com.solvanex.open.map

/** A point on the map in degrees. */
data class LatLonPoint(val latitude: Double, val longitude: Double)
