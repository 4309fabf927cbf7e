package com.telmelia.sharedui.composables

/**
 * Runs the optional placeholder action, if one was given.
 */
internal class NoDataPlaceholderAction(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        // With a null action this is a no-op instead of throwing.
        if (action != null) {
            action.invoke()
        }
    }
}
