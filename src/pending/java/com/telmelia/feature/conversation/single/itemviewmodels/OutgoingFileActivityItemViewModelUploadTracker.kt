/*
 * Copies progress into the file state from the first upload whose id equals the
 * AccountApiProvider's uploadId and whose uri equals selectedUri as a string. If nothing matches,
 * the state is left unchanged.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import uploads.UploadProgress

internal class OutgoingFileActivityItemViewModelUploadTracker(
        private val viewModel: OutgoingFileActivityItemViewModel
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
