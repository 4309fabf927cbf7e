package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer

/**
 * Re-invokes IconTextRowButton with the captured arguments and ignores the incoming flags.
 */
private class IconTextRowButtonUpdate(
    private val onClick: () -> Unit,
    private val iconResId: Int?,
    private val textResId: Int?,
    private val text: String,
    private val color: Long,
    private val selected: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of changed is forced on before k10.e_2.x0, and defaultMask passes through as
        // captured.
        com.telmelia.sharedui.composables.IconTextRowButton(
            onClick,
            iconResId,
            textResId,
            text,
            color,
            selected,
            content,
            enabled,
            composer,
            ChangedFlags.update(changed or 1),
            defaultMask,
        )
    }
}
