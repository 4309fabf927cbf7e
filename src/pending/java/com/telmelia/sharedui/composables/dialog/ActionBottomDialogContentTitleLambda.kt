/*
 * Shows a DialogAction's title as Text in the action title style, skipping when the composer
 * allows.
 */
package com.telmelia.sharedui.composables.dialog

import action.DialogAction
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import theme.AppTextStyles

internal class ActionBottomDialogContentTitleLambda(
    private val state: DialogAction,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the title and the style get real values; colour, size and the other parameters
            // are passed as zero or null.
            Text(
                state.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTextStyles.actionTitle, composer, 0, 1572864, 65534,
            )
        }
    }
}
