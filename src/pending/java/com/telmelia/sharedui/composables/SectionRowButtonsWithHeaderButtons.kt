package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composer
import rowbutton.RowButtonItem

private class SectionRowButtonsWithHeaderButtons(
    private val buttons: List<RowButtonItem>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The flag is the constant 8, independent of any changed value, because this class
        // captures none.
        com.telmelia.sharedui.composables.SectionRowButtons(buttons, composer, 8)
    }
}
