/*
 * Declares a file-private suspending extension on CoroutineScope that takes a list of Long ids.
 */
package com.solvanex.c2g

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.OnPinnedIds(pinnedIds: List<Long>) {}
