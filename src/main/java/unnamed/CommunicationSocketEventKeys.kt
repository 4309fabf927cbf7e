package unnamed

/*
 * The notification types of the communication service's socket events that no key class in the
 * tree names, for the socket subscription of CommunicationRemoteDataSourceImpl; each
 * type string follows the pattern of the keys present ("activity-update", "comment-delete",
 * "scheduled-message-update", "label-update"); no file in the tree gives them, nor the event each
 * carries where the subscription's own key name did not say it (see there).
 */

class ConversationUpdateEvent private constructor() : EventType2("conversation-update") {
    companion object {
        @JvmField val INSTANCE = ConversationUpdateEvent()
    }
}

class ReactionDeleteEvent private constructor() : EventType2("reaction-delete") {
    companion object {
        @JvmField val INSTANCE = ReactionDeleteEvent()
    }
}

/** A snippet (the server's "message" templates) changed. */
class MessageUpdateEvent private constructor() : EventType2("message-update") {
    companion object {
        @JvmField val INSTANCE = MessageUpdateEvent()
    }
}

/** A snippet was deleted. */
class MessageDeleteEvent private constructor() : EventType2("message-delete") {
    companion object {
        @JvmField val INSTANCE = MessageDeleteEvent()
    }
}

/** A member's status in a conversation changed. */
class ParticipantUpdateEvent private constructor() : EventType2("participant-update") {
    companion object {
        @JvmField val INSTANCE = ParticipantUpdateEvent()
    }
}

class ScheduledMessageDeleteEvent private constructor() : EventType2("scheduled-message-delete") {
    companion object {
        @JvmField val INSTANCE = ScheduledMessageDeleteEvent()
    }
}

class LabelDeleteEvent private constructor() : EventType2("label-delete") {
    companion object {
        @JvmField val INSTANCE = LabelDeleteEvent()
    }
}

/** The call labels of an activity changed. */
class ActivityLabelUpdateEvent private constructor() : EventType2("activity-label-update") {
    companion object {
        @JvmField val INSTANCE = ActivityLabelUpdateEvent()
    }
}

class ConversationAgentUpdateEvent private constructor() : EventType2("conversation-agent-update") {
    companion object {
        @JvmField val INSTANCE = ConversationAgentUpdateEvent()
    }
}
