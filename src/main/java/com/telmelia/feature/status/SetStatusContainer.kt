/*
 * A stateless set-status screen: it draws SetStatusUiState and the presets list, and sends every
 * edit, tap and save back through the callbacks, so the caller owns the draft. The screen shows a
 * new value only after the caller updates state. The screen stacks three parts: the top bar, the
 * draft row, then the presets. A preset tap goes straight to onPresetSelected, with no further
 * Save needed.
 */
package com.telmelia.feature.status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.SetStatusUiState
import unnamed.UserStatus

/**
 * The set-status screen: a top bar
 * with back and Save, the draft's emoji (a tap picks another) with its text and a clear button, then
 * the preset statuses; a tap on a preset saves it at once.
 */
@Composable
internal fun SetStatusContainer(
    state: SetStatusUiState,
    presets: List<UserStatus>,
    onNavigateUp: () -> Unit,
    onSave: () -> Unit,
    onTextChange: (String) -> Unit,
    onPresetSelected: (UserStatus) -> Unit,
    onEmojiClick: () -> Unit,
    onClear: () -> Unit,
) {
    // Children stack top to bottom in call order: bar, draft row, presets.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            IconButton(onClick = onNavigateUp) {
                Icon(painter = painterResource(R.drawable.nav_back), contentDescription = null)
            }
            // weight(1f) gives the title all width the two buttons leave, which pushes Save to the
            // far end of the row.
            Text(
                text = stringResource(R.string.set_your_status),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            // onSave takes no argument, so Save commits whatever draft the caller holds at that
            // moment; the test tag lets UI tests find this button.
            TextButton(onClick = onSave, modifier = Modifier.testTag("set_status_save")) {
                Text(text = stringResource(R.string.save))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // An empty draft emoji shows a fixed fallback so the tap target never shrinks to
            // nothing; the fallback is display only and never goes into state. Because clickable
            // comes before padding, the 12dp gap is tappable too.
            Text(
                text = state.status.emoji.ifEmpty { "\ud83d\ude42" },
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.clickable(onClick = onEmojiClick).padding(end = 12.dp),
            )
            // A controlled field: each keystroke goes to onTextChange, and the text changes on
            // screen only once the caller writes it back into state.
            TextField(
                value = state.status.text,
                onValueChange = onTextChange,
                placeholder = { Text(text = stringResource(R.string.what_s_your_status)) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            // Clear shows if either part is set: text "Lunch" with no emoji shows it, both empty
            // hides it.
            if (state.status.text.isNotEmpty() || state.status.emoji.isNotEmpty()) {
                IconButton(onClick = onClear) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
                }
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            // Presets keep the list's order, and an empty list draws nothing; every row shares one
            // test tag, so tests pick rows by index.
            presets.forEach { preset ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPresetSelected(preset) }
                        .testTag("set_status_preset")
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                ) {
                    // The preset's own emoji is shown with no fallback, so an empty one leaves
                    // only the 16dp gap.
                    Text(text = preset.emoji, modifier = Modifier.padding(end = 16.dp))
                    Text(text = preset.text, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
