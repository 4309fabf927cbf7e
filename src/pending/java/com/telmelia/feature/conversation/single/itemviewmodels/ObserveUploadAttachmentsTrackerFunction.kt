/*
 * Copies upload progress from the first entry whose key matches the item's account id and whose
 * url matches the view model's uri text; without a match, the state is unchanged.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import upload.UploadProgress

private class ObserveUploadAttachmentsTrackerFunction(
    private val viewModel: OutgoingAudioActivityItemViewModel
) : suspend (List<UploadProgress>) -> Unit {

    override suspend fun invoke(uploads: List<UploadProgress>) {
        val tracker = uploads.find { it.key == (viewModel.item as? AccountApiProvider)?.accountId && it.url == viewModel.uri?.toString() } ?: return
        viewModel._state.update { it.copy(progress = tracker.progress) }
    }


}
