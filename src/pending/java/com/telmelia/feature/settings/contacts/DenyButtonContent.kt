/*
 * Supplies the row content for a deny button: the deny string shown as one Text.
 */
package com.telmelia.feature.settings.contacts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import theme.AppTextStyles

/**
 * Uses the same primary_default color and button text style as the accept content, so the two
 * buttons differ only in their label.
 */
internal val DenyButtonContent: @Composable RowScope.() -> Unit = {
    val color = colorResource(R.color.primary_default)
    val text = stringResource(R.string.deny)
    val style = AppTextStyles.button
    Text(text = text, color = color, style = style)
}
