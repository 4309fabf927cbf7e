package com.telmelia.sharedui.components.paging

import com.telmelia.common.logger.Logger

/**
 * Logs only the item count, never the items' contents.
 */
private suspend fun <T : Any> LazyPagerSubmitItems(items: List<T>) {
    Logger.d("Submitting items: ${items.size}")
}
