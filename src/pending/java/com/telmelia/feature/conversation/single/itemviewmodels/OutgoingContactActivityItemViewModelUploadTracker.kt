/*
 * Copies upload progress into the contact state. It takes the first report whose id equals the
 * provider's uploadId, when the provider is an AccountApiProvider, and whose uri equals
 * selectedUri as a string. If no report matches, the state stays unchanged.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import uploads.UploadProgress

internal class OutgoingContactActivityItemViewModelUploadTracker(
        private val viewModel: OutgoingContactActivityItemViewModel
) : suspend (List<UploadProgress>) -> Unit {
    override suspend fun invoke(uploads: List<UploadProgress>) {
        uploads
                .find { upload ->
                    upload.id == (viewModel.provider as? AccountApiProvider)?.uploadId &&
                            upload.uri == viewModel.selectedUri?.toString()
                }
                ?.let { progress -> viewModel._state.update { it.copy(progress = progress.progress) } }
    }
}
