/*
 * Applies one loaded page of raw items to the view model. It copies the current activitiesState
 * list into emptyActivities and decides whether an ItemAnchor is needed. It then maps the raw
 * items into item view models through itemMapper, with callbacks bound to the view model, and
 * writes the result back to activitiesState.
 */
package com.telmelia.feature.conversation.single

import activity.ActivityItem
import com.telmelia.feature.conversation.single.itemviewmodels.ActivityItemViewModel
import flowsource.FlowSources
import itemlist.ItemAnchor
import itemlist.ItemListOptions
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.update

internal class ActivityPageUpdater(
    private val viewModel: ConversationItemsViewModel,
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(previousItems: List<*>) {
        val currentValue = viewModel.activitiesState.value
        viewModel.emptyActivities = currentValue ?: emptyList()

        // A null result from the socket-client lookup is treated as false.
        val isFeatureFlagReady = j_2.n(FlowSources.asFlow(viewModel.socketClient)) ?: false
        val state = viewModel.uiState.value

        // Shown ActivityItem to carry over, only while the loaded page is empty and it is not an ActivityItemViewModel
        fun shownActivityItem(): ActivityItem? {
            val item = viewModel.activitiesState.value?.let { kotlin.collections.e_2.T0(it) } as? ActivityItem
            return if (item != null && item !is ActivityItemViewModel && previousItems.isEmpty()) item else null
        }

        val size = currentValue?.size ?: 0
        // An anchor is built on the first load when the page is empty, or when the page is
        // non-empty but shorter than the current list. For example, 10 new items against 25 shown
        // gives an anchor, and either case clears isInitialLoad. A page of 25 against 25 shown, or
        // an empty page after the first load, gives null.
        val anchor = if ((state.isInitialLoad && previousItems.isEmpty()) || previousItems.size in 1 until size) {
            viewModel.uiState.update { it.copy(isInitialLoad = false) }
            ItemAnchor(shownActivityItem())
        } else {
            null
        }

        val itemViewModels = viewModel.itemMapper.mapItems(
            previousItems,
            ItemCallback2(viewModel),
            ItemCallback3(viewModel),
            ItemCallback4(viewModel),
            if (state.phoneNumber?.isActionEnabled == true) ItemCallback5(viewModel) else null,
            ItemCallback6(viewModel),
            ItemCallback7(viewModel),
            ItemCallback8(viewModel),
            ItemCallback9(viewModel),
            ItemCallback10(viewModel),
            ItemCallback11(viewModel),
            ItemCallback12(viewModel),
            ItemCallback13(viewModel),
            ItemCallback14(viewModel),
            state.conversation,
            state.phoneNumber,
            ItemCallback15(viewModel),
            ItemCallback16(viewModel),
            ItemCallback17(viewModel),
            ItemCallback18(viewModel),
            state.account?.id,
            true,
            isFeatureFlagReady,
            false,
            anchor,
            ItemListOptions(false, false, previousItems.size < size, shownActivityItem()),
        )

        // activitiesState is replaced only after mapping, so shownActivityItem still reads the
        // list from before this page.
        viewModel.activitiesState.value = itemViewModels
    }
}
