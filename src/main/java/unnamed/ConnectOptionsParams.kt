/*
 * Call connect parameters; construction throws when the recipient list is empty.
 */
package unnamed

internal data class ConnectOptionsParams(
    val from: FromParticipant,
    val to: ArrayList<ToParticipant>,
    val roomId: String,
) {
    val primaryRecipient: ToParticipant = to.first()
}
