/*
 * Pairs a GraphQL __typename with participant info; toString labels it From1.
 */
package unnamed

data class ParticipantFrom(
    val __typename: String,
    @JvmField
    val participantInfo: ParticipantInfo
) {
    override fun toString(): String = "From1(__typename=$__typename, participantInfo=$participantInfo)"
}
