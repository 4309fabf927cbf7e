/*
 * Lays out one full-width keypad row with a leading icon button, a stretchable tappable search
 * area and a trailing icon button. Each part forwards its tap straight to its own callback, and
 * the composable keeps no state of its own.
 */
package com.telmelia.feature.keypad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmelia.R

/**
 * The keypad's top bar: the drawer button, the search field that opens global search, and the
 * button that picks the inbox calls go from.
 */
@Composable
fun GlobalSearchButton(onOpenDrawer: () -> Unit, onShowInboxSelector: () -> Unit, onClick: () -> Unit) {
    // Vertical centring keeps the two icon buttons and the search area lined up on one axis.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onOpenDrawer) { Icon(Icons.Filled.Menu, contentDescription = null) }
        // weight(1f) gives this inner row all the width the two icon buttons leave. Because
        // clickable follows weight in the chain, the whole stretched area takes the tap, not just
        // the search icon.
        Row(modifier = Modifier.weight(1f).clickable(onClick = onClick)) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.content_description_search))
        }
        IconButton(onClick = onShowInboxSelector) { Icon(Icons.Filled.Phone, contentDescription = null) }
    }
}
