/*
 * Holds a participant's number and room participant id, plus an optional user id.
 */
package unnamed

data class ToParticipant(val number: String, val roomParticipantId: String, val userId: String?) {
    override fun toString(): String {
        return "ToParticipant(number=$number, roomParticipantId=$roomParticipantId, userId=$userId)"
    }
}
