/*
 * Draws a check icon, tinted with color, only when checked is true; when it is false, the body
 * emits nothing after the skip check. The icon uses the ic_check drawable with the
 * icon_check_description string as its label.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.Icon
import com.telmelia.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

private class IconTextWithCheckmarkRowButtonCheckmark(
    private val changed: Int,
    private val color: Long,
    private val checked: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An unchecked row emits nothing here, not a hidden or transparent icon.
        if (checked) {
            val content: @Composable () -> Unit = {
                Icon(
                    painterResource(R.drawable.ic_check),
                    stringResource(R.string.icon_check_description),
                    tint = Color(color.toULong()),
                )
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
