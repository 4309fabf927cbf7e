/*
 * Keeps one composable lambda that draws a close icon, so the same instance can be reused wherever
 * it is placed.
 */
package com.telmelia.feature.home.renameconversation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R

object ComposableSingletonsRenameConversationScreenLambda1 {
    /**
     * The localized close string serves as the icon's content description.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close),
            stringResource(R.string.close)
        )
    }
}
