/*
 * Re-calls SectionHeader with the captured titleResId and ignores the flags argument; changed,
 * with its lowest bit set, goes through k10.e_2.x0.
 */
package com.telmelia.sharedui.composables

import g1.f_2

private class SectionHeaderUpdate(
    private val titleResId: Int,
    private val changed: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        com.telmelia.sharedui.composables.SectionHeader(
            titleResId,
            composer,
            k10.e_2.x0(changed or 1),
        )
    }
}
