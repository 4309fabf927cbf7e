package com.telmelia.feature.settings.preferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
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
import unnamed.DarkMode
import unnamed.LightMode
import unnamed.SystemMode

/**
 * The preferences screen, written plainly (its compiled-form screen stands nowhere): the title,
 * the three themes to choose from, the clipboard detection toggle and the app version.
 */
@Composable
fun PreferencesSettingsContent(viewModel: PreferencesSettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.preferences),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
        Text(
            text = stringResource(R.string.theme),
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        )
        for ((theme, label) in listOf(SystemMode.SYSTEM to R.string.theme_system, LightMode.LIGHT to R.string.theme_light, DarkMode.DARK to R.string.theme_dark)) {
            SettingsRow(stringResource(label), { viewModel.onThemeSelected(theme) }) {
                RadioButton(selected = state.theme == theme, onClick = { viewModel.onThemeSelected(theme) })
            }
        }
        val title = stringResource(R.string.detect_number_from_clipboard)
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
