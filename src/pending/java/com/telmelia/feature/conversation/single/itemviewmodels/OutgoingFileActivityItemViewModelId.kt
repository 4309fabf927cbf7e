/*
 * Returns the file item's id, read from the view model's provider on each call.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

internal class OutgoingFileActivityItemViewModelId(
        private val viewModel: OutgoingFileActivityItemViewModel
) : () -> String {
    override fun invoke(): String {
        return viewModel.provider.id
    }
}
