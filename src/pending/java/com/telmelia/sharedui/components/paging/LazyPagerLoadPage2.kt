package com.telmelia.sharedui.components.paging

import com.telmelia.common.logger.Logger

/**
 * Logs only the page number and item count; the items are not stored.
 */
private suspend fun <T : Any> LazyPagerLoadPage(items: List<T>, page: Int) {
    val size = items.size
    Logger.d("Received paginated items: page=$page, size=$size")
}
