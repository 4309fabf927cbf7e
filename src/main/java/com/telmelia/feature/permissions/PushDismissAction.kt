/*
 * Wraps the push dialog's dismiss call as a no-argument callback.
 */
package com.telmelia.feature.permissions

internal class PushDismissAction(
    private val receiver: PushNotificationPermissionsMissingDialogFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.dismiss()
    }
}
