package com.telmelia.sharedui.composables

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer

/**
 * Re-runs IconTextWithCheckmarkRowButton with the same arguments, ignoring the incoming flags and
 * setting bit 0 of changed.
 */
private class IconTextWithCheckmarkRowButtonUpdate(
    private val onClick: () -> Unit,
    private val iconResId: Int?,
    private val textResId: Int?,
    private val text: String,
    private val color: Long,
    private val selected: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        com.telmelia.sharedui.composables.IconTextWithCheckmarkRowButton(
            onClick,
            iconResId,
            textResId,
            text,
            color,
            selected,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
