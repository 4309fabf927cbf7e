/*
 * Wraps the participant click callback so each invocation forwards to it.
 */
package com.telmelia.sharedui.composables

internal class OneParticipantClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
