package com.telmelia.feature.contact.single

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The confirmation content of DeleteContactConfirmationDialogFragment: a title, a body and the
 * dismiss and confirm buttons.
 * [onDismissRequest] is the dialog's outside dismissal, which this content has no part in.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun OpenPhoneAlertDialog(
    confirmText: String,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    dismissText: String,
    onDismissClick: () -> Unit,
    title: String,
    body: String,
) {
    Column(modifier = Modifier.padding(24.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(body, modifier = Modifier.padding(top = 8.dp))
        Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismissClick) { Text(dismissText) }
            TextButton(onClick = onConfirmClick) { Text(confirmText) }
        }
    }
}
