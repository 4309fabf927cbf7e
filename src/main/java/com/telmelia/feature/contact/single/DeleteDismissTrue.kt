/*
 * Runs on the Yes button: publishes true as the extraPayload boolean that ContactResultListener
 * kind 0 reads, then dismisses the dialog.
 */
package com.telmelia.feature.contact.single

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class DeleteDismissTrue(private val receiver: DeleteContactConfirmationDialogFragment) : () -> Unit {
    override fun invoke() = receiver.setFragmentResult("DeleteContactConfirmationDialogFragment", bundleOf("extraPayload" to true)).run { receiver.dismiss() }
}
