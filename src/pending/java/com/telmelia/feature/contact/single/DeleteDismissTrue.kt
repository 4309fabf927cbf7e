package com.telmelia.feature.contact.single

import unnamed.BundleFactory
import unnamed.JsonErrors

/**
 * Wired to Yes. This is the only path that passes extraPayload true.
 */
internal class DeleteDismissTrue(private val receiver: DeleteContactConfirmationDialogFragment) : () -> Unit {
    override fun invoke() = JsonErrors.y(receiver, "DeleteContactConfirmationDialogFragment", BundleFactory.k("extraPayload" to true)).run { receiver.dismiss() }
}
