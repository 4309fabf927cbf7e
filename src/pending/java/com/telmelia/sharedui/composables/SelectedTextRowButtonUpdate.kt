package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer

/**
 * Re-runs IconTextWithSelectedTextRowButton with the captured arguments. The incoming flags are
 * dropped and bit 0 of changed is set.
 */
private class SelectedTextRowButtonUpdate(
    private val onClick: () -> Unit,
    private val iconResId: Int?,
    private val textResId: Int?,
    private val text: String,
    private val color: Long,
    private val selected: Boolean,
    private val selectedText: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        com.telmelia.sharedui.composables.IconTextWithSelectedTextRowButton(
            onClick,
            iconResId,
            textResId,
            text,
            color,
            selected,
            selectedText,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
