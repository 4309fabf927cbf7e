/*
 * Draws the contacts settings from state.items in order. First comes a title row that calls onBack
 * when tapped, then one full-width clickable row per ContactsSetting, labelled by its subtype.
 * Every row, the suggestions row included, reports taps only through onAction; the switch on that
 * row only shows a value.
 */
package com.telmelia.feature.settings.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.ContactsSetting
import unnamed.ContactsSettingsState

/**
 * The contacts settings screen: a back row under the title, then one row per setting; a tap on a
 * row goes to [onAction] with that row's setting.
 */
@Composable
internal fun showSettingsScaffold(
    state: ContactsSettingsState,
    onBack: () -> Unit,
    onAction: (ContactsSetting) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    Column((modifier ?: Modifier).fillMaxSize()) {
        Text(stringResource(R.string.contacts_settings_title), Modifier.fillMaxWidth().clickable(onClick = onBack).padding(16.dp))
        // A plain loop in a Column: all rows are composed at once, and the column does not scroll.
        for (item in state.items) {
            Row(Modifier.fillMaxWidth().clickable { onAction(item) }.padding(16.dp)) {
                when (item) {
                    is ContactsSetting.Sync -> Text(stringResource(R.string.contacts_settings_sync_contacts))
                    ContactsSetting.Sort -> Text(stringResource(R.string.contacts_settings_sort_order))
                    is ContactsSetting.Suggestions -> {
                        Text(stringResource(R.string.contacts_settings_suggestions), Modifier.weight(1f))
                        // With onCheckedChange null the switch takes no input, so a tap falls to
                        // the row and goes through onAction. Its position comes only from
                        // item.enabled.
                        Switch(item.enabled, onCheckedChange = null)
                    }
                }
            }
        }
    }
}
