/*
 * Shows the push notification permission prompt as Compose content inside the fragment's view.
 * Each callback is an action object that holds this fragment. A dismiss request goes through
 * dismissIfAllowed. The settings button opens the app's system settings and then dismisses.
 * onDismiss closes the dialog directly.
 */
package com.telmelia.feature.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushNotificationPermissionsMissingDialogFragment : Hilt_PushNotificationPermissionsMissingDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                // The composition is released with the fragment's view, not with the fragment
                // itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    PushNotificationPermissionsContent(
                        onDismissRequest = PushDismissIfAllowedAction(this@PushNotificationPermissionsMissingDialogFragment),
                        onOpenAppSettings = PushOpenAppSettingsAction(this@PushNotificationPermissionsMissingDialogFragment),
                        onDismiss = PushDismissAction(this@PushNotificationPermissionsMissingDialogFragment),
                    )
                }
            }
    }
}
