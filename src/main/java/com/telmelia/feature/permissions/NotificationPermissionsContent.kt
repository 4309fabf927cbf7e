package com.telmelia.feature.permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.telmelia.R

/**
 * The two permission dialogs' contents, in source form after the compiled content lambdas
 * (Push/LockScreenNotificationPermissionsContentLambda, whose dialog and prompt composables stand
 * nowhere in the tree): a dialog closed through onDismissRequest, holding the prompt.
 */
@Composable
internal fun PushNotificationPermissionsContent(
    onDismissRequest: () -> Unit,
    onOpenAppSettings: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        NotificationPermissionPrompt(onEnable = onOpenAppSettings, onDismiss = onDismiss)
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
        NotificationPermissionPrompt(onEnable = onOpenFullScreenSettings, onDismiss = onDismiss)
    }
}

/**
 * After the compiled NotificationPermissionPrompt: the muted bell, the title and the message, then
 * "Allow notifications" (primary) above "Dismiss", both the full width.
 */
@Composable
private fun NotificationPermissionPrompt(onEnable: () -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.background(colorResource(R.color.background_default)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("\uD83D\uDD15", fontSize = 34.sp)
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.want_to_receive_calls_and_message_notifications),
            color = colorResource(R.color.gray_1),
            fontSize = 25.sp,
            lineHeight = 28.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.push_notifications_disabled_in_your_system_settings),
            color = colorResource(R.color.gray_2),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
        )
        Button(
            onClick = onEnable,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.primary_default),
                contentColor = colorResource(R.color.locked_white),
            ),
        ) {
            Text(stringResource(R.string.allow_notifications))
        }
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.dismiss), color = colorResource(R.color.primary_default))
        }
    }
}
