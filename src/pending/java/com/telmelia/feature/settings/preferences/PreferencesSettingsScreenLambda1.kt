/*
 * Renders the preferences section heading as a Text using the preferences string, the gray_1 color
 * resource and the shared sectionTitle style.
 */
package com.telmelia.feature.settings.preferences

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import uu.TextStyles

internal val preferencesTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.preferences),
        color = colorResource(R.color.gray_1),
        style = TextStyles.sectionTitle,
    )
}
