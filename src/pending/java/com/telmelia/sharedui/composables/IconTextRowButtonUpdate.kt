/*
 * Re-runs IconTextRowButton with every captured argument when invoked, ignoring the incoming
 * flags. The stored changed value is passed with its lowest bit set through k10.e_2.x0, and
 * defaultMask is passed unchanged.
 */
package com.telmelia.sharedui.composables

import g1.f_2

private class IconTextRowButtonUpdate(
    private val onClick: () -> Unit,
    private val iconResId: Int?,
    private val textResId: Int?,
    private val text: String,
    private val color: Long,
    private val selected: Boolean,
    private val content: (f_2, Int) -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        // changed or 1 turns 6 into 7 and leaves 7 as 7.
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
            k10.e_2.x0(changed or 1),
            defaultMask,
        )
    }
}
