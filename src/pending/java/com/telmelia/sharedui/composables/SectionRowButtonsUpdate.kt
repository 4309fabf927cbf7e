package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import rowbutton.RowButtonItem

/**
 * Re-runs SectionRowButtons for the same list, setting bit 0 of changed.
 */
private class SectionRowButtonsUpdate(
    private val changed: Int,
    private val buttons: List<RowButtonItem>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        com.telmelia.sharedui.composables.SectionRowButtons(
            buttons,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
