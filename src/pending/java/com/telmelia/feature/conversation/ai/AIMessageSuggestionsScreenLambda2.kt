package com.telmelia.feature.conversation.ai

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import theme.AppTextStyles

/**
 * Placeholder text of the suggestions input.
 */
internal val AIMessageSuggestionsScreenLambda2: @Composable () -> Unit = {
    val placeholder = stringResource(R.string.ai_message_suggestions_placeholder)
    Text(
        text = placeholder,
        modifier = Modifier.testTag("ai_message_suggestions_text_placeholder"),
        color = colorResource(R.color.gray_3),
        style = AppTextStyles.placeholder,
    )
}
