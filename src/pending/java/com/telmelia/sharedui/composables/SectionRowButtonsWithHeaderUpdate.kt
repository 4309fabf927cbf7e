package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import rowbutton.RowButtonItem

/**
 * Re-runs SectionRowButtonsWithHeader with the captured modifier, title and buttons. Bit 0 of
 * changed is set, and defaultMask is kept.
 */
private class SectionRowButtonsWithHeaderUpdate(
    private val modifier: Modifier,
    private val titleResId: Int,
    private val buttons: List<RowButtonItem>,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        com.telmelia.sharedui.composables.SectionRowButtonsWithHeader(
            modifier,
            titleResId,
            buttons,
            composer,
            ChangedFlags.update(changed or 1),
            defaultMask,
        )
    }
}
