/*
 * Pairs a room id with a digit string as use-case parameters, with equality and hashing over both
 * fields.
 */
package unnamed

class RoomDigitsParams(
    val roomId: RoomId,
    val digits: String,
) : UseCaseParams {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RoomDigitsParams) {
            return false
        }
        return roomId == other.roomId && digits == other.digits
    }

    override fun hashCode(): Int {
        // Combines the hash of roomId.value, times 31, with the hash of digits.
        return roomId.value.hashCode() * 31 + digits.hashCode()
    }

    override fun toString(): String {
        return "Params(roomId=$roomId, digits=$digits)"
    }
}
