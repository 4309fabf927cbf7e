/*
 * Forwards each invocation of this wrapper directly to the captured onClick callback.
 */
package com.telmelia.sharedui.composables

private class RowButtonClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
