/*
 * Re-calls SectionWithHeader with the captured modifier and its header and content slots, ignoring
 * its flags argument. It forwards defaultMask as is and passes changed OR 1 through k10.e_2.x0.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import r1.k_2

private class SectionWithHeaderUpdate(
    private val modifier: k_2,
    private val header: (f_2, Int) -> Unit,
    private val content: (f_2, Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        com.telmelia.sharedui.composables.SectionWithHeader(
            modifier,
            header,
            content,
            composer,
            k10.e_2.x0(changed or 1),
            defaultMask,
        )
    }
}
