/*
 * Chooses which list FollowListViewModel loads: followed users or fans.
 */
package com.solvanex.tjk.ui.follow

enum class FollowListType {
    FOLLOWING,
    FANS,
}
