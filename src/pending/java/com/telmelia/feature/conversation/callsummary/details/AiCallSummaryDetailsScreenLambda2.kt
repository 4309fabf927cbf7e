/*
 * Holds a composable that draws a one-line footnote: attribution text followed by a small filled
 * icon. Both take the same ai color resource, so they read as one unit.
 */
package com.telmelia.feature.conversation.callsummary.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import theme.AppTextStyles

internal val AiCallSummaryDetailsScreenLambda2: @Composable () -> Unit = {
  Row (
    modifier = Modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = stringResource(R.string.ai_call_summary_powered_by_op_ai),
      color = colorResource(R.color.ai),
      style = AppTextStyles.footnote
    )
    // Puts a fixed 3 dp gap between the text and the icon.
    Spacer(
      modifier = Modifier.width(3.dp)
    )
    // The fixed 12 dp size keeps the icon small next to the footnote text, whatever the drawable's
    // own size is.
    Icon(
      painter = painterResource(R.drawable.ic_ai_filled),
      contentDescription = stringResource(R.string.content_description_ai),
      modifier = Modifier.size(12.dp),
      tint = colorResource(R.color.ai)
    )
  }
}
