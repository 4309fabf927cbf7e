package unnamed

/*
 * The notification types of the account, contact, contact-suggestion and voice services' socket
 * events that no key class in the tree names, for the socket subscriptions of
 * AccountRemoteDataSourceImpl, ContactRemoteDataSourceImpl and VoiceParticipantRemoteDataSource;
 * each type string follows the pattern of the keys present ("user-update", "phone-number-delete",
 * "blocklist-delete", "contact-update", "template-delete"); no file in the tree gives them, except the muted room
 * type, which is RoomSocketMessageTypeResponse's own value.
 */

class MemberUpdateEvent private constructor() : EventType2("member-update") {
    companion object {
        @JvmField val INSTANCE = MemberUpdateEvent()
    }
}

class MemberDeleteEvent private constructor() : EventType2("member-delete") {
    companion object {
        @JvmField val INSTANCE = MemberDeleteEvent()
    }
}

class PresenceUpdateEvent private constructor() : EventType2("presence-update") {
    companion object {
        @JvmField val INSTANCE = PresenceUpdateEvent()
    }
}

class PhoneNumberUpdateEvent private constructor() : EventType2("phone-number-update") {
    companion object {
        @JvmField val INSTANCE = PhoneNumberUpdateEvent()
    }
}

class AlertUpdateEvent private constructor() : EventType2("alert-update") {
    companion object {
        @JvmField val INSTANCE = AlertUpdateEvent()
    }
}

class BlocklistUpdateEvent private constructor() : EventType2("blocklist-update") {
    companion object {
        @JvmField val INSTANCE = BlocklistUpdateEvent()
    }
}

class ContactSettingsUpdateEvent private constructor() : EventType2("contact-settings-update") {
    companion object {
        @JvmField val INSTANCE = ContactSettingsUpdateEvent()
    }
}

class ContactSuggestionCreatedEvent private constructor() : EventType2("contact-suggestion-created") {
    companion object {
        @JvmField val INSTANCE = ContactSuggestionCreatedEvent()
    }
}

class ContactSuggestionUpdatedEvent private constructor() : EventType2("contact-suggestion-updated") {
    companion object {
        @JvmField val INSTANCE = ContactSuggestionUpdatedEvent()
    }
}

class ContactSuggestionDeletedEvent private constructor() : EventType2("contact-suggestion-deleted") {
    companion object {
        @JvmField val INSTANCE = ContactSuggestionDeletedEvent()
    }
}

class ContactSuggestionUpdatedErrorEvent private constructor() : EventType2("contact-suggestion-updated-error") {
    companion object {
        @JvmField val INSTANCE = ContactSuggestionUpdatedErrorEvent()
    }
}

/** A participant's mute changed (RoomSocketMessageTypeResponse.ParticipantMuted). */
class RoomParticipantMutedEvent private constructor() : EventType2("room-participant-muted") {
    companion object {
        @JvmField val INSTANCE = RoomParticipantMutedEvent()
    }
}
