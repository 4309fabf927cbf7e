/*
 * Re-invokes SectionRowButtonsWithHeader with the captured modifier, title, buttons and
 * defaultMask, and ignores the incoming flags. changed gets its lowest bit set, so 2 becomes 3,
 * before k10.e_2.x0.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import r1.k_2
import rowbutton.RowButtonItem

private class SectionRowButtonsWithHeaderUpdate(
    private val modifier: k_2,
    private val titleResId: Int,
    private val buttons: List<RowButtonItem>,
    private val changed: Int,
    private val defaultMask: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        com.telmelia.sharedui.composables.SectionRowButtonsWithHeader(
            modifier,
            titleResId,
            buttons,
            composer,
            k10.e_2.x0(changed or 1),
            defaultMask,
        )
    }
}
