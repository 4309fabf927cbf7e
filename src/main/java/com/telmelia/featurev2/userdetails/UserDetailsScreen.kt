package com.telmelia.featurev2.userdetails

/** The events of a teammate's screen. */
object UserDetailsScreen {
    sealed interface Event {
        /** Loads the user again. */
        data object Refresh : Event

        /** The flash message was shown. */
        data object ClearFlashMessage : Event

        /** Message the user's number [phoneToReachOut]. */
        data class OnMessageUser(val phoneToReachOut: String) : Event

        /** Call the user's number [phoneToReachOut]. */
        data class OnCallUser(val phoneToReachOut: String) : Event

        /** The inbox picked for the reach-out that waits for one. */
        data class OnPendingFromNumberSelected(val inboxId: String) : Event
    }
}
