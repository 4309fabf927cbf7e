/*
 * Builds a new MutableStateFlow holding an empty item list, with hasPendingItems read from the
 * view model's pendingUpdate at the moment of the call.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.MutableStateFlow
import wq.ItemProviderState

internal class InitialStateProvider(private val viewModel: OutgoingMediaGalleryActivityItemViewModel):
    Function0<Any> {
    override fun invoke(): Any {
        return MutableStateFlow(
            ItemProviderState(
                items = listOf(),
                hasPendingItems = viewModel.pendingUpdate
            )
        )
    }
}
