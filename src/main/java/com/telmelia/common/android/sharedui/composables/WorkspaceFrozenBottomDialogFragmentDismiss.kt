/*
 * Turns a fragment into a no-argument callback that calls its dismissIfAllowed.
 */
package com.telmelia.common.android.sharedui.composables

private class WorkspaceFrozenBottomDialogFragmentDismiss(
    private val fragment: WorkspaceFrozenBottomDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissIfAllowed()
    }
}
