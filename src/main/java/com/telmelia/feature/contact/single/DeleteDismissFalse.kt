/*
 * Runs on a dismiss request: publishes false as extraPayload under the dialog's result key, then
 * dismisses the dialog.
 */
package com.telmelia.feature.contact.single

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class DeleteDismissFalse(private val receiver: DeleteContactConfirmationDialogFragment) : () -> Unit {
    override fun invoke() = receiver.setFragmentResult("DeleteContactConfirmationDialogFragment", bundleOf("extraPayload" to false)).run { receiver.dismiss() }
}
