/*
 * Re-calls SectionRowButtons with the captured button list, passes changed OR 1 through
 * k10.e_2.x0, and ignores its own flags argument.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import rowbutton.RowButtonItem

private class SectionRowButtonsUpdate(
    private val changed: Int,
    private val buttons: List<RowButtonItem>,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        com.telmelia.sharedui.composables.SectionRowButtons(
            buttons,
            composer,
            k10.e_2.x0(changed or 1),
        )
    }
}
