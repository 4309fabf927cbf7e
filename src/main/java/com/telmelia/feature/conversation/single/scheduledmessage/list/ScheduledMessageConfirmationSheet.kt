package com.telmelia.feature.conversation.single.scheduledmessage.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The send and
 * delete confirmations of a scheduled message. The subtitle is split at its "%s", with the
 * recipient in bold between, as the compiled bodies draw it; then the confirm button and Cancel.
 */
@Composable
internal fun ScheduledMessageConfirmationSheet(
  subtitle: Int,
  recipientName: String,
  confirmText: Int,
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
) {
  Column(modifier = Modifier.padding(16.dp)) {
    val parts = stringResource(subtitle).split("%s")
    Text(
      text = buildAnnotatedString {
        append(parts.first())
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(recipientName) }
        append(parts.last())
      },
    )
    Row {
      TextButton(onClick = onConfirm) { Text(text = stringResource(confirmText)) }
      TextButton(onClick = onCancel) { Text(text = stringResource(R.string.cancel)) }
    }
  }
}
