/*
 * Re-runs IconTextWithCheckmarkRowButton with its captured arguments and ignores the flags it
 * receives.
 */
package com.telmelia.sharedui.composables

import g1.f_2

private class IconTextWithCheckmarkRowButtonUpdate(
    private val onClick: () -> Unit,
    private val iconResId: Int?,
    private val textResId: Int?,
    private val text: String,
    private val color: Long,
    private val selected: Boolean,
    private val changed: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        // The stored changed value is sent with bit 0 forced on, so 4 becomes 5, and then passes
        // through k10.e_2.x0.
        com.telmelia.sharedui.composables.IconTextWithCheckmarkRowButton(
            onClick,
            iconResId,
            textResId,
            text,
            color,
            selected,
            composer,
            k10.e_2.x0(changed or 1),
        )
    }
}
