package com.telmelia.feature.contact.single

import unnamed.BundleFactory
import unnamed.JsonErrors

/**
 * Same as DeleteDismissFalse, but wired to the No button.
 */
internal class DeleteDismissFalseAlt(private val receiver: DeleteContactConfirmationDialogFragment) : () -> Unit {
    override fun invoke() = JsonErrors.y(receiver, "DeleteContactConfirmationDialogFragment", BundleFactory.k("extraPayload" to false)).run { receiver.dismiss() }
}
