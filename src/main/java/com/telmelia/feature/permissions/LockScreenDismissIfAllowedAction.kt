/*
 * Wraps the lock-screen dialog's dismissIfAllowed call as a no-argument callback.
 */
package com.telmelia.feature.permissions

internal class LockScreenDismissIfAllowedAction(
    private val receiver: LockScreenNotificationPermissionsMissingDialogFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.dismissIfAllowed()
    }
}
