/*
 * Shows Firebase messaging debug data from stateFlow: a close button, a heading, the token and the
 * last message. The token and the last message are tappable texts that pass their own string to
 * the matching copy callback.
 */
package com.telmelia.feature.settings.devoptions.fcm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.firebase.messaging.RemoteMessage
import com.telmelia.R
import kotlinx.coroutines.flow.StateFlow
import unnamed.FirebaseDebugState

/**
 * The Firebase debugging screen (the compiled FirebaseSettingsContent's sheet,
 * showBottomSheet, stands nowhere in the tree): a close button, the push token and the latest
 * push received; tapping either copies it.
 */
@Composable
internal fun FirebaseSettingsContent(
    lastMessageFlow: StateFlow<RemoteMessage?>,
    stateFlow: StateFlow<FirebaseDebugState?>,
    onCloseClick: () -> Unit,
    onCopyTokenClick: (String) -> Unit,
    onCopyLastMessageClick: (String) -> Unit,
) {
    val state by stateFlow.collectAsState()
    // While the state is null the function returns before emitting anything, so nothing is shown,
    // not even the close button. It recomposes and draws once a non-null state arrives.
    val debugState = state ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.firebase_fcm_debugging), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.firebase_fcm_token), modifier = Modifier.padding(top = 16.dp))
        // Each click lambda captures the value from this composition, so a tap copies exactly the
        // token or message currently shown.
        Text(debugState.token, modifier = Modifier.clickable { onCopyTokenClick(debugState.token) })
        Text(stringResource(R.string.firebase_latest_notification_received), modifier = Modifier.padding(top = 16.dp))
        Text(debugState.lastMessage, modifier = Modifier.clickable { onCopyLastMessageClick(debugState.lastMessage) })
    }
}
