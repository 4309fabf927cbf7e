package com.telmelia.feature.home.pinconversation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.PinConversationLimitReachedDialogArgs

/**
 * The pin-limit dialog's content, in source form after the compiled body (ComposeBlockFunction's
 * last case and IdentityComposables.PinnedLimitDialog, whose sheet and confirm dialog stand
 * nowhere): the title, the subtitle with the limit, and "Got it", which closes the dialog.
 */
@Composable
internal fun PinConversationLimitReachedContent(args: PinConversationLimitReachedDialogArgs, dismissIfAllowed: () -> Unit) {
    Column(modifier = Modifier.background(colorResource(R.color.background_default)).padding(24.dp)) {
        Text(stringResource(R.string.pinned_conversations_limit_reached_title))
        Text(stringResource(R.string.pinned_conversations_limit_reached_subtitle, args.conversationsNumber))
        Button(onClick = dismissIfAllowed, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(stringResource(R.string.pinned_conversations_limit_reached_got_it))
        }
    }
}
