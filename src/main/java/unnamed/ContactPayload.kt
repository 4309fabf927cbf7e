package unnamed

/**
 * The ParticipantShortNameInfo fragment's contact branch, `... on ContactParticipant { contact { id displayName
 * firstName } }`, as ContactCodec reads it. The contact is read
 * by ContactSuggestionObjectAdapter, the build's reader of a Contact's `id displayName firstName` (the same fragment's
 * `contactSuggestion` selection), into ContactSuggestion9; it is null when absent or errored.
 */
data class ContactPayload(
    @JvmField val contact: ContactSuggestion9?,
)
