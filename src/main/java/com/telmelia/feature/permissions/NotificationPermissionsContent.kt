package com.telmelia.feature.permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.Dialog
import com.telmelia.R
import unnamed.NotificationPermissionPromptKt

/**
 * The two permission dialogs' contents: a dialog closed through onDismissRequest, holding the
 * notification permission prompt on the dialog's background.
 */
@Composable
internal fun PushNotificationPermissionsContent(
    onDismissRequest: () -> Unit,
    onOpenAppSettings: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Box(Modifier.background(colorResource(R.color.background_default))) {
            NotificationPermissionPromptKt.NotificationPermissionPrompt(onOpenAppSettings, onDismiss, Modifier, currentComposer, 0)
        }
    }
}

/** The lock screen dialog shows the same prompt; its button opens the full-screen-intent settings. */
@Composable
internal fun LockScreenNotificationPermissionsContent(
    onDismissRequest: () -> Unit,
    onOpenFullScreenSettings: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Box(Modifier.background(colorResource(R.color.background_default))) {
            NotificationPermissionPromptKt.NotificationPermissionPrompt(onOpenFullScreenSettings, onDismiss, Modifier, currentComposer, 0)
        }
    }
}
