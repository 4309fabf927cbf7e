/*
 * Holds a composable with a RowScope receiver that renders the done label as text, in the primary
 * color and the shared button-label style.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import theme.AppTextStyles

internal val ConversationFilterSearchableLambda2: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(R.string.done),
    color = colorResource(R.color.primary_default),
    style = AppTextStyles.buttonLabel
  )
}
