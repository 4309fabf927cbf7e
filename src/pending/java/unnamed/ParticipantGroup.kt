/*
 * A CipherToken made of one required and one optional CipherToken.
 */
package unnamed

data class ParticipantGroup(
    val participant1: CipherToken,
    val participant2: CipherToken?
) : CipherToken {
    override fun toString(): String {
        return "Group(participant1=$participant1, participant2=$participant2)"
    }
}
