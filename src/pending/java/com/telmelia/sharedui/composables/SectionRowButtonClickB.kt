/*
 * Forwards each invocation to row.onClick, the same as SectionRowButtonClickA.
 */
package com.telmelia.sharedui.composables

import rowbutton.RowButtonItem

private class SectionRowButtonClickB(private val row: RowButtonItem) : () -> Unit {
    override fun invoke() {
        row.onClick.invoke()
    }
}
