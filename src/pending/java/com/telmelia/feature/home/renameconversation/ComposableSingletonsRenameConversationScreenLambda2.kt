/*
 * Keeps one reusable composable lambda that renders the localized save label in the primary colour
 * with the button text style.
 */
package com.telmelia.feature.home.renameconversation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import uu.AppTypography

object ComposableSingletonsRenameConversationScreenLambda2 {
    /**
     * The RowScope receiver means this lambda can only be invoked where a Row scope is provided.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.save),
            color = colorResource(R.color.primary_default),
            style = AppTypography.button
        )
    }
}
