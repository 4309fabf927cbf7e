package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Re-runs RowButton with every captured slot and modifier. Changed gets bit 0 set, defaultMask is
 * passed as captured, and the incoming flags go unused.
 */
private class RowButtonUpdate(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val leadingContent: (Composer, Int) -> Unit,
    private val trailingContent: (Composer, Int) -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        com.telmelia.sharedui.composables.RowButton(
            modifier,
            onClick,
            content,
            leadingContent,
            trailingContent,
            enabled,
            composer,
            ChangedFlags.update(changed or 1),
            defaultMask,
        )
    }
}
