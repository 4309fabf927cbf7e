/*
 * Logs a debug line with the received page number and item count.
 */
package com.telmelia.sharedui.components.paging

import unnamed.AppLogger

private suspend fun <T : Any> LazyPagerLoadPage(items: List<T>, page: Int) {
    val size = items.size
    AppLogger.d("Received paginated items: page=$page, size=$size")
}
