package com.telmelia.designsystem.components.overlay.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The text input sheet: a header with the close button, the [title] and the save button (enabled
 * while [canSaveChanges]), over a text field showing [input] with its [hint]. The compiled
 * sheet (OverlaySheets.TextInputSheet) waits on some thirty helper types that stand nowhere, so
 * this draws the sheet with what its callers pass.
 */
@Composable
fun BottomSheetWithHeader(
    title: String,
    hint: String,
    input: String,
    onInputChange: (String) -> Unit,
    onSave: () -> Unit,
    onClose: () -> Unit,
    canSaveChanges: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close)) }
            Text(title, Modifier.weight(1f))
            TextButton(onClick = onSave, enabled = canSaveChanges) { Text(stringResource(R.string.save)) }
        }
        TextField(input, onInputChange, Modifier.fillMaxWidth(), placeholder = { Text(hint) }, singleLine = true)
    }
}
