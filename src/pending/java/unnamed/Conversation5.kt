/*
 * Pairs a conversation identifier with its participant list as a value object.
 */
package unnamed

class Conversation5(
    val id: String,
    val participants: List<Participant2>,
) {
    override fun equals(other: Any?): Boolean {
        // Participant lists compare element by element in order, so reordered participants make
        // two conversations unequal.
        return (this === other) || ((other is Conversation5) && (id == other.id) && (participants == other.participants))
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + participants.hashCode()
    }

    override fun toString(): String {
        return "Conversation(id=$id, participants=$participants)"
    }
}
