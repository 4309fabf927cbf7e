/*
 * Draws the cancel button's label: the localised cancel string in gray_2 with the cancel label
 * style, skipping when the composer allows.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import theme.AppTextStyles

internal object DialogCancelButtonLabelLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = stringResource(R.string.cancel, composer, 0)
            val style = AppTextStyles.cancelLabel
            // Colour is the only Text argument other than the text and the style that gets a real
            // value; the rest stay zero or null.
            Text(
                text, null, colorResource(R.color.gray_2, composer, 0), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65530,
            )
        }
    }
}
