package com.telmelia.feature.conversation.single.itemviewmodels

/**
 * Built either from an audio item view model or, through the second constructor, from a media
 * gallery one.
 */
internal class IdProvider(private val viewModel: OutgoingAudioActivityItemViewModel?) :
    () -> Any? {
    private var galleryViewModel: OutgoingMediaGalleryActivityItemViewModel? = null

    constructor(viewModel: OutgoingMediaGalleryActivityItemViewModel) : this(null as OutgoingAudioActivityItemViewModel?) {
        galleryViewModel = viewModel
    }

    override fun invoke(): Any? {
        val galleryViewModel = galleryViewModel
        if (galleryViewModel != null) {
            // The id is read on every invoke rather than captured at construction.
            return galleryViewModel.activityItem().id
        }
        // Returns the backing item's id, which may be null.
        return viewModel!!.item.id
    }
}
