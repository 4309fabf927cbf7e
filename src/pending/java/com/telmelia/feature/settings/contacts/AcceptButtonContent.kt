/*
 * Supplies the row content for an accept button: the accept string shown as one Text.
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
 * The RowScope receiver lets this lambda fill a button's content slot. Color and string are read
 * from resources at composition time.
 */
internal val AcceptButtonContent: @Composable RowScope.() -> Unit = {
    val color = colorResource(R.color.primary_default)
    val text = stringResource(R.string.accept)
    val style = AppTextStyles.button
    Text(text = text, color = color, style = style)
}
