/*
 * Applies upload progress to the currently published gallery items. An upload matches an item when
 * its id equals the attachmentId of an UploadingActivityItemViewModel and its uri equals the
 * item's media uri string. The progress of the first match is then written into that item's state.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import jo.UploadProgress

internal class UploadTrackerUpdater(private val viewModel: OutgoingMediaGalleryActivityItemViewModel) {
    suspend operator fun invoke(uploads: List<UploadProgress>) {
        viewModel.itemProviderState().value.items.forEach { item ->
            uploads.find {
                it.id == viewModel.activityItem()
                    .let { itemViewModel -> if (itemViewModel is UploadingActivityItemViewModel) itemViewModel.attachmentId else null }
                        && it.uri == item.media.value.mediaState?.uri?.toString()
            }?.let { item.updateMedia(item.state?.copy(progress = it.progress)) }
        }
    }
}
