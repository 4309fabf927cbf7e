/*
 * A no-argument callback that, when invoked, reads the confirmation dialog's view model and calls
 * its deleteRecording.
 */
package com.telmelia.feature.conversation.single.interaction

internal class DeleteRecordingInvoker(private val fragment: DeleteRecordingConfirmationDialogFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.deleteRecording()
    }
}
