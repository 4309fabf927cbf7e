/*
 * Shows selectedText through x0_2.b, in AppTextStyles.label and color, only while selected is
 * true. Otherwise the body draws nothing after the skip check.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.x0_2
import g1.f_2
import theme.AppTextStyles

private class SelectedTextContent(
    private val selected: Boolean,
    private val selectedText: String,
    private val changed: Int,
    private val color: Long,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).A()) {
            composer.S()
            return
        }
        if (selected) {
            // The flags argument merges two shifted slices of changed. For changed = 0x1CE000, shr
            // 18 and 0xe gives 6 and shr 6 and 0x380 gives 0x380, so 0x386 is passed.
            x0_2.b(
                selectedText,
                null,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                AppTextStyles.label,
                composer,
                (changed shr 18 and 0xe) or
                        (changed shr 6 and 0x380),
                1575984,
                55290,
            )
        }
    }
}
