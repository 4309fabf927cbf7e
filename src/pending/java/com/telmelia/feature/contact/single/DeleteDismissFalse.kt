package com.telmelia.feature.contact.single

import unnamed.BundleFactory
import unnamed.JsonErrors

/**
 * This is wired to outside dismissal. It passes false, then closes the dialog.
 */
internal class DeleteDismissFalse(private val receiver: DeleteContactConfirmationDialogFragment) : () -> Unit {
    override fun invoke() = JsonErrors.y(receiver, "DeleteContactConfirmationDialogFragment", BundleFactory.k("extraPayload" to false)).run { receiver.dismiss() }
}
