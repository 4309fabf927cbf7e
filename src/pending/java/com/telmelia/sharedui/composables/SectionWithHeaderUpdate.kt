package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Re-runs SectionWithHeader with the same header and content slots. Changed gains bit 0, and
 * defaultMask is unchanged.
 */
private class SectionWithHeaderUpdate(
    private val modifier: Modifier,
    private val header: (Composer, Int) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        com.telmelia.sharedui.composables.SectionWithHeader(
            modifier,
            header,
            content,
            composer,
            ChangedFlags.update(changed or 1),
            defaultMask,
        )
    }
}
