/*
 * Lays out a full-width, 16dp-padded column holding a row with the title and a close icon, then
 * the subtitle as a text button. The two callbacks are handed straight to those buttons, so the
 * caller decides what closing and the subtitle tap do.
 */
package com.telmelia.feature.rating.call.thanks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The thanks-for-feedback dialog: title with a close button, and the subtitle as a link that
 * opens the troubleshooting page ([onUpdateLater]).
 */
@Composable
fun CallQualityThanksScreen(
    onDismiss: () -> Unit,
    onUpdateLater: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width left after the close button, keeping the
            // button at the row's end however long the title is.
            Text(
                text = stringResource(R.string.call_quality_thanks_for_feedback_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        // Tapping the subtitle only calls onUpdateLater and does not dismiss, so closing
        // afterwards is up to the caller.
        TextButton(onClick = onUpdateLater) {
            Text(stringResource(R.string.call_quality_thanks_for_feedback_subtitle))
        }
    }
}
