/*
 * Holds a sender participant id with an optional type, message and via, printed as Invitation.
 */
package unnamed

data class Invitation2(
    val fromParticipantId: String,
    val type: String?,
    val message: String?,
    val via: String?,
) {
    override fun toString(): String =
        "Invitation(fromParticipantId=$fromParticipantId, type=$type, message=$message, via=$via)"
}
