/*
 * Email entry of a contact: an id, an optional label and a required address, equal when all three
 * match.
 */
package unnamed

public class OnContactItemEmail3(
    @JvmField public val id: String,
    @JvmField public val label: String?,
    @JvmField public val address: String
) {
    override fun equals(other: Any?) = this === other || (other is OnContactItemEmail3 &&
            id == other.id &&
            label == other.label &&
            address == other.address
            )

    /**
     * A null label adds 0, so the hash is then id.hashCode() * 961 + address.hashCode().
     */
    override fun hashCode() = (id.hashCode() * 31 + (label?.hashCode() ?: 0)) * 31 +
            address.hashCode()

    override fun toString(): String {
        return "OnContactItemEmail(id=$id, label=$label, address=$address)"
    }
}
