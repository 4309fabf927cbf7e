package com.telmelia.feature.call.incoming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmelia.R
import unnamed.IncomingCallState

/**
 * The incoming call's screen, as IncomingCallControls calls it: the called number, the caller, a
 * disclaimer when there is one, then the reject and accept buttons with the state's texts.
 * Its button content,
 * CallControlsContent, waits with the helpers it draws with.
 */
@Composable
fun IncomingCallScreen(state: IncomingCallState, onReject: () -> Unit, onAccept: () -> Unit, modifier: Modifier?) {
    val white = colorResource(R.color.locked_white)
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().background(colorResource(R.color.locked_call_bg)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(state.title, color = white)
        Text(state.fromParticipantName, color = white, fontSize = 28.sp, modifier = Modifier.padding(top = 48.dp))
        Text(state.subtitle, color = white)
        if (state.disclaimer.isNotEmpty()) {
            Text(state.disclaimer, color = white, modifier = Modifier.padding(top = 16.dp))
        }
        Spacer(Modifier.weight(1f))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            Button(onClick = onReject) { Text(state.rejectButtonText) }
            Button(onClick = onAccept) { Text(state.acceptButtonText) }
        }
    }
}
