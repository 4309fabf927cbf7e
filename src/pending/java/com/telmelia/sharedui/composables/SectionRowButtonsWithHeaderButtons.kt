/*
 * Supplies the button list as a composable body: unless it skips, it renders SectionRowButtons for
 * buttons.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import rowbutton.RowButtonItem

private class SectionRowButtonsWithHeaderButtons(
    private val buttons: List<RowButtonItem>,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).A()) {
            composer.S()
            return
        }
        // The flag value 8 is fixed and does not come from changedFlags.
        com.telmelia.sharedui.composables.SectionRowButtons(buttons, composer, 8)
    }
}
