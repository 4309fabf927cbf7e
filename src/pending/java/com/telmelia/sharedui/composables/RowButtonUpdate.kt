/*
 * Re-invokes RowButton with the captured modifier, click handler, three content slots and enabled
 * flag, and discards the flags parameter.
 */
package com.telmelia.sharedui.composables

import g1.f_2
import r1.k_2

private class RowButtonUpdate(
    private val modifier: k_2,
    private val onClick: () -> Unit,
    private val content: (f_2, Int) -> Unit,
    private val leadingContent: (f_2, Int) -> Unit,
    private val trailingContent: (f_2, Int) -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, flags: Int) {
        // defaultMask goes through unchanged, while changed is OR-ed with 1 (0 becomes 1) before
        // k10.e_2.x0.
        com.telmelia.sharedui.composables.RowButton(
            modifier,
            onClick,
            content,
            leadingContent,
            trailingContent,
            enabled,
            composer,
            k10.e_2.x0(changed or 1),
            defaultMask,
        )
    }
}
