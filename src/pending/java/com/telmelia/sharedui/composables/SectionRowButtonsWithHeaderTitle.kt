package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composer

private class SectionRowButtonsWithHeaderTitle(
    private val titleResId: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Passes changed shifted right 3 and masked to 0xe, so changed = 0x10 gives 2.
        com.telmelia.sharedui.composables.SectionHeader(
            titleResId,
            composer,
            changed shr 3 and 0xe,
        )
    }
}
