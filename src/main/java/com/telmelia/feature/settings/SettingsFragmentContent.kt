/*
 * Renders the settings view model's uiState as one scrolling list and draws each entry according
 * to its runtime type. Headers become section titles, SettingsItem entries become clickable
 * icon-and-title rows, and AppVersionItem becomes centered small text. Only SettingsItem rows
 * react to taps, passing their SettingType to onItemClick, so the caller decides what each setting
 * opens.
 */
package com.telmelia.feature.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import settingsmodel.AppVersionItem
import settingsmodel.SettingsHeader
import settingsmodel.SettingsItem

/**
 * The settings menu: section titles, one row per setting (icon and title; a tap goes to
 * [onItemClick] with the row's type) and the app version line at the end.
 */
@Composable
fun SettingsFragmentContent(
    settingsViewModel: SettingsViewModel,
    onItemClick: (SettingType) -> Unit,
) {
    // collectAsState recomposes the list on every new state the view model emits. The delegate
    // reads the latest value each time it is accessed.
    val state by settingsViewModel.uiState.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // An entry that matches none of the three branches emits nothing and takes no space. On
        // setting rows, clickable comes before padding, so the whole padded row is the tap target.
        items(state.items) { item ->
            when (item) {
                is SettingsHeader -> Text(
                    text = stringResource(item.titleResId),
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.padding(start = 20.dp, top = 25.dp, end = 20.dp, bottom = 10.dp),
                )
                is SettingsItem -> Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item.type) }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                ) {
                    // A fixed 24dp size lines up icons whose drawables differ in size. There is no
                    // content description; the title beside the icon carries the row's text.
                    Icon(
                        painter = painterResource(item.iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    // The 16dp start padding separates the title from the icon.
                    Text(
                        text = stringResource(item.titleResId),
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.padding(start = 16.dp),
                    )
                }
                is AppVersionItem -> Text(
                    text = item.text,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                )
            }
        }
    }
}
