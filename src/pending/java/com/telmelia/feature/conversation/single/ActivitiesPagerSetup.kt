/*
 * Rebuilds the activity pager for one conversation. It stores the initial item position in the UI
 * state and cancels any pager already held in selectedActivityState. It then installs and starts a
 * new PageStateHolder. That holder combines an AlertPagingSource, an ActivitiesPagingLoader that
 * fetches pages and an ActivityPageUpdater that applies them.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.sharedui.components.paging.PageStateHolder
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.flow.update
import pagingsource.AlertPagingSource

internal class ActivitiesPagerSetup(
    private val viewModel: ConversationItemsViewModel,
    private val conversationId: String,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val initialItemPosition = viewModel.initialItemPosition()

        viewModel.uiState.update { it.copy(initialItemPosition = initialItemPosition) }
        // The old holder is cancelled before the replacement is stored, so it does not keep
        // loading alongside the new one.
        viewModel.selectedActivityState.value?.cancel()

        viewModel.selectedActivityState.update {
            // The start position is clamped to at least the page size of 40: a stored position of
            // 12 becomes 40, while 95 stays 95.
            PageStateHolder(
                pagingSource = AlertPagingSource(
                    alertRepository = viewModel.preferences,
                    coroutineScope = d0_2.y(viewModel),
                    pageSize = 40,
                    initialPosition = initialItemPosition.coerceAtLeast(40),
                    prefetchDistance = 8,
                    0,
                ),
                responseCallback = ActivitiesPagingLoader(viewModel, conversationId),
                pageUpdater = ActivityPageUpdater(viewModel)
            ).apply {
                // start() runs inside apply, so the holder is already started when update stores
                // it.
                start()
            }
        }
    }
}
