/*
 * Supplies the header slot as a composable body that, unless it skips, renders SectionHeader for
 * titleResId.
 */
package com.telmelia.sharedui.composables

import g1.f_2

private class SectionRowButtonsWithHeaderTitle(
    private val titleResId: Int,
    private val changed: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).A()) {
            composer.S()
            return
        }
        // The flags come from changed shr 3 and 0xe: changed = 0x30 gives 6 after the shift and
        // still 6 after masking.
        com.telmelia.sharedui.composables.SectionHeader(
            titleResId,
            composer,
            changed shr 3 and 0xe,
        )
    }
}
