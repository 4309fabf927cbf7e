/*
 * Wraps the push dialog's dismissIfAllowed call as a no-argument callback.
 */
package com.telmelia.feature.permissions

internal class PushDismissIfAllowedAction(
    private val receiver: PushNotificationPermissionsMissingDialogFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.dismissIfAllowed()
    }
}
