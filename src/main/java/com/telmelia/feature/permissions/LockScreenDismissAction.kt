/*
 * Wraps the lock-screen dialog's dismiss call as a no-argument callback.
 */
package com.telmelia.feature.permissions

internal class LockScreenDismissAction(
    private val receiver: LockScreenNotificationPermissionsMissingDialogFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.dismiss()
    }
}
