/*
 * Runs the onClick callback held by the captured RowButtonItem on each invocation.
 */
package com.telmelia.sharedui.composables

import rowbutton.RowButtonItem

private class SectionRowButtonClickA(private val row: RowButtonItem) : () -> Unit {
    override fun invoke() {
        row.onClick.invoke()
    }
}
