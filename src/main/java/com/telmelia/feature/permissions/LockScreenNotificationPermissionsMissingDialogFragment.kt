/*
 * Shows the lock-screen notification permission prompt as Compose content inside the fragment's
 * view. Each callback the content receives is a small action object that holds this fragment. A
 * dismiss request goes through dismissIfAllowed. The settings button opens the full-screen
 * notification settings and then dismisses. onDismiss closes the dialog outright.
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
class LockScreenNotificationPermissionsMissingDialogFragment :
    Hilt_LockScreenNotificationPermissionsMissingDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                // The composition is released with the fragment's view, so it is torn down in
                // onDestroyView and does not last until the fragment is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    LockScreenNotificationPermissionsContent(
                        onDismissRequest = LockScreenDismissIfAllowedAction(this@LockScreenNotificationPermissionsMissingDialogFragment),
                        onOpenFullScreenSettings = LockScreenOpenFullScreenSettingsAction(this@LockScreenNotificationPermissionsMissingDialogFragment),
                        onDismiss = LockScreenDismissAction(this@LockScreenNotificationPermissionsMissingDialogFragment),
                    )
                }
            }
    }
}
