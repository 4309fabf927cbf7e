package com.telmelia.featurev2.directconversation

import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult

/** The direct conversation screen. */
object DirectConversation {
    /** What the screen shows: the conversation, a preview of the one picked, or the participant search. */
    enum class Mode {
        STANDARD,
        PREVIEW,
        SEARCHING,
    }
}

/** Leaves the screen, handing [resolved] to the one below. */
fun Navigator.resolveItem(resolved: PopResult?) = pop(resolved)
