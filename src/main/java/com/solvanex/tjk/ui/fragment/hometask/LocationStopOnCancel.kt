/*
 * Cancellation handler that stops location updates whatever the cancellation cause.
 */
package com.solvanex.tjk.ui.fragment.hometask

import com.solvanex.tjk.manager.LocationManager

internal class LocationStopOnCancel(
    private val locator: LocationManager,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = locator.stopLocation()
}
