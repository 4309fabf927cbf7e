package unnamed

/**
 * onAnonymousParticipant may be null; __typename is a plain string.
 */
data class Participant5(
    val __typename: String,
    val onAnonymousParticipant: AnonymousParticipant4?
)
