package unnamed

/**
 * The state of a contact suggestion, carried on the wire as [value]: "pending" ([PendingState]),
 * "accepted", "denied" ([DeniedState]); any other string is kept as [UnknownValue7].
 */
abstract class ContactSuggestionStatus(val value: String)
