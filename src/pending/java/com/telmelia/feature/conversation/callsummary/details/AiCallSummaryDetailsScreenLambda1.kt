/*
 * Holds a composable that renders the call summary and transcript section title as text, using the
 * gray_1 color and the shared section-title text style.
 */
package com.telmelia.feature.conversation.callsummary.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import theme.AppTextStyles

internal val AiCallSummaryDetailsScreenLambda1: @Composable () -> Unit = {
  Text(
    text = stringResource(R.string.ai_call_summary_and_transcript),
    color = colorResource(R.color.gray_1),
    style = AppTextStyles.sectionTitle
  )
}
