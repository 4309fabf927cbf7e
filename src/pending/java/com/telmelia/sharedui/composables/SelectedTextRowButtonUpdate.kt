/*
 * Re-invokes IconTextWithSelectedTextRowButton with every captured argument, selectedText
 * included, and ignores the flags it is given.
 */
package com.telmelia.sharedui.composables

import g1.f_2

private class SelectedTextRowButtonUpdate(
    private val onClick: () -> Unit,
    private val iconResId: Int?,
    private val textResId: Int?,
    private val text: String,
    private val color: Long,
    private val selected: Boolean,
    private val selectedText: String,
    private val changed: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        // changed is sent with bit 0 set, so 8 becomes 9, and then passes through k10.e_2.x0.
        com.telmelia.sharedui.composables.IconTextWithSelectedTextRowButton(
            onClick,
            iconResId,
            textResId,
            text,
            color,
            selected,
            selectedText,
            composer,
            k10.e_2.x0(changed or 1),
        )
    }
}
