/*
 * Runs on the No button: does the same as DeleteDismissFalse, publishing false under the same key
 * before it dismisses the dialog.
 */
package com.telmelia.feature.contact.single

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class DeleteDismissFalseAlt(private val receiver: DeleteContactConfirmationDialogFragment) : () -> Unit {
    override fun invoke() = receiver.setFragmentResult("DeleteContactConfirmationDialogFragment", bundleOf("extraPayload" to false)).run { receiver.dismiss() }
}
