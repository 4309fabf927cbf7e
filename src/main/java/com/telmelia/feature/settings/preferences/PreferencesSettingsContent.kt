/*
 * Draws the preferences screen from the view model's uiState, collected as Compose state so each
 * emission redraws it. The theme row names LightMode and DarkMode and treats any other theme value
 * as the system setting. Reaction shortcuts are drawn in list order. The clipboard detection row
 * and its switch report through a single listener. The version text comes from the state as it
 * stands.
 */
package com.telmelia.feature.settings.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.settings.notifications.SettingsRow
import com.telmelia.common.emoji.Emoji
import unnamed.DarkMode
import unnamed.LightMode
import unnamed.PreferencesUpdater

/**
 * The preferences screen: the title,
 * the theme and the emoji skin tone (each opens its picker), the reaction shortcuts (a tap opens the
 * emoji picker for that slot), the clipboard detection toggle and the app version.
 */
@Composable
fun PreferencesSettingsContent(viewModel: PreferencesSettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        // The title has no click handler, so this screen has no back row.
        Text(
            text = stringResource(R.string.preferences),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
        // The theme and skin-tone rows open their pickers (PreferencesUpdater kinds 1 and 2).
        val themeLabel = when (state.theme) {
            is LightMode -> stringResource(R.string.theme_light)
            is DarkMode -> stringResource(R.string.theme_dark)
            else -> stringResource(R.string.theme_system)
        }
        SettingsRow(stringResource(R.string.theme), { PreferencesUpdater(viewModel, 1).invoke() }) {
            Text(text = themeLabel, style = MaterialTheme.typography.bodyMedium)
        }
        SettingsRow(stringResource(R.string.emoji_skin_tone), { PreferencesUpdater(viewModel, 2).invoke() }) {
            // The skin tone's value is appended right after the waving hand, so the row previews
            // the tone on that emoji.
            Text(text = Emoji.WavingHand.unicode + state.defaultSkinTone.value, style = MaterialTheme.typography.bodyLarge)
        }
        Text(
            text = stringResource(R.string.reaction_shortcuts),
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        )
        // The slot handed on is the position in reactionEmojis, starting at 0, so the first
        // shortcut asks for slot 0 and the third for slot 2.
        Row(modifier = Modifier.padding(horizontal = 10.dp)) {
            // Each shortcut opens the emoji picker for its own slot.
            state.reactionEmojis.forEachIndexed { index, emoji ->
                Text(
                    text = emoji,
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier.clickable { onReactionShortcutClick(viewModel, index) }.padding(10.dp),
                )
            }
        }
        val title = stringResource(R.string.detect_number_from_clipboard)
        // One listener serves both controls. The row passes the negation of
        // detectNumberFromClipboard, so tapping the row or the switch asks for the same change;
        // with detection on, both send false.
        val onClipboardChange = ClipboardDetectionListener(viewModel)
        SettingsRow(title, { onClipboardChange(!state.detectNumberFromClipboard) }) {
            Switch(checked = state.detectNumberFromClipboard, onCheckedChange = onClipboardChange)
        }
        Text(
            text = state.version,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(20.dp),
        )
    }
}
