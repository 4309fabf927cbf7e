/*
 * Opens the app's system settings through openAppSettings, shows an error toast if that reports a
 * failure, and then dismisses the dialog.
 */
package com.telmelia.feature.permissions

import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import unnamed.openAppSettings

internal class PushOpenAppSettingsAction(
    private val receiver: PushNotificationPermissionsMissingDialogFragment,
) : () -> Unit {

    override fun invoke() {
        val context = receiver.requireContext()
        openAppSettings(
            context = context,
        ).onFailure {
            receiver.showToastResource(R.string.error_unable_to_open)
        }
        receiver.dismiss()
    }
}
