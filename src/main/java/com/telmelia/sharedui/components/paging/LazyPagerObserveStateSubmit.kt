/*
 * Logs, at debug level, how many items are being submitted.
 */
package com.telmelia.sharedui.components.paging

import unnamed.AppLogger

private suspend fun <T : Any> LazyPagerSubmitItems(items: List<T>) {
    AppLogger.d("Submitting items: ${items.size}")
}
