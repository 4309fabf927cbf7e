/*
 * Holds a type name and participant display name info as JVM fields; toString prints
 * ForwardDestination.
 */
package unnamed

data class ForwardDestination4(
    @JvmField val typename: String,
    @JvmField val participantDisplayNameInfo: ParticipantDisplayNameInfo
) {
    override fun toString(): String {
        return "ForwardDestination(__typename=$typename, participantDisplayNameInfo=$participantDisplayNameInfo)"
    }
}
