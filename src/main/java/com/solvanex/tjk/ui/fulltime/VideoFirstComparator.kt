/*
 * Compares environment media by their video flag alone.
 */
package com.solvanex.tjk.ui.fulltime

import kotlin.comparisons.compareValues

// Orders videos before images.
class VideoFirstComparator<T> : Comparator<FullTimeEnvironmentMedia> {
    override fun compare(o1: FullTimeEnvironmentMedia, o2: FullTimeEnvironmentMedia): Int {
        // The arguments are swapped because false sorts before true.
        return compareValues(o2.isVideo, o1.isVideo)
    }
}
