/*
 * Fetches the content length for the file item's URL, formats it with formatBytes, and stores the
 * resulting text as fileSize in the iconLazy state.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.fetchContentLength
import unnamed.formatBytes

internal class IncomingFileInitFileSizeAction(
    private val viewModel: IncomingFileActivityItemViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fileSize = fetchContentLength(viewModel.url).toLong()
        val status = fileSize.formatBytes()
        viewModel.iconLazy.update { it.copy(fileSize = status) }
    }
}
