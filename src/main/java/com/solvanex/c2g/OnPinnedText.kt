/*
 * Declares a file-private suspending extension on CoroutineScope that takes one String of text.
 */
package com.solvanex.c2g

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.OnPinnedText(pinnedText: String) {}
