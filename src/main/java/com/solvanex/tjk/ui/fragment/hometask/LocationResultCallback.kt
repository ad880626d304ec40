/*
 * Bridges a five-value location callback into a suspended coroutine, storing province and city in
 * the view model and resuming with its resolved location pair.
 */
package com.solvanex.tjk.ui.fragment.hometask

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class LocationResultCallback(
    private val continuation: CancellableContinuation<Pair<String, String>?>,
    private val fragment: HomeNewFragment,
) : (String, String, String, Double, Double) -> Unit {
    override fun invoke(province: String, city: String, address: String, latitude: Double, longitude: Double) {
        // Only the first callback resumes; later ones are ignored.
        if (continuation.isActive) {
            fragment.mainViewModel.updateActualLocation(province, city)
            continuation.resume(fragment.mainViewModel.actualLocation)
        }
    }
}
