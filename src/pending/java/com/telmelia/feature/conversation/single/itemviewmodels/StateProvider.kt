package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.asStateFlow

/**
 * Built either from an audio item view model or, through the second constructor, from a media
 * gallery one.
 */
internal class StateProvider(private val viewModel: OutgoingAudioActivityItemViewModel?) :
    () -> Any? {
    private var galleryViewModel: OutgoingMediaGalleryActivityItemViewModel? = null

    constructor(viewModel: OutgoingMediaGalleryActivityItemViewModel) : this(null as OutgoingAudioActivityItemViewModel?) {
        galleryViewModel = viewModel
    }

    override fun invoke(): Any? {
        val galleryViewModel = galleryViewModel
        if (galleryViewModel != null) {
            // Each call returns a read-only view over the same mutable flow.
            return galleryViewModel.itemProviderState().asStateFlow()
        }
        // Returns a read-only view, so callers cannot write the state.
        return viewModel!!._state.asStateFlow()
    }
}
