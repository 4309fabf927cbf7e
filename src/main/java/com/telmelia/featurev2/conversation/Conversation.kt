package com.telmelia.featurev2.conversation

/** The conversation screen's parts. */
object Conversation {
    /** The conversation's nav bar. */
    object NavBar {
        /** What a nav bar subtitle says: the possible-spam label, an action offered, or the phone number. */
        enum class SubtitleType { Spam, Action, Phone }
    }
}
