package com.telmelia.feature.conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The conversation's policy warning banner (the compiled one, which PolicyWarningBannerLambda
 * restarts, is missing): the policy warning's title across the screen; a tap calls [onClick].
 */
@Composable
fun PolicyWarningBanner(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.conversation_policy_warning_dialog_title),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp).testTag("policy_warning_banner"),
    )
}
