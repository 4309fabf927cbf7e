package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer

/**
 * Re-runs SectionHeader for titleResId with bit 0 of changed set.
 */
private class SectionHeaderUpdate(
    private val titleResId: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        com.telmelia.sharedui.composables.SectionHeader(
            titleResId,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
