package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.data.ActivityStatus
import itemstate.ActivityItemState
import kotlinx.coroutines.flow.MutableStateFlow
import wq.ItemProviderState

/**
 * Builds the first state with status UNKNOWN; the item provider and the upload tracker fill in the
 * rest later. Built from a media gallery item view model (second constructor), it instead starts
 * an empty item provider state.
 */
internal class InitialStateProvider(private val viewModel: OutgoingAudioActivityItemViewModel?) :
    () -> Any {
    private var galleryViewModel: OutgoingMediaGalleryActivityItemViewModel? = null

    constructor(viewModel: OutgoingMediaGalleryActivityItemViewModel) : this(null as OutgoingAudioActivityItemViewModel?) {
        galleryViewModel = viewModel
    }

    override fun invoke(): Any {
        val galleryViewModel = galleryViewModel
        if (galleryViewModel != null) {
            // Starts empty. pendingUpdate is copied once here, and later changes show up only when a
            // new state is assigned.
            return MutableStateFlow(
                ItemProviderState(
                    items = listOf(),
                    hasPendingItems = galleryViewModel.pendingUpdate
                )
            )
        }
        val viewModel = viewModel!!
        val position = viewModel.item.position
        // This is the same retryable-based icon choice as in setItemProvider, so the first state
        // agrees with later updates.
        val icon = if (viewModel.item.isRetryable()) 18 else 4
        val size = viewModel.fileSize
        val attachment = viewModel.attachment
        val state = ActivityItemState(ActivityStatus.UNKNOWN, 0, icon, size, null, attachment, position)
        return MutableStateFlow(state)
    }
}
