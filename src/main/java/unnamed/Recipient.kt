/*
 * Recipient with a fixed id shared by every instance, so equals and hashCode effectively differ
 * only by displayName.
 */
package unnamed

data class Recipient(
    val displayName: String,
) {
    val id = "fake-recipient"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Recipient) return false
        return id == other.id && displayName == other.displayName
    }

    override fun hashCode(): Int = id.hashCode() * 31 + displayName.hashCode()

    override fun toString(): String = "Recipient(id=$id, displayName=$displayName)"
}
