package com.telmelia.common.android.sharedui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The workspace-frozen sheet's content (the compiled sheet,
 * (WorkspaceFrozenDialogContent on UiHelpers2.ModalDialogContent, and ComposeComponents'
 * WorkspaceFrozenDialog, whose only standing piece is the centred Close label,
 * ComposableSingletons_WorkspaceFrozenDialogLambda1) waits in src/pending. Close calls [onDismiss].
 */
@Composable
internal fun WorkspaceFrozenDialog(onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text(stringResource(R.string.workspace_frozen), style = MaterialTheme.typography.titleMedium)
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.close), textAlign = TextAlign.Center)
        }
    }
}
