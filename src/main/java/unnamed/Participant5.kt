/*
 * Holds a __typename string plus an optional AnonymousParticipant4 value.
 */
package unnamed

data class Participant5(
    @JvmField val __typename: String,
    @JvmField val onAnonymousParticipant: AnonymousParticipant4?
)
