/*
 * A handoff event carrying a number, whose equality, hashing and text form depend only on that
 * number, as a data class would.
 */
package unnamed

class EmergencyHandoffRequired(override val number: String) : HandoffEvent {
    override fun toString(): String = "EmergencyHandoffRequired(number=$number)"
    override fun hashCode(): Int = number.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is EmergencyHandoffRequired) && (number == other.number)
    }
}
