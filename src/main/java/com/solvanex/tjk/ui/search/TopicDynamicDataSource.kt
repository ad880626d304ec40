/*
 * Contract that turns one cursor query into one page of topic dynamics.
 */
package com.solvanex.tjk.ui.search

interface TopicDynamicDataSource {
    suspend fun loadPage(query: TopicDynamicQuery): TopicDynamicPageModel
}
