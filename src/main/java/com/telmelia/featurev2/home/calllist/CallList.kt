package com.telmelia.featurev2.home.calllist

import kotlinx.serialization.Serializable

/**
 * The Calls tab of Home: the direction and conversation-state filters (kept with the tab's
 * FiltersState), the status a call row shows, the screen's events and where a row action came from.
 */
object CallList {

    @Serializable
    enum class Direction {
        INCOMING,
        OUTGOING,
    }

    /** Open calls still wait for a reply; Done ones were handled. Open is the default filter. */
    @Serializable
    enum class ConversationState {
        Open,
        Done,
    }

    sealed interface Event {
        data object Refresh : Event

        data object DismissFlashMessage : Event
    }

    /** A row action (call back, ...); [Source] tells where the user started it. */
    interface Action {
        enum class Source {
            SWIPE_ACTION,
            CONTEXT_MENU,
            ACCESSIBILITY_ACTION,
        }
    }

    object Call {
        enum class Status {
            INBOUND,
            OUTBOUND,
            INBOUND_IN_PROGRESS,
            OUTBOUND_IN_PROGRESS,
            INBOUND_MISSED,
            MISSED_FORWARDED,
            MISSED_AFTER_HOURS,
            FORWARDED,
            VOICEMAIL,
            CONDITIONAL_VOICEMAIL,
            PHONE_MENU,
        }
    }
}
