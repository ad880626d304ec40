/*
 * Suspends until a location manager reports its first position, returning the view model's
 * location pair.
 */
package com.solvanex.tjk.ui.fragment.hometask

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.solvanex.tjk.manager.LocationManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun awaitActualLocation(
    activity: FragmentActivity,
    managerRef: Ref.ObjectRef<LocationManager?>,
    owner: LifecycleOwner,
    fragment: HomeNewFragment,
): Pair<String, String>? {
    return suspendCancellableCoroutine { continuation ->
        val locator = LocationManager(activity, LocationResultCallback(continuation, fragment))
        // Exposed through the ref so the caller can reach or release the manager later.
        managerRef.element = locator
        owner.lifecycle.addObserver(locator)
        // Registered before starting so a cancellation at any point stops location updates.
        continuation.invokeOnCancellation(LocationStopOnCancel(locator))
        locator.startLocation()
    }
}
