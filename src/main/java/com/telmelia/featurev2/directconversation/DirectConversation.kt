package com.telmelia.featurev2.directconversation

/** The direct conversation screen. */
object DirectConversation {
    /** What the screen shows: the conversation, a preview of the one picked, or the participant search. */
    enum class Mode {
        STANDARD,
        PREVIEW,
        SEARCHING,
    }
}
